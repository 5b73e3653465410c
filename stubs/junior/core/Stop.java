// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

/** Stops once, then terminates at the next instant. */
public class Stop extends Instruction {
  public boolean stopped = false;

  public byte rewrite() {
    if (stopped) return TERM;
    stopped = true;
    return STOP;
  }

  public void reset() { stopped = false; }

  public boolean equals(Instruction inst) {
    return super.equals(inst) && stopped == ((Stop)inst).stopped;
  }
}
