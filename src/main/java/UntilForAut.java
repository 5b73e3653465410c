/*
 * Behaves like Until, except that when rewriteStar suspends while the environment is compiling, it
 * asks the compiler to fork on this configuration. residual keeps that behavior. Once the handler
 * runs, it returns the handler's residual. Otherwise it returns a new UntilForAut on a copied
 * configuration, the body's residual and a copy of the handler.
 */
import junior.Program;
import junior.core.Instruction;
import junior.core.Until;

public class UntilForAut extends Until {

  public UntilForAut(ConfigForAut c, Program l, Program r) {
    super(c, l, r);
  }
  
  public byte rewriteStar() {
    byte res = super.rewriteStar();
    if ((res == SUSP) && (env instanceof RcompilerEnvironment)) {
      RcompilerEnvironment menv = (RcompilerEnvironment) env;
      if (menv.compiling()) {
        menv.rcompiler.fork(config);
      }
    }
    return res;
  }
  
  public Instruction residual() {
    if (runHandler) return right.residual();
    else {
      return new UntilForAut((ConfigForAut)config.copy(), left.residual(), right.copy());
    }
  }

}
