import junior.core.Await;

/*
|Await instruction, for automaton generation.
*/
public
class AwaitForAut extends Await
{ public AwaitForAut(ConfigForAut config)
  { super(config);
  }
  public byte rewrite()
  { byte res = super.rewrite();
    // SUSP is the undecided result, as in ControlForAut; only then, and only while compiling, is the
    // configuration forked.
    if (res == SUSP && env instanceof RcompilerEnvironment)
    { RcompilerEnvironment renv = (RcompilerEnvironment)env;
      if (renv.compiling())
      { renv.rcompiler.fork(config);
      }
    }
    return res;
  }
}
