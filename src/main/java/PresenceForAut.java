/*
 * Tests an event's presence for compilation. The event is resolved from its wrapper once per reset
 * and cached. The test is decided when the event is generated or the instant has ended. An event
 * that is not generated, hypothesized or local is offered as a branch point.
 */
import junior.Configuration;
import junior.Identifier;
import junior.IdentifierWrapper;
import junior.core.Config;
import junior.core.EnvironmentImpl;

public class PresenceForAut extends ConfigForAut {    
 
 // instance variables

 public final IdentifierWrapper wrapper;
 public boolean evaluated = false;
 public Identifier event;

 // constructor

 public PresenceForAut(IdentifierWrapper wrapper)
  { this.wrapper = wrapper; }

  // reset

 public void reset() { evaluated = false; }

 // printing

 public String toString()
  { return new StringBuffer().append(wrapper).toString(); }

 // equality

 public boolean equals(Config config) {
  // Two tests match on the same wrapper object and, once evaluated, on the same resolved event.
  return super.equals(config) &&
         this.wrapper == ((PresenceForAut)config).wrapper && 
          (!evaluated || 
           event.equals(((PresenceForAut)config).event)); }

 // evaluation

 public boolean fixed(EnvironmentImpl env) {
  if (!evaluated) 
   { event = wrapper.evaluate(env); evaluated = true; }
  return env.isGenerated(event) || env.eoi; }

 public boolean eval(EnvironmentImpl env) 
  { return env.isGenerated(event); }

 // copying

 public Configuration copy() { return new PresenceForAut(wrapper); }   

 // basis for extension

 public Identifier basis(EnvironmentImpl impl) { 
  // Outside the compiler environment no hypothesis can be made, so there is no basis.
  if (!(impl instanceof RcompilerEnvironment)) return null;
  RcompilerEnvironment env = (RcompilerEnvironment)impl;
  return (env.isGenerated(event) ||
          env.hypothesisMade(event) || env.isLocal(event)) ?  
   null : event; }

}
