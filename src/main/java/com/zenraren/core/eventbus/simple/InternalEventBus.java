package com.zenraren.core.eventbus.simple;

/**
 * In SimpleEventBus, subscribers at address "**" receive every event sent.
 */
public interface InternalEventBus {

	/**
	 * @param address
	 * @param event
	 */
	public void send(String address, Object event);

	/**
	 * @param address
	 * @param subscriber
	 */
	public void subscribe(String address, IEventSubscriber subscriber);

	/**
	 * @param address
	 * @param handler
	 */
	public void unsubscribe(String address, IEventSubscriber handler);

}
