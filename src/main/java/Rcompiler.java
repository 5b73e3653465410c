import junior.Action;
import junior.BooleanWrapper;
import junior.Configuration;
import junior.Identifier;
import junior.JrBase;
import junior.Program;
import junior.core.Flags;
import junior.core.Instruction;

public class Rcompiler implements Flags, Cloneable {

 // instance variables

 public RcompilerEnvironment env; 
 public Automaton automaton = new RunnableAutomaton();
 public Instruction analyzed;
 public Transition transition;
 public State state;
 public Instruction initialProgram;

 // constructor

  public Rcompiler(Program program) {
   State.reset(); 
   FreshNames.reset(); 
   env = new RcompilerEnvironment(this);
   initialProgram = ForAut.tr(program);
   // The initial program becomes the first state, the one RunnableAutomaton starts from.
   automaton.createState(initialProgram); }

 // compilation: building the automaton

 public Automaton automaton() { return automaton; }

 public void generate(Identifier event,Object value) { 
  // Marks progress in the instant, so go does another rewrite before declaring end of instant.
  env.generate(event,value); env.move = true; }

 public void generate(Identifier event) 
  { generate(event,JrBase.NO_VALUE); }

 // bootstrap: setting up the analyzed program and transition

 public void beginAnalysisOf(State s) {
  state = s;
  // A copy is analyzed so the instruction stored in the state stays unchanged.
  analyzed = (Instruction)state.inst.copy();
  analyzed.bind(env);
  transition = state.transition; }

 // adding an action or a generate at the end of the current transition
 
 public void addToTransition(Transition action) 
  { transition = new SeqTransition(transition,action); }
 
 public void addGenerateToTransition(Identifier event)
  { addToTransition(new GenerateTransition(event)); }

 public void addLinkedObjectToTransition(Object object)
  { addToTransition(new LinkedTransition(object)); }

 public void addActionToTransition(Action action)
  { addToTransition(new ActionTransition(action)); }

 // copying the compiler

 public Rcompiler copy() {
  Rcompiler copy; 
  try { copy = (Rcompiler)clone(); } 
  catch(CloneNotSupportedException e) 
   { throw new InternalError(String.valueOf(e)); } 
  // The instruction and environment are copied deeply, and the copy's environment points back at
  // the copy. Otherwise the branch's actions would go into this compiler's transition.
  copy.analyzed  = (Instruction)analyzed.copy();
  copy.env       = (RcompilerEnvironment)env.clone();
  copy.analyzed.bind(copy.env);
  copy.env.rcompiler = copy;
  return copy; }

  // building a branch creating a hypothesis

 public void fork(Identifier event) {
  // The hypothesis is recorded here too, so this compiler does not fork again on the same event
  // and goes on assuming absence.
  env.makeHypothesis(event);
  Transition save = transition;
  // The copy starts from an empty transition, so the event test holds only the branch built under
  // presence.
  transition = new EmptyTransition();
  Rcompiler copy = copy();
  copy.generate(event);
  copy.go();
  transition = new SeqTransition
   (save, new EventTestTransition(event,copy.transition)); }

 /**
  * Non-ConfigForAut configurations and those with no basis are left without a branch.
  */
 public void fork(Configuration config) {
  if (!(config instanceof ConfigForAut)) return;
  Identifier event = ((ConfigForAut)config).basis(env);
  if (event == null) return;
  fork(event); }

 // building a branch assuming a condition is true

 public void trueCondition(BooleanWrapper condition) {
  Transition save = transition;
  transition = new EmptyTransition();
  Rcompiler copy = copy();
  copy.go(); 
  transition = new SeqTransition
   (save, new ExpTestTransition(condition,copy.transition)); }

 // repeatedly reacting and computing the state id in absence of hypothesis

 public byte go() {
  byte s;
  // A result of SUSP means the rewrite is unfinished. If nothing moved since the last pass, end of
  // instant is set so absences become decidable.
  while ((s = analyzed.rewrite()) == SUSP) { 
   if (env.move) env.move = false; 
   else env.eoi = true; }
  // A result of STOP is a suspended instant: go to an existing equal state or a new one. Any other
  // result ends with termination.
  if (s == STOP) { 
   State state = automaton.stateExists(analyzed);
   if (state == null) state = automaton.createState(analyzed);
   addToTransition(new GotoTransition(state.num)); }
  else  addToTransition(new OverTransition());
  return s; }

 // non-deterministic phase

 public void analyzeState(State s) { 
  beginAnalysisOf(s);
  go();
  // Events, locals and hypotheses are cleared before the next state is analyzed.
  env.newInstant();
  s.assignTransition(transition); }

 // completing the analyis

 public Automaton compile() { 
  // Analyzing a state can create new ones, so the loop runs until none are left unanalyzed.
  while ((state = automaton.nextUnAnalyzedState()) != null)
   analyzeState(state); 
  return automaton; }

}
