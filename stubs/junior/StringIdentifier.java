// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior;

/** An event name: equal to any other StringIdentifier of the same name. */
public class StringIdentifier implements Identifier, IdentifierWrapper {
  protected String name;
  public StringIdentifier(String name) { this.name = name; }
  public Identifier evaluate(Environment env) { return this; }
  public boolean equals(Object o) {
    return o instanceof StringIdentifier && name.equals(((StringIdentifier)o).name);
  }
  public int hashCode() { return name.hashCode(); }
  public String toString() { return name; }
}
