// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Program;

public class Seq extends BinaryInstruction {
  public boolean leftTerminated = false;

  public Seq(Program left, Program right) { super(left, right); }

  public byte rewrite() {
    if (!leftTerminated) {
      byte res = left.rewrite();
      if (res != TERM) return res;
      leftTerminated = true;
    }
    return right.rewrite();
  }

  public void reset() { super.reset(); leftTerminated = false; }

  public boolean equals(Instruction inst) {
    return super.equals(inst) && leftTerminated == ((Seq)inst).leftTerminated;
  }
}
