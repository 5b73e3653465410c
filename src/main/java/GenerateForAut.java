import junior.Identifier;
import junior.IdentifierWrapper;
import junior.ObjectWrapper;
import junior.core.Generate;

/*
|Generate instruction, for automaton generation.
*/
public
class GenerateForAut extends Generate
{ public GenerateForAut(IdentifierWrapper idwrap, ObjectWrapper objwrap)
  { super(idwrap, objwrap);
  }
  public byte rewrite()
  { if (!terminated) // this test may seem useless, but must be performed
    {                // when evaluating automata because when the automaton
      Identifier id = idwrap.evaluate(env); // stops, there may remain some generate.
      if (env instanceof RcompilerEnvironment)
      { RcompilerEnvironment renv = (RcompilerEnvironment)env;
	// Only non-local events are recorded on the transition, but every event is still generated in
	// the environment below.
	if (renv.compiling()
	    && // si on est dans la partie de traduction en automate...
	    !renv.isLocal(id))
	{ renv.rcompiler.addGenerateToTransition(id);
	}
      }
      env.generate( id, objwrap.evaluate(env));
      terminated = true;
    }
    return TERM;
  }
}
