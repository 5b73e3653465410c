// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Configuration;

/** Decided as soon as one side is fixed and false, or both are fixed. */
public class And extends Config {
  public Config config1;
  public Config config2;

  public And(Config config1, Config config2) { this.config1 = config1; this.config2 = config2; }

  public boolean fixed(EnvironmentImpl env) {
    return config1.unsat(env) || config2.unsat(env) || (config1.fixed(env) && config2.fixed(env));
  }
  public boolean eval(EnvironmentImpl env) { return config1.eval(env) && config2.eval(env); }
  public Configuration copy() { return new And((Config)config1.copy(), (Config)config2.copy()); }
  public void reset() { config1.reset(); config2.reset(); }
  public boolean equals(Config config) {
    return super.equals(config)
      && config1.equals(((And)config).config1) && config2.equals(((And)config).config2);
  }
}
