// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Configuration;
import junior.IdentifierWrapper;

/** Presence is known when the event is generated, absence only at the end of the instant. */
public class Presence extends Config {
  public IdentifierWrapper wrapper;

  public Presence(IdentifierWrapper wrapper) { this.wrapper = wrapper; }

  public boolean fixed(EnvironmentImpl env) { return eval(env) || env.eoi; }
  public boolean eval(EnvironmentImpl env) { return env.isGenerated(wrapper.evaluate(env)); }
  public Configuration copy() { return new Presence(wrapper); }
  public boolean equals(Config config) {
    return super.equals(config) && wrapper == ((Presence)config).wrapper;
  }
}
