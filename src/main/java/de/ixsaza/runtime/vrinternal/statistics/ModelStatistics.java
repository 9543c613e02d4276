/*
 * Implements the session and request listener callbacks with empty bodies, so an instance can be
 * registered for events but keeps no state and records nothing.
 */
package de.ixsaza.runtime.vrinternal.statistics;

import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.event.IRequestListener;
import de.ixsaza.runtime.event.ISessionListener;

public class ModelStatistics implements ISessionListener, IRequestListener {

	/**
	 * ISessionListener
	 */
	public void sessionStarted(long timestamp, ISession session) {
	  //noop
	}

	public void sessionClosed(long timestamp, ISession session) {
	  //noop
	}

	/**
	 * IRequestListener
	 */
	public void nodeNotification(long timestamp, int discriminator,
			IRequestData requestData, long nodeId, String rulePath) {
	  //noop
	}

	/**
	 * No listener is added to the request here, unlike in SessionStatistics.
	 */
	public void requestCreated(long timestamp, IRequest request) {
	  //noop
	}
}
