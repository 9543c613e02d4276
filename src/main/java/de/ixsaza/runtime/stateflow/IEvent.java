package de.ixsaza.runtime.stateflow;

import de.ixsaza.runtime.IRequestData;

/**
 * Represents an event that will be used to trigger a transition of a stateflow.
 * 
 */
public interface IEvent {

	/**
	 * Indicates the default event to be the empty String.
	 */
	public static final String DEFAULT = "";

	/**
	 * A default event to be used when transition changes state.
	 * 
	 * @deprecated Implementations must provide their own IEvent implementation
	 */
	@Deprecated
	public static final IEvent DEFAULT_EVENT = new IEvent() {

		// The name is DEFAULT, so this event matches transitions whose event name is the empty
		// string.
		@Override
		public String getName() {
			return DEFAULT;
		}

		@Override
		public String toString() {
			return DEFAULT;
		}

		// There is no request data attached to this shared event, so callers must accept null
		// here.
		@Override
		public IRequestData getRequestData() {
			return null;
		}
	};

	/**
	 * returns the event name
	 * 
	 * @return
	 */
	String getName();

	/**
	 * Returns the request data used to populate slots.
	 * 
	 * @return
	 */
	IRequestData getRequestData();
}
