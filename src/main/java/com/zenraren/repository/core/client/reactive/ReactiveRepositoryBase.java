package com.zenraren.repository.core.client.reactive;

import com.zenraren.core.common.binary.Binaries;
import com.zenraren.core.common.binary.BinaryMeta;
import com.zenraren.core.common.binary.IBinary;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.ResponseStatus;
import com.zenraren.core.common.util.Check;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.RepositoryRequestHint;
import com.zenraren.repository.core.client.ChecksumComparisionFailedException;
import com.zenraren.repository.core.client.RepositoryRestClientException;

import java.io.InputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.publisher.Mono;
import reactor.retry.RetryExhaustedException;
import reactor.util.function.Tuple2;
import reactor.util.function.Tuples;
import reactor.util.retry.Retry;

/**
 * Base implementation for reactive remote repositories like
 * {@link LibraryRepositoryRemote}.
 * 
 * 
 * @param <T>
 *            the value object type
 * @param <R>
 *            the domain object type
 */
abstract class ReactiveRepositoryBase<T, R> {

    private static final Logger LOG = LogManager.getLogger(ReactiveRepositoryBase.class);

    // Default time to check again the server for connectivity
    private static final Duration DEFAULT_OFFLINE_REFRESH_INTERVAL = Duration.ofMillis(10000);

    /**
     * Shared by every instance of every subclass, so one repository seeing the server as
     * unreachable makes all of them skip requests until the cached check renews.
     */
    private static final AtomicBoolean SERVER_ONLINE = new AtomicBoolean(true);
    private final Function<T, List<BinaryMeta>> binaryMetaExtractor;
    /**
     * Cached view of SERVER_ONLINE built in the constructor; reads within one cache period reuse
     * the same value instead of re-running the check.
     */
    private Mono<AtomicBoolean> doCallServer;

    private Mono<Boolean> offline = Mono.just(Boolean.FALSE);

    // Checksum retry
    private Retry checksumRetry;

    ReactiveRepositoryBase(Function<T, List<BinaryMeta>> binaryMetaExtractor) {
        // Runs before binaryMetaExtractor is assigned, so withChecksumFailedRetry must not use
        // fields set later in this constructor; subclasses overriding it see their own fields
        // still unset here.
        withChecksumFailedRetry(2);
        this.binaryMetaExtractor = binaryMetaExtractor;
        this.initServerOfflineStatusCaching();
    }

    private boolean isUnauthorized(Throwable e) {
        // Only a RepositoryRestClientException, thrown directly or as the immediate cause, is
        // inspected; deeper causes count as not unauthorized.
        RepositoryRestClientException restEx = this.getRepoException(e);
        if (restEx != null) {
            ResponseStatus responseStatus = ResponseStatus.valueOf(restEx.getProblem().getStatus());
            boolean unauthorized = (responseStatus == ResponseStatus.UNAUTHORIZED || responseStatus == ResponseStatus.FORBIDDEN);
            LOG.info("{} status accessing. Problem: {}", responseStatus, restEx.getProblem());
            return unauthorized;
        } else {
            return false;
        }
    }

    private RepositoryRestClientException getRepoException(Throwable e) {
        RepositoryRestClientException restEx = null;
        if (e instanceof RepositoryRestClientException) {
            restEx = (RepositoryRestClientException) e;
        }
        // The cause wins over the exception itself when both are RepositoryRestClientException.
        if (e.getCause() instanceof RepositoryRestClientException) {
            restEx = (RepositoryRestClientException) e.getCause();
        }
        return restEx;
    }

    /**
     * Execute a request to the endpoint for the value object .
     * 
     * @param coordinate
     *            the coordinate
     * @param requestHint
     *            the request hint
     * @return the response with the resource
     */
    protected abstract Response<T> requestValueObject(Coordinate coordinate, RepositoryRequestHint requestHint);

    /**
     * Execute a request to the endpoint for the binary data .
     * 
     * @param valueObject
     *            the resource
     * @param meta
     *            the binary meta to read (source or binary)
     * @param requestHint
     *            the optional hint
     * @return the response with an input stream
     */
    protected abstract Response<InputStream> requestBinary(T valueObject, BinaryMeta meta, RepositoryRequestHint requestHint);

    protected abstract Mono<R> createDomainObject(T valueObject, Map<BinaryMeta, IBinary> binaries);

