package com.zenraren.core.common.http.client.sse;

import java.io.Closeable;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Simple client for server-sent events (sse)
 *
 * @param <T> type of the event payload
 */
public interface ISseClient<T> {

    /**
     * Query parameter name sent to the server; WebfluxSseClient appends it only when the ping
     * interval is above zero.
     */
    String PING_INTERVAL_PARAMETER_NAME = "pingIntervalSeconds";

    /**
     * Connect to the sse endpoint and pass all data events to event consumer
     *
     * @param endpoint      where to connect
     * @param payloadType   what to pass to the event consumer
     * @param event         data events (the data of the message) retrieved from the server
     * @param errorCallback to decide whether the connection should be retried
     * @return a Closeable, that when closed, will close the connection.
     */
    Closeable connect(String endpoint, Class<T> payloadType, Consumer<T> event, Predicate<Throwable> errorCallback);

}
