// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.extended;

import junior.Action;
import junior.Environment;

/** Prints a message; its text is the Java statement that does it. */
public class Print implements Action {
  protected String message;

  public Print(String message) { this.message = message; }

  public void execute(Environment env) { System.out.print(message); }

  public String toString() { return "System.out.print(\"" + message + "\")"; }
}
