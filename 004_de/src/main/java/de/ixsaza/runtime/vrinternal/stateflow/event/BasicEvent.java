/*
 * Immutable event carrying a name and the request data it was created with. Both are required, and
 * toString returns the name so events read plainly inside error messages.
 */
package de.ixsaza.runtime.vrinternal.stateflow.event;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.stateflow.IEvent;

import org.apache.commons.lang3.Validate;

public class BasicEvent implements IEvent {
	private final String name;
	private final IRequestData requestData;

	/**
	 * Constructs a basic event.
	 * 
	 * @param name
	 *            the name
	 * @param requestData
	 *            the {@code IRequestData}
	 */
	public BasicEvent(final String name, final IRequestData requestData) {
		// A null name or request data fails here, so neither getter ever returns null.
		Validate.notNull(name, "name must not be null.");
		Validate.notNull(requestData, "requestData must not be null.");
		this.name = name;
		this.requestData = requestData;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRequestData getRequestData() {
		return requestData;
	}

	@Override
	public String toString() {
		return getName();
	}
}
