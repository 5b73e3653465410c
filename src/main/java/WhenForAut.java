import junior.Program;
import junior.core.When;

public class WhenForAut extends When {

  public WhenForAut(ConfigForAut c, Program l, Program r) {
    super(c, l, r);
  }
  
  /**
   * Same result as When. A result of SUSP during compilation also makes the compiler fork on this
   * configuration.
   */
  public byte rewrite() {
    byte res = super.rewrite();
    if (res == SUSP && (env instanceof RcompilerEnvironment)) {
      RcompilerEnvironment menv = (RcompilerEnvironment) env;
      if (menv.compiling()) {
        menv.rcompiler.fork(config);
      }
    } 
    return res;      
  }
  
}
