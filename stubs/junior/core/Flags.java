// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

/** What a rewrite answers. */
public interface Flags {
  /** done for this instant, goes on at the next one */
  byte STOP = 0;
  /** terminated */
  byte TERM = 1;
  /** not finished: rewrite again in this instant */
  byte SUSP = 2;
}
