// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Action;

/** Runs its action once, then terminates. */
public class Atom extends Instruction {
  public Action action;
  public boolean executed = false;

  public Atom(Action action) { this.action = action; }

  public byte rewrite() {
    if (!executed) { executed = true; action.execute(env); }
    return TERM;
  }

  public void reset() { executed = false; }

  public boolean equals(Instruction inst) {
    return super.equals(inst) && action == ((Atom)inst).action && executed == ((Atom)inst).executed;
  }
}
