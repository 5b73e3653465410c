// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import junior.IdentifierWrapper;
import junior.ObjectWrapper;

public class Generate extends Instruction {
  public IdentifierWrapper idwrap;
  public ObjectWrapper objwrap;
  public boolean terminated = false;

  public Generate(IdentifierWrapper idwrap, ObjectWrapper objwrap) {
    this.idwrap = idwrap;
    this.objwrap = objwrap;
  }

  public byte rewrite() {
    if (!terminated) {
      // This stub's environment drops the value and records only the instant, whereas Junior keeps
      // generated values.
      env.generate(idwrap.evaluate(env), objwrap.evaluate(env));
      terminated = true;
    }
    return TERM;
  }

  public void reset() { terminated = false; }

  public boolean equals(Instruction inst) {
    if (!super.equals(inst)) return false;
    Generate other = (Generate)inst;
    return idwrap == other.idwrap && objwrap == other.objwrap
      && terminated == other.terminated;
  }
}
