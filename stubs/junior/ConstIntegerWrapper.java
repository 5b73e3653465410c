// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior;

public class ConstIntegerWrapper implements IntegerWrapper {
  protected int value;
  public ConstIntegerWrapper(int value) { this.value = value; }
  public int evaluate(Environment env) { return value; }
}
