/*
 * Opens a server-sent-event stream against the connection provider's base URL, turns each text
 * event into the requested payload type and hands it to the caller's consumer. The constructor
 * builds one Netty-backed WebClient that is reused for every connect call. connect picks a stream
 * with or without keep-alive pings, then drops events that fail to convert and retries failed
 * streams with backoff, refreshing authentication before each retry. The one piece of shared
 * mutable state is latestPingTimestamp, which the ping path overwrites whenever a ping event
 * parses and which getLatestPingTimestamp reads.
 */
package com.zenraren.core.common.http.client.sse.webflux;

import org.springframework.http.HttpHeaders;
import org.springframework.http.client.reactive.ReactorClientHttpConnector;
import org.springframework.web.reactive.function.client.WebClient;
import org.springframework.web.util.UriComponentsBuilder;
import reactor.netty.http.client.HttpClient;

import com.zenraren.core.common.annotations.InternalApi;
import com.zenraren.core.common.http.client.HttpClientObjectMapperFactory;
import com.zenraren.core.common.http.client.authentication.IConnectionProvider;
import com.zenraren.core.common.http.client.sse.ISseClient;
import com.zenraren.core.common.http.client.sse.SseClientFactory;
import com.zenraren.core.common.util.ExceptionUtil;
import com.zenraren.core.webflux.webclient.HttpClientFactory;
import com.zenraren.core.webflux.webclient.SslSupport;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.Closeable;
import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.Optional;
import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.Disposable;
import reactor.core.publisher.Flux;
import reactor.util.retry.Retry;

@InternalApi
public class WebfluxSseClient<T> implements ISseClient<T> {

    private static final Logger log = LogManager.getLogger(WebfluxSseClient.class);
    private final WebClient webClient;
    private final IConnectionProvider connectionProvider;
    private final long pingIntervalSeconds;
    /**
     * Starts at construction time and changes only when a ping event's timestamp parses, so
     * without pings it keeps that initial value.
     */
    private Instant latestPingTimestamp = Instant.now();

    public WebfluxSseClient(IConnectionProvider connectionProvider) {
        // Keep-alive pings are off here (interval 0), which selects fluxWithoutPingSupport in
        // connect; the system-property default applies only when settings are passed explicitly.
        this(connectionProvider, SseClientFactory.SseClientSettings.noKeepAlivePing());
    }

    public WebfluxSseClient(IConnectionProvider connectionProvider, SseClientFactory.SseClientSettings settings) {
        this.pingIntervalSeconds = settings.getPingIntervalSeconds();
        this.connectionProvider = connectionProvider;
        HttpClient nettyHttpClient = HttpClientFactory.createNettyClient(SslSupport.PROVIDER.get(), SslSupport.DEFAULT_CONNECTION_TIMEOUT, WebfluxSseClient::logConnected);
        this.webClient = WebClient.builder().clientConnector(new ReactorClientHttpConnector(nettyHttpClient))
                .build();
    }

    public Instant getLatestPingTimestamp() {
        return this.latestPingTimestamp;
    }

    /**
     * Logs only when the connection callback reports true; false is silently ignored.
     */
    private static void logConnected(Boolean connected) {
        Optional.of(connected)
                .filter(Boolean::booleanValue)
                .ifPresent(x -> log.debug("Socket connection to SSE EventStream established."));
    }

    @Override
    public Closeable connect(final String endpoint, Class<T> payloadType, Consumer<T> event, Predicate<Throwable> errorCallback) {
        final Optional<String> baseUrl = connectionProvider.getBaseUrl();
        // Without a base URL no request is made and null is returned instead of a Closeable, so
        // callers must allow for a null result.
        if (!baseUrl.isPresent()) {
            return null;
        }

        // The endpoint is appended as-is with no separator added, so base "B" and endpoint
        // "/events" give "B/events".
        UriComponentsBuilder uriComponentsBuilder = UriComponentsBuilder.fromUriString(baseUrl.get() + endpoint);

        final Flux<String> serverEvents;

        if (pingIntervalSeconds > 0) {
            // append this for keeping the stream alive
            uriComponentsBuilder = uriComponentsBuilder.queryParam(ISseClient.PING_INTERVAL_PARAMETER_NAME, pingIntervalSeconds);
            serverEvents = fluxWithPingSupport(uriComponentsBuilder.build().toUriString(), endpoint);
        } else {
            serverEvents = fluxWithoutPingSupport(uriComponentsBuilder.build().toUriString(), endpoint);
        }

        // Failed conversions become empty Optionals and are filtered out, so they never error the
        // stream. Errors that get past the inner stream's own single retry, including any
        // exception thrown by the consumer, reach retryWhen. It retries without a practical limit,
        // backing off exponentially from 5 seconds, but only while errorCallback returns true;
        // otherwise the error ends the subscription.
        Disposable subscribedEvents = serverEvents
                .doOnNext(this::debugLogEvent)
                .map(payload -> convertPayload(endpoint, payload, payloadType))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .doOnNext(event)
                .retryWhen(Retry
                        .backoff(Integer.MAX_VALUE, Duration.ofSeconds(5))
                        .doBeforeRetry((s) -> {
                            log.debug("Refreshing authentication");
                            this.connectionProvider.forceRefresh();
                        })
                        .filter(errorCallback))
                .subscribe();

        // Closing the returned Closeable disposes the subscription, which cancels the HTTP stream
        // and any pending retry.
        return subscribedEvents::dispose;
    }

