// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.BooleanWrapper;
import junior.Program;

/** The condition is evaluated once, at the first rewrite; the chosen branch runs from then on. */
public class If extends BinaryInstruction {
  public BooleanWrapper wrapper;
  public boolean condEvaluated = false;
  public boolean condition = false;

  public If(BooleanWrapper wrapper, Program left, Program right) {
    super(left, right);
    this.wrapper = wrapper;
  }

  public byte rewrite() {
    if (!condEvaluated) {
      condition = wrapper.evaluate(env);
      condEvaluated = true;
    }
    return condition ? left.rewrite() : right.rewrite();
  }

  public void reset() { super.reset(); condEvaluated = condition = false; }

  public boolean equals(Instruction inst) {
    return super.equals(inst) && wrapper == ((If)inst).wrapper
      && condEvaluated == ((If)inst).condEvaluated && condition == ((If)inst).condition;
  }
}
