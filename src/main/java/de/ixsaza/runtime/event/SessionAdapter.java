package de.ixsaza.runtime.event;

import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.ISession;

/**
 * A Noop implementation of ISessionListener.
 */
public class SessionAdapter implements ISessionListener {

  /**
   * Noop.
   * @param timestamp the current timestamp from System.currentTimeMillis().
   * @param session the session which is about to close.
   */
  public void sessionClosed(long timestamp, ISession session) {
  }

  /**
   * Noop.
   * @param timestamp the current timestamp from System.currentTimeMillis().
   * @param session the new session instance.
   */
  public void sessionStarted(long timestamp, ISession session) {
  }
  
  /**
   * Noop.
   * @param timestamp the current timestamp from System.currentTimeMillis().
   * @param request the new request instance.
   */
  public void requestCreated(long timestamp, IRequest request) {
  }

}
