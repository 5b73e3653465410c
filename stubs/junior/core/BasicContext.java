// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.Identifier;
import junior.JrBase;
import junior.Machine;
import junior.Program;

/** Interprets a program, one instant at each react(). */
public class BasicContext implements Machine {
  /** The root of the running program. */
  public static class Instant extends UnaryInstruction {
    public Instant(Program body) { super(body); }
    public byte rewrite() { return body.rewrite(); }
  }

  public EnvironmentImpl env = new EnvironmentImpl();
  public Instant instant;
  protected boolean terminated = false;

  public BasicContext(Program program) {
    instant = new Instant(program);
    instant.bind(env);
  }

  /** Rewrites the program until the instant ends; true once it has terminated. */
  public boolean react() {
    if (terminated) return true;
    byte res;
    while ((res = instant.rewrite()) == Flags.SUSP) {
      if (env.move) env.move = false;
      else env.eoi = true;
    }
    env.newInstant();
    terminated = res == Flags.TERM;
    return terminated;
  }

  public void generate(Identifier event) { generate(event, JrBase.NO_VALUE); }

  public void generate(Identifier event, Object value) { env.generate(event, value); }

  /** Puts the program in parallel with the running one. */
  public void add(Program program) {
    ((Instruction)program).bind(env);
    instant.body = new Par(instant.body, program);
  }

  public Program getFrozen(Identifier event) { return env.getFrozen(event); }
}
