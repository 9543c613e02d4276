/*
 * Expands one node of a dependency tree. It loads the artifact behind a resolved dependency from
 * the library or release read API, then resolves that artifact's declared dependencies through a
 * descriptor resolver. Library coordinates are checked first, then model coordinates. A missing
 * API gives NOT_SUPPORTED, a missing artifact gives NOT_AVAILABLE, and any other coordinate type
 * throws. A successful result carries the descriptor resolution plus a ResolvedArtifact as its
 * resolution data.
 */
package com.zenraren.repository.core.api;

import com.zenraren.dependency.management.api.DependencyResolutionSettings;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.resolution.DefaultDependencyDescriptorResolver;
import com.zenraren.dependency.management.api.resolution.DependencyDescriptorResolutionResult;
import com.zenraren.dependency.management.api.resolution.IDependencyDescriptorResolver;
import com.zenraren.dependency.management.api.resolution.ResolutionStatus;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeNode;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeResolutionResult;
import com.zenraren.dependency.management.api.resolution.tree.IDependencyTreeNodeResolver;
import com.zenraren.repository.core.api.library.ILibraryReadRepository;
import com.zenraren.repository.core.api.library.ILibraryRepositoryReadApi;
import com.zenraren.repository.core.api.library.LibraryRepositoryReadApiAdapter;
import com.zenraren.repository.core.api.release.IReleaseReadRepository;
import com.zenraren.repository.core.api.release.IReleaseRepositoryReadApi;
import com.zenraren.repository.core.api.release.ReleaseRepositoryReadApiAdapter;

import java.util.Collections;
import java.util.function.Predicate;

public class RepositoryDependencyTreeNodeResolver implements IDependencyTreeNodeResolver<Void> {

    /**
     * Either API may be null when the object is built through the read-API constructors.
     * readDependencies then reports NOT_SUPPORTED for that coordinate kind instead of failing.
     */
    private final ILibraryRepositoryReadApi libraries;
    private final IReleaseRepositoryReadApi releases;
    private final IDependencyDescriptorResolver descriptorResolver;

    /**
     * Wraps the raw repositories in their read-API adapters, so both API fields are always
     * non-null after this constructor.
     */
    public RepositoryDependencyTreeNodeResolver(IReleaseReadRepository releases, ILibraryReadRepository libraries, IDependencyDescriptorResolver dependencyDescriptorResolver) {
        this.libraries = new LibraryRepositoryReadApiAdapter(libraries);
        this.releases = new ReleaseRepositoryReadApiAdapter(releases);
        this.descriptorResolver = dependencyDescriptorResolver;
    }

    /**
     * Uses a new DefaultDependencyDescriptorResolver for the descriptor step.
     */
    public RepositoryDependencyTreeNodeResolver(IReleaseReadRepository releases, ILibraryReadRepository libraries) {
        this(releases, libraries, new DefaultDependencyDescriptorResolver());
    }

    /**
     * Stores the given read APIs unchanged, so passing null here disables that artifact kind.
     */
    public RepositoryDependencyTreeNodeResolver(IReleaseRepositoryReadApi releases, ILibraryRepositoryReadApi libraries, IDependencyDescriptorResolver dependencyDescriptorResolver) {
        this.libraries = libraries;
        this.releases = releases;
        this.descriptorResolver = dependencyDescriptorResolver;
    }

    public RepositoryDependencyTreeNodeResolver(IReleaseRepositoryReadApi releases, ILibraryRepositoryReadApi libraries) {
        this(releases, libraries, new DefaultDependencyDescriptorResolver());
    }

    @Override
    @SuppressWarnings("unchecked")
    public DependencyTreeResolutionResult<Void> resolveDependencyTreeNode(DependencyTreeNode<Void> parent, IDependencyResolved dependency, DependencyResolutionSettings settings) {
        // The unchecked cast narrows the wildcard result of readDependencies to Void. The
        // settings' filter is passed down to the descriptor step.
        return (DependencyTreeResolutionResult<Void>) this.readDependencies(dependency, settings.getFilter());
    }

    private DependencyTreeResolutionResult<?> readDependencies(IDependencyResolved dependency, Predicate<IDependency> filter) {
        // A coordinate that reports both library and model is handled as a library, because this
        // check runs first.
        if (dependency.getTypedCoordinate().isLibrary()) {
            if (this.libraries == null) {
                return DependencyTreeResolutionResult.unresolved(dependency, Collections.emptyList(), ResolutionStatus.NOT_SUPPORTED);
            }
            return handleLibrary(dependency, filter);
        }
        if (dependency.getTypedCoordinate().isModel()) {
            if (this.releases == null) {
                // The NOT_SUPPORTED results carry an empty child list, while the NOT_AVAILABLE
                // results in the handlers use the overload without one.
                return DependencyTreeResolutionResult.unresolved(dependency, Collections.emptyList(), ResolutionStatus.NOT_SUPPORTED);
            }
            return handleModelProject(dependency, filter);
        }
        // Reached only when the typed coordinate is neither a library nor a model.
        throw new IllegalStateException("Unknown coordinate type " + dependency.getCoordinate());
    }

    private DependencyTreeResolutionResult<?> handleModelProject(IDependencyResolved dependency, Predicate<IDependency> filter) {
        return this.releases.getModelProject(dependency.getCoordinate())
                .map(modelProject -> {
                    // The descriptor is resolved against the model project's own typed coordinate
                    // and declared dependencies, filtered by the caller's predicate. new
                    // ResolvedArtifact(modelProject) stores no resolved descriptor, because that
                    // constructor takes one only from libraries.
                    DependencyDescriptorResolutionResult dependencyDescriptorResult = this.descriptorResolver.resolveDependencyDescriptor(modelProject.getTypedCoordinate(), modelProject.getDependencies(), filter);
                    return DependencyTreeResolutionResult
                        .resolvedDescriptor(dependency, dependencyDescriptorResult)
                        .withResolutionData(new ResolvedArtifact(modelProject));
                })
                .orElseGet(() -> DependencyTreeResolutionResult.unresolved(dependency, ResolutionStatus.NOT_AVAILABLE));
    }

    private DependencyTreeResolutionResult<?> handleLibrary(IDependencyResolved dependency, Predicate<IDependency> filter) {
        return this.libraries.getLibrary(dependency.getCoordinate())
                .map(library -> {
                    // Here ResolvedArtifact takes library.getDependencies() as its resolved
                    // descriptor and checks that the descriptor's owner matches the library's
                    // coordinate. A mismatch fails that Check while this result is being built.
                    DependencyDescriptorResolutionResult dependencyDescriptorResult = this.descriptorResolver.resolveDependencyDescriptor(library.getTypedCoordinate(), library.getDependencies(), filter);
                    return DependencyTreeResolutionResult
                            .resolvedDescriptor(dependency, dependencyDescriptorResult)
                            .withResolutionData(new ResolvedArtifact(library));
                })
                .orElseGet(() -> DependencyTreeResolutionResult.unresolved(dependency, ResolutionStatus.NOT_AVAILABLE));
    }

    /**
     * Wraps the filter in DependencyResolutionSettings with false as its second value, then
     * delegates to the settings overload.
     */
    @Override
    public DependencyTreeResolutionResult<Void> resolveDependencyTreeNode(DependencyTreeNode<Void> parent, IDependencyResolved dependency, Predicate<IDependency> filter) {
        return this.resolveDependencyTreeNode(parent, dependency, DependencyResolutionSettings.of(filter, false));
    }
}
