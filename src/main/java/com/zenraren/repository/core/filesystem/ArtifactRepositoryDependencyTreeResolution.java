/*
 * Adapts an IRepository so that a generic dependency tree resolver can use it to expand each node
 * of a tree. The resolver asks the nested node provider for each dependency, and the provider
 * looks up the dependency's typed coordinate in the repository. A found artifact yields a resolved
 * node whose children are the artifact's own resolved dependencies, and the artifact is attached
 * as the node's data. A missing artifact yields an unresolved node marked NOT_AVAILABLE. The
 * provider holds no state beyond the repository.
 */
package com.zenraren.repository.core.filesystem;

import com.zenraren.dependency.management.api.DependencyResolutionSettings;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.resolution.ResolutionStatus;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeNode;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeResolutionResult;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeResolver;
import com.zenraren.dependency.management.api.resolution.tree.IDependencyTreeNodeResolver;
import com.zenraren.repository.core.api.IRepository;
import com.zenraren.repository.core.api.ResolvedArtifact;

import java.util.Collections;
import java.util.Optional;
import java.util.function.Predicate;

import reactor.core.publisher.Mono;

public class ArtifactRepositoryDependencyTreeResolution {
	
	private final RepositoryNodeProvider nodeProvider;
	
	public ArtifactRepositoryDependencyTreeResolution(IRepository repository) {
		this.nodeProvider = new RepositoryNodeProvider(repository);
	}
	
	/**
	 * Each call builds a new resolver, but all of them share the single node provider created in
	 * the constructor.
	 */
	public DependencyTreeResolver<ResolvedArtifact> resolveDependencyTree() {
		return DependencyTreeResolver.create(nodeProvider);
	}
	
	static class RepositoryNodeProvider implements IDependencyTreeNodeResolver<ResolvedArtifact> {
		
		private final IRepository repository;
		
		public RepositoryNodeProvider(IRepository repository) {
			this.repository = repository;
		}
		
		@Override
		public DependencyTreeResolutionResult<ResolvedArtifact> resolveDependencyTreeNode(
				DependencyTreeNode<ResolvedArtifact> parent, IDependencyResolved dependency,
				DependencyResolutionSettings settings) {
			TypedCoordinate typedCoordinate = dependency.getTypedCoordinate();
			// blockOptional stops the calling thread until the repository publisher completes, and
			// Mono.from keeps only its first element. An empty publisher gives an empty Optional,
			// and an error signal is rethrown here as an exception.
			Optional<ResolvedArtifact> repositoryArtifact = Mono.from(repository.resolveCoordinate(typedCoordinate)).blockOptional();
			if (!repositoryArtifact.isPresent()) {
				return DependencyTreeResolutionResult.unresolved(dependency, Collections.emptyList(),
						ResolutionStatus.NOT_AVAILABLE);
			}
			
			ResolvedArtifact artifact = repositoryArtifact.get();
			
			// The artifact's resolved dependencies become the next level of the tree, so the
			// recursion goes only as far as the repository's stored dependency data.
			return DependencyTreeResolutionResult.resolvedDescriptor(dependency, artifact.getDependenciesResolved())
				.withResolutionData(artifact);
		}
		
		@Override
		public DependencyTreeResolutionResult<ResolvedArtifact> resolveDependencyTreeNode(
				DependencyTreeNode<ResolvedArtifact> parent, IDependencyResolved dependency,
				Predicate<IDependency> filter) {
			// The filter-only variant wraps the filter in settings with the second flag false and
			// reuses the settings-based lookup above.
			return resolveDependencyTreeNode(parent, dependency, DependencyResolutionSettings.of(filter, false));
		}
	}
	
}
