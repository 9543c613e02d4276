package de.ixsaza.runtime.vrinternal.stateflow.event;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.stateflow.IEvent;

/**
 * Abstract factory for events created by transition rules.
 * 
 *
 */
public abstract class AbstractEventCreator {

	/**
	 * Creates request data used for a created event.
	 * 
	 * @param stateflowData the stateflow data used as a template for the event request data.
	 * @return the new request data.
	 */
	public abstract IRequestData createRequestData(IRequestData stateflowData);

	/**
	 * Creates an event.
	 * 
	 * @param name the name of the event.
	 * @param stateflowData the stateflow request data used as a template for the event request data.
	 * @return the new event.
	 */
	public IEvent createEvent(String name, IRequestData stateflowData) {
		// The request data is always produced by the subclass; BasicEvent rejects a null result,
		// so createRequestData must not return null.
		return new BasicEvent(name, createRequestData(stateflowData));
	}
}
