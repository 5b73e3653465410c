/*
 * Runs a link instruction, and while compiling records two linked-object changes in the compiler's
 * current transition. The first sets the link's own object before the body; the second, after it,
 * restores the object saved beforehand.
 */
import junior.ObjectWrapper;
import junior.Program;
import junior.core.Instruction;
import junior.core.Link;

// class for rcompiler
public class LinkForAut extends Link {

// constructor

 public LinkForAut(ObjectWrapper wrapper,Program body) { super(wrapper,body); }

  // instruction

 public byte rewrite() { 
  Object save = env.linkedObject;
  if (env instanceof RcompilerEnvironment) {
   RcompilerEnvironment renv = (RcompilerEnvironment)env;
   if (renv.compiling()) 
    renv.rcompiler.
    addLinkedObjectToTransition(self); }
  byte res = super.rewrite();
  if (env instanceof RcompilerEnvironment) {
   RcompilerEnvironment renv = (RcompilerEnvironment)env;
   if (renv.compiling())
    renv.rcompiler.
    addLinkedObjectToTransition(save); }
  return res; }

// copying

 public Instruction residual() {
  return new LinkForAut(wrapper,body.residual()); }

}
