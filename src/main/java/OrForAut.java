/*
 * Combines two compilation-aware configurations with logical or. It decides early when either side
 * is already fixed and true, and takes the event for a hypothesis branch from the left side before
 * the right.
 */
import junior.Configuration;
import junior.Identifier;
import junior.core.Config;
import junior.core.EnvironmentImpl;

public class OrForAut extends ConfigForAut {

  // instance variables

 public final ConfigForAut config1;
 public final ConfigForAut config2;

  // constructor

 public OrForAut(ConfigForAut config1,ConfigForAut config2) {
  this.config1 = config1;
  this.config2 = config2; }

 // reset

 public void reset() { 
  config1.reset();
  config2.reset(); }

  // printing

 public String toString() {
  return new StringBuffer("(")
   .append(config1).append(" or ").append(config2).append(")")
    .toString(); }

  // equality

 public boolean equals(Config config) {
  return super.equals(config) &&  
   this.config1.equals(((OrForAut)config).config1) && 
   this.config2.equals(((OrForAut)config).config2); }

 // evaluation

 public boolean fixed(EnvironmentImpl env) {
  // Both sides are asked for fixedness before either is evaluated, so each side's fixed method
  // runs even when the other already decides.
  boolean config1Fixed = config1.fixed(env); 
  boolean config2Fixed = config2.fixed(env); 
  // A fixed true side settles the or: left fixed and true gives true even while the right is open.
  // Otherwise the result is known only when both are fixed.
  if (config1Fixed && config1.eval(env)) return true; 
  if (config2Fixed && config2.eval(env)) return true; 
  return config1Fixed && config2Fixed; }

 public boolean eval(EnvironmentImpl env) {  
  return config1.eval(env) || config2.eval(env); }

 // copying

 public Configuration copy() { 
  return new OrForAut((ConfigForAut)config1.copy(),
                      (ConfigForAut)config2.copy()); }

 //basis for extension

 public Identifier basis(EnvironmentImpl env) {  
  // A null basis means the left side offers no event to fork on, so the right side is tried.
  Identifier identifier = config1.basis(env);
  return identifier == null ?
   config2.basis(env) : identifier; }

}
