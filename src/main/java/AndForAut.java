/*
 * Conjunction of two automaton-generation configurations. Reset and eval delegate to both sides,
 * and copy builds a new pair from copies of each side. fixed reports the conjunction as settled
 * once a fixed side evaluates false, because a false operand decides it, or once both sides are
 * fixed. basis returns the first side's identifier when it is non-null, else the second side's.
 */
import junior.Configuration;
import junior.Identifier;
import junior.core.Config;
import junior.core.EnvironmentImpl;

/*
|And configuration, for automata generation.
*/
public
class AndForAut extends ConfigForAut
{ public final ConfigForAut config1;
  public final ConfigForAut config2;
  public AndForAut(ConfigForAut config1, ConfigForAut config2)
  { this.config1 = config1;
    this.config2 = config2;
  }
  public void reset()
  { config1.reset();
    config2.reset();
  }
  public String toString()
  { return new StringBuffer("(").append(config1).append(" and ").append(config2).append(")").toString();
  }
  public boolean equals(Config config)
  { return super.equals(config)
	&& config1.equals(((AndForAut)config).config1)
	&& config2.equals(((AndForAut)config).config2);
  }
  public boolean fixed(EnvironmentImpl env)
  { boolean fixed1 = config1.fixed(env);
    boolean fixed2 = config2.fixed(env);
    if (fixed1)
    { if (!config1.eval(env))
      { // the and hasn't changed of state any more
	return true;
      }
    }
    if (fixed2)
    { if (!config2.eval(env))
      { // the and hasn't changed of state any more
	return true;
      }
    }
    // Example: config1 fixed and true while config2 is not fixed gives false, since the result
    // still depends on config2.
    return fixed1 && fixed2; // in case both sides are already fixed
  }
  public boolean eval(EnvironmentImpl env)
  { return config1.eval(env) && config2.eval(env);
  }
  public Configuration copy()
  { return new AndForAut( (ConfigForAut)config1.copy()
			, (ConfigForAut)config2.copy()
			);
  }
  public Identifier basis(EnvironmentImpl env)
  { Identifier id = config1.basis(env);
    if (id != null) return id; else return config2.basis(env);
  }
}
