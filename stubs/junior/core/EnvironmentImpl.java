// Part of the replacement of the junior library, which no registry serves (see README.md).
package junior.core;

import java.util.Hashtable;

import junior.Environment;
import junior.Identifier;
import junior.Program;

/**
 * The events of the current instant. Instants get their numbers from one counter shared by all
 * environments, so event data kept from an earlier instant, or by another environment, never
 * counts as present now.
 */
public class EnvironmentImpl implements Environment {
  protected static int instants = 0;

  public int instant = ++instants;
  public Hashtable eventSet = new Hashtable();
  public Hashtable frozen;
  public Hashtable tempFrozen;
  public boolean eoi = false;
  public boolean move = false;
  public Object linkedObject;

  public EventData getEventData(Identifier event) {
    EventData data = (EventData)eventSet.get(event);
    if (data == null) {
      data = new EventDataImpl();
      eventSet.put(event, data);
    }
    return data;
  }

  public void generate(Identifier event, Object value) {
    getEventData(event).generate(instant);
    move = true;
  }

  public boolean isGenerated(Identifier event) {
    EventData data = (EventData)eventSet.get(event);
    return data != null && data.isGenerated(instant);
  }

  public void newInstant() {
    instant = ++instants;
    eoi = false;
    move = false;
  }

  public Program getFrozen(Identifier event) {
    return frozen == null ? null : (Program)frozen.get(event);
  }
}
