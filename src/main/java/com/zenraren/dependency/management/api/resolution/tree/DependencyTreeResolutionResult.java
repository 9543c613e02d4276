/*
 * Holds the outcome of resolving one node of a dependency tree: the dependency itself, the results
 * for its direct children, the group/artifact/version exclusions it brings, an optional payload of
 * type T and a status. Static factories build resolved or unresolved results. The `with...`
 * methods and `withResolutionData` return new instances instead of changing fields, and
 * `withResolutionData` can change the payload type. `getCoordinate` picks a typed coordinate by
 * the runtime kind of the dependency.
 */
package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.core.common.util.Check;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.GroupArtifactVersion;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.LibraryDependency;
import com.zenraren.dependency.management.api.ModelDependencyResolved;
import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.resolution.DependencyDescriptorResolutionResult;
import com.zenraren.dependency.management.api.resolution.DependencyResolutionResult;
import com.zenraren.dependency.management.api.resolution.ResolutionStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.With;
import lombok.experimental.FieldDefaults;

@EqualsAndHashCode
@Builder
@AllArgsConstructor(staticName = "of")
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public final class DependencyTreeResolutionResult<T> {

	/**
	 * No exclusions are set here, so the builder default of an empty list applies. The payload
	 * stays empty.
	 */
	public static <V> DependencyTreeResolutionResult<V> resolvedDescriptor(IDependencyResolved resolvedDependency, Collection<DependencyResolutionResult> resolutionReport) {
		return DependencyTreeResolutionResult.<V>builder()
				.dependency(resolvedDependency)
				.dependencies(resolutionReport)
				.resolutionData(null)
				.status(ResolutionStatus.RESOLVED)
				.build();
	}
	
	public static <V> DependencyTreeResolutionResult<V> resolvedDescriptor(IDependencyResolved resolvedDependency, DependencyResolutionResult... dependencies) {
		return resolvedDescriptor(resolvedDependency, Arrays.asList(dependencies));
	}

	/**
	 * Wraps each of the descriptor's resolved dependencies as a resolved child result and copies
	 * the descriptor's exclusions, so the tree walk can apply them below this node.
	 */
	public static <V> DependencyTreeResolutionResult<V> resolvedDescriptor(IDependencyResolved resolvedDependency, DependencyDescriptorResolved resolvedDescriptor) {
		List<DependencyResolutionResult> resolutionResult = resolvedDescriptor.getDependenciesResolved().stream().map(DependencyResolutionResult::resolved).collect(Collectors.toList());
		return DependencyTreeResolutionResult.<V>builder()
				.dependency(resolvedDependency)
				.dependencies(resolutionResult)
				.resolutionData(null)
				.status(ResolutionStatus.RESOLVED)
				.exclusions(resolvedDescriptor.getExclusionsGav())
				.build();
	}
	
	/**
	 * Uses the child results as given and takes the exclusions from the original descriptor, not
	 * from the results.
	 */
	public static <V> DependencyTreeResolutionResult<V> resolvedDescriptor(IDependencyResolved resolvedDependency, DependencyDescriptorResolutionResult resolutionResult) {
		return DependencyTreeResolutionResult.<V>builder()
				.dependency(resolvedDependency)
				.dependencies(resolutionResult.getResolutionResult())
				.exclusions(resolutionResult.getOriginalDescriptor().getExclusionsGav())
				.resolutionData(null)
				.status(ResolutionStatus.RESOLVED)
				.build();
	}

	/**
	 * Builds a resolved leaf: its child collection is empty, so a tree walk adds no children under
	 * it.
	 */
	static <V> DependencyTreeResolutionResult<V> noDependencies(IDependencyResolved resolvedDependency) {
		return DependencyTreeResolutionResult.<V>builder()
				.dependency(resolvedDependency)
				.dependencies(Collections.emptyList())
				.resolutionData(null)
				.status(ResolutionStatus.RESOLVED)
				.build();
	}

	public static <V> DependencyTreeResolutionResult<V> unresolved(IDependency unresolvedDependency, ResolutionStatus status) {
		return unresolved(unresolvedDependency, Collections.emptyList(), status);
	}
	
	public static <V> DependencyTreeResolutionResult<V> unresolved(IDependency unresolvedDependency, Collection<DependencyResolutionResult> dependencies,  ResolutionStatus status) {
		// Guards that only a non-resolved status is accepted; passing RESOLVED here violates the
		// check.
		Check.that(!status.isResolved(), "Expected unresolved status: %s", status);
		return DependencyTreeResolutionResult.<V>builder()
				.dependency(unresolvedDependency)
				.dependencies(dependencies)
				.resolutionData(null)
				.status(status)
				.build();
	}
	
	@With @NonNull IDependency dependency;
	@With @Getter Collection<DependencyResolutionResult> dependencies;
	/**
	 * The default empty list is applied only through the builder; `of` stores whatever list it is
	 * given.
	 */
	@With @Getter @Builder.Default List<GroupArtifactVersion> exclusions = new ArrayList<>();
	/**
	 * Has no generated getter or wither, because `getResolutionData` wraps it in an Optional and
	 * `withResolutionData` may change its type.
	 */
	T resolutionData;
	@With @NonNull ResolutionStatus status;

	/**
	 * The order of the checks decides which branch a dependency that matches several types takes.
	 * A dependency of none of these kinds falls back to a model coordinate with "n/a" as group and
	 * stream, plus the dependency's name.
	 */
	public TypedCoordinate getCoordinate() {
		if (dependency instanceof LibraryDependency) {
			return TypedCoordinate.library(((LibraryDependency) dependency).getCoordinate());
		} else if (dependency instanceof ModelDependencyResolved) {
			return TypedCoordinate.model(((IDependencyResolved) dependency).getCoordinate());
		} else if (dependency instanceof ModelStreamDependency) {
			ModelStreamDependency sDependency = (ModelStreamDependency) dependency;
			return TypedCoordinate.model(sDependency.getGroup(), sDependency.getName(), sDependency.getStream());
		}
		return TypedCoordinate.model("n/a", dependency.getName(), "n/a");
	}

	public Optional<T> getResolutionData() {
		return Optional.ofNullable(resolutionData);
	}

	public ResolutionStatus getStatus() {
		return status;
	}

	public IDependency getDependency() {
		return dependency;
	}

	/**
	 * Copies every other field, exclusions included, into a new instance typed by the new payload;
	 * this instance is left unchanged.
	 */
	public <V> DependencyTreeResolutionResult<V> withResolutionData(V resolutionData) {
		return DependencyTreeResolutionResult.<V> builder()
				.dependency(dependency)
				.dependencies(dependencies)
				.resolutionData(resolutionData)
				.status(status)
				.exclusions(exclusions)
				.build();
	}

	@Override
	public String toString() {
		// Status and exclusions are not part of this text.
		return "DependencyTreeNodeData [payload=" + resolutionData + ", dependencies=" + dependencies + ", dependency=" + dependency + "]";
	}

}
