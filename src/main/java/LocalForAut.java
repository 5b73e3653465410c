/*
 * Declares a local event and mirrors its install and removal, while compiling, in the compiler
 * environment's per-event nesting count. Presence tests use that count to skip forking on events
 * that are local at that point.
 */
import junior.Identifier;
import junior.Program;
import junior.core.EventData;
import junior.core.Instruction;
import junior.core.Local;

public class LocalForAut extends Local {

 // constructor

 public LocalForAut(Identifier identifier,EventData data,Program body)
  { super(identifier,data,body); }

 // installation and removal

 public void swapIn() {
  super.swapIn(); 
  if (env instanceof RcompilerEnvironment) {
   RcompilerEnvironment renv = (RcompilerEnvironment)env;
   if (renv.compiling()) 
    renv.addLocal(local); } }

 /**
  * Decrements after the base removal, matching the increment made in swapIn.
  */
 public void swapOut() {
  super.swapOut(); 
  if (env instanceof RcompilerEnvironment) {
   RcompilerEnvironment renv = (RcompilerEnvironment)env;
   if (renv.compiling()) 
    renv.removeLocal(local); } }

 // copying  

 public Instruction residual() {
  return new LocalForAut(local,localEvent.copy(),body.residual()); }

}
