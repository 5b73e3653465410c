/*
 * Rewrites a junior program tree into the variants used for automaton generation. tr(Config) maps
 * presence, and, or and not recursively to their ForAut counterparts. tr(Instruction) replaces
 * await, control, generate, if, local, link, until and when with new ForAut nodes over translated
 * children, and expands repeats with a non-constant count into a counter loop. Other unary or
 * binary instructions have their children translated in place, and the same node is returned.
 */
import junior.Action;
import junior.ConstIntegerWrapper;
import junior.IntegerWrapper;
import junior.Jr;
import junior.JrBase;
import junior.Program;
import junior.core.And;
import junior.core.Await;
import junior.core.BinaryInstruction;
import junior.core.Config;
import junior.core.Control;
import junior.core.Generate;
import junior.core.If;
import junior.core.Instruction;
import junior.core.Link;
import junior.core.Local;
import junior.core.Not;
import junior.core.Or;
import junior.core.Presence;
import junior.core.Repeat;
import junior.core.UnaryInstruction;
import junior.core.Until;
import junior.core.When;

/*
|Transformations from FIN programs to finite state programs,
|for automata generation.
*/
public
class ForAut
{ public static ConfigForAut tr(Config config)
  { ConfigForAut res;
    // A configuration that is already translated is returned unchanged, so translating twice is
    // harmless.
    if (config instanceof ConfigForAut)
    { return (ConfigForAut) config;
    }
    else if (config instanceof Presence)
    { res = new PresenceForAut(((Presence)config).wrapper);
    }
    else if (config instanceof And)
    { res = new AndForAut(tr(((And)config).config1), tr(((And)config).config2));
    }
    else if (config instanceof Or)
    { res = new OrForAut(tr(((Or)config).config1), tr(((Or)config).config2));
    }
    else if (config instanceof Not)
    { res = new NotForAut(tr(((Not)config).config));
    }
    else
    { res = null;
    }
    return res;
  }
  public static Instruction tr(Instruction inst)
  { if (inst instanceof Await)
    { return new AwaitForAut(tr(((Await)inst).config));
    }
    else if (inst instanceof Control)
    { return new ControlForAut((PresenceForAut)tr(((Control)inst).presence),tr(((Control)inst).body));
    }
    else if (inst instanceof Generate)
    { return new GenerateForAut(((Generate)inst).idwrap, ((Generate)inst).objwrap);
    }
    else if (inst instanceof If)
    { return new IfForAut(((If)inst).wrapper, tr(((If)inst).left), tr(((If)inst).right));
    }
    else if (inst instanceof Local)
    { return new LocalForAut(((Local)inst).local, ((Local)inst).localEvent, tr(((Local)inst).body));
    }
    else if (inst instanceof Link)
    { return new LinkForAut(((Link)inst).wrapper, tr(((Link)inst).body));
    }
    else if (inst instanceof Until)
    { return new UntilForAut(tr(((Until)inst).config), tr(((Until)inst).left), tr(((Until)inst).right));
    }
    else if (inst instanceof When)
    { return new WhenForAut(tr(((When)inst).config), tr(((When)inst).left), tr(((When)inst).right));
    }
    else if (inst instanceof Repeat)
    { Repeat r = (Repeat) inst;
      // Constant-count repeats fall through to the generic handling below.
      if (!(r.wrapper instanceof ConstIntegerWrapper))
      { // a non-constant repeat count is expanded into a counter loop
	// The expansion is translated again so its local, until, if and generate nodes also become
	// ForAut nodes.
	return tr(RepeatExpansion(r.wrapper, r.body));
      }
    }
    // This mutates the given node, so the caller's tree is changed rather than copied.
    if (inst instanceof UnaryInstruction)
    { ((UnaryInstruction)inst).body = tr(((UnaryInstruction)inst).body);
    }
    if (inst instanceof BinaryInstruction)
    { ((BinaryInstruction)inst).left = tr(((BinaryInstruction)inst).left);
      ((BinaryInstruction)inst).right = tr(((BinaryInstruction)inst).right);
    }
    return inst;
  }
  public static Instruction tr(Program p)
  { return tr((Instruction)p);
  }
  public static Action Print(String msg)
  { return new PrintForAut(msg);
  }
  /**
   * The counter is assigned once, then each loop iteration checks TestCounter. When that holds,
   * the loop generates cj and stops, and the enclosing until on cj ends the construct. cj has the
   * same name in every expansion, but each expansion declares it with its own Local.
   */
  public static Instruction RepeatExpansion(IntegerWrapper wrap, Program body)
  { // local cj in until cj do counter := wrap; loop { if test(counter) then { gen cj; stop } else body } end end
    // Each fresh name advances FreshNames' static counter, which JavaPrinter reads to declare the
    // _counter fields.
    String _counter = FreshNames.fresh();
    String cj = "_count";
    Action init = new AssignCounter(_counter, wrap);
    Program _if1 = JrBase.If(new TestCounter(_counter),JrBase.Seq(Jr.Generate(cj),JrBase.Stop()),body);
    return (Instruction) Jr.Local(cj,
            Jr.Until(cj,
	      JrBase.Seq(JrBase.Atom(init),
              JrBase.Loop(_if1))));
  }
}
