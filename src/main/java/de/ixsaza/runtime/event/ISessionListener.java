package de.ixsaza.runtime.event;

import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.ISession;

/**
 * Listener interface for track sessions and their requests.
 *
 */
public interface ISessionListener {
  
  /**
   * A new session started.
   * @param timestamp the current timestamp from System.currentTimeMillis().
   * @param session the new session instance.
   */
  public void sessionStarted(long timestamp, ISession session);

  
  /**
   * A session is closed.
   * @param timestamp the current timestamp from System.currentTimeMillis().
   * @param session the session which is about to close.
   */
  public void sessionClosed(long timestamp, ISession session);
  
  /**
   * A new request is created and associated with its session.
   * @param timestamp the current timestamp from System.currentTimeMillis().
   * @param request the new request instance.
   */
  public void requestCreated(long timestamp, IRequest request);


}
