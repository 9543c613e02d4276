package de.ixsaza.runtime.execution;

import de.ixsaza.runtime.ISession;

/**
 * A common interface for all session configurators. Session configurators are used by rule
 * services and the rule session factory to create and store objects which are implicitly made
 * available in the session object. For each opening of a session, a new session configurator
 * instance needs to be created. To make this process faster, it is recommended to cache a session
 * configurator object in the context of the rule serivce. Note that according to the semantic of the
 * session, each method allocating resources, needs to have a correspond method to free the
 * allocated resources again. To do this, an implementation of a session configurator has to ensure
 * that created instances are set null for closing them. For example:
 * 
 * <pre>
 * public void closeSession(ISession session) {
 *   if (attachedObject != null) {
 *     closeAttachedObject(attachedObject);
 *     attachedObject = null;
 *   }
 * }
 * </pre>
 * 
 * In addition, session configurators are reused for every session opening, and hence must not
 * store any context data. To differentiate defaults ("no custom configurator") from custom
 * implementations, make sure that you DO NOT override the equals/hashcode methods of your
 * implementation.
 * 
 * @see de.ixsaza.runtime.RuleSessionFactory
 * @see de.ixsaza.runtime.ISession
 */
public interface ISessionConfigurator {

    /**
     * Configures the given session object. Do not use the context data of the session object within
     * this method, because this method is invoked to create this context data modification.
     * However, the default context data are already added.
     * 
     * @param session The Session object to modify to reflect the desired environment.
     * @throws Exception Any exception thrown here shall raise an Exception by the RuleService.
     */
    void configure(ISession session) throws Exception;
}
