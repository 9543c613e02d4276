/*
 * Immutable client timing settings; the builder fills unset fields with defaults and the wither
 * methods return copies with one field changed.
 */
package com.zenraren.repository.core.client.http;

import com.zenraren.core.common.http.client.sse.SseClientFactory;

import java.time.Duration;

import lombok.Builder;
import lombok.Value;
import lombok.experimental.Wither;

@Value
@Wither
@Builder
public class ClientSettings {
    /**
     * Defaults apply only when the builder leaves the field unset: 15 seconds here, and the
     * server-sent-events factory's default for the ping.
     */
    @Builder.Default
    Duration serverOnlineMonitorInterval = Duration.ofSeconds(15);
    @Builder.Default
    Duration serverPushPingInterval = Duration.ofSeconds(SseClientFactory.SseClientSettings.getDefaultPingIntervalSeconds());

    public static ClientSettings defaultSettings() {
        return ClientSettings.builder().build();
    }

    /**
     * Sets the ping interval to zero milliseconds and keeps the 15-second monitor default.
     */
    public static ClientSettings defaultSettingsNoServerPushPing() {
        return ClientSettings.builder()
            .serverPushPingInterval(Duration.ofMillis(0))
            .build();
    }

}
