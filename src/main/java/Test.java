/*
 * Builds a set of Junior programs with the base and extended constructors, then compiles the
 * program t0 and prints the resulting automaton under the name t0.
 */
import junior.Jr;
import junior.JrBase;
import junior.Program;

public class Test {

  public static void main(String[] argv) {

	// ::::::::::::::::::::::::::::::::::::::
	// loop [await e; stop; exec println(e!)] || loop [emit e; stop] end
	Program t0 = JrBase.Seq( 
				Jr.Await ("e"),
				JrBase.Seq ( 
					JrBase.Stop (),
					JrBase.Atom (ForAut.Print ("e!"))
				)
			);
	// t0 waits for e, stops for the instant, then prints e!, and the loop restarts it after each
	// pass.
	Program t1 = JrBase.Loop (t0);
	// Emits e and then stops, repeated by the loop.
	Program t2 = JrBase.Loop (JrBase.Seq (Jr.Generate ("e"), JrBase.Stop ()));
	Program t3 = JrBase.Par (t1, t2);
	Jr.Local ("e", t3);

	Jr.Until ("e", t3);
	JrBase.Await (JrBase.And (Jr.Presence ("e"), Jr.Presence ("f")));
	JrBase.Await (JrBase.Or (Jr.Presence ("e"), Jr.Presence ("f")));
	JrBase.Await (Jr.Not ("e"));

    Jr.When ("e", JrBase.Atom (ForAut.Print ("present!")));
    Jr.When (Jr.Not ("e"), JrBase.Atom (ForAut.Print ("absent!")));
    // The counted repeat takes a plain int here and takes an IntegerExpression built from the text
    // 3 on the next line.
    Jr.Repeat (3, JrBase.Seq (Jr.Generate ("absent"), JrBase.Stop ()));
    JrBase.Repeat (new IntegerExpression ("3"), JrBase.Seq (Jr.Generate ("e"), JrBase.Stop ()));

    JrBase.Seq (Jr.Await ("never"), Jr.Repeat (10, JrBase.Stop ()));

    // par e2 || par e3 || par e4 || par e5 || par e6 || e7

    JrBase.Par (Jr.Await ("e2"), JrBase.Par (
					Jr.Await ("e3"), JrBase.Par (
					Jr.Await ("e4"), JrBase.Par (
					Jr.Await ("e5"), JrBase.Par (
					Jr.Await ("e6"), Jr.Await ("e7"))))));

    // await g || await e ; emit f
    JrBase.Par(Jr.Await ("g"), JrBase.Seq (Jr.Await ("e"), Jr.Generate ("f")));

    // emit e;await f;emit g
    JrBase.Seq (Jr.Generate ("e"), JrBase.Seq (Jr.Await ("f"), Jr.Generate ("g")));

	// An outer loop around an until on suspend. The body emits step and stops on each pass of its
	// own loop. The handler stops once and then awaits resume, after which the outer loop starts
	// the body again.
	JrBase.Loop (Jr.Until ("suspend", 
				 JrBase.Loop (JrBase.Seq (Jr.Generate ("step"), JrBase.Stop ())),
				 JrBase.Seq (JrBase.Stop (), 
					     Jr.Await ("resume"))));
    
    // ::::::::::::::::::::::::::::::::::::::

    new BasicPrinter(new Rcompiler (t0).compile()).print( "t0");

  
  }

}
