// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior;

public interface IntegerWrapper {
  int evaluate(Environment env);
}
