/*
 * Sets a named counter to an integer expression's value. While compiling, the action is instead
 * added to the transition under construction, so the assignment happens when the automaton runs.
 */
import junior.Action;
import junior.Environment;
import junior.IntegerWrapper;

/*
|Assign an integer expression to a counter.
*/
public
class AssignCounter implements Action
{ String counter;
  IntegerWrapper wrapper;
  public AssignCounter(String counter, IntegerWrapper wrapper)
  { this.counter = counter;
    this.wrapper = wrapper;
  }
  public String toString()
  { return new StringBuffer(String.valueOf(counter)).append(" = ").append(wrapper).toString();
  }
  public void execute(Environment env)
  { RcompilerEnvironment renv = (RcompilerEnvironment)env;
    if (renv.compiling())
    { renv.rcompiler.addActionToTransition(this);
    }
    else
    { // normal execution
      int i = wrapper.evaluate(env);
      // Counters are stored as boxed Integers keyed by name, and a later assignment overwrites an
      // earlier one.
      renv.counters.put(counter,new Integer(i));
    }
  }
}
