// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Configuration;

public class Not extends Config {
  public Config config;

  public Not(Config config) { this.config = config; }

  public boolean fixed(EnvironmentImpl env) { return config.fixed(env); }
  public boolean eval(EnvironmentImpl env) { return !config.eval(env); }
  public Configuration copy() { return new Not((Config)config.copy()); }
  public void reset() { config.reset(); }
  public boolean equals(Config config) {
    return super.equals(config) && this.config.equals(((Not)config).config);
  }
}
