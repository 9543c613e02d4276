package de.ixsaza.runtime.event;

import de.ixsaza.runtime.IRequestData;

/**
 * Listener interface to track the rule execution.
 *
 */
public interface IRequestListener {
  
  /**
   * A node is entered.
   */
  public static final int NODE_ENTERED=0; 
  
  /**
   * A node left.
   */
  public static final int NODE_LEFT=1;  

  /**
   * Exception raised. getErrorInfo() returns the VRRuntimeException.
   */
  public static final int EXCEPTION_RAISED=2;

  /**
   * Exception handled. getErrorInfo() returns the VRRuntimeException.
   */
  public static final int EXCEPTION_HANDLED=3;


  /**
   * Notifies about a rule execution event.
   * @param timestamp the current timestamp from System.currentTimeMillis().
   * @param event the rule execution event, see NODE_ENTERED,
   *     NODE_LEFT, EXCEPTION_RAISED, EXCEPTION_HANDLED
   * @param ruleContextInstance the request data of the executed rule.
   * @param ruleElementId the id of the rule element.
   * @param ruleElementName the name of the rule element.
   */
  public void nodeNotification(long timestamp, int event,
      IRequestData ruleContextInstance, long ruleElementId, String ruleElementName);

}
