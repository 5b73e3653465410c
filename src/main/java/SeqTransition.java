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
  // Only -2 continues into the right part. A state number or -1 stops the sequence and is passed
  // up.
  if (b == -2) 
   return right.execute(env);
  return b; }
      
}
