/*
 * Checks that programs built with JrBase give the same output under the BasicContext interpreter
 * and as machines compiled by Rcompiler. It also checks that the printers emit the expected
 * automaton text. Every run goes through run(), which generates each input's events, calls react()
 * once per input and turns each instant's captured output into a compact string. Capture swaps
 * System.out through the static fields of ProgramsTest, so each capture must be closed by
 * captured() before the next one opens, and captures must never overlap.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import junior.BooleanWrapper;
import junior.Environment;
import junior.Jr;
import junior.JrBase;
import junior.Machine;
import junior.ObjectWrapper;
import junior.Program;
import junior.StringIdentifier;
import junior.core.BasicContext;
import junior.core.EnvironmentImpl;
import junior.core.Link;

public class LibraryCallsTest {

  /** await e; stop; print "e!" */
  static Program t0() {
    // As the partial compiler test shows, e generated in one instant makes e! appear only in the
    // next one, because stop ends the instant right after the await passes.
    return JrBase.Seq(Jr.Await("e"), JrBase.Seq(JrBase.Stop(), JrBase.Atom(ForAut.Print("e!"))));
  }

  static Program print(String s) { return JrBase.Atom(ForAut.Print(s)); }

  /**
   * Generates the events named in each input and reacts once per input; what each instant prints,
   * followed by "|", or by "." when react() answered true.
   */
  static String run(Machine machine, String[] inputs) {
    StringBuffer res = new StringBuffer();
    // One capture spans all instants, and the buffer is emptied after each instant instead, so
    // each appended segment holds only that instant's output.
    ProgramsTest.capture();
    for (int i = 0; i < inputs.length; i++) {
      String[] events = inputs[i].split(" ");
      for (int j = 0; j < events.length; j++)
        if (events[j].length() > 0) machine.generate(new StringIdentifier(events[j]));
      boolean over = machine.react();
      // For example, an instant that prints absent! and is not over appends "absent!|", and the
      // same print in the final instant appends "absent!.".
      res.append(ProgramsTest.buffer).append(over ? "." : "|");
      ProgramsTest.buffer.reset();
    }
    ProgramsTest.captured();
    return res.toString();
  }

  @org.junit.Test
  public void compiledAutomatonRunsAsAMachine() {
    // The expected string shows five instants that print, a sixth with no output that is not yet
    // over, and react() answering true at the seventh.
    Program p = JrBase.Repeat(new IntegerExpression("5"), JrBase.Seq(print("absent!"), JrBase.Stop()));
    Machine machine = (Machine)new Rcompiler(p).compile();
    assertEquals("absent!|absent!|absent!|absent!|absent!||.", run(machine, new String[] {"", "", "", "", "", "", ""}));
  }

  @org.junit.Test
  public void javaPrinterPrintsAMachineClass() {
    ProgramsTest.capture();
    // The whole generated Java source is compared, so any change in the printer's layout or
    // spacing fails here. In it, state 0 tests e and moves to state 1, state 1 prints and moves to
    // -1, and the default case answers true for every later instant.
    new JavaPrinter(new Rcompiler(t0()).compile()).print("T0");
    assertEquals("class T0 extends junior.core.BasicContext\n{\n"
                 + "public T0(){ super(Jr.Nothing()); }\n"
                 + "protected int state = 0;\n"
                 + "public void add(Program program){ System.out.println(\"Warning: no add allowed\");}\n"
                 + "boolean test(String s){ return env.isGenerated(Jr.StringIdentifier(s)); }\n"
                 + "void gen(String s){ generate(Jr.StringIdentifier(s)); }\n"
                 + "public boolean react(){ // activation method\n"
                 + "boolean res = false;\nswitch (state){\n"
                 + "case 0:  if (test(\"e\")){ state = 1; res = false; break; }  state = 0; res = false; break; \n"
                 + "case 1: System.out.print(\"e!\");  state = -1; res = true; break; \n"
                 + "default: res = true;\n}\nenv.newInstant();\nreturn res;\n}\n"
                 + "} //end of class T0\n", ProgramsTest.captured());
  }

  @org.junit.Test
  public void handWrittenAutomataReact() {
    // EX prints e! and terminates in the third instant after e came in the second. t12 terminates
    // in its fifth instant. SpeedAutomaton prints the whole chain each instant and is not over
    // after two.
    assertEquals("||e!.", run(new EX(), new String[] {"", "e", "", }));
    assertEquals("||||.", run(new t12(), new String[] {"", "", "", "", ""}));
    String chain = ProgramsTest.chain();
    assertEquals(chain + "|" + chain + "|", run(new BasicContext(new SpeedAutomaton()), new String[] {"", ""}));
  }

  @org.junit.Test
  public void partialCompilerStopsGrowingOnDemand() {
    RpartialCompiler compiler = new RpartialCompiler(t0());
    // The expected text keeps the exact spelling that the compiler prints for its compiled state.
    assertEquals("runing state 0... |", run(compiler, new String[] {""}));
    // After this call, the next instant (with e present) still runs compiled state 0, and the one
    // after interprets the rest, printing e! and terminating.
    compiler.noMoreStates();
    assertEquals("runing state 0... |running the program... e!.",
                 run(compiler, new String[] {"e", ""}));
    // A terminated machine keeps answering true on further react() calls.
    assertTrue(compiler.react());
    ProgramsTest.capture();
    // The automaton holds only what was compiled before noMoreStates: state1 is empty, while the
    // full compile in ProgramsTest gives it the print and over.
    new BasicPrinter(compiler.automaton()).print("t0");
    assertEquals("/*\nautomaton t0:\nstate0: if e then goto state1; end; goto state0; \nstate1: \n"
                 + "end of automaton t0\n*/\n", ProgramsTest.captured());
  }

  @org.junit.Test
  public void ioDeclarationsCompareTheirWrappers() {
    StringIdentifier e = new StringIdentifier("e"), x = new StringIdentifier("x");
    // Declarations built from the same identifier objects are equal. A distinct StringIdentifier
    // with the same name makes them differ, even though StringIdentifier.equals calls the two
    // identifiers equal, so IODeclForAut compares its wrappers by reference.
    assertTrue(new IODeclForAut(e, x, JrBase.Stop()).equals(new IODeclForAut(e, x, JrBase.Stop())));
    assertFalse(new IODeclForAut(e, x, JrBase.Stop()).equals(new IODeclForAut(new StringIdentifier("e"), x, JrBase.Stop())));
  }

  /** Program k of the instruction cases below, built anew at each call. */
  static Program program(int k) {
    // A fresh tree per call matters: instructions and the everyOther wrapper keep state in their
    // fields, so the interpreted and compiled runs of one case each need their own copy.
    switch (k) {
    case 0:
      return JrBase.Seq(Jr.When(Jr.Not("e"), print("absent")), print("end"));
    case 1:
      return JrBase.Par(JrBase.Seq(JrBase.Await(JrBase.And(Jr.Presence("e"), Jr.Presence("f"))), print("and")),
                        JrBase.Seq(JrBase.Await(JrBase.Or(Jr.Presence("e"), Jr.Presence("f"))), print("or")));
    case 2:
      return Jr.Repeat(3, JrBase.Seq(print("r"), JrBase.Stop()));
    case 3:
      // a condition that is true every other time it is evaluated
      BooleanWrapper everyOther = new BooleanWrapper() {
        // Starts false, so the first evaluation yields true, giving then, else, then over three
        // instants.
        boolean value = false;
        public boolean evaluate(Environment env) { value = !value; return value; }
      };
      // Loop resets its body each time it terminates, and If.reset clears condEvaluated, so the
      // condition is evaluated once per turn of the loop.
      return JrBase.Loop(JrBase.Seq(JrBase.If(everyOther, print("then"), print("else")), JrBase.Stop()));
    case 4:
      return Jr.Control("c", JrBase.Loop(JrBase.Seq(print("x"), JrBase.Stop())));
    // In the first instant the local await suspends while the generate runs, then sees the local e
    // and prints local. The outer await then finds no input e, so input is printed only in an
    // instant that generates e.
    case 5:
      // the local e hides the input e
      return JrBase.Seq(Jr.Local("e", JrBase.Par(JrBase.Seq(Jr.Await("e"), print("local")), Jr.Generate("e"))),
                        JrBase.Seq(Jr.Await("e"), print("input")));
    default:
      // prints the linked object: L inside the link, nothing linked after it
      PrintForAut linked = new PrintForAut("") {
        public void execute(Environment env) {
          // Link sets linkedObject around its body and restores the saved value after it, so the
          // first print gets "L" and the second gets the earlier null, which String.valueOf
          // renders as "null".
          message = String.valueOf(((EnvironmentImpl)env).linkedObject);
          super.execute(env);
        }
      };
      // Link evaluates this wrapper once, when it is bound to the environment.
      ObjectWrapper l = new ObjectWrapper() { public Object evaluate(Environment env) { return "L"; } };
      return JrBase.Seq(new Link(l, JrBase.Atom(linked)), JrBase.Atom(linked));
    }
  }

  @org.junit.Test
  public void compiledRunPrintsWhatInterpretingPrints() {
    // Each row holds a program number, the inputs of its instants, and the output both engines
    // must give. In case 0 the absence of e is known only at the end of an instant, so absent
    // appears in the next one. In case 1 with e, f, then "e f", or prints at once because e alone
    // satisfies the Or, while the And fails at the end of that instant and again in the next and
    // holds only in the third. In case 4 the loop advances only in instants with c.
    Object[][] cases = {
      {0, new String[] {"", ""}, "|absentend."},
      {0, new String[] {"e"}, "end."},
      {1, new String[] {"e", "f", "e f"}, "or||and."},
      {1, new String[] {"", "e f"}, "|andor."},
      {2, new String[] {"", "", "", ""}, "r|r|r|."},
      {3, new String[] {"", "", ""}, "then|else|then|"},
      {4, new String[] {"c", "", "c", "c"}, "x||x|x|"},
      {5, new String[] {"", "e"}, "local|input."},
      {6, new String[] {""}, "Lnull."},
    };
    for (int i = 0; i < cases.length; i++) {
      int k = ((Integer)cases[i][0]).intValue();
      String[] inputs = (String[])cases[i][1];
      // The message names the engine and the case, so a failing row tells whether interpreting or
      // compiling differed.
      assertEquals("interpreted " + k, cases[i][2], run(new BasicContext(program(k)), inputs));
      assertEquals("compiled " + k, cases[i][2], run((Machine)new Rcompiler(program(k)).compile(), inputs));
    }
  }
}