    /**
     * The generic workflow doing the following: <br>
     * 1. The value object is read with a GET request on the endpoint <br>
     * 2. When getting a value object, start fetching the binaries using the endpoint <br>
     * 3. When value object and all binaries have been successfully read, create the domain object <br>
     * eventually with the binaries instead of the binary references
     * 
     * @param coordinate
     *            the coordinate
     * @param requestHint
     *            the request hint
     * @return the mono of the result or Mono.empty() if access is unauthorized or forbidden
     */
    protected Mono<R> queryDomainObject(Coordinate coordinate, RepositoryRequestHint requestHint) {
        Mono<T> remoteValueObject = this.readRemoteResource(coordinate, requestHint);

        // zipWhen runs the binary fetch only after the value object arrives; an empty value object
        // skips it and the result is empty. createDomainObject returns a Mono, so flatMap unwraps
        // the nested Mono.
        Mono<R> fetchValueObjectAndBinaries = remoteValueObject.zipWhen(valueObject -> this.fetchBinariesOfDto(coordinate,
                valueObject,
                requestHint),
                this::createDomainObject)
                .flatMap(e -> e);

        if (this.getChecksumRetry() != null) {
            // Retrying resubscribes the whole chain, so the value object is read again along with
            // the binaries, not just the binary that failed its checksum.
            fetchValueObjectAndBinaries = fetchValueObjectAndBinaries.retryWhen(this.getChecksumRetry());
        }

        // Unwrapping RetryExhaustedException lets callers see the last
        // ChecksumComparisionFailedException. The unauthorized check runs after this so a wrapped
        // 401 or 403 is still found.
        return fetchValueObjectAndBinaries.onErrorMap(e -> (e instanceof RetryExhaustedException) ? e.getCause() : e)
                .onErrorResume(e -> isUnauthorized(e) ? Mono.empty() : Mono.error(e));
    }

    /**
     * Request the value object from the remote server (e.g. a library or model project resource),
     * 
     * @param coordinate
     *            the coordinate
     * @param repositoryRequestHint
     *            the optional hint
     * @return a Mono with a response containing the remote value object, or error
     */
    protected Mono<T> readRemoteResource(Coordinate coordinate, RepositoryRequestHint repositoryRequestHint) {

        Mono<Response<T>> httpRequestForValueObject = Mono
                .fromSupplier(() -> this.requestValueObject(coordinate, repositoryRequestHint));
        // transformDeferred wraps the request per subscription, so the offline check is made each
        // time and the supplier is not called while offline.
        return httpRequestForValueObject.flatMap(this::handleEndpointReachableStatusForResponse)
                .transformDeferred(this::handleOfflineState)
                .filter(r -> !r.isServerUnreachable())
                .flatMap(r -> Mono.justOrEmpty(this.handleResponse(r)));

    }

    /**
     * Fetch the binaries of the given value object.
     * 
     * @param coordinate
     *            the coordinate
     * @param valueObject
     *            the value object
     * @param requestHint
     *            the optional hint
     * @return a Mono with a map of binaries, indexed by their binary meta.
     */
    protected Mono<Map<BinaryMeta, IBinary>> fetchBinariesOfDto(Coordinate coordinate, T valueObject,
            RepositoryRequestHint requestHint) {

        // Computed once at assembly, while the fetch itself runs only on subscription and again on
        // each retry.
        List<BinaryMeta> binariesToFetch = binaryMetaExtractor.apply(valueObject);

        return Mono.fromSupplier(() -> {

            // distinct guards against the same meta listed twice, which would clash as duplicate
            // map keys. Parallel streaming only pays off with at least two requests.
            Stream<BinaryMeta> stream = binariesToFetch.stream().distinct();
            if (binariesToFetch.size() > 1) {
                stream = stream.parallel();
            }

            return stream.map(meta -> {
                // 1. request binary stream
                final Response<InputStream> requestBinary = this.requestBinary(valueObject, meta, requestHint);
                Check.that(requestBinary != null, "binary response for meta %s", meta);
                return Tuples.of(meta, requestBinary);
            })
                    .map(this::handleResponseTuple)
                    .filter(Optional::isPresent)
                    .map(Optional::get)
                    .map(result -> this.readBinaryInputStreamInMemory(coordinate, result))
                    .collect(Collectors.toConcurrentMap(Tuple2::getT1, Tuple2::getT2));
        });
    }

    private Tuple2<BinaryMeta, IBinary> readBinaryInputStreamInMemory(Coordinate coordinate,
            Tuple2<BinaryMeta, InputStream> result) {

        return result.mapT2(is -> {

            BinaryMeta expectedBinaryMeta = result.getT1();

            // 2. fetch binary data
            final IBinary binary = Binaries.forInputStreamToBytes(result.getT2(),
                    expectedBinaryMeta.getMediaType().toValue(), true);

            // 3. verify checksum
            this.verifyChecksum(coordinate, binary, expectedBinaryMeta);

            return binary;
        });
    }

    /**
     * Sets the retry for {@link ChecksumComparisionFailedException}
     * 
     * @param nrOfRetries
     *            the number of retries. If zero, no retry, must be less than 10
     */
    protected ReactiveRepositoryBase<T, R> withChecksumFailedRetry(int nrOfRetries) {

        // Any value below 10 passes, including negatives, which behave like zero.
        Check.that(nrOfRetries < 10, "nrOfRetries must be < 10");

        // With zero or less, an earlier retry is kept rather than cleared, since this never resets
        // checksumRetry.
        if (nrOfRetries > 0) {
            this.checksumRetry = Retry
                    .withThrowable(
                            reactor.retry.Retry.onlyIf(
                                    retryContext -> retryContext.exception() instanceof ChecksumComparisionFailedException)
                                    .retryMax(nrOfRetries));
        }

        return this;
    }

