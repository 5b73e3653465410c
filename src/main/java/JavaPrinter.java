/*
|A printer for automata, that prints in java syntax.
|Specialized for automata generated from FIN programs.
|See BasicPrinter.
*/
public
class JavaPrinter extends BasicPrinter
{ protected int instantNumber = 0;
  /**
   * Prints the automaton as Java source for a BasicContext subclass: a state field, helper
   * methods, and a react method whose switch has one case per state.
   */
  public JavaPrinter(Automaton automaton)
  { super(automaton);
  }
  /**
   * Declares one field per fresh name handed out so far, _counter0 up to _counter(n-1), so
   * FreshNames must not be reset between translation and printing.
   */
  protected void printRepeatCounters()
  { int n = FreshNames.actual();
    if (n==0) return;
    System.out.println("// repeat counters");
    for (int i=0; i<n; i++)
    { System.out.println(new StringBuffer("protected int _counter").append(i).append(" = 0;").toString());
    }
  }
  public String print(GenerateTransition t)
  { return new StringBuffer(" gen(\"").append(t.event).append("\");").toString();
  }
  public String print(ExpTestTransition t)
  { return new StringBuffer("if (").append(t.condition).append("){").append(print(t.transition)).append("} ").toString();
  }
  public String print(EventTestTransition t)
  { return new StringBuffer(" if (test(\"").append(t.event).append("\")){").append(print(t.transition)).append("} ").toString();
  }
  /**
   * The break ends the switch, so anything after a goto in the same case is not reached; res false
   * keeps react reporting an unfinished automaton.
   */
  public String print(GotoTransition t)
  { return new StringBuffer(" state = ").append(t.target).append("; res = false; break; ").toString();
  }
  /**
   * State -1 matches no case, so later reactions fall to default and return true.
   */
  public String print(OverTransition t)
  { return " state = -1; res = true; break; ";
  }
  public void beginningOfTransition(int state)
  { System.out.print(new StringBuffer("case ").append(state).append(": ").toString());
  }
  protected void printClassName(String name)
  { System.out.println(new StringBuffer("class ").append(name).append(" extends junior.core.BasicContext").toString());
  }
  /**
   * The emitted gen and test calls in the transitions rely on these helpers.
   */
  protected void printAdd()
  { System.out.println("public void add(Program program){ System.out.println(\"Warning: no add allowed\");}");
    System.out.println("boolean test(String s){ return env.isGenerated(Jr.StringIdentifier(s)); }");
    System.out.println("void gen(String s){ generate(Jr.StringIdentifier(s)); }");
  }
  /**
   * The order matters: class header, state field, helpers and counters come first, then the react
   * method and its switch are opened for the per-state cases to fill.
   */
  public void printBeginningOfAutomaton(String name)
  { printClassName(name);
    System.out.println(new StringBuffer("{\n" +
					    "public "+name+"(){ super(Jr.Nothing()); }\n")
					   .append("protected int state = 0;").toString());
    printAdd();
    printRepeatCounters();
    System.out.println("public boolean react(){ // activation method\n" +
						"boolean res = false;\n"+
						"switch (state){");
  }
  /**
   * This closes the switch with a default case, advances the instant once per reaction, and closes
   * the method and the class.
   */
  public void printEndOfAutomaton(String name)
  { System.out.println(new StringBuffer("default: res = true;\n}\nenv.newInstant();\nreturn res;\n}\n} //end of class ").append(name).toString());
  }
}
