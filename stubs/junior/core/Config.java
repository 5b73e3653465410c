// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Configuration;

/** A configuration of events: fixed once its value is known in the instant. */
public abstract class Config implements Configuration {
  public abstract boolean fixed(EnvironmentImpl env);
  public abstract boolean eval(EnvironmentImpl env);
  public abstract Configuration copy();

  public boolean sat(EnvironmentImpl env) { return fixed(env) && eval(env); }
  public boolean unsat(EnvironmentImpl env) { return fixed(env) && !eval(env); }
  public void reset() {}
  public boolean equals(Config config) { return config != null && getClass() == config.getClass(); }
}
