/*
 * Runs the nested transition only when the event was generated in env, returning its result (a
 * goto's state number) or CONT otherwise.
 */
import junior.Environment;
import junior.Identifier;
import junior.core.EnvironmentImpl;

/*
|Event presence test.
*/
public
class EventTestTransition implements Transition
{ Identifier event;
  Transition transition;
  public EventTestTransition(Identifier event, Transition transition)
  { this.event = event;
    this.transition = transition;
  }
  public int execute(Environment env)
  { if (((EnvironmentImpl)env).isGenerated(event))
    { return transition.execute(env);
    }
    else
    { // c'est l'action vide.
      return CONT;
    }
  }
}
