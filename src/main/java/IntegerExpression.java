import junior.Environment;
import junior.IntegerWrapper;

/*
|Representation of integer expressions,
|for automaton generation from FIN programs.
*/
public
class IntegerExpression implements IntegerWrapper
{ protected String s;
  public IntegerExpression(String s)
  { this.s = s;
  }
  public String toString()
  { return s;
  }
  /**
   * Parses the text on every call; text that is not an integer throws NumberFormatException.
   */
  public int evaluate(Environment env)
  { return Integer.parseInt(s);
  }
}
