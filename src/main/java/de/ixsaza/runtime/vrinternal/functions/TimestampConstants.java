/*
 * Holds the unit factors that the time and timestamp functions use to scale millisecond values and
 * turn milliseconds into nanos.
 */
package de.ixsaza.runtime.vrinternal.functions;

public class TimestampConstants
{
  private TimestampConstants(){
    //Mute constructor
  }
  
  /**
   * An int is enough here: at most 999 ms times this gives 999,000,000 nanos, which fits in an
   * int.
   */
  static final int NANOS_PER_MILLISECOND = 1000000;
  static final long MILLIS_PER_DAY = 86400000l;
  static final long MILLIS_PER_HOUR = 3600000l;
  static final long MILLIS_PER_MINUTE = 60000l;
  static final long MILLIS_PER_SECOND = 1000l;
  

  
}
