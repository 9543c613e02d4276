package com.zenraren.core.eventbus.simple;

import com.zenraren.core.common.util.Check;
import com.zenraren.core.common.util.Value;

import java.util.Objects;

/**
 * <p>
 * Base class for events implemented as {@link Value}s.
 * </p>
 * <p>
 * The implemented events of this package all contain a payload and a
 * time stamp of the point of time when the event was initialized.
 * </p>
 *
 * @param <T> The type of payload.
 */
public class BaseEvent<T> implements Value<T> {

	private final T payload;
	private final long created;

	/**
	 * Creates a new instance of {@link BaseEvent} with the given payload and
	 * current time stamp.
	 * 
	 * @param t The payload.
	 */
	protected BaseEvent(T t) {
		super();
		payload = Check.notNull(t, "payload");
		// The millisecond timestamp is part of identity: events with equal payloads are equal only
		// if they were created in the same millisecond.
		created = System.currentTimeMillis();
	}

	@Override
	public T get() {
		return payload();
	}

	public T payload() {
		return payload;
	}

	public long getCreated() {
		return created;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + " [payload=" + payload + ", created=" + created + "]";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int result = 17;
		// Folds the 64-bit timestamp into an int by XORing its high and low halves.
		result = 31 * result + (int) (created ^ (created >>> 32));
		result = 31 * result + ((payload == null) ? 0 : payload.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires an exact class match, so events of different subclasses are never equal, even
		// with the same payload and time.
		if (getClass() != obj.getClass()) {
			return false;
		}
		BaseEvent other = (BaseEvent) obj;
		return Objects.equals(payload(), other.payload()) && Objects.equals(created, other.created);
	}

}
