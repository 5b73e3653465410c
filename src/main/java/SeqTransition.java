import junior.Environment;

public class SeqTransition implements Transition {
          
 // instance variables

 Transition left;
 Transition right;

 // constructor
      
 public SeqTransition(Transition left,Transition right)
  { this.left = left; this.right = right; }
      
 // execution
      
 public int execute(Environment env) { 
  int b = left.execute(env);
  // Only CONT continues into the right part. A state number or OVER stops the sequence and is passed
  // up.
  if (b == CONT) 
   return right.execute(env);
  return b; }
      
}
