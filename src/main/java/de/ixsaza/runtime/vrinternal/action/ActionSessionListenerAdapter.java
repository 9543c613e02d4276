package de.ixsaza.runtime.vrinternal.action;

import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.event.ISessionListener;

/**
 * Adapter that wraps an {@link IAction} and calls its sessionClosed when the
 * session is closed.
 * 
 *
 */
public class ActionSessionListenerAdapter implements ISessionListener {

  private IAction action;
  
  /**
   * Creates a new {@link ActionSessionListenerAdapter}.
   * 
   * @param action Action to be wrapped. Must not be <code>null</code>.
   */
  public ActionSessionListenerAdapter(IAction action) {
    // Rejected here because equals, hashCode and sessionClosed all dereference the action without
    // checks.
    if (action == null) {
      throw new IllegalArgumentException("Action may not be null.");
    }
    this.action = action;
  }
  /**
   * {@inheritDoc}
   */
  public final void requestCreated(long timestamp, IRequest request) {
    // Do nothing.
  }

  /**
   * {@inheritDoc}
   */
  public void sessionClosed(long timestamp, ISession session) {
    action.sessionClosed(session);
  }

  /**
   * {@inheritDoc}
   */
  public final void sessionStarted(long timestamp, ISession session) {
    // Do nothing.
  }
  
  /**
   * {@inheritDoc}
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof ActionSessionListenerAdapter) {
      // Two adapters are equal when their actions are equal, so a listener set holds at most one
      // adapter per action and a new adapter can be used to find or remove an existing one.
      return this.action.equals(((ActionSessionListenerAdapter) obj).getAction());
    }
    return false;
  }
  
  /**
   * {@inheritDoc}
   */
  public int hashCode() {
    // Must stay consistent with equals, which compares only the wrapped action.
    return this.action.hashCode();
  }
  
  /**
   * Gets the wrapped {@link IAction}.
   * 
   * @return The current wrapped {@link IAction}.
   */
  public IAction getAction() {
    return this.action;
  }
}
