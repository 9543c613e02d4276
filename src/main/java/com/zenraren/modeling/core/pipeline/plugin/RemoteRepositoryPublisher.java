/*
 * Sends model project releases and libraries to a remote repository server through its REST
 * client. publish groups build results by module id and version and sends each group as one
 * createOrUpdateLatest request. The request's response is then mapped back to one BuildStatus per
 * release in that group. handleResponse maps every HTTP response: an unreachable server or a
 * failed request becomes an error, not found becomes empty, and not modified or success becomes a
 * ResponseResource with the updated flag. publishBuild lets statuses from an earlier publisher
 * feed straight into this one.
 */
package com.zenraren.modeling.core.pipeline.plugin;

import com.zenraren.core.common.binary.IBinary;
import com.zenraren.core.common.http.client.FileUpload;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.ResponseStatus;
import com.zenraren.core.common.http.client.authentication.IConnectionProvider;
import com.zenraren.modeling.core.pipeline.BuildStatus;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildResult;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.client.RepositoryRestClientException;
import com.zenraren.repository.core.client.http.ILibraryRepositoryClient;
import com.zenraren.repository.core.client.http.IReleaseRepositoryClient;
import com.zenraren.repository.core.client.http.RepositoryClient;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.Value;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * Transfers model projects to the remote server via the repository client rest api.
 *
 */
public class RemoteRepositoryPublisher implements IReleasePublisher {

    private static final Logger LOG = LogManager.getLogger(RemoteRepositoryPublisher.class);

    /**
     * Shared by every RepositoryClient this publisher creates.
     */
    private IConnectionProvider connection;

    public RemoteRepositoryPublisher(IConnectionProvider connection){
        this.connection = connection;
    }

    /**
     * Builds a fresh client on each call, so release and library uploads never share a client
     * instance.
     */
    private Mono<RepositoryClient> repositoryClient() {
        return Mono.just(new RepositoryClient(connection));
    }

    Mono<IReleaseRepositoryClient> releaseRepositoryClient(){
        return repositoryClient().map(RepositoryClient::releases);
    }

    Mono<ILibraryRepositoryClient> libraryRepositoryClient(){
        return repositoryClient().map(RepositoryClient::libraries);
    }

    /**
     * publish the model project releases to the remote server.
     */
    public Flux<BuildStatus> publishBuild(Flux<BuildStatus> releases){
        // Only model project releases pass the filter; statuses for other artifacts, such as
        // libraries, are dropped before publishing.
        return releases.filter(b -> b.getReleaseArtifact() instanceof IModelProjectRelease)
                .map(BuildStatus::getModelProjectBuildResult)
                .transform(this::publish);
    }

    @Override
    public Flux<BuildStatus> publish(Flux<ModelProjectBuildResult> buildResults) {
        // Grouping means, for example, that three projects built for module m version 1.0 produce
        // a single request carrying all three releases.
        return buildResults.groupBy(buildResult -> ReleaseIdentifier.of(buildResult.getModelProjectRelease().getModuleId(), buildResult.getModelProjectRelease().getVersion()))
                .flatMap(grouped -> {
                    ReleaseIdentifier releaseIdentifier = grouped.key();
                    // A grouped flux can be subscribed only once in Reactor, so the list is
                    // collected here and cached inside uploadRelease.
                    Mono<List<ModelProjectBuildResult>> buildResultsGroup = grouped.collectList();
                    return releaseRepositoryClient().flatMapMany(client -> uploadRelease(releaseIdentifier, buildResultsGroup, client));
                });
    }

    /**
     * Sends one createLibrary request per library. Not modified gives updated false, success gives
     * true, and an error from any library ends the whole returned flux.
     */
    public Flux<BuildStatus> uploadLibraries(Flux<ILibrary> libraries) {
        return libraryRepositoryClient().flatMapMany(client -> {
            return libraries.flatMap(library -> {
                IBinary binary = library.getBinary();
                return Mono.just(client.createLibrary(library, binary.getChecksum()))
                        .flatMap(this::handleResponse)
                        .map(success -> BuildStatus.builder().releaseArtifact(library).updated(success.isUpdated()).build());
            });
        });
    }

