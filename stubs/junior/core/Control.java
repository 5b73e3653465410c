// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Program;

/** The body runs only in the instants where the presence holds. */
public class Control extends UnaryInstruction {
  public Config presence;

  public Control(Config presence, Program body) {
    super(body);
    this.presence = presence;
  }

  public byte rewrite() {
    if (presence.sat(env)) return body.rewrite();
    if (presence.unsat(env)) return STOP;
    return SUSP;
  }

  public void reset() { super.reset(); presence.reset(); }

  public Object clone() {
    Control inst = (Control)super.clone();
    inst.presence = (Config)presence.copy();
    return inst;
  }

  public boolean equals(Instruction inst) {
    return super.equals(inst) && presence.equals(((Control)inst).presence);
  }
}
