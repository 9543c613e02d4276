/*
 * Creates sessions and announces each new one as a runtime event.
 */
package de.ixsaza.runtime;

import de.ixsaza.runtime.vrinternal.IRuleRuntimeEvents;
import de.ixsaza.runtime.vrinternal.RuleRuntimeEvents;
import de.ixsaza.runtime.vrinternal.Session;

public final class RuleSessionFactory {

	public static ISession createSession() {
		// Built first so the SESSION_CREATED event carries the instance returned to the caller.
		Session session = new Session();
		((RuleRuntimeEvents) RuleRuntimeEvents.get()).send(IRuleRuntimeEvents.EventType.SESSION_CREATED, session);
		return session;
	}

	private RuleSessionFactory() {
		super();
	}
}
