// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Program;

/**
 * Runs the body (left); at the end of an instant in which the body stopped and the configuration
 * holds, the body is aborted and the handler (right) runs from the next instant on.
 */
public class Until extends BinaryInstruction {
  public Config config;
  public boolean runHandler = false;
  /** the body stopped in this instant */
  public boolean bodyStopped = false;

  public Until(Config config, Program left, Program right) {
    super(left, right);
    this.config = config;
  }

  public byte rewrite() {
    if (runHandler) return right.rewrite();
    if (!bodyStopped) {
      byte res = left.rewrite();
      if (res != STOP) return res;
      bodyStopped = true;
    }
    return rewriteStar();
  }

  /** The body stopped in this instant: decides whether it is aborted. */
  public byte rewriteStar() {
    if (!config.fixed(env)) return SUSP;
    bodyStopped = false;
    if (config.eval(env)) runHandler = true;
    return STOP;
  }

  public void reset() { super.reset(); config.reset(); runHandler = bodyStopped = false; }

  public Object clone() {
    Until inst = (Until)super.clone();
    inst.config = (Config)config.copy();
    return inst;
  }

  public boolean equals(Instruction inst) {
    return super.equals(inst) && config.equals(((Until)inst).config)
      && runHandler == ((Until)inst).runHandler && bodyStopped == ((Until)inst).bodyStopped;
  }
}
