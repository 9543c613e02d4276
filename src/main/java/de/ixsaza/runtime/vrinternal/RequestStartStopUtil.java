package de.ixsaza.runtime.vrinternal;

import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.ISession;

/**
 * Utility class for starting/stopping requests.
 */
public final class RequestStartStopUtil {

	private RequestStartStopUtil(){
	}

	/**
	 * Start the given request.
	 * @param request Request to start.
	 */
	public static void startRequest(IRequest request) {
		// The session must be started before entering the request, since entering fires the start
		// event.
		checkSessionStarted(request.getSession());
		request.enter(request);
	}

	/**
	 * Stop the given request.
	 * @param request Request to stop.
	 */
	public static void stopRequest(IRequest request) {
		// Leave first so every scope's leave runs, then throw any exceptions collected during the
		// lifecycle.
		request.leave(request);
		request.checkLifecycleInterruption();
	}

	protected static void checkSessionStarted(ISession session) {
		// Locking the session makes check and start atomic, so concurrent requests start it only
		// once.
		synchronized (session) {
			if (!session.isStarted()) {
				session.startSession();
			}
		}
	}
}
