// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Program;

public abstract class UnaryInstruction extends Instruction {
  public Instruction body;

  public UnaryInstruction(Program body) { this.body = (Instruction)body; }

  public void bind(EnvironmentImpl env) { super.bind(env); body.bind(env); }

  public void reset() { body.reset(); }

  public Object clone() {
    UnaryInstruction inst = (UnaryInstruction)super.clone();
    inst.body = (Instruction)body.clone();
    return inst;
  }

  public boolean equals(Instruction inst) {
    return super.equals(inst) && body.equals(((UnaryInstruction)inst).body);
  }
}
