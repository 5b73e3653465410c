// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior;

public interface ObjectWrapper {
  Object evaluate(Environment env);
}
