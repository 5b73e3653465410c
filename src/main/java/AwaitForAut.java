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
    // 2 is the undecided result, as in ControlForAut; only then, and only while compiling, is the
    // configuration forked.
    if (res == 2 && env instanceof RcompilerEnvironment)
    { RcompilerEnvironment renv = (RcompilerEnvironment)env;
      if (renv.compiling())
      { renv.rcompiler.fork(config);
      }
    }
    return res;
  }
}
