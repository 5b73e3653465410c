// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Program;

public abstract class BinaryInstruction extends Instruction {
  public Instruction left;
  public Instruction right;

  public BinaryInstruction(Program left, Program right) {
    this.left = (Instruction)left;
    this.right = (Instruction)right;
  }

  public void bind(EnvironmentImpl env) { super.bind(env); left.bind(env); right.bind(env); }

  public void reset() { left.reset(); right.reset(); }

  public Object clone() {
    BinaryInstruction inst = (BinaryInstruction)super.clone();
    inst.left = (Instruction)left.clone();
    inst.right = (Instruction)right.clone();
    return inst;
  }

  public boolean equals(Instruction inst) {
    return super.equals(inst)
      && left.equals(((BinaryInstruction)inst).left)
      && right.equals(((BinaryInstruction)inst).right);
  }
}
