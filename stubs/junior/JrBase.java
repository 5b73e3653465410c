// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior;

import junior.core.And;
import junior.core.Atom;
import junior.core.Await;
import junior.core.Config;
import junior.core.If;
import junior.core.Loop;
import junior.core.Nothing;
import junior.core.Or;
import junior.core.Par;
import junior.core.Repeat;
import junior.core.Seq;
import junior.core.Stop;

/** Builders of the basic instructions and configurations. */
public class JrBase {
  public static final Object NO_VALUE = new Object();
  public static final Object NULL_VALUE = new Object();

  public static Program Nothing() { return new Nothing(); }
  public static Program Stop() { return new Stop(); }
  public static Program Atom(Action action) { return new Atom(action); }
  public static Program Seq(Program left, Program right) { return new Seq(left, right); }
  public static Program Par(Program left, Program right) { return new Par(left, right); }
  public static Program Loop(Program body) { return new Loop(body); }
  public static Program Repeat(IntegerWrapper wrapper, Program body) { return new Repeat(wrapper, body); }
  public static Program If(BooleanWrapper wrapper, Program left, Program right)
  { return new If(wrapper, left, right); }
  public static Program Await(Configuration config) { return new Await((Config)config); }
  public static Configuration And(Configuration c1, Configuration c2)
  { return new And((Config)c1, (Config)c2); }
  public static Configuration Or(Configuration c1, Configuration c2)
  { return new Or((Config)c1, (Config)c2); }
}
