// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

/** Waits until its configuration holds: TERM then, STOP in an instant where it does not. */
public class Await extends Instruction {
  public Config config;

  public Await(Config config) { this.config = config; }

  public byte rewrite() {
    if (!config.fixed(env)) return SUSP;
    return config.eval(env) ? TERM : STOP;
  }

  public void reset() { config.reset(); }

  public Object clone() {
    Await inst = (Await)super.clone();
    inst.config = (Config)config.copy();
    return inst;
  }

  public boolean equals(Instruction inst) {
    return super.equals(inst) && config.equals(((Await)inst).config);
  }
}
