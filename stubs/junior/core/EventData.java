// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

/** The data of one event: in which instant it was generated. */
public interface EventData {
  EventData copy();
  /** marks the event generated in the given instant */
  void generate(int instant);
  boolean isGenerated(int instant);
}
