import junior.Environment;

/**
 * Ends a transition with OVER, which the runners treat as termination.
 */
public class OverTransition implements Transition {

 // execution

 public int execute(Environment env) { return OVER; }


}
