/*
 * Prints a message, but while compiling records itself as an action of the current transition
 * instead of printing.
 */
import junior.Environment;
import junior.extended.Print;

public class PrintForAut extends Print {

 public PrintForAut(String message) { super(message); }

 public void execute(Environment env) {
  if (env instanceof RcompilerEnvironment) {
   RcompilerEnvironment renv = (RcompilerEnvironment)env;
   if (renv.compiling()) {
    renv.rcompiler.addActionToTransition(this);
    return; } }
  super.execute(env); }

}
