package com.zenraren.core.common.http.client.sse;

import com.zenraren.core.common.http.client.authentication.IConnectionProvider;
import com.zenraren.core.common.http.client.sse.webflux.WebfluxSseClient;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.With;

/**
 * Static factory only; the private constructor blocks instantiation.
 */
public class SseClientFactory {

    private SseClientFactory() {
    }

    /**
     * Creates {@link ISseClient} instance with default configuration that consumes it's payload to the provided target type
     *
     * @param connectionProvider to create authenticated http client
     * @param <T> type of the event payload
     * @return default {@link ISseClient} instance
     */
    public static <T> ISseClient<T> defaultClient(IConnectionProvider connectionProvider) {
        // This overload uses WebfluxSseClient's single-argument constructor, which means no
        // keep-alive ping, not the system-property default.
        return new WebfluxSseClient<>(connectionProvider);
    }

    public static <T> ISseClient<T> defaultClient(IConnectionProvider connectionProvider, SseClientSettings settings) {
        return new WebfluxSseClient<>(connectionProvider, settings);
    }

    /**
     * Required configuration settings for sse client
     */
    @Builder
    @Getter
    @ToString
    @EqualsAndHashCode
    @With
    public static final class SseClientSettings {

        /**
         * Read the default ping interval from {@code zenraren.core.http.sse.client.ping.interval.seconds} system property
         * ignored when {@link SseClientSettings#noKeepAlivePing()} is chosen!
         * defaults to {@value SseClientSettings#PING_INTERVAL_DEFAULT_SECONDS}
         */
        public static final String SYSTEM_PROPERTY_HTTP_SSE_PING_INTERVAL_SECONDS = "zenraren.core.http.sse.client.ping.interval.seconds";
        /**
         * Ping interval default.
         */
        public static final int PING_INTERVAL_DEFAULT_SECONDS = 55;

        /**
         * The interval the sse event service should send ping events back to keep the stream alive.
         * <p> Pings will be sent repeatedly in the given interval.
         * <p> Can be disabled using 0
         * <p> Default value is read from the {@value SYSTEM_PROPERTY_HTTP_SSE_PING_INTERVAL_SECONDS} system property
         */
        @Builder.Default
        private final long pingIntervalSeconds = getDefaultPingIntervalSeconds();

        /**
         * No keep alive ping
         */
        public static SseClientSettings noKeepAlivePing() {
            // An interval of 0 makes WebfluxSseClient skip the ping parameter and the read
            // timeout.
            return SseClientSettings.builder().pingIntervalSeconds(0).build();
        }

        /**
         * Use {@link SseClientSettings#getDefaultPingIntervalSeconds()}
         */
        public static SseClientSettings pingIntervalDefault() {
            return SseClientSettings.builder().pingIntervalSeconds(getDefaultPingIntervalSeconds()).build();
        }

        private static int readPingIntervalSystemPropertyOrDefault(final int defaultValue) {
            // The property is read on every call, so later changes take effect for new settings; a
            // non-numeric value throws NumberFormatException.
            return Integer.valueOf(System.getProperty(SYSTEM_PROPERTY_HTTP_SSE_PING_INTERVAL_SECONDS, defaultValue + ""));
        }

        public static int getDefaultPingIntervalSeconds() {
            // Example: with no property set this returns 55, giving a 110 second read timeout in
            // WebfluxSseClient.
            return readPingIntervalSystemPropertyOrDefault(PING_INTERVAL_DEFAULT_SECONDS);
        }
    }
}
