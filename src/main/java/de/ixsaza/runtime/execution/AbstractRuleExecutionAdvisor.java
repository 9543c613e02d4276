package de.ixsaza.runtime.execution;

import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.RuleSessionFactory;

/**
 * This adapter define a single call to a rule and can advice the session. You simple need to
 * implement #getRuleModel and #getRuleIdentifier.
 */
public abstract class AbstractRuleExecutionAdvisor {

    /**
     * Gets the callable model.
     *
     * @return The callable model.
     * 
     */
    public abstract IRuleModel getRuleModel();

    /**
     * Gets the callable rule identifier.
     * 
     * @return The callable rule identifier.
     */
    public abstract String getRuleIdentifier();

    /**
     * This method provides the opportunity to populate the parameters of the RequestData or
     * read initial values. The default implementation does nothing.
     * 
     * @param requestData The requestData record.
     * @throws Exception Any exception thrown here shall raise an Exception by the RuleService.
     */
    public void populateValues(IRequestData requestData) throws Exception {
        // may be overridden
    }

    /**
     * Advices the session with extra configurations. The default implementation does nothing.
     * 
     * @param usedSession The current session.
     * @throws Exception Any exception thrown here shall raise an Exception by the RuleService.
     */
    public void adviceSession(ISession usedSession) throws Exception {
        // may be overridden
    }

    /**
     * Advices the request with extra configurations. The default implementation does nothing.
     * 
     * @param request The current request.
     * @throws Exception Any exception thrown here shall raise an Exception by the RuleService.
     */
    public void adviceRequest(IRequest request) throws Exception {
        // may be overridden
    }

    /**
     * Creates the session for the rule call.
     * If the execution template reuses sessions, this method is only used
     * when no reusable session exists yet in the current thread.
     *
     * @return the session for the rule call
     */
    public ISession createSession() {
        // Only the default; when the template reuses sessions, this is called once per thread and
        // the resulting session is kept for later calls on that thread.
        return RuleSessionFactory.createSession();
    }
}
