package com.zenraren.core.eventbus.simple;

public enum EventBusSingleton {

	/**
	 * Global static singleton bus instance.
	 */
	GLOBAL(new SimpleEventBus());

	private final InternalEventBus bus;

	/**
	 * Creates a new instance of {@link EventBusSingleton}.
	 * 
	 * @param bus
	 */
	private EventBusSingleton(InternalEventBus bus) {
		this.bus = bus;
	}

	public InternalEventBus get() {
		return bus;
	}

}
