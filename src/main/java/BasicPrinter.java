/*
 * Renders an automaton as text in a Jr-like syntax. print(String) prints a header, then for each
 * state in table order "stateN: " followed by its transition, then a footer. print(Transition)
 * dispatches on the runtime class to the typed overloads, recursing through nested test and
 * sequence transitions; unknown kinds print as an empty string. Subclasses change the output by
 * overriding individual overloads and the beginning, end and per-state hooks.
 */
import java.util.Enumeration;

/*
|Quite basic printer for automata.
|Prints in a syntax similar to the Jr language.
|Specialized for automata generated from FIN programs.
|See JavaPrinter.
*/
public
class BasicPrinter
{ public Automaton automaton;
  public BasicPrinter(Automaton automaton)
  { this.automaton = automaton;
  }
  public String print(GenerateTransition t)
  { return new StringBuffer("generate ").append(t.event).append("; ").toString();
  }
  /**
   * Example: condition c wrapping a generate of e prints "if c then generate e; end; ".
   */
  public String print(ExpTestTransition t)
  { return new StringBuffer("if ").append(t.condition).append(" then ").append(print(t.transition)).append("end; ").toString();
  }
  public String print(EventTestTransition t)
  { return new StringBuffer("if ").append(t.event).append(" then ").append(print(t.transition)).append("end; ").toString();
  }
  public String print(GotoTransition t)
  { return new StringBuffer("goto state").append(t.target).append("; ").toString();
  }
  public String print(ActionTransition t)
  { return new StringBuffer().append(t.action).append("; ").toString();
  }
  public String print(OverTransition t)
  { return "over; ";
  }
  public String print(EmptyTransition t)
  { return "";
  }
  /**
   * The output starts with a space, unlike the other overloads.
   */
  public String print(LinkedTransition t)
  { return new StringBuffer(" linkedObject = ").append(t.object).append("; ").toString();
  }
  /**
   * The left and right parts are joined with no separator, each carrying its own trailing "; ".
   */
  public String print(SeqTransition t)
  { return new StringBuffer(print(t.left)).append(print(t.right)).toString();
  }
  /**
   * Overloads are chosen by static type, so fields typed Transition must come through this
   * cascade; the typed calls below still reach subclass overrides such as JavaPrinter's.
   */
  public String print(Transition t)
  { if (t instanceof GenerateTransition)
    { return print((GenerateTransition)t);
    }
    else if (t instanceof ExpTestTransition)
    { return print((ExpTestTransition)t);
    }
    else if (t instanceof EventTestTransition)
    { return print((EventTestTransition)t);
    }
    else if (t instanceof GotoTransition)
    { return print((GotoTransition)t);
    }
    else if (t instanceof ActionTransition)
    { return print((ActionTransition)t);
    }
    else if (t instanceof OverTransition)
    { return print((OverTransition)t);
    }
    else if (t instanceof EmptyTransition)
    { return print((EmptyTransition)t);
    }
    else if (t instanceof LinkedTransition)
    { return print((LinkedTransition)t);
    }
    else if (t instanceof SeqTransition)
    { return print((SeqTransition)t);
    }
    else
    { return "";
    }
  }
  public void printBeginningOfAutomaton(String name)
  { System.out.println("/*");
    System.out.println(new StringBuffer("automaton ").append(name).append(":").toString());
  }
  public void printEndOfAutomaton(String name)
  { System.out.println(new StringBuffer("end of automaton ").append(name).toString());
    System.out.println("*/");
  }
  public void beginningOfTransition(int num)
  { System.out.print(new StringBuffer("state").append(num).append(": ").toString());
  }
  public void print(String name)
  { printBeginningOfAutomaton(name);
    Enumeration list = automaton.stateTable().elements();
    while (list.hasMoreElements())
    { State state = (State)list.nextElement();
      beginningOfTransition(state.num);
      System.out.println(print(state.transition));
    }
    printEndOfAutomaton(name);
  }
}
