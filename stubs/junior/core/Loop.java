// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Program;

/** When the body terminates, it is reset and rewritten again in the same pass. */
public class Loop extends UnaryInstruction {
  public Loop(Program body) { super(body); }

  public byte rewrite() {
    byte res;
    while ((res = body.rewrite()) == TERM) body.reset();
    return res;
  }
}
