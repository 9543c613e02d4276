/*
 * Declares the calls a client makes against the library part of the repository: paged listing,
 * statistics, reading one library, its binary, source and descriptor data, its dependencies in
 * three forms, and creating, overwriting or deleting it. Every call returns a Response wrapper
 * rather than throwing for server errors at this level. The default methods only forward to the
 * full readLibrary overload, so implementations supply just that one.
 */
package com.zenraren.repository.core.client.http;

import com.zenraren.core.common.http.client.FileUpload;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeNodeValue;
import com.zenraren.repository.core.api.library.ILibrary;
import com.zenraren.repository.core.client.model.library.LibrariesStatistics;
import com.zenraren.repository.core.client.model.library.LibraryResource;

import java.io.InputStream;
import java.time.Instant;
import java.util.List;
import java.util.Optional;

public interface ILibraryRepositoryClient {

    /**
     * Paged read: skip and limit pick the window, sort names the ordering and the filter may be
     * absent.
     */
    Response<List<LibraryResource>> readLibraries(int skip, int limit, String sort, Optional<String> filter);

    /**
     * Passes null for both the modification time and the binary-metadata flag, so the
     * implementation alone decides what an unset value means.
     */
    default Response<LibraryResource> readLibrary(final Coordinate coordinate) {
        return this.readLibrary(coordinate, null, null);
    }

    /**
     * @deprecated use {@link #readLibrary(Coordinate, Instant, Boolean)} instead.
     */
    @Deprecated
    default Response<LibraryResource> readLibrary(final Coordinate coordinate, final Instant ifModifiedSince) {
        // Unlike the single-argument overload, this forwards false rather than null for the
        // binary-metadata flag.
        return this.readLibrary(coordinate, ifModifiedSince, false);
    }

    Response<LibraryResource> readLibrary(Coordinate coordinate, Instant ifModifiedSince, Boolean includeBinaryMetadata);

    Response<LibrariesStatistics> readStatistics();

    /**
     * Export (stream) the library as an archive.
     */
    Response<InputStream> exportLibraryArchive(Coordinate coordinate);

    Response<InputStream> readLibraryBinaryData(final Coordinate coordinate);

    /**
     * The classifier selects a variant of the binary; the one-argument overload gives no
     * classifier.
     */
    Response<InputStream> readLibraryBinaryData(final Coordinate coordinate, String classifier);

    Response<InputStream> readLibrarySourceData(final Coordinate coordinate, String classifier);

    /**
     * Three views of dependencies: the direct list, a distinct list, and the transitive result as
     * a tree.
     */
    Response<List<IDependencyResolved>> readLibraryDependencies(final Coordinate coordinate);

    Response<List<IDependencyResolved>> readLibraryDependenciesDistinct(final Coordinate coordinate);

    Response<DependencyTreeNodeValue> readLibraryDependenciesTransitive(final Coordinate coordinate);

    Response<InputStream> readLibraryDependencyDescriptorData(final Coordinate coordinate);

    /**
     * Create overloads take either uploaded files with optional sources or a model object, each
     * with or without a release label; overwriteLibrary mirrors the labelled forms for an existing
     * coordinate.
     */
    Response<LibraryResource> createLibrary(Coordinate coordinate, FileUpload bytes, Optional<FileUpload> sources);

    Response<LibraryResource> createLibrary(Coordinate coordinate, FileUpload bytes, Optional<FileUpload> sources, String releaseLabel);

    Response<LibraryResource> createLibrary(ILibrary modelProject);

    Response<LibraryResource> createLibrary(ILibrary modelProject, String releaseLabel);

    Response<LibraryResource> overwriteLibrary(Coordinate coordinate, FileUpload bytes, Optional<FileUpload> sources, String releaseLabel);

    Response<LibraryResource> overwriteLibrary(ILibrary modelProject, String releaseLabel);

    Response<Void> deleteLibrary(final Coordinate coordinate);
}
