/*
 * Contract for an action: two initialisation steps from parameter maps, execution against
 * context-aware request data, and a session-closed callback.
 */
package de.ixsaza.runtime;

import de.ixsaza.runtime.lifecycle.IRequestLifecyleInvolved;

import java.util.Map;

public interface IAction extends IRequestLifecyleInvolved {

	void initFunctional(final Map parameters);

	void initTechnical(final Map parameters);

	void execute(final IContextAwareRequestData requestData, final Map parameters) throws Exception;

	void sessionClosed(final ISession session);

}
