// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Program;

/**
 * An instruction keeps its state in its fields, across the passes of an instant and across
 * instants: the instruction left at the end of an instant is the program of the next one.
 */
public abstract class Instruction implements Program, Flags, Cloneable {
  public EnvironmentImpl env;

  public void bind(EnvironmentImpl env) { this.env = env; }

  /** One pass: STOP, TERM or SUSP. */
  public abstract byte rewrite();

  /** Back to the state before the first rewrite. */
  public void reset() {}

  /** A deep copy: composites clone their children; wrappers and actions are shared. */
  public Object clone() {
    try { return super.clone(); }
    catch (CloneNotSupportedException e) { throw new InternalError(String.valueOf(e)); }
  }

  public Program copy() { return (Program)clone(); }

  /** Same class and same state; subclasses compare their own fields. */
  public boolean equals(Instruction inst) { return inst != null && getClass() == inst.getClass(); }

  /** What remains to run. */
  public Instruction residual() { return (Instruction)copy(); }
}
