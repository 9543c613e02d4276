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

/**
 * Implementation of {@link IDependencyTreeNodeResolver} reading models and libraries from the repository.
 *
 */
public class RepositoryDependencyTreeNodeResolver implements IDependencyTreeNodeResolver<Void> {

	private final ILibraryRepositoryReadApi libraries;
	private final IReleaseRepositoryReadApi releases;
	private final IDependencyDescriptorResolver descriptorResolver;

	/**
	 * @param releases                     The repository providing the model projects.
	 * @param libraries                    The repository providing the libraries.
	 * @param dependencyDescriptorResolver The resolver for the dependency descriptors.
	 */
	public RepositoryDependencyTreeNodeResolver(
			IReleaseReadRepository releases,
			ILibraryReadRepository libraries,
			IDependencyDescriptorResolver dependencyDescriptorResolver) {
		// The repository-based constructors always wrap their arguments in adapters, so both read
		// APIs are non-null on this path and every coordinate type is supported.
		this.libraries = new LibraryRepositoryReadApiAdapter(libraries);
		this.releases = new ReleaseRepositoryReadApiAdapter(releases);
		this.descriptorResolver = dependencyDescriptorResolver;
	}
    
	/**
	 * @param releases                     The repository providing the model projects.
	 * @param libraries                    The repository providing the libraries.
	 */
	public RepositoryDependencyTreeNodeResolver(
			IReleaseReadRepository releases,
			ILibraryReadRepository libraries) {
		this(releases, libraries, new DefaultDependencyDescriptorResolver());
	}

	/**
	 * @param releases                     The read API providing the model projects, may be null.
	 * @param libraries                    The read API providing the libraries, may be null.
	 * @param dependencyDescriptorResolver The resolver for the dependency descriptors.
	 */
	public RepositoryDependencyTreeNodeResolver(
			IReleaseRepositoryReadApi releases,
			ILibraryRepositoryReadApi libraries,
			IDependencyDescriptorResolver dependencyDescriptorResolver) {
		// Either API may be null here; readDependencies then answers NOT_SUPPORTED for that
		// coordinate type instead of failing.
		this.libraries = libraries;
		this.releases = releases;
		this.descriptorResolver = dependencyDescriptorResolver;
	}

	/**
	 * @param releases                     The read API providing the model projects, may be null.
	 * @param libraries                    The read API providing the libraries, may be null.
	 */
	public RepositoryDependencyTreeNodeResolver(
			IReleaseRepositoryReadApi releases,
			ILibraryRepositoryReadApi libraries) {
		this(releases, libraries, new DefaultDependencyDescriptorResolver());
	}

	@Override
	public DependencyTreeResolutionResult<Void> resolveDependencyTreeNode(DependencyTreeNode<Void> parent, IDependencyResolved dependency, DependencyResolutionSettings settings) {
		// The cast is unchecked: readDependencies returns a wildcard result, and no resolution
		// data of type Void is ever attached beyond the ResolvedArtifact set by the handlers.
		return (DependencyTreeResolutionResult<Void>) readDependencies(dependency, settings.getFilter());
	}

	private DependencyTreeResolutionResult<?> readDependencies(IDependencyResolved dependency,
			Predicate<IDependency> filter) {
		// Library is tested before model, so a coordinate reporting both is treated as a library.
		if (dependency.getTypedCoordinate().isLibrary()) {
			if (libraries == null) {
				// An empty dependency list is passed so the node becomes a leaf and the tree walk
				// stops below it.
				return DependencyTreeResolutionResult.unresolved(dependency, Collections.emptyList(),
						ResolutionStatus.NOT_SUPPORTED);
			}
			return handleLibrary(dependency, filter);
		} else if (dependency.getTypedCoordinate().isModel()) {
			if (releases == null) {
				return DependencyTreeResolutionResult.unresolved(dependency, Collections.emptyList(),
						ResolutionStatus.NOT_SUPPORTED);
			}
			return handleModelProject(dependency, filter);
		} else {
			// A coordinate that is neither library nor model aborts the whole tree resolution
			// rather than yielding an unresolved node.
			throw new IllegalStateException("Unknown coordinate type " + dependency.getCoordinate());
		}
	}

	private DependencyTreeResolutionResult<?> handleModelProject(IDependencyResolved dependency,
			Predicate<IDependency> filter) {
		// An empty lookup means the artifact is absent, which is reported as NOT_AVAILABLE; this
		// differs from NOT_SUPPORTED, used when no read API is configured at all.
		return releases.getModelProject(dependency.getCoordinate())
				.map(modelProject -> {
					// The filter is applied while resolving the descriptor, so filtered
					// dependencies never become child nodes.
					DependencyDescriptorResolutionResult dependencyDescriptorResult = descriptorResolver
							.resolveDependencyDescriptor(modelProject.getTypedCoordinate(),
									modelProject.getDependencies(), filter);
					return DependencyTreeResolutionResult
							.resolvedDescriptor(dependency, dependencyDescriptorResult)
							.withResolutionData(new ResolvedArtifact(modelProject));
				})
				.orElseGet(() -> {
					// If the project / library is not available - create an "unresolved" resolution result
					return DependencyTreeResolutionResult.unresolved(dependency, ResolutionStatus.NOT_AVAILABLE);
				});
	}

	private DependencyTreeResolutionResult<?> handleLibrary(IDependencyResolved dependency,
			Predicate<IDependency> filter) {
		// Mirrors handleModelProject; keep both in step when changing how results are built.
		return libraries.getLibrary(dependency.getCoordinate())
				.map(library -> {
					DependencyDescriptorResolutionResult dependencyDescriptorResult = descriptorResolver
							.resolveDependencyDescriptor(library.getTypedCoordinate(), library.getDependencies(),
									filter);
					return DependencyTreeResolutionResult
							.resolvedDescriptor(dependency, dependencyDescriptorResult)
							.withResolutionData(new ResolvedArtifact(library));
				})
				.orElseGet(() -> {
					// If the project / library is not available - create an "unresolved" resolution result
					return DependencyTreeResolutionResult.unresolved(dependency, ResolutionStatus.NOT_AVAILABLE);
				});
	}

    @Override
    public DependencyTreeResolutionResult<Void> resolveDependencyTreeNode(DependencyTreeNode<Void> parent,
            IDependencyResolved dependency, Predicate<IDependency> filter) {
        // Filter-only overload; the second settings flag is always false here.
        return resolveDependencyTreeNode(parent, dependency, DependencyResolutionSettings.of(filter, false));
    }
}
