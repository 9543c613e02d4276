package de.ixsaza.runtime.execution;

import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.lang.VRRuntimeException;

/**
 * This adapter executes a call to a rule.
 */
public class RuleExecutionTemplate {
  private static final ThreadLocalSession THREAD_LOCAL_SESSION = new ThreadLocalSession();
  private boolean reuseSession;
  private ISession usedSession;

  /**
   * Creates a new instance which is not reusing a session (using a new one).
   *
   */
  public RuleExecutionTemplate() {
    this(false);
  }

  /**
   * Creates a new instance.
   *
   * @param reuseSession A boolean value indicating if a session shall be reused or not.
   */
  public RuleExecutionTemplate(boolean reuseSession) {
    this.reuseSession = reuseSession;
  }

  /**
   * Changes the behaviour of this instance whether it reuses a session or not in #perform.
   * 
   * @param reuseSession A boolean value indicating if a session shall be reused or not.
   */
  public synchronized void setSessionReusable(boolean reuseSession) {
    // Switching off reuse is refused once this thread holds a reusable session, because
    // tearDownSession would then close a session that is shared across the thread.
    if (reuseSession == false && THREAD_LOCAL_SESSION.getSession() != null) {
      throw new IllegalStateException("Can't change session reuse mode because a reusable session has been already created.");
    }
    this.reuseSession = reuseSession;
  }

  /**
   * Performs a single call to a rule.
   * 
   * @param ruleCallAdvisor Advices the call with model, identifier, the session and the request.
   * @return the request data created by the model and used for the call.
   */
  public synchronized IRequestData perform(AbstractRuleExecutionAdvisor ruleCallAdvisor) {
    IRequestData requestData = null;
    // Setup runs before the try, so a failure in createSession is not wrapped and no teardown
    // runs.
    setupSession(ruleCallAdvisor);

    try {
      IRuleModel ruleModel = ruleCallAdvisor.getRuleModel();
      String ruleIdentifier = ruleCallAdvisor.getRuleIdentifier();
      // The request is created before the request data and the advisor hooks, so adviceRequest
      // always receives a request bound to usedSession.
      IRequest request = usedSession.createRequest();
      requestData = ruleModel.createRequestData(ruleIdentifier);
      ruleCallAdvisor.adviceSession(usedSession);
      ruleCallAdvisor.adviceRequest(request);
      ruleCallAdvisor.populateValues(requestData);
      ruleModel.perform(request, requestData);
    } catch (Exception ex) {
      // Any checked or runtime exception from the advisor or the model is rethrown wrapped; the
      // finally block still closes a non-reused session.
      throw new VRRuntimeException(ex);
    } finally {
      // With reuse on, the session stays open after the call and is closed only by closeSession or
      // closeReusedSession.
      tearDownSession();
    }
    return requestData;
  }

  /**
   * Closes this session.
   */
  public void closeSession() {
    // Closes only the last session used by this instance; if it is the reused session of this
    // thread, the thread-local slot is cleared as well.
    if (usedSession != null) {
      usedSession.closeSession();
      synchronized (THREAD_LOCAL_SESSION) {
        if (THREAD_LOCAL_SESSION.getSession() == usedSession) {
          THREAD_LOCAL_SESSION.setSession(null);
        }
      }
    } else {
      // no session used by this instance yet, close the reused session of this thread
      closeReusedSession();
    }
  }

  /**
   * Closes the reused session in this thread.
   */
  public static void closeReusedSession() {
    // Locking the shared ThreadLocal object serializes this against setupSession in every template
    // instance, although each thread only sees its own value.
    synchronized (THREAD_LOCAL_SESSION) {
      ISession session = THREAD_LOCAL_SESSION.getSession();
      if (session != null) {
        session.closeSession();
        // The slot is cleared so that the next reusing perform on this thread creates a fresh
        // session.
        THREAD_LOCAL_SESSION.setSession(null);
      }
    }
  }

  /**
   * Returns the last session used.
   * 
   * @return the last session used.
   */
  public ISession getLastUsedSession() {
    return usedSession;
  }

  private void tearDownSession() {
    // A failure while closing replaces any exception from perform, because it is thrown from the
    // finally block.
    if (reuseSession == false && usedSession != null) {
      try {
        usedSession.closeSession();
      } catch (Exception ex) {
        throw new VRRuntimeException(ex);
      }
    }
  }

  private void setupSession(AbstractRuleExecutionAdvisor ruleCallAdvisor) {
    if (reuseSession) {
      synchronized (THREAD_LOCAL_SESSION) {
        usedSession = THREAD_LOCAL_SESSION.getSession();
        // The first reusing call on a thread creates the session; later calls on the same thread
        // get it back, whatever advisor they pass.
        if (usedSession == null) {
          usedSession = ruleCallAdvisor.createSession();
          THREAD_LOCAL_SESSION.setSession(usedSession);
        }
      }
    } else {
      usedSession = ruleCallAdvisor.createSession();
    }
  }

  static class ThreadLocalSession extends ThreadLocal {

    public void setSession(ISession session) {
      super.set(session);
    }

    public ISession getSession() {
      return (ISession) super.get();
    }
  }

}
