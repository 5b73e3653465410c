// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.ObjectWrapper;
import junior.Program;

/** The body runs with env.linkedObject set to the object of the wrapper. */
public class Link extends UnaryInstruction {
  public ObjectWrapper wrapper;
  public Object self;

  public Link(ObjectWrapper wrapper, Program body) {
    super(body);
    this.wrapper = wrapper;
  }

  public void bind(EnvironmentImpl env) {
    super.bind(env);
    self = wrapper.evaluate(env);
  }

  public byte rewrite() {
    Object save = env.linkedObject;
    env.linkedObject = self;
    byte res = body.rewrite();
    env.linkedObject = save;
    return res;
  }

  public boolean equals(Instruction inst) {
    return super.equals(inst) && wrapper == ((Link)inst).wrapper;
  }
}
