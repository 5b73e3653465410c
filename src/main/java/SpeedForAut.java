/*
 * Builds a chain of 200 parallel branches that pass a signal along, compiles it to an automaton,
 * prints that automaton and times ten reactions of it. Branch i awaits s(i), emits s(i+1) and
 * prints s(i), so the initial emission of s0 is handed down the chain from branch to branch.
 */
import junior.Jr;
import junior.JrBase;
import junior.Machine;
import junior.Program;

public class SpeedForAut {

  static int num = 200;

  public static void run(Machine machine) {
  
    int numberOfMeasures = 10;

    int total = 0;
    
    for (int i = 0; i < numberOfMeasures; i++) {
      long cpt = System.currentTimeMillis();
      long last = cpt;
      
      System.out.print("***** instant " + i + ": ");
      
      machine.react();
      
      cpt = System.currentTimeMillis();
      // Elapsed milliseconds are summed into an int, and the average below uses integer division,
      // so 10 measures totalling 57 ms report 5.
      total += (cpt-last);
      System.out.println("\n***** time: " + (cpt-last));
		
		
    }
    System.out.println("***** average: " + (total/numberOfMeasures));
      
  }
  
  public static void main(String[] argv) {

    // num parallel branches, each: await s(i); emit s(i+1); print s(i)
    // the whole is looped with a stop, and all signals are made local

    Program x = Jr.Generate("s0");

    for (int i = 0; i < num; i++) {
      Program tmp = JrBase.Seq (JrBase.Await (Jr.Presence ("s"+i)),
	JrBase.Seq (Jr.Generate ("s"+(i+1)),
		JrBase.Atom (ForAut.Print("s"+i)) ));
      x = JrBase.Par (tmp, x);
    }

    x = JrBase.Loop (JrBase.Seq (x, JrBase.Stop ()));

    // Declares num + 1 locals, s0 through s200, because the last branch emits s200.
    for (int i = 0; i < num + 1; i++) {
      x = Jr.Local ("s"+i, x);
    }

    Automaton aut = new Rcompiler (x).compile();
    new BasicPrinter(aut).print( "SpeedAutomaton");
    new Evaluator(aut).print( "SpeedAutomaton");

	run((Machine) aut);
  }

}