    private Flux<BuildStatus> uploadRelease(ReleaseIdentifier identifier, Mono<List<ModelProjectBuildResult>> buildResultsGroup, IReleaseRepositoryClient client) {
        // The cache lets the list be read twice, once to build the request and once to build the
        // statuses, without resubscribing the group.
        Mono<List<ModelProjectBuildResult>> cachedResults = buildResultsGroup.cache();
        // A not-found response or a response without a payload yields no statuses for the whole
        // group. Otherwise each release gets the response's updated flag, and the build result is
        // left unset.
        return cachedResults
                .doOnNext(x -> LOG.debug("Updating release on server {}", identifier))
                .map(results -> client.createOrUpdateLatest(identifier.getModuleId(), identifier.getVersion(),
                        results.stream().map(ModelProjectBuildResult::getModelProjectRelease)
                                .collect(Collectors.toList()), false))
                .doOnNext(response -> LOG.debug("Release update response: {}", response))
                .flatMap(this::handleResponse)
                .filter(resource -> resource.getPayload().isPresent())
                .flatMapMany(resource -> toBuildStatus(cachedResults)
                        .map(status -> BuildStatus.builder().releaseArtifact(status.getReleaseArtifact()).updated(resource.isUpdated()).build()));
    }

    /**
     * Sets updated to true for each release; uploadRelease then replaces that flag with the
     * server's answer.
     */
    private Flux<BuildStatus> toBuildStatus(Mono<List<ModelProjectBuildResult>> cachedResults) {
        return cachedResults.flatMapMany(Flux::fromIterable)
                .map(result -> BuildStatus.builder().releaseArtifact(result.getModelProjectRelease()).updated(true).build());
    }

    /**
     * Reads the whole binary into memory to form the upload body.
     */
    FileUpload toFileUpload(IBinary b) {
        return FileUpload.of(b.readBytes().get(), b.getContentType());
    }

    /**
     * Protected so a subclass can change how responses are handled; an error here propagates
     * through flatMap and stops the calling flux.
     */
    protected <V> Mono<ResponseResource<V>> handleResponse(Response<V> response) {
        if (response.isServerUnreachable()) {
            LOG.info("Server connection is currently offline. Skipping  Operation");
            return Mono.error(() -> RepositoryRestClientException.ofResponse(response));
        }

        LOG.debug("Request returned http status [{}] for resource [{}]", response.getStatus(), response.getHeaders().getLocation());
        // Not found gives an empty Mono, so the callers emit nothing, rather than failing.
        if (response.getStatus() == ResponseStatus.NOT_FOUND) {
            return Mono.empty();
        }
        // Checked before wasRequestSuccess so that an unchanged resource is reported as not
        // updated.
        if(response.getStatus() == ResponseStatus.NOT_MODIFIED){
            return Mono.just(new ResponseResource<>(response.getPayloadOptional(), false));
        }

        if (response.wasRequestSuccess()) {
            return Mono.just(new ResponseResource<>(response.getPayloadOptional(), true));
        } else {
            LOG.warn("Request failed with problem [{}] http status [{}] for resource [{}] ", response.getProblem(), response.getStatus(), response.getHeaders().getLocation());
            return Mono.error(toException(response));
        }
    }

    private <V> RepositoryRestClientException toException(Response<V> response) {
        return RepositoryRestClientException.ofResponse(response);
    }

    /**
     * Pairs the optional response payload with whether the server reported a change.
     */
    @Value
    private final class ResponseResource<V> {
        public ResponseResource(Optional<V> payload, boolean updated) {
            this.payload = payload;
            this.updated = updated;
        }

        private final Optional<V> payload;
        private final boolean updated;
    }
}
