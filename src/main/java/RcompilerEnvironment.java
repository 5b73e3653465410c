/*
 * Extends the runtime environment with compile-time state: a mode flag, per-event nesting counts
 * of local declarations, and the events already assumed present in forked branches. Counts and
 * hypotheses are dropped at each new instant. Cloning gives a forked compiler its own event data,
 * frozen tables, counts and hypotheses, so branches do not disturb each other.
 */
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import junior.Identifier;
import junior.core.EnvironmentImpl;
import junior.core.EventData;

public class RcompilerEnvironment extends EnvironmentImpl implements Cloneable {

 // instance variables 

 public Rcompiler rcompiler;
 public Hashtable locals = new Hashtable();
 public Vector hypothesisSet = new Vector();
 public boolean compiling = true;
 public Hashtable counters = new Hashtable();
 
 // constructor

 public RcompilerEnvironment(Rcompiler rcompiler) 
  { this.rcompiler = rcompiler; }

 // accessing the compilation mode

 public boolean compiling(){ return compiling; }

 public void setCompiling(boolean b){ compiling = b; }

 // management of local events

 public void addLocal(Identifier event) {
  Integer level = (Integer)locals.get(event); 
  // A missing entry counts as zero, so the first declaration stores 1 and nested declarations of
  // the same event raise it further.
  int n = level == null ? 0 : level.intValue(); 
  locals.put(event,new Integer(n+1)); }
       
 public boolean isLocal(Identifier event) {
  Integer level = (Integer)locals.get(event); 
  if (level == null) return false;
  return level.intValue() != 0; }

 public void removeLocal(Identifier event) {
  Integer level = (Integer)locals.get(event); 
  // A missing entry is taken as 1, so removal without a prior add yields 0 rather than -1.
  int n = level == null ? 1 : level.intValue(); 
  locals.put(event,new Integer(n-1)); }  

 // hypothesis management

 public void makeHypothesis(Identifier event) { 
  if (!hypothesisSet.contains(event)) {
   // A new hypothesis sets move, so the compiler's rewrite loop takes another pass before
   // declaring end of instant.
   hypothesisSet.addElement(event); move = true; } }

 public boolean hypothesisMade(Identifier event) { 
  return hypothesisSet.contains(event); }

 // instant change

 public void newInstant() { 
  super.newInstant(); 
  locals = new Hashtable();
  hypothesisSet = new Vector(); }

  // copying the environment

 public Object clone() {
  try {
   RcompilerEnvironment copy = 
    (RcompilerEnvironment)super.clone(); 
   // Event data is copied entry by entry, since a plain field clone would share one table between
   // branches.
   copy.eventSet = new Hashtable(); 
   Enumeration enumKeys = eventSet.keys();
   while (enumKeys.hasMoreElements()) { 
    Identifier event = (Identifier)enumKeys.nextElement();
    copy.eventSet.put
     (event,((EventData)(eventSet.get(event))).copy()); } 
   if (frozen != null)   
    copy.frozen = (Hashtable)frozen.clone(); 
   if (tempFrozen != null)   
    copy.tempFrozen = (Hashtable)tempFrozen.clone(); 
   if (locals != null)  
    copy.locals = (Hashtable)locals.clone(); 
   if (hypothesisSet != null)  
    copy.hypothesisSet = 
     (Vector)hypothesisSet.clone();
    return copy; }
  catch(CloneNotSupportedException e) 
   { throw new InternalError(String.valueOf(e)); } }   

}