    protected Retry getChecksumRetry() {
        return this.checksumRetry;
    }

    protected <V> Optional<V> handleResponse(Response<V> response) {
        // An unreachable response is treated like success and returns its payload, usually empty,
        // without a warning.
        if (response.isServerUnreachable() || response.wasRequestSuccess()) {
            LOG.debug("Request returned http status [{}] for resource [{}]",
                    response.getStatus(), response.getHeaders().getLocation());
            return response.getPayloadOptional();
        }

        LOG.warn("Request returned http status [{}] for resource [{}]",
                response.getStatus(), response.getHeaders().getLocation());
        return Optional.empty();
    }

    /**
     * Gets the default duration for the cached server offline check
     * 
     * @return the default duration
     */
    protected Duration getDefaultOfflineStatusCacheDuration() {
        return ReactiveRepositoryBase.DEFAULT_OFFLINE_REFRESH_INTERVAL;
    }

    // Create a mono caching SERVER_ONLINE status. The cache is renewed every default DEFAULT_OFFLINE_REFRESH_INTERVAL
    private void initServerOfflineStatusCaching() {
        // The mapping runs at most once per cache period. It logs if the flag was false and then
        // resets it to true, so after the period ends the next request tries the server again.
        // Example: after an outage, calls are skipped for up to 10000 ms, then one request goes
        // out.
        this.doCallServer = Mono.just(ReactiveRepositoryBase.SERVER_ONLINE)
                .doOnNext(callEndpoint -> {
                    if (!callEndpoint.get()) {
                        LOG.debug("Remote client connection is offline. Skip calling for at least {}ms",
                                this.getDefaultOfflineStatusCacheDuration().toMillis());
                    }
                    callEndpoint.set(true);
                })
                .cache(this.getDefaultOfflineStatusCacheDuration());
    }

    /**
     * Combines the offline and server status cache logic. If both states (offline and server offline) allow requesting the server, execute the input, else return a
     * server unreachable response
     * 
     * @param input
     *            the request to execute
     * @param <Y>
     *            the payload type
     * @return the input or a Mono with a server unreachable response
     */
    protected <Y> Mono<Response<Y>> handleOfflineState(Mono<Response<Y>> input) {
        // A null-free but empty offline Mono counts as online.
        return this.offline.defaultIfEmpty(Boolean.FALSE)
                .zipWith(this.doCallServer)
                .flatMap(offlineAndCallServer -> {
                    // Calls the server only when not marked offline by the caller and the cached
                    // server flag is true; otherwise answers as unreachable without a request.
                    if (!offlineAndCallServer.getT1() && offlineAndCallServer.getT2().get()) {
                        return input;
                    } else {
                        return Mono.just(Response.serverUnreachable());
                    }
                });
    }

    /**
     * Handle the status of the given request. If the response indicates that the server cannot be reached at all, the SERVER_ONLINE status is set to false and an
     * empty Mono is returned, otherwise it is set to true.
     * 
     * @param v
     *            the endpoint's response
     * @return the response
     */
    protected final Mono<Response<T>> handleEndpointReachableStatusForResponse(Response<T> v) {
        if (v.isServerUnreachable()) {
            // Marks every repository offline; the effect lasts until the cached check in
            // doCallServer renews.
            ReactiveRepositoryBase.SERVER_ONLINE.set(false);
            return Mono.empty();
        } else {
            ReactiveRepositoryBase.SERVER_ONLINE.set(true);
            return Mono.just(v);
        }
    }

    private void verifyChecksum(Coordinate coordinate, IBinary fetchedRemoteBinary, BinaryMeta expectedBinaryMeta) {
        LOG.debug("Verifying checksum {}:{}", fetchedRemoteBinary, coordinate);
        if (!fetchedRemoteBinary.equalsChecksum(expectedBinaryMeta.getChecksum())) {
            throw ChecksumComparisionFailedException.comparisonFailed(
                    coordinate,
                    expectedBinaryMeta.getChecksum(),
                    fetchedRemoteBinary.getChecksum());
        }
    }

    /**
     * Handle the status of the given response tuple. If the server cannot be reached, return empty, otherwise handle the response like before
     * 
     * @param response
     *            the tuple (binary meta and response)
     * @param <K>
     *            the key type
     * @param <V>
     *            the payload type
     * @return the optional tuple
     */
    private <K, V> Optional<Tuple2<K, V>> handleResponseTuple(Tuple2<K, Response<V>> response) {
        Response<V> serverResponse = response.getT2();
        if (serverResponse.isServerUnreachable()) {
            LOG.debug("Server offline - returning empty mono");
            return Optional.empty();
        }
        return this.handleResponse(response.getT2()).map(v -> Tuples.of(response.getT1(), v));
    }

    public void setOffline(Mono<Boolean> offline) {
        // A null argument restores the default of online.
        this.offline = offline != null ? offline : Mono.just(Boolean.FALSE);
    }

}
