/*
 * Two-state reactive context: state 0 waits for "e", state 1 prints "e!" at the next reaction and
 * finishes. react advances the instant on every call.
 */
import junior.Jr;
import junior.JrBase;
import junior.Program;
import junior.core.BasicContext;

// hand-written automaton reacting to the event "e"
class EX extends BasicContext
{ protected int state = 0;
  protected int _counter0 = 0;
  public EX()
  { super(JrBase.Nothing());
  }
  public void add(Program p)
  { System.out.println("Warning: no add allowed");
  }
  public boolean react()
  { boolean res = false;
    switch(state)
    { case 0:
        if (env.isGenerated(Jr.StringIdentifier("e")))
        { state = 1;
          res = false;
        }
        else
        { state = 0;
          res = false;
        }
      break;
      case 1:
        System.out.print("e!");
        state = -1;
        res = true;
      break;
      // State -1 matches no case, so every later reaction only reports termination.
      default: res = true;
    }
    env.newInstant();
    return res;
  }
}
