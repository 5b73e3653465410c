import junior.Program;
import junior.core.Instruction;
import junior.core.UnaryInstruction;

/*
|Control instruction, for automaton generation.
*/
public
class ControlForAut extends UnaryInstruction
{ public PresenceForAut presence;
  public ControlForAut(PresenceForAut presence, Program program)
  { super(program);
    this.presence = presence;
  }
  public void reset()
  { super.reset();
    presence.reset();
  }
  public String toString()
  { return new StringBuffer("control ").append(body).append(" by ").append(presence).toString();
  }
  public boolean equals(Instruction inst)
  { return super.equals(inst)
	&& presence.equals(((ControlForAut)inst).presence);
  }
  /**
   * Presence sat runs the body. Unsat returns STOP without running it. Otherwise SUSP is returned, and
   * while compiling the presence is forked.
   */
  public byte rewrite()
  { if (presence.sat( env ))
    { return body.rewrite();
    }
    else if (presence.unsat( env ))
    { return STOP;
    }
    else
    { if (env instanceof RcompilerEnvironment)
      { RcompilerEnvironment renv = (RcompilerEnvironment)env;
	if (renv.compiling())
	{ renv.rcompiler.fork(presence);
	}
      }
      return SUSP;
    }
  }
  /**
   * Replaces the presence carried over by super.clone with a copy of it.
   */
  public Object clone()
  { ControlForAut inst = (ControlForAut) super.clone();
    inst.presence = (PresenceForAut)presence.copy();
    return inst;
  }
  /**
   * The residual keeps control over the body's residual, with its own copy of the presence.
   */
  public Instruction residual()
  { return new ControlForAut((PresenceForAut)presence.copy(), body.residual());
  }
}
