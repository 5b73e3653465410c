import junior.Action;
import junior.Environment;

/*
|An action.
*/
public
class ActionTransition implements Transition
{ Action action;
  public ActionTransition(Action action)
  { this.action = action;
  }
  public int execute(Environment env)
  { action.execute(env);
    // CONT is also what the empty transition returns; only a goto returns a state number.
    return CONT;
  }
}
