import junior.Environment;

/** returns the number of a new state or other int */
public interface Transition {
  
  /**
   * Negative values, so they never clash with state numbers, which start at 0.
   */
  public static final int CONT = -2;
  public static final int OVER = -1;

  /**
   * Returns a state number, CONT or OVER.
   */
  public int execute(Environment env);
}
