// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.IntegerWrapper;
import junior.Program;

/** Runs its body as many times as the count, evaluated at the first rewrite. */
public class Repeat extends UnaryInstruction {
  public IntegerWrapper wrapper;
  public boolean evaluated = false;
  public int counter;

  public Repeat(IntegerWrapper wrapper, Program body) { super(body); this.wrapper = wrapper; }

  public byte rewrite() {
    if (!evaluated) { counter = wrapper.evaluate(env); evaluated = true; }
    while (counter > 0) {
      byte res = body.rewrite();
      if (res != TERM) return res;
      counter--;
      body.reset();
    }
    return TERM;
  }

  public void reset() { super.reset(); evaluated = false; }

  public boolean equals(Instruction inst) {
    if (!super.equals(inst)) return false;
    Repeat other = (Repeat)inst;
    return wrapper == other.wrapper
      && evaluated == other.evaluated && counter == other.counter;
  }
}
