/*
 * Demonstrates partial compilation by building example programs and then driving a compiler
 * limited to one analyzed state for ten instants. Event e is generated at instant 2, and e with f
 * at instant 5. The automaton built along the way is then printed.
 */
import junior.Jr;
import junior.JrBase;
import junior.Program;
import junior.StringIdentifier;

// partial compilation: a simple example

public class Partial {

 public static void main(String[] argv) {
  Program p1 = 
   JrBase.Seq(Jr.Await("e"),JrBase.Seq(JrBase.Stop(),
   JrBase.Atom(ForAut.Print("e!"))));
               Program p2 = JrBase.Loop(p1);
               Program p3 = JrBase.Loop(JrBase.Seq(Jr.Generate("e"),JrBase.Stop()));
               Program p = JrBase.Par(p2,p3);
               Jr.Local("e",p);
               Jr.Until("e",p);
               JrBase.Await(
                JrBase.And(Jr.Presence("e"),Jr.Presence("f")));
               JrBase.Await(
                JrBase.Or(Jr.Presence("e"),Jr.Presence("f")));
               JrBase.Await(Jr.Not("e"));
                                              Program p7 =
                JrBase.Atom(ForAut.Print("present!"));
  Jr.When("e",p7);
  Jr.When(Jr.Not("e"),
                JrBase.Atom(ForAut.Print("absent!")));
               Program p11 =
                JrBase.Atom(ForAut.Print("absent!"));
  Program q11 = JrBase.Seq(p11,JrBase.Stop());
  Jr.Repeat(5,q11);
               Program p13 =
                JrBase.Atom(ForAut.Print("absent!"));
  Program q13 = JrBase.Seq(p13,JrBase.Stop());
  Program p14 = JrBase.Repeat
   (new IntegerExpression("5"),q13);
               Program p15 = Jr.Await("never");
               Program p16 = Jr.Repeat(100,JrBase.Stop());
  Program q16 = JrBase.Seq(p15,p16);
               Program p20 = Jr.Await("e1");
               Program p21 = Jr.Await("e2");
               Program p22 = Jr.Await("e3");
               Program p23 = Jr.Await("e4");
	       Program r = JrBase.Par(p23,q16);
               Program q = JrBase.Par(p22,r); 
               q = JrBase.Par(p21,q); 
               q = JrBase.Par(p20,q); 
  // The compiled program repeats, with count expression 5, a print followed by a stop, so each
  // reaction ends at the stop.
  RpartialCompiler compiler = new RpartialCompiler(p14); 
  // With a limit of 1, once one state is analyzed, any later unanalyzed state is run by the
  // interpreting machine instead of being compiled.
  compiler.limit(1);
  for (int i = 0; i < 10; i++) {
   System.out.print(new StringBuffer
                    ("***** instant ").append(i).append(": ").toString());
   // Events generated before react are part of that instant's reaction.
   if (i == 2) compiler.generate(new StringIdentifier("e")); 
   if (i == 5) { compiler.generate(new StringIdentifier("e"));
                 compiler.generate(new StringIdentifier("f")); }
   compiler.react();
   System.out.println(""); }
  // The printed automaton holds only the states analyzed during these ten reactions.
  Automaton automaton = compiler.automaton();
  new BasicPrinter(automaton).print("PARTIAL"); } 

}
