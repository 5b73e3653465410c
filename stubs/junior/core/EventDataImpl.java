// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

public class EventDataImpl implements EventData {
  /** the instant in which the event was last generated; instants are numbered from 1 */
  protected int generatedIn = 0;

  public EventData copy() {
    EventDataImpl data = new EventDataImpl();
    data.generatedIn = generatedIn;
    return data;
  }

  public void generate(int instant) { generatedIn = instant; }

  public boolean isGenerated(int instant) { return generatedIn == instant; }
}
