import junior.BooleanWrapper;
import junior.Environment;

/*
|Expression test.
*/
public
class ExpTestTransition implements Transition
{ BooleanWrapper condition;
  Transition transition;
  public ExpTestTransition(BooleanWrapper condition, Transition transition)
  { this.condition = condition;
    this.transition = transition;
  }
  /**
   * The nested transition runs only when the condition holds; otherwise CONT is returned and no goto
   * happens.
   */
  public int execute(Environment env)
  { if (condition.evaluate(env))
    { return transition.execute(env);
    }
    else
    { // c'est l'action vide.
      return CONT;
    }
  }
}
