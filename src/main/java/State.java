/*
 * Numbers each automaton state in creation order from a shared static counter and holds its
 * instruction and outgoing transition. reset restarts the numbering at 0. assignTransition
 * replaces the default empty transition and marks the state analyzed.
 */
import junior.core.Instruction;

public class State {
  public static void reset() {
    staticCounter = 0;
  }
  public static int staticCounter = 0;
    
  public final int num;
  public final Instruction inst;
  Transition transition = new EmptyTransition();
  public boolean analyzed = false;

  public State(Instruction inst) {
    this.inst = inst;
    num = staticCounter++;
  }

  public void assignTransition(Transition t) { transition = t; analyzed = true; }
  public Transition transition() { return transition; }
  public int num() { return num; }
  public Instruction instruction() { return inst; }
}
