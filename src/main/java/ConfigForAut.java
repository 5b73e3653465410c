/*
 * Base for automaton-generation configurations; each subclass must supply basis, computed against
 * an EnvironmentImpl.
 */
import junior.Identifier;
import junior.core.Config;
import junior.core.EnvironmentImpl;

/*
|Configuration, for automata generation.
*/
public abstract class ConfigForAut extends Config
{ public ConfigForAut()
  { super();
  }
  public abstract Identifier basis(EnvironmentImpl env);
}
