import junior.Environment;

public class GotoTransition implements Transition
{ int target;
  public GotoTransition(int target)
  { this.target = target;
  }
  /**
   * The returned target is the number of the next state, unlike the CONT returned by other
   * transitions.
   */
  public int execute(Environment env)
  { return target;
  }
}
