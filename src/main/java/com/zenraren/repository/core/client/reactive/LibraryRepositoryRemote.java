/*
 * Reads one library by coordinate from a remote REST client and turns it into a domain library
 * that carries its downloaded content. The inherited queryDomainObject workflow drives the class
 * through four hooks. requestValueObject fetches the resource. BinaryMetaExtractor lists the
 * binary and source entries to download. requestBinary sends each entry to the matching client
 * call, and createDomainObject builds a LibraryState from the resource data and the downloaded
 * map. Adding and listing libraries throw instead of calling the server.
 */
package com.zenraren.repository.core.client.reactive;

import com.zenraren.core.common.binary.BinaryMeta;
import com.zenraren.core.common.binary.IBinary;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.IRemoteRepository;
import com.zenraren.repository.core.api.RepositoryRequestHint;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.api.library.ILibraryRepository;
import com.zenraren.repository.core.api.library.LibraryState;
import com.zenraren.repository.core.api.library.LibraryValue;
import com.zenraren.repository.core.client.http.ILibraryRepositoryClient;
import com.zenraren.repository.core.client.model.library.LibraryResource;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.reactivestreams.Publisher;

import reactor.core.publisher.Mono;

/**
 * A {@link ILibraryRepository} implementation that connects to the library REST endpoint.
 */
public class LibraryRepositoryRemote extends ReactiveRepositoryBase<LibraryResource, com.zenraren.repository.core.api.library.ILibrary> implements
        com.zenraren.repository.core.api.library.ILibraryRepository, IRemoteRepository {

    private static final Logger LOG = LogManager.getLogger(LibraryRepositoryRemote.class);
    private final ILibraryRepositoryClient restClient;

    /**
     * Creates a new LibraryRepositoryRemote.
     *
     * @param restClient the REST client connecting to the library REST endpoint.
     */
    public LibraryRepositoryRemote(ILibraryRepositoryClient restClient) {
        // The base constructor stores the extractor and also calls withChecksumFailedRetry(2),
        // which dispatches to the override below; that override casts safely because the base
        // returns this.
        super(new BinaryMetaExtractor());
        this.restClient = restClient;
    }

    /**
     * {@inheritDoc}
     *
     * @return the library with the given coordinate or an empty {@link Mono} if the library does not exist.
     */
    @Override
    public Mono<com.zenraren.repository.core.api.library.ILibrary> getLibrary(Coordinate coordinate, RepositoryRequestHint requestHint) {
        // The Mono also completes empty when the server is offline or unreachable, or when it
        // answers 401 or 403. A checksum mismatch re-runs the whole fetch, including the resource
        // request.
        return queryDomainObject(coordinate, requestHint);
    }

    /**
     * Always throws a {@link UnsupportedOperationException}
     *
     * @throws UnsupportedOperationException this repository does not support adding libraries.
     */
    public Publisher<com.zenraren.repository.core.api.library.ILibrary> addLibrary(Publisher<? extends ILibrary> create) {
        throw new UnsupportedOperationException("Not supported.");
    }

    /**
     * This covariant override lets callers chain the call on the concrete type. The base rejects
     * counts of 10 or more and installs a retry only for a positive count.
     */
    @Override
    public LibraryRepositoryRemote withChecksumFailedRetry(int nrOfRetries) {
        return (LibraryRepositoryRemote) super.withChecksumFailedRetry(nrOfRetries);
    }

    @Override
    protected Mono<com.zenraren.repository.core.api.library.ILibrary> createDomainObject(LibraryResource library, Map<BinaryMeta, IBinary> binary) {
        // The map is empty when the resource names neither a binary nor a source, or when every
        // download was unsuccessful and filtered out by the base.
        if (binary.isEmpty()) {
            LOG.warn("Something went wrong while downloading binary of {}. Expected binary to be present: {}",
                    library, binary);
            return Mono.empty();
        }

        // Both lookups read the same downloaded map, so a meta that was not downloaded yields null
        // rather than an error.
        return Mono.just(LibraryState.ofValue(library.getData(),
                binary::get, binary::get));
    }

    @Override
    protected Response<InputStream> requestBinary(LibraryResource lib, BinaryMeta meta, RepositoryRequestHint hint) {
        LibraryValue data = lib.getData();

        // The binary is compared first, so a resource whose binary and source metas are equal is
        // served from the binary endpoint.
        if (meta.equals(data.getBinary())) {
            return restClient.readLibraryBinaryData(lib.getData().getCoordinate());
        } else if (data.getSource().equals(meta)) {
            return restClient.readLibrarySourceData(lib.getData().getCoordinate(), null);
        }

        // This is only reached for a meta that matches neither entry of the resource.
        throw new IllegalStateException("Invalid BinaryMeta to fetch: " + meta);
    }

    @Override
    protected Response<LibraryResource> requestValueObject(Coordinate coordinate, RepositoryRequestHint requestHint) {
        // The hint may be null. In that case both the if-modified-since value and the
        // external-snapshot flag are sent as null.
        Optional<RepositoryRequestHint> hint = Optional.ofNullable(requestHint);
        return restClient.readLibrary(coordinate,
                hint.map(RepositoryRequestHint::getIfModifiedSince).orElse(null),
                hint.map(RepositoryRequestHint::getIsUpdateExternalSnapshots).map(Boolean::booleanValue).orElse(null));
    }

	public Publisher<Coordinate> listLibraries() {
		throw new IllegalStateException("Not yet implemented for remote repository");
	}

    /**
     * The entries are ordered binary before source, and null entries are left out. For example,
     * binary B with no source gives [B], and neither gives an empty list, which createDomainObject
     * turns into an empty result.
     */
    private static class BinaryMetaExtractor implements Function<LibraryResource, List<BinaryMeta>> {

        @Override
        public List<BinaryMeta> apply(LibraryResource lib) {
            final LibraryValue libValue = lib.getData();

            if (libValue.getBinary() != null && libValue.getSource() != null) {
                return Arrays.asList(libValue.getBinary(), libValue.getSource());
            } else {
                if (libValue.getBinary() != null) {
                    return Collections.singletonList(libValue.getBinary());
                }
                if (libValue.getSource() != null) {
                    return Collections.singletonList(libValue.getSource());
                }
            }

            return Collections.emptyList();
        }
    }
}
