/*
 * A boolean test that decrements a named counter in the compiler environment on each evaluation
 * and is true once the counter drops below zero. A counter set to 3 yields false three times, then
 * true.
 */
import junior.BooleanWrapper;
import junior.Environment;

public class TestCounter implements BooleanWrapper {
  String counter;
  
  public TestCounter(String counter) {
    this.counter = counter;
  }
  
  public String toString() { return counter + "-- < 0"; }
  
  public boolean evaluate(Environment env) {
    RcompilerEnvironment renv = (RcompilerEnvironment) env;
    // Throws if env is not an RcompilerEnvironment or if the counter has no entry, since a null
    // Integer cannot be unboxed.
    int val = ((Integer) renv.counters.get(counter)).intValue();
    val--;
    renv.counters.put(counter, new Integer(val));
    return (val < 0);
  }

}
