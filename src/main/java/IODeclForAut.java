/*
 * Input/output declaration that binds a local event name to an external one computed from the
 * wrapper. swapIn evaluates the external identifier once, caching it in extern and setting
 * evaluated, then points the local name at the external event's data. swapOut copies the local
 * data back under the external name. reset clears the cache so the next run evaluates again. When
 * both names are equal, neither swap does anything.
 */
import junior.Identifier;
import junior.IdentifierWrapper;
import junior.Program;
import junior.core.EventData;
import junior.core.EventDataImpl;
import junior.core.Instruction;

/*
|Input/output declaration, for automaton generation.
*/
public
class IODeclForAut extends LocalForAut
{ public IdentifierWrapper wrapper;
  public boolean evaluated = false;
  public Identifier extern;
  public IODeclForAut( IdentifierWrapper wrapper
		     , Identifier local
		     , EventData localEvent
		     , Program body
		     )
  { super(local,localEvent,body);
    this.wrapper = wrapper;
  }
  public IODeclForAut( IdentifierWrapper wrapper
		     , Identifier local
		     , Program body
		     )
  { this(wrapper, local, new EventDataImpl(), body);
  }
  public void reset()
  { super.reset();
    evaluated = false;
  }
  public String toString()
  { return new StringBuffer("inputoutput ").append(wrapper).append(" is ").append(local).append(" in ").append(body).append(" end").toString();
  }
  /**
   * The wrapper is compared by reference, and extern only once evaluated, so two unevaluated
   * declarations with the same wrapper count as equal state keys.
   */
  public boolean equals(Instruction inst)
  { return super.equals(inst)
	&& wrapper == ((IODeclForAut)inst).wrapper
	&& (!evaluated || extern.equals(((IODeclForAut)inst).extern));
  }
  // same defs that IODecl, but replacing this by IODeclForAut (redefinition)
  public void swapIn() // same code as IODecl, but the swap is done on EventData
  { if (!evaluated)
    { extern = wrapper.evaluate(env);
      evaluated = true;
    }
    if (extern.equals(local))
    { // useless!
      return;
    }
    super.swapIn();
    env.eventSet.put(local, env.getEventData(extern));
  }
  public void swapOut() // same code as IODecl
  { if (extern.equals(local))
    { // useless!
      return;
    }
    // This mirrors swapIn in reverse order: it copies back under the external name first, then
    // calls super.swapOut.
    env.eventSet.put(extern, env.getEventData(local));
    super.swapOut();
  }
  /**
   * The residual gets a copied local event but starts with evaluated false, so it evaluates the
   * wrapper again on its first swapIn.
   */
  public Instruction residual()
  { return new IODeclForAut(wrapper, local, localEvent.copy(), body.residual());
  }
}
