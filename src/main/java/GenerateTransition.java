/*
 * Generates its event in the environment with JrBase's null value and returns CONT.
 */
import junior.Environment;
import junior.Identifier;
import junior.JrBase;
import junior.core.EnvironmentImpl;

/*
|Generate an event.
*/
public
class GenerateTransition implements Transition
{ Identifier event;
  public GenerateTransition(Identifier event)
  { this.event = event;
  }
  public int execute(Environment env)
  { ((EnvironmentImpl)env).generate(event, JrBase.NULL_VALUE);
    return CONT;
  }
}
