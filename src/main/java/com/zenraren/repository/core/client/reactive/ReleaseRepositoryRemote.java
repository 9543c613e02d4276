/*
 * Reads model project releases, release lists and repository events from a remote REST client.
 * Single model projects go through the inherited queryDomainObject workflow. requestValueObject
 * fetches the resource, BinaryMetaExtractor picks the binary and source entries, requestBinary
 * downloads each one, and createDomainObject wraps the data with a lookup into the downloaded map.
 * The release listings run their requests lazily on subscription, behind the base class's offline
 * check, and the full listing repeats its request once after an authentication failure. Adding,
 * deleting and finalization queries throw instead of calling the server.
 */
package com.zenraren.repository.core.client.reactive;

import com.zenraren.core.common.binary.BinaryMeta;
import com.zenraren.core.common.binary.IBinary;
import com.zenraren.core.common.events.IDomainEvent;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.WebClientException;
import com.zenraren.core.common.http.client.authentication.exception.AuthenticationException;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.IRemoteRepository;
import com.zenraren.repository.core.api.RepositoryRequestHint;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.api.release.IReleaseRepository;
import com.zenraren.repository.core.api.release.ModelProjectReleaseState;
import com.zenraren.repository.core.api.release.ModelProjectReleaseValue;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.api.release.ReleaseValue;
import com.zenraren.repository.core.client.http.IReleaseRepositoryClient;
import com.zenraren.repository.core.client.model.release.ModelProjectResource;
import com.zenraren.repository.core.client.model.release.ReleaseResource;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * An {@link IReleaseRepository} implementation that connects to the release REST endpoint.
 */
public class ReleaseRepositoryRemote extends ReactiveRepositoryBase<ModelProjectResource, IModelProjectRelease> implements IReleaseRepository, IRemoteRepository {

    private static final Logger LOG = LogManager.getLogger(ReleaseRepositoryRemote.class);

    /**
     * This field is static because the argument to super(...) cannot refer to instance fields. The
     * extractor holds no state, so all instances share it.
     */
    private static final Function<ModelProjectResource, List<BinaryMeta>> BINARY_META_EXTRACTOR = new BinaryMetaExtractor();
    private final IReleaseRepositoryClient restClient;

    /**
     * Creates a new {@link ReleaseRepositoryRemote}.
     *
     * @param restClient the REST client connecting to the release REST endpoint.
     */
    public ReleaseRepositoryRemote(
            IReleaseRepositoryClient restClient) {
        super(BINARY_META_EXTRACTOR);

        this.restClient = restClient;
    }

    @Override
    public Mono<IModelProjectRelease> getModelProject(Coordinate coordinate, RepositoryRequestHint requestHint) {
        // The result is empty when the server is offline or unreachable, or when it answers 401 or
        // 403. A checksum mismatch retries the whole fetch.
        return queryDomainObject(coordinate, requestHint);
    }

    /**
     * The request runs on subscription but does not pass through handleOfflineState. An
     * unsuccessful status gives an empty stream, and a success emits each model project of the
     * response data.
     */
    public Publisher<ModelProjectReleaseValue> listReleaseModelProjects(ReleaseIdentifier release) {

        return Mono.fromSupplier(() -> this.restClient.readModelProjects(release))
                .flatMap(response -> Mono.justOrEmpty(this.handleResponse(response)))
                .flatMapIterable(e -> e.getData().getModelProjects());
    }

    /**
     * This covariant override lets callers chain the call on ReleaseRepositoryRemote. The cast
     * holds because the base returns this.
     */
    @Override
    public ReleaseRepositoryRemote withChecksumFailedRetry(int nrOfRetries) {
        return (ReleaseRepositoryRemote) super.withChecksumFailedRetry(nrOfRetries);
    }

