package de.ixsaza.runtime.execution;

import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.ISession;

/**
 * Advice the created service with having/free-ing some external resource (e.g. an open file handle).
 * It is a mechanism to tweak the transactional behaviour of the created instance. Note that the
 * instance of service itself should do its work within this boundaries. For example, if an service
 * might be involved into multiple rule instances and a crash might occur in between, the service
 * should also handle this.
 */
public abstract class AbstractJavaServiceAdvisor {

    /**
     * Advices the created service with having/free-ing some external resources (e.g. an open file
     * handle) for a session. The default implementation does nothing.
     * 
     * @param usedSession The current session.
     * @throws Exception Any exception thrown here shall raise an Exception by the RuleService.
     */
    public void adviceSession(ISession usedSession) throws Exception {
        // may be overridden
    }

    /**
     * Advices the created service with having/free-ing some external resources (e.g. an open file
     * handle) for a request. The default implementation does nothing.
     * 
     * @param request The current request.
     * @throws Exception Any exception thrown here shall raise an Exception by the RuleService.
     */
    public void adviceRequest(IRequest request) throws Exception {
        // may be overridden
    }
}
