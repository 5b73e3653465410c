/*
 * Measures an automaton instead of printing it, reusing BasicPrinter's traversal. eval walks a
 * transition tree and returns a length with a flag that is set for test transitions. total counts
 * every non-empty transition node and max keeps the longest length seen. Both are static, so they
 * are shared by all instances and accumulate until printEndOfAutomaton reports and clears them.
 */
import java.util.Enumeration;

/*
|Quite basic evaluator for generated automata.
|Its main functionality is to compute the longest path
|from the initial state to a final state (with a generate
|on the path).
*/
public
class Evaluator extends BasicPrinter
{ protected static int max;
  protected static int total;
  public Evaluator(Automaton automaton)
  { super(automaton);
  }
  public void assignTransition(State state, Transition trans)
  { state.analyzed = true;
    // This also marks the state as analyzed.
    max = Math.max(max, eval(trans).val);
  }
  public Val eval(Transition t)
  { if (t instanceof GenerateTransition)
    { total++;
      return new Val(1, false);
    }
    else if (t instanceof ExpTestTransition)
    { total++;
      return new Val(1+eval(((ExpTestTransition)t).transition).val, true);
    }
    else if (t instanceof EventTestTransition)
    { total++;
      return new Val(1+eval(((EventTestTransition)t).transition).val, true);
    }
    else if (t instanceof GotoTransition)
    { total++;
      return new Val(1, false);
    }
    else if (t instanceof ActionTransition)
    { total++;
      return new Val(1, false);
    }
    else if (t instanceof OverTransition)
    { total++;
      return new Val(1, false);
    }
    else if (t instanceof EmptyTransition)
    { return new Val(0, false);
    }
    else if (t instanceof LinkedTransition)
    { total++;
      return new Val(1, false);
    }
    else if (t instanceof SeqTransition)
    { Transition left = ((SeqTransition)t).left;
      Transition right = ((SeqTransition)t).right;
      Val l = eval(left);
      Val r = eval(right);
      // Examples: Seq(if e then generate a, generate b) gives left (2, set) and right (1, clear),
      // so max(2, 1+1) = 2 with the flag clear. Seq(generate a, if e then goto 3) gives 1+2 = 3
      // with the flag set.
      if (l.term)
      { return new Val(Math.max(l.val, 1+r.val),r.term);
      }
      else if (r.term)
      { return new Val(l.val + r.val, true);
      }
      else
      { return new Val(l.val + r.val, false);
      }
    }
    else
    { return new Val(0, false);
    }
  }
  public void printBeginningOfAutomaton(String name)
  { System. out.print(new StringBuffer("// evaluation of ").append(name).append(" - ").toString());
  }
  public void printEndOfAutomaton(String name)
  { System.out.println(new StringBuffer("states: ").append(automaton.stateTable().size())
					       .append(", actions: ").append(total)
					       .append(", longest path: ").append(max).toString());
    // Clearing here makes the next automaton start from zero.
    max = 0;
    total = 0;
  }
  public void print(String name)
  { printBeginningOfAutomaton(name);
    Enumeration list = automaton.stateTable().elements();
    while (list.hasMoreElements())
    { State state = (State)list.nextElement();
      max = Math.max(max, eval(state.transition).val);
    }
    printEndOfAutomaton(name);
  }
}