    @Override
    protected Mono<IModelProjectRelease> createDomainObject(ModelProjectResource modelProject,
            Map<BinaryMeta, IBinary> binaries) {

        // A result is built whenever the binary entry was downloaded, with or without the source.
        // For example, if the source download fails, the map is {B} and a release is still
        // created. A map holding only the source, or nothing at all, gives an empty Mono.
        ModelProjectReleaseValue data = modelProject.getData();

        // if source AND binary is present, create
        if (isSourcePresent(binaries, data) && isBinaryPresent(binaries, data)) {
            return create(modelProject, binaries);
        }

        // Only binary present OK, only source present NOK (cannot really be executed without a binary)
        if (isBinaryPresent(binaries, data)) {
            return create(modelProject, binaries);
        }

        // Something is different to what we have expected
        LOG.warn("Something went wrong while downloading binaries of {}. " +
                "Expected number of binaries does not match actual downloaded: {}", modelProject, binaries);
        // An empty result here also leaves the retry untouched, because only a checksum failure
        // triggers it.
        return Mono.empty();
    }

    /**
     * Use the ModelProjectResource and the binaries to create an IModelProjectRelease
     * 
     * @param modelProject
     *            the resource
     * @param binaries
     *            the map of binaries
     * @return a Mono with the result
     */
    private Mono<IModelProjectRelease> create(ModelProjectResource modelProject, Map<BinaryMeta, IBinary> binaries) {
        // The domain object reads its content lazily through this function, so its lookups see
        // exactly the entries downloaded here.
        return Mono.just(ModelProjectReleaseState.ofValue(modelProject.getData(),
                meta -> binaryProvider(meta, binaries)));
    }

    /**
     * Checks if BinaryMeta is present in the downloaded binaries.
     */
    private boolean isSourcePresent(Map<BinaryMeta, IBinary> binaries, ModelProjectReleaseValue data) {
        // The null check comes before the lookup because the base collects the map with
        // Collectors.toConcurrentMap. A ConcurrentHashMap throws on a null key instead of
        // returning null.
        return data.getSource() != null &&
                binaries.get(data.getSource()) != null;
    }

    /**
     * Checks if BinaryMeta is present in the downloaded binaries.
     */
    private boolean isBinaryPresent(Map<BinaryMeta, IBinary> binaries, ModelProjectReleaseValue data) {
        // The check uses the same null guard as isSourcePresent, for the same reason about null
        // keys.
        return data.getBinary() != null &&
                binaries.get(data.getBinary()) != null;
    }

    private IBinary binaryProvider(BinaryMeta meta, Map<BinaryMeta, IBinary> binaries) {
        // A null meta and a meta that was never downloaded both yield null.
        return meta != null ? binaries.get(meta) : null;
    }

    @Override
    protected Response<InputStream> requestBinary(ModelProjectResource modelProject, BinaryMeta meta,
            RepositoryRequestHint hint) {

        ModelProjectReleaseValue data = modelProject.getData();

        // The binary is checked first, so a meta equal to both entries is read from the binary
        // endpoint.
        if (meta.equals(data.getBinary())) {
            return restClient.readModelProjectBinaryData(data.getCoordinate());
        } else if (data.getSource().equals(meta)) {
            return restClient.readModelProjectSourceData(data.getCoordinate());
        }

        // This is only reached for a meta that matches neither the binary nor the source entry of
        // this resource.
        throw new IllegalStateException("Invalid BinaryMeta to fetch: " + meta);
    }

    @Override
    protected Response<ModelProjectResource> requestValueObject(Coordinate coordinate,
            RepositoryRequestHint requestHint) {
        // Unlike the library repository, only the hint's if-modified-since value is forwarded; a
        // null hint sends null.
        return restClient.readModelProject(coordinate,
                Optional.ofNullable(requestHint).map(RepositoryRequestHint::getIfModifiedSince).orElse(null));
    }

    /**
     * Always throws an {@link UnsupportedOperationException}
     */
    public Mono<IModelProjectRelease> addModelProjectRelease(Mono<IModelProjectRelease> createCommand) {
        throw new UnsupportedOperationException("Not yet supported");
    }

