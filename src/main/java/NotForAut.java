/*
 * Negates a compilation-aware configuration. Evaluation inverts the wrapped one, while reset,
 * fixedness, copying and the event chosen for a hypothesis branch all delegate to it unchanged.
 */
import junior.Configuration;
import junior.Identifier;
import junior.core.Config;
import junior.core.EnvironmentImpl;

public class NotForAut extends ConfigForAut {

  // instance variables

 public final ConfigForAut config;

  // constructor

 public NotForAut(ConfigForAut config) {
  this.config = config; }

 // reset

 public void reset() { config.reset(); }

  // printing

 public String toString() {
  return new StringBuffer("not ").append(config).toString(); }

  // equality

 public boolean equals(Config config) {
  return super.equals(config) &&  
   this.config.equals(((NotForAut)config).config); }

 // evaluation

 public boolean fixed(EnvironmentImpl env) { return config.fixed(env); }

 /**
  * Fixedness stays the wrapped configuration's own, since negating an answer does not change
  * whether it is decided.
  */
 public boolean eval(EnvironmentImpl env) { return !config.eval(env); }

 // copying

 public Configuration copy() { return new NotForAut((ConfigForAut)config.copy()); }

 // basis for extension

 public Identifier basis(EnvironmentImpl env) { return config.basis(env); }

}
