/*
 * A hand-written reaction loop that emits e in four instants and then reports termination. State 0
 * sets _counter0 to 3. Each step compares the counter before decrementing it, so the checks see 3,
 * 2, 1 and 0 and emit e. The fifth check sees -1, moves to state -1 and returns true.
 */
import junior.Jr;
import junior.JrBase;
import junior.Program;
import junior.core.BasicContext;

class t12 extends BasicContext {
  protected int state = 0;
  protected int _counter0 = 0;
  public t12() { super(JrBase.Nothing ()); }
  public void add(Program p) { System.out.println("Warning: no add allowed"); }
  
  boolean test(String s) { return env.isGenerated(Jr.StringIdentifier(s)); }
  void gen(String s) { generate(Jr.StringIdentifier(s)); }
    
  public boolean react() {
    boolean res = false;
    switch (state) {
      case 0 :
        _counter0 = 3;
        if (_counter0-- < 0) {state = -1; res = true; break;};
        gen("e");;
        state = 1;
        res = false;
        break;
      case 1 :
        if (_counter0-- < 0) {
          state = -1; res = true; break;};
        gen("e");;
        state = 1;
        res = false;
        break;
      default :
        res = true;
        break;

    }
    // Runs after every branch, the terminated one included, so each react call closes an instant.
    env.newInstant();
    return res;
  }

}
