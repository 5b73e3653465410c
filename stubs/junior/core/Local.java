// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Identifier;
import junior.Program;

/** The body sees its own event under the name local. */
public class Local extends UnaryInstruction {
  public Identifier local;
  public EventData localEvent;
  /** what the environment held for local before swapIn, or null */
  public EventData saved;

  public Local(Identifier local, EventData localEvent, Program body) {
    super(body);
    this.local = local;
    this.localEvent = localEvent;
  }

  public byte rewrite() {
    swapIn();
    byte res = body.rewrite();
    swapOut();
    return res;
  }

  public void swapIn() {
    saved = (EventData)env.eventSet.get(local);
    env.eventSet.put(local, localEvent);
  }

  public void swapOut() {
    if (saved == null) env.eventSet.remove(local);
    else env.eventSet.put(local, saved);
  }

  public Object clone() {
    Local inst = (Local)super.clone();
    inst.localEvent = localEvent.copy();
    return inst;
  }

  public boolean equals(Instruction inst) {
    return super.equals(inst) && local.equals(((Local)inst).local);
  }
}
