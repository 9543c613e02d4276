package de.ixsaza.runtime.event;

import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.lifecycle.IRequestLifecyleInvolved;

/**
 * Listeners the track lifecycle notifications:
 * In a request/session environment (i.e. in a web application or session bean
 * environment, the session-scope is before the request-scope and ends later.
 *
 * For example if a session bean does not get destroyed with its request or
 * if a session servlet/bean associates rule sessions with its own sessions,
 * this listener <strong>can</strong> be used to close the rule session for
 * every notified session.
 *
 */
public interface ILifeCycleListener {
  
  /**
   * A new request is created within a session.
   * A request only created if a session is already created
   * (typically when the session was initialized).
   */
  public static final int REQUEST_ENTERED=1;
  
  /**
   * The request is about to end (and is still valid).
   */
  public static final int REQUEST_LEFT=2;  

  /**
   * The session is created.
   */
  public static final int REQUEST_SCOPE_ENTERED=3;
  
  /**
   * The session is about to end (and is still valid).
   */
  public static final int REQUEST_SCOPE_LEFT=4;
  

  /**
   * In a request/session environment (i.e. in a web application or session bean
   * environment, the session-scope is before the request-scope and ends later.
   * @param timestamp the current timestamp from System.currentTimeMillis().
   * @param lifeCycleEvent (REQUEST_SCOPE_ENTERED, REQUEST_SCOPE_LEFT,
   *    REQUEST_ENTERED or REQUEST_LEFT)
   * @param session the session (must not be null)
   * @param obj the request, if lifeCycleEvent equals REQUEST_ENTERED or REQUEST_LEFT,
   *               and the session instance on REQUEST_SCOPE_ENTERED and REQUEST_SCOPE_LEFT.
   */
  public void lifeCycleNotification(long timestamp, int lifeCycleEvent,
      IRequest session, IRequestLifecyleInvolved obj);

}
