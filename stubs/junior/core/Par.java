// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Program;

/**
 * Each branch keeps what it answered: SUSP means it is to be rewritten in this instant. A branch
 * that stopped is rewritten again at the next instant.
 */
public class Par extends BinaryInstruction {
  public byte leftStatus = SUSP;
  public byte rightStatus = SUSP;

  public Par(Program left, Program right) { super(left, right); }

  public byte rewrite() {
    if (leftStatus == SUSP) leftStatus = left.rewrite();
    if (rightStatus == SUSP) rightStatus = right.rewrite();
    if (leftStatus == TERM && rightStatus == TERM) return TERM;
    if (leftStatus == SUSP || rightStatus == SUSP) return SUSP;
    if (leftStatus == STOP) leftStatus = SUSP;
    if (rightStatus == STOP) rightStatus = SUSP;
    return STOP;
  }

  public void reset() { super.reset(); leftStatus = rightStatus = SUSP; }

  public boolean equals(Instruction inst) {
    return super.equals(inst)
      && leftStatus == ((Par)inst).leftStatus && rightStatus == ((Par)inst).rightStatus;
  }
}
