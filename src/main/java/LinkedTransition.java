import junior.Environment;
import junior.core.EnvironmentImpl;

/**
 * Sets the linked object when run, then returns CONT so an enclosing SeqTransition goes on to its
 * right part.
 */
public class LinkedTransition implements Transition {
          
 // instance variables

 Object object;

 // constructor
      
 public LinkedTransition(Object object) { this.object = object; }
      
 // execution
      
 public int execute(Environment env) {
  ((EnvironmentImpl)env).linkedObject = object; return CONT; }
      
}
