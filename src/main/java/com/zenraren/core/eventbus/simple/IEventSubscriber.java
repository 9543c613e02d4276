package com.zenraren.core.eventbus.simple;

/**
 * SimpleEventBus calls onEvent synchronously on the sender's thread.
 */
public interface IEventSubscriber {

	/**
	 * @param event The event payload.
	 */
	public void onEvent(Object event);

}
