package com.zenraren.core.common.http.client.sse.reactive;

import com.zenraren.core.common.http.client.sse.ISseClient;

import java.io.Closeable;
import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * The {@link SseEventFlux} establishes a sse connection to the {@code sseEndpoint} using the provided
 * {@link ISseClient} instance and exposes events retrieved as {@link Flux} instance.
 * <p> In addition, using {@code sseEndpoint} enables to prevent the connection if the endpoint is not present.
 *
 * @param <T> type of the events
 */
public class SseEventFlux<T> {

    /**
     * Every connection made by this flux uses this one client.
     */
    private ISseClient<T> sseClient;

    SseEventFlux(ISseClient<T> client) {
        this.sseClient = client;
    }

    public static <T> SseEventFlux<T> create(ISseClient<T> sseClient) {
        return new SseEventFlux<>(sseClient);
    }

    /**
     * Connect to the sse endpoint
     *
     * @param sseEndpoint where to connect
     * @param eventType   the type the events are converted to
     * @return {@link Flux} of the events
     */

    public Flux<T> connect(Mono<String> sseEndpoint, Class<T> eventType) {
        // Retries on every error; the flux only ends by cancellation or completion.
        return connect(sseEndpoint, eventType, ignoreError -> true);
    }

    /**
     * Connect to the sse endpoint
     *
     * @param sseEndpoint         where to connect
     * @param eventType           the type the events are converted to
     * @param errorRetryPredicate predicate to test for retry
     * @return {@link Flux} of the events
     */
    public Flux<T> connect(Mono<String> sseEndpoint, Class<T> eventType, Predicate<Throwable> errorRetryPredicate) {
        // Holds the live connection so the terminate hook can close it; it stays empty if the
        // endpoint Mono is empty.
        AtomicReference<Closeable> connection = new AtomicReference<>();
        // An empty endpoint Mono gives an empty flux and no connection is opened.
        return sseEndpoint.flatMapMany(endpoint -> createClientAdaptingFlux(eventType, errorRetryPredicate, connection, endpoint))
                .share(); // to ensure single client connection when multiple subscribers on the flux
    }

    /**
     * create a {@link Flux} from the sse client that closes the connection when terminated
     */
    private Flux<T> createClientAdaptingFlux(Class<T> eventType, Predicate<Throwable> errorRetryPredicate, AtomicReference<Closeable> connection, String endpoint) {
        return Flux.<T>create(sink -> {
            // Events go straight to the sink; errors reach the sink only when the predicate
            // declines a retry.
            Closeable connect = sseClient.connect(endpoint, eventType, sink::next, ex -> {
                boolean test = errorRetryPredicate.test(ex);
                if (!test) {
                    sink.error(ex);
                }
                return test;
            });
            // The client may return null, e.g. when no base URL is known; the Optional in the
            // terminate hook handles that.
            connection.set(connect);
        }).doFinally(signal -> Optional.ofNullable(connection.get()).ifPresent(t -> {
            try {
                // Close failures are ignored so termination is not turned into a new error.
                t.close();
            } catch (IOException ignore) {
            }
        }));
    }
}
