package com.zenraren.core.common.http.client.sse;

import java.time.Instant;

import lombok.Data;

/**
 * Keep-alive ping event of the sse event stream.
 *
 */
@Data
public class PingEvent {

    /**
     * Defaults to creation time; the property name is the marker WebfluxSseClient looks for to
     * drop pings from the stream.
     */
    private Instant zenrarenSsePingTimestamp = Instant.now();
}
