/*
 * Single process-wide publish/subscribe registry, keyed first by event type and then by
 * subscription ID. Subscribers register with an event type name that EventType.valueOf converts.
 * send then calls each consumer registered for that type synchronously, on the sender's thread, in
 * the map's iteration order. unsubscribe removes an ID from every event type at once.
 */
package de.ixsaza.runtime.vrinternal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Consumer;

/**
 * Implementation of {@link IRuleRuntimeEvents} in this runtime.
 *
 * <p>Note: Clients should call {@link #get()}.
 */
public final class RuleRuntimeEvents implements IRuleRuntimeEvents {

  private static final RuleRuntimeEvents INSTANCE = new RuleRuntimeEvents();
  /**
   * Inner maps are created on the first subscribe for a type; sending a type that was never
   * subscribed finds null and delivers nothing.
   */
  private final ConcurrentMap<EventType, ConcurrentHashMap<String, Consumer<Object>>> subscribers =
      new ConcurrentHashMap<>();

  /** @return the shared instance */
  public static IRuleRuntimeEvents get() {
    return INSTANCE;
  }

  /**
   * Publish the given object for the event type to all subscribers.
   *
   * @param eventType non-<code>null</code>
   * @param event non-<code>null</code>
   */
  public final void send(final EventType eventType, final Object event) {
    publish(event, subscribers.get(eventType));
  }

  private void publish(final Object object, final Map<String, Consumer<Object>> subs) {
    if (subs != null) {
      // An exception thrown by a consumer propagates to the sender, and the remaining consumers
      // for that send are not called.
      for (Consumer<Object> h : subs.values()) {
        h.accept(object);
      }
    }
  }

  @Override
  public String subscribe(final String eventType, final Consumer<Object> subscriber) {
    // The ID comes from the consumer's identity hash. Subscribing the same consumer twice to one
    // type therefore throws, and subscribing it to two types gives one ID, so a single unsubscribe
    // removes both.
    String subscriptionId = System.identityHashCode(subscriber) + "";
    return subscribe(eventType, subscriptionId, subscriber);
  }

  @Override
  public String subscribe(
      final String eventType, final String subscriptionId, final Consumer<Object> subscriber) {
    final Map<String, Consumer<Object>> subscriptions =
        subscribers.computeIfAbsent(EventType.valueOf(eventType), key -> new ConcurrentHashMap<>());
    // IDs are unique only within a type; the same ID may exist under other types.
    if (subscriptions.containsKey(subscriptionId)) {
      throw new IllegalStateException(
          eventType
              + " already contains a subscription for ID "
              + subscriptionId
              + ": "
              + subscriptions.get(subscriptionId));
    }
    subscriptions.put(subscriptionId, subscriber);
    return subscriptionId;
  }

  @Override
  public void unsubscribe(final String subscriptionId) {
    if (subscriptionId == null) {
      throw new IllegalArgumentException("consumer must not be null");
    }
    // An ID that is not registered anywhere leaves every map unchanged.
    subscribers.values().forEach(s -> s.remove(subscriptionId));
  }
}
