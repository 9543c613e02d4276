package de.ixsaza.runtime.vrinternal;

import java.util.function.Consumer;

/**
 * Interface for providing additional listeners
 * on events in Rule Runtime.
 */
public interface IRuleRuntimeEvents {

	/**
	 * Each constant carries the string identifier that subscribe expects as eventTypeIdentifier.
	 */
	static enum EventType {

		SESSION_CREATED("rules-runtime.session.created"), SESSION_CONFIGURED(
				"rules-runtime.session.configured"), SESSION_STARTED(
				"rules-runtime.session.started"), SESSION_CLOSED(
				"rules-runtime.session.closed"), SESSION_REQUEST_CREATED(
				"rules-runtime.session.request.created");

		/**
		 * Package-visible and not final, so code in the same package can read or reassign the
		 * event name.
		 */
		String eventName;

		private EventType(String eventName) {
			this.eventName = eventName;
		}
	};

	/**
	 * Subscribes a consumer for an event with the specified type.
	 * 
	 * @param eventTypeIdentifier
	 *            name of the event to subscribe, i.e. the event name of
	 *            {@link EventType#SESSION_CREATED}
	 * @param listener
	 *            consumer to call for the specified event type
	 * @return subscription id, which can be used for
	 *         {@link #unsubscribe(String)}
	 */
	public String subscribe(String eventTypeIdentifier, Consumer<Object> listener);

	/**
	 * Subscribes a consumer for event with key for specific event types.
	 * 
	 * @param eventTypeIdentifier
	 *            name of the event to subscribe, i.e. the event name of an
	 *            {@link EventType}.
	 * @param eventKey
	 *            event key.
	 * 
	 * @param listener
	 *            consumer to call for the specified event type
	 * @return subscription id, which can be used for
	 *         {@link #unsubscribe(String)}
	 */
	public String subscribe(String eventTypeIdentifier, String eventKey, Consumer<Object> listener);

	/**
	 * Unsubscribes an event subscription.
	 * 
	 * @param subscriptionId
	 *            subscription id
	 */
	public void unsubscribe(String subscriptionId);
}
