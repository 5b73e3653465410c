import junior.Jr;
import junior.JrBase;
import junior.Program;

// simple example: sequentializing a piece of Junior code
 
public class RThread {

 /**
  * Sequentializes a looping thread driven by step events and prints and evaluates the resulting
  * automaton.
  */
 public static void main(String[] argv) {

  // Suffix for the start, stop, suspend and resume event names of this thread.
  int threadNum=0;

  // sequentialized code 
  Program code = JrBase.Loop(
                 JrBase.Seq(JrBase.Atom(ForAut.Print("work1")),
                 JrBase.Seq(JrBase.Stop(),
                     JrBase.Atom(ForAut.Print("work2")))));
  
  // controlled code
  Program controledCode = JrBase.Seq(Jr.Control("step",code),Jr.Generate("term"));

  // process producing steps
  Program producer = 
   JrBase.Loop(
    Jr.Until("suspend"+threadNum,
          JrBase.Loop(JrBase.Seq(Jr.Generate("step"),JrBase.Stop())),
          JrBase.Seq(JrBase.Stop(),Jr.Await("resume"+threadNum))));

  // definition of the complete sequentialized thread
  Program p = 
   JrBase.Seq(Jr.Await("start"+threadNum),
       Jr.Local("step",Jr.Local("term",
       Jr.Until(JrBase.Or(Jr.Presence("stop"+threadNum),Jr.Presence("term")),
             JrBase.Par(controledCode,producer)))));

  //sequential test
  Automaton aut = new Rcompiler(p).compile();
  // The automaton is printed first, then evaluated.
  new BasicPrinter(aut).print("Rthread");
  new Evaluator(aut).print("Rthread"); } 

}
