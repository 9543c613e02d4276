/*
 * Holds the result of resolving an artifact's dependencies: resolved and direct artifacts with
 * checksums, unresolved tree nodes, and validation problems. Unresolved nodes carry only a
 * coordinate. getUnresolvedTypedCoordinates wraps them as DependencyArtifacts without a checksum,
 * so contains and getReallyAllDependencies can treat resolved and unresolved entries alike.
 */
package com.zenraren.modeling.core.api;

import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeNode;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeResolutionResult;
import com.zenraren.dependency.management.api.resolution.tree.DependencyValidationProblem;

import java.util.Collection;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import lombok.Builder;
import lombok.Value;

/**
 * Resolved, unresolved and direct dependencies of an artifact, together with the validation problems found.
 */
@Value
public class ArtifactDependencies {

	/**
	 * The owner is the coordinate of the node's parent, and is empty for a root node. The node is
	 * transitive unless it is a direct child of owner, so a grandchild of owner gets transitive
	 * set to true.
	 */
	public static Unresolved toUnresolvedDependency(final DependencyTreeNode<WorkspaceResolution> owner, final DependencyTreeNode<WorkspaceResolution> unresolvedNode) {
		final TypedCoordinate typedCoordinate = unresolvedNode.isRoot() ? null
				: unresolvedNode.getParent().getCoordinate();
		return Unresolved.builder()
				.result(unresolvedNode.getNodeData())
				.owner(Optional.ofNullable(typedCoordinate))
				.transitive(!owner.getChildren().contains(unresolvedNode))
				.build();
	}

	@Value
	@Builder
	public static class Unresolved {

		Optional<TypedCoordinate> owner;
		DependencyTreeResolutionResult<WorkspaceResolution> result;

		@Builder.Default
		boolean transitive = false;
	}

	private final Set<Unresolved> unresolved;
	private final Set<DependencyArtifact> allDependencies;
	private final Set<DependencyArtifact> directDependencies;
	private final Collection<DependencyValidationProblem> problems;


	@Value
	public static class DependencyArtifact {

		TypedCoordinate coordinate;
		String checksum;
	}

	public boolean contains(final TypedCoordinate coordinate) {
		final CoordinateVersionless withoutVersion = coordinate.getCoordinate().withoutVersion();
		// Resolved artifacts must match exactly, version included. Unresolved ones are compared
		// without their version, so any version of an unresolved dependency counts as contained.
		return allDependencies.stream().anyMatch(d -> d.getCoordinate().equals(coordinate))
				|| getUnresolvedTypedCoordinates()
				.map(DependencyArtifact::getCoordinate)
				.map(TypedCoordinate::withoutVersion)
				.anyMatch(withoutVersion::equals);
	}

	public Stream<DependencyArtifact> getUnresolvedTypedCoordinates() {
		return unresolved.stream()
				.map(Unresolved::getResult)
				.map(DependencyTreeResolutionResult::getCoordinate)
				.map(coord -> new DependencyArtifact(coord, null));
	}

	public Stream<DependencyArtifact> getReallyAllDependencies() {
		return Stream.concat(getAllDependencies().stream(), getUnresolvedTypedCoordinates());
	}
}
