import junior.BooleanWrapper;
import junior.Program;
import junior.core.If;
import junior.core.Instruction;

/*
|Test condition, for automaton generation.
*/
public
class IfForAut extends If
{ public IfForAut(BooleanWrapper wrapper, Program left, Program right)
  { super(wrapper,left,right);
  }
  public byte rewrite()
  { if (env instanceof RcompilerEnvironment)
    { RcompilerEnvironment renv = (RcompilerEnvironment)env;
      // The condition is recorded only once per instruction. condition is true while trueCondition
      // runs and false afterwards, so this rewrite goes on with it false.
      if (  renv.compiling()
         && // if we are generating the automaton...
	  !condEvaluated
        )
      { // on ajoute la condition a la transition
        condEvaluated = true;
        condition = true;
        renv.rcompiler.trueCondition(wrapper);
        condition = false;
      }
    }
    return super.rewrite();
  }
  public Instruction residual()
  { // renvoie les residu de chaque branche,
    // ou l'identite si la condition n'a pas encore ete evaluee.
    if (condEvaluated)
    { // on suit juste la bonne branche
      return condition ? left.residual():right.residual();
    }
    else
    { return new IfForAut(wrapper, left.residual(), right.residual());
    }
  }
}
