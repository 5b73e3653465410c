// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior;

public interface Machine {
  void add(Program program);
  void generate(Identifier event);
  void generate(Identifier event, Object value);
  boolean react();
  Program getFrozen(Identifier event);
}
