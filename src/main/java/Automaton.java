/*
 * State table of a generated automaton, kept in creation order in a Vector. createState stores the
 * instruction's copy as the new state's key. stateExists finds a state by instruction equality,
 * and nextUnAnalyzedState together with each state's analyzed flag lets a caller walk the table as
 * a worklist until it returns null.
 */
import java.util.Enumeration;
import java.util.Vector;

import junior.core.Instruction;

/*
|Representation of a generated automaton, in the form of a state table.
*/
public
class Automaton
{ public Vector stateTable;
  public Automaton()
  { stateTable = new Vector();
  }
  public Vector stateTable()
  { return stateTable;
  }
  public State createState(Instruction inst)
  { State state = new State((Instruction) inst.copy());
    stateTable.addElement(state);
    return state;
  }
  /**
   * Linear scan returning the first state whose instruction equals inst, or null; callers can
   * check here before createState to avoid duplicate states.
   */
  public State stateExists(Instruction inst)
  { Enumeration klist = stateTable.elements();
    while (klist.hasMoreElements())
    { State state = (State)klist.nextElement();
      if (state.inst.equals(inst))
      { return state;
      }
    }
    return null;
  }
  /**
   * Returns null when no state carries number n.
   */
  public State stateNumbered(int n)
  { Enumeration klist = stateTable.elements();
    while (klist.hasMoreElements())
    { State state = (State)klist.nextElement();
      if (state.num == n)
      { return state;
      }
    }
    return null;
  }
  public int howManyAnalyzedStates()
  { Enumeration klist = stateTable.elements();
    int res = 0;
    while (klist.hasMoreElements())
    { State state = (State)klist.nextElement();
      if (state.analyzed)
      {	res++;
      }
    }
    return res;
  }
  public State nextUnAnalyzedState()
  { Enumeration klist = stateTable.elements();
    while (klist.hasMoreElements())
    { State state = (State)klist.nextElement();
      if (!state.analyzed)
      {	return state;
      }
    }
    return null;
  }
}
