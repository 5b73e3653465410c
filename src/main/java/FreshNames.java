/*
|The class FreshNames allows to generate fresh names.
*/
public class FreshNames
{ protected static FreshNames toAvoidGc = new FreshNames();
  protected static int counter;
  /**
   * Names are issued as _counter0, _counter1, ... in call order; actual() is how many have been
   * issued so far.
   */
  public static String fresh()
  { return new StringBuffer("_counter").append(counter++).toString();
  }
  public static int actual()
  { return counter;
  }
  public static void reset()
  { counter = 0;
  }
}
