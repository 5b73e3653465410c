/*
 * Mixes compiling and interpreting instant by instant. Each reaction finds or builds the automaton
 * state for the machine's current body and analyzes it if needed. It then runs that state's
 * transition and loads the target state's body into the machine. Past the state limit, the
 * interpreting machine runs instead. Both paths leave compiling mode for the run and restore it
 * afterwards.
 */
import junior.Identifier;
import junior.JrBase;
import junior.Machine;
import junior.Program;
import junior.core.BasicContext;
import junior.core.Instruction;

public class RpartialCompiler extends Rcompiler implements Machine {

 // instance variables

 public BasicContext machine;
 public boolean limited = false;
 public int maxNumberOfstates = 0;
 public boolean terminated = false;

 // constructor

 public RpartialCompiler(Program program) {
  super(program); 
  machine = new BasicContext(initialProgram);
  machine.env = env;
  // The machine shares the compiler's environment, so events and frozen programs are seen by both.
  machine.instant.bind(machine.env); }

  public BasicContext machine() { return machine; }

 // limiting the size of the automaton

 public void limit(int max)  { 
  limited = true; 
  maxNumberOfstates = max; }

 public boolean limited() { return limited; } 

 public int howManyAnalyzedStates() 
  { return automaton.howManyAnalyzedStates(); }

 public void noMoreStates() { 
  limited = true;
  maxNumberOfstates = howManyAnalyzedStates(); }

 // generate, frozen

 public void generate(Identifier event) { super.generate(event); }

 public void generate(Identifier event,Object value) 
  { super.generate(event,value); }

 public Program getFrozen(Identifier event) 
  { return env.getFrozen(event); }

 // adding a behavior

 public void add(Program p1) 
  { System.out.println("Warning: no add in automata"); }

 // inspection of the machine's context

 public Instruction machineBody() { return  machine.instant.body; }

 public void setMachineBody(Instruction inst) 
  { machine.instant.body = inst; }

 // switching between the two modes: compiling or machine

 void startingInstant() { env.setCompiling(false); }  

 void endingInstant() { env.newInstant(); env.setCompiling(true); }

 public boolean runState(State s) {
  System.out.print
   (new StringBuffer("runing state ").append(s.num).append("... ").toString());
  startingInstant();
  int res = s.transition.execute(env);
  // A negative result ends the program and gives the machine an empty body; otherwise it numbers
  // the next state.
  terminated = res < 0;
  if (res >= 0)
   { setMachineBody((Instruction)automaton.stateNumbered(res).inst.copy()); }
  else  setMachineBody((Instruction)JrBase.Nothing());
  machineBody().bind(env); 
  // Ending the instant clears locals and hypotheses and turns compiling back on for the next
  // analysis.
  endingInstant();
  return terminated; }

 public boolean runProgram() {
  System.out.print("running the program... "); 
  startingInstant();
  terminated = machine.react();
  endingInstant();
  return terminated; }

 public boolean react() {
  if (terminated) return true;
  Instruction inst = machineBody(); 
  State state = automaton.stateExists(inst); 
  // An analyzed state is run directly, while a known but unanalyzed state is analyzed only while
  // under the limit.
  if (state != null && state.analyzed) return runState(state);
  if (limited && howManyAnalyzedStates() >= maxNumberOfstates)
   return runProgram();
  if (state == null) state = automaton.createState(inst); 
  analyzeState(state);
  return runState(state); }
}