    /**
     * Returns a publisher that is sending events when repository content changes
     */
    public Publisher<IDomainEvent> eventStream() {
        // The stream is returned directly from the client without the offline check.
        return restClient.eventStream();
    }

    public Publisher<ReleaseIdentifier> listReleases() {
        // Deferred since internalListReleases is blocking and needs to be executed on subscription phase.
        return Flux.defer((this::internalListReleases));
    }

    Flux<ReleaseIdentifier> internalListReleases() {
        // Page 0 with Integer.MAX_VALUE as the size asks for every release in one response.
        Supplier<Response<List<ReleaseResource>>> supplier =
                () -> this.restClient.readReleases(0, Integer.MAX_VALUE, null, Optional.empty());

        // The first call runs on subscription, after the offline check. After an authentication
        // failure the request is repeated once; a second failure reaches the subscriber as an error.
        return Mono.fromSupplier(supplier)
                .onErrorResume(WebClientException.class, ex -> authenticationException(ex).isPresent()
                        ? Mono.fromSupplier(supplier)
                        : Mono.<Response<List<ReleaseResource>>>error(ex))
                .transformDeferred(this::handleOfflineState)
                .flatMapMany(this::transform);
    }

    /**
     * The response passes the offline check a second time. A response without a payload emits
     * nothing, and otherwise each resource is reduced to its release identifier.
     */
    private Flux<ReleaseIdentifier> transform(Response<List<ReleaseResource>> response) {
        return Mono.justOrEmpty(response)
                .transformDeferred(this::handleOfflineState)
                .filter(r -> r.getPayload() != null)
                .flatMapIterable(Response::getPayload)
                .map(ReleaseResource::getData)
                .map(ReleaseValue::identifier);
    }

    private static Optional<AuthenticationException> authenticationException(Throwable e) {
        // Nested WebClientException causes are unwrapped recursively. For example,
        // WebClientException(WebClientException(AuthenticationException)) yields that
        // AuthenticationException, while a chain ending in null or any other type yields empty.
        if (e instanceof WebClientException) {
            return authenticationException(e.getCause());
        }
        return Optional.ofNullable(e)
                .filter(AuthenticationException.class::isInstance)
                .map(AuthenticationException.class::cast);
    }

    public void deleteModelProjectRelease(Coordinate coordinate) {
        throw new IllegalStateException("Operation not supported.");
    }

    public Publisher<ReleaseIdentifier> listReleases(String moduleId) {
        // The request runs on subscription behind the offline check. A response without a payload
        // gives an empty stream.
        return Mono.fromSupplier(() -> this.restClient.readAllReleaseVersions(moduleId, false))
                .transformDeferred(this::handleOfflineState)
                .filter(r -> r.getPayload() != null)
                .flatMapIterable(Response::getPayload)
                .map(ReleaseResource::getData)
                .map(ReleaseValue::identifier);
    }

    /**
     * The entries are ordered binary before source, and null entries are skipped. The base drops
     * duplicates with distinct(), and it downloads in parallel only when this list has more than
     * one entry.
     */
    private static class BinaryMetaExtractor implements Function<ModelProjectResource, List<BinaryMeta>> {

        @Override
        public List<BinaryMeta> apply(ModelProjectResource modelProject) {

            final ModelProjectReleaseValue modelProjectValue = modelProject.getData();

            if (modelProjectValue.getBinary() != null && modelProjectValue.getSource() != null) {
                return Arrays.asList(modelProjectValue.getBinary(), modelProjectValue.getSource());
            } else {
                if (modelProjectValue.getBinary() != null) {
                    return Collections.singletonList(modelProjectValue.getBinary());
                }
                if (modelProjectValue.getSource() != null) {
                    return Collections.singletonList(modelProjectValue.getSource());
                }
            }

            return Collections.emptyList();
        }

    }

    /**
     * Remote repository is not supported for this method
     */
    public boolean isFinalized(ReleaseIdentifier releaseIdentifier) {
        // This method throws for every identifier and never queries the server.
        throw new IllegalStateException("Not implemented");
    }
}