    private Flux<String> fluxWithPingSupport(String url, String endpoint) {
        // The Authorization header is set only when the provider yields a value; otherwise the
        // request goes out without one.
        return webClient.get()
                .uri(url)
                .headers(headers -> connectionProvider.provideAuthorizationHeaderValue().ifPresent(authorizationHeaderValue -> headers.set(HttpHeaders.AUTHORIZATION, authorizationHeaderValue)))
                .retrieve()
                .bodyToFlux(String.class)
                .timeout(Duration.ofSeconds(pingIntervalSeconds * 2)) // we expect in-time backend pings, otherwise a new sse request is started
                .filter(ping -> logAndFilterPingEvent(ping, endpoint))
                .doOnError(e -> logConnectionError(endpoint, e))
                .retry(1)
                .repeat() // we repeat the flux here so we do not rely on server keep-alive functionality
                .doOnComplete(() -> connectionClosed(endpoint));
    }

    private Flux<String> fluxWithoutPingSupport(String url, String endpoint) {
        // Same request as the ping variant but without the timeout or ping filtering, so a silent
        // stream is kept open indefinitely.
        return webClient.get()
                .uri(url)
                .headers(headers -> connectionProvider.provideAuthorizationHeaderValue().ifPresent(authorizationHeaderValue -> headers.set(HttpHeaders.AUTHORIZATION, authorizationHeaderValue)))
                .retrieve()
                .bodyToFlux(String.class)
                .doOnError(e -> logConnectionError(endpoint, e))
                .retry(1)
                .repeat() // we repeat the flux here so we do not rely on server "keep-alive" functionality
                .doOnComplete(() -> connectionClosed(endpoint));
    }

    private boolean logAndFilterPingEvent(String event, String endpoint) {
        // Detection is a plain substring check on the raw event text, so any event containing the
        // quoted key is treated as a ping and dropped from the stream.
        if (event.contains("\"zenrarenSsePingTimestamp\"")) {
            log.debug("Received ping event for endpoint {}", endpoint);
            getInstantFromPingEvent(event);
            return false;
        } else {
            return true;
        }
    }

    private void getInstantFromPingEvent(String pingEvent) {
        // Expects JSON like {"zenrarenSsePingTimestamp":"2000-01-01T00:00:00Z"}; the text after the
        // first quote-colon-quote, minus its last two characters, is the timestamp.
        String[] eventSplitArray = pingEvent.split("\":\"");
        // Initialised up front so the parse-failure branch can log whatever text was extracted.
        String instantString = "";
        try {
            // Splitting the sample on quote-colon-quote leaves the date followed by a quote and a
            // closing brace, and cutting the last two characters removes those. Text with no
            // separator has no second element and is caught as IndexOutOfBounds, leaving the
            // timestamp unchanged.
            instantString = eventSplitArray[1].substring(0, eventSplitArray[1].length() - 2);
            latestPingTimestamp = Instant.parse(instantString);
        } catch (IndexOutOfBoundsException e) {
            log.warn("Ping event string not as expected");
        } catch (DateTimeParseException e) {
            log.warn("Cannot parse Instant from: {}", instantString);
        }
    }

    /**
     * Converts the payload to the {@code payloadType} provided, filtering out parsing errors
     *
     * @param endpoint    the payload was retrieved from
     * @param payload     retrieved from the sse endpoint
     * @param payloadType to parse the payload to
     * @param <T>         target type
     * @return {@link Optional#empty()} if conversion is not possible, {@link Optional} otherwise
     */
    static <T> Optional<T> convertPayload(String endpoint, String payload, Class<T> payloadType) {

        try {
            // True for String and for supertypes such as Object or CharSequence, so those targets
            // receive the raw event text without JSON parsing.
            if (payloadType.isAssignableFrom(String.class)) {
                return Optional.of((T) payload);
            }
            // JSON errors are logged and turned into an empty result, so a malformed event is
            // skipped rather than ending the stream.
            return Optional.of(HttpClientObjectMapperFactory.getObjectMapper().readValue(payload, payloadType));
        } catch (JsonProcessingException e) {
            log.warn("Could not convert payload {} to type {} for endpoint {}. Message: {}", payload, payloadType, endpoint, e.getMessage());
            return Optional.empty();
        }
    }

    private void connectionClosed(String url) {
        log.info("SSE Event Stream closed to {}. Real-time updates won't function.", url);
    }

    private void debugLogEvent(Object event) {
        log.debug("Retrieved SSE event {}", event);
    }

    private void logConnectionError(String endpoint, Throwable error) {
        // Falls back to the error itself when no root cause is found, so the checks below always
        // have a value.
        Throwable cause = ExceptionUtil.findRootCause(error);
        if (cause == null) {
            cause = error;
        }

        // unspecific message for timeouts
        if (cause instanceof TimeoutException) {
            log.info("Did not received any events from {} for {} seconds, reconnecting",
                    endpoint, (pingIntervalSeconds * 2));
            return;
        }
        if (cause instanceof IOException) {
            // Connection failures log at debug level only and use the outer error's message, not
            // the root cause's.
            log.debug("Cannot connect to {}. Cause: {}", endpoint, error.getMessage());
        } else {
            log.info("Error while connecting to SSE EventStream: {}:{}", cause.getClass().getSimpleName(), cause.getMessage());
        }
        // Reached for every error except timeouts, which return early before the stack trace is
        // logged.
        log.debug("Stacktrace", error);
    }
}
