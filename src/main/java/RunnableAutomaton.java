/*
 * Runs a built automaton as a machine. The first reaction starts at state 0, and each reaction
 * executes the current state's transition. A nonnegative result becomes the next state, while a
 * negative one terminates for good.
 */
import junior.Identifier;
import junior.JrBase;
import junior.Machine;
import junior.Program;

public class RunnableAutomaton extends Automaton implements Machine {
	    
  // instance variables
	   
        // Holds the repeat counters; compiling is off, so actions run instead of being recorded.
        RcompilerEnvironment env = new RcompilerEnvironment(null);
        { env.setCompiling(false); }
        boolean starting = true;
	boolean terminated = false;
        State state;
	   
  // processing inputs

        public void generate(Identifier event) { generate(event,JrBase.NO_VALUE); }
	   
        /**
         * Events go into the automaton's own environment, where the next transition run reads
         * them.
         */
        public void generate(Identifier event,Object value) { env.generate(event,value); }
	   
 // not implemented
      
        public void add(Program p1)
         { System.out.println("Warning: no add in automata"); }
      
        public Program getFrozen(Identifier event) 
         { return env.getFrozen(event); }
	     
 // reaction
	 
     public boolean react() { 
      // After termination, every further reaction returns true without running anything.
      if (terminated) return true;
      if (starting) { state = stateNumbered(0); starting = false; }
      int res = state.transition.execute(env);
      env.newInstant();
      terminated = res < 0;
      if (!terminated) 
       state = stateNumbered(res);
      return terminated; } 

}
