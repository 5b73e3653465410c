import junior.Environment;

/*
|Fake transition.
*/
public
class EmptyTransition implements Transition
{ public int execute(Environment env)
  { return CONT;
  }
}
