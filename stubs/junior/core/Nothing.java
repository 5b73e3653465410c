// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

public class Nothing extends Instruction {
  public byte rewrite() { return TERM; }
}
