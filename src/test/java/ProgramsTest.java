/*
 * Runs the demo programs' main methods with System.out redirected and checks their printed
 * automata, instant logs and evaluation lines. capture() and captured() keep the console stream
 * and the buffer in static fields. LibraryCallsTest.run also reads and resets the buffer between
 * instants. Every check compares exact text, so any change to what the demos print shows up here.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

// The project has its own class named Test: the annotation is written in full.
public class ProgramsTest {

  /**
   * The console stream saved by capture(). Calls must alternate with captured(): a second
   * capture() in a row would save the redirecting stream here, and the console would not come
   * back.
   */
  static PrintStream out;
  /**
   * LibraryCallsTest.run also reads and resets this buffer directly to split the output by
   * instant.
   */
  static ByteArrayOutputStream buffer;

  /** Sends System.out to a buffer until captured() is called. */
  static void capture() {
    out = System.out;
    buffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buffer, true));
  }

  static String captured() {
    System.setOut(out);
    // Restores the console first, then returns all text captured since the last capture().
    return buffer.toString();
  }

  /** s0s1..., what the chain of SpeedForAut prints in one instant */
  static String chain() {
    StringBuffer chain = new StringBuffer();
    // With num equal to 3 this gives "s0s1s2".
    for (int i = 0; i < SpeedForAut.num; i++) chain.append("s").append(i);
    return chain.toString();
  }

  @org.junit.Test
  public void testPrintsTheAutomatonOfT0() {
    capture();
    // Test.main prints the automaton of t0 as a comment block, and its whole text is compared.
    Test.main(new String[0]);
    String text = captured();
    // the fork on e gives the test and both branches; the absent branch comes back to state 0
    assertEquals("/*\nautomaton t0:\n"
                 + "state0: if e then goto state1; end; goto state0; \n"
                 + "state1: System.out.print(\"e!\"); over; \n"
                 + "end of automaton t0\n*/\n", text);
  }

  @org.junit.Test
  public void partialCompilesOneStateThenInterprets() {
    capture();
    Partial.main(new String[0]);
    // Instant 0 runs compiled state 0. Instants 1 to 4 interpret and print, 5 and 6 interpret
    // without printing, and 7 to 9 print nothing. Entries 10 and 11 of the split output are not
    // checked, and entries 12 to 15 are the printed partial automaton.
    String[] lines = captured().split("\n");
    assertEquals("***** instant 0: runing state 0... absent!", lines[0]);
    for (int i = 1; i <= 4; i++)
      assertEquals("***** instant " + i + ": running the program... absent!", lines[i]);
    for (int i = 5; i <= 6; i++)
      assertEquals("***** instant " + i + ": running the program... ", lines[i]);
    for (int i = 7; i <= 9; i++)
      assertEquals("***** instant " + i + ": ", lines[i]);
    // The compiled state 0 sets a counter to 5 and branches on its decrement, while states 1 and 2
    // are printed with empty bodies.
    assertEquals("state0: _counter0 = 5; if _counter0-- < 0 then goto state1; end; "
                 + "System.out.print(\"absent!\"); goto state2; ", lines[12]);
    assertEquals("state1: ", lines[13]);
    assertEquals("state2: ", lines[14]);
    assertEquals("end of automaton PARTIAL", lines[15]);
  }

  @org.junit.Test
  public void rthreadPrintsAndEvaluatesItsAutomaton() {
    capture();
    RThread.main(new String[0]);
    String text = captured();
    // States 0 to 5 appear and state6 does not, matching the six states reported in the evaluation
    // line.
    for (int i = 0; i < 6; i++) assertTrue(text.contains("\nstate" + i + ": "));
    assertFalse(text.contains("\nstate6: "));
    assertTrue(text.endsWith("*/\n// evaluation of Rthread - states: 6, actions: 42, longest path: 8\n"));
  }

  @org.junit.Test
  public void speedForAutRunsTheWholeLocalChainEachInstant() {
    String chain = chain();
    capture();
    SpeedForAut.main(new String[0]);
    String text = captured();
    String automaton = text.substring(0, text.indexOf("end of automaton"));
    // all the events are local: no test on any of them
    assertFalse(automaton.contains("if "));
    // The regex rewrites "s0s1" into System.out.print("s0"); System.out.print("s1"); so this
    // checks that the automaton prints the whole chain in order.
    assertTrue(automaton.contains(chain.replaceAll("(s[0-9]+)", "System.out.print(\"$1\"); ")));
    assertTrue(text.contains("// evaluation of SpeedAutomaton - states: 2"));
    // Each of the ten instants prints the chain and then a timing line whose value varies, so only
    // the prefix of that line is checked.
    for (int i = 0; i < 10; i++)
      assertTrue(text.contains("***** instant " + i + ": " + chain + "\n***** time: "));
    assertTrue(text.contains("***** average: "));
  }
}
