/**
 * Holds an int value together with a boolean term flag, both set by the constructor.
 */
class Val {
 	
  int val;
  boolean term;
  
  public Val(int v, boolean term) { 
    val = v;
    this.term = term;
  }
}
