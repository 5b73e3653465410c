// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Program;

/**
 * Chooses a branch once its configuration is fixed. When it is fixed only by the end of the
 * instant, the chosen branch starts at the next instant.
 */
public class When extends BinaryInstruction {
  public Config config;
  public boolean condEvaluated = false;
  public boolean condition = false;

  public When(Config config, Program left, Program right) {
    super(left, right);
    this.config = config;
  }

  public byte rewrite() {
    if (!condEvaluated) {
      if (!config.fixed(env)) return SUSP;
      condEvaluated = true;
      condition = config.eval(env);
      if (env.eoi) {
        env.eoi = false;
        boolean fixedBeforeEoi = config.fixed(env);
        env.eoi = true;
        if (!fixedBeforeEoi) return STOP;
      }
    }
    return condition ? left.rewrite() : right.rewrite();
  }

  public void reset() { super.reset(); config.reset(); condEvaluated = condition = false; }

  public Object clone() {
    When inst = (When)super.clone();
    inst.config = (Config)config.copy();
    return inst;
  }

  public boolean equals(Instruction inst) {
    return super.equals(inst) && config.equals(((When)inst).config)
      && condEvaluated == ((When)inst).condEvaluated && condition == ((When)inst).condition;
  }
}
