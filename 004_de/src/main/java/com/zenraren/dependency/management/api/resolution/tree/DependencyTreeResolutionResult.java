/*
 * Holds the outcome of resolving one node of a dependency tree: the dependency itself, the results
 * for its direct dependencies, the exclusions it declares, an optional payload of type T and a
 * status. The static factories are the usual entry points; all of them leave the payload null and
 * set either RESOLVED or a caller-supplied unresolved status. DependencyTreeResolver reads the
 * child results and exclusions to grow the tree. A node resolver can attach its payload later
 * through withResolutionData, which may also change the payload type.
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

/**
 * The result object for the resolved dependency tree.
 *
 * @param <T> the resolution data object type
 */
@AllArgsConstructor(staticName = "of")
@Builder
@Getter
@EqualsAndHashCode
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@With
public final class DependencyTreeResolutionResult<T> {

    @NonNull
    IDependency dependency;

    /**
     * Outcomes for the direct dependencies of this node, resolved or unresolved;
     * DependencyTreeResolver iterates them to create child nodes.
     */
    Collection<DependencyResolutionResult> dependencies;

    /**
     * Coordinates that DependencyTreeResolver applies to the subtree below this node; a builder
     * call that never sets exclusions gets a fresh empty list.
     */
    @Builder.Default
    List<GroupArtifactVersion> exclusions = new ArrayList<>();

    /**
     * Payload supplied by a node resolver; the factories here leave it null, and getResolutionData
     * exposes it as an Optional.
     */
    T resolutionData;

    /**
     * Required like dependency; the unresolved factories insist on a status whose isResolved() is
     * false.
     */
    @NonNull
    ResolutionStatus status;

    /**
     * Creates an instance from a resolved {@link IDependencyResolved} and {@link DependencyResolutionResult} collection.
     *
     * @return a {@link DependencyTreeResolutionResult}
     */
    public static <V> DependencyTreeResolutionResult<V> resolvedDescriptor(IDependencyResolved resolvedDependency,
            Collection<DependencyResolutionResult> resolutionReport) {
        // The report is used as given and exclusions stay at the empty default, so this overload
        // carries no exclusions.
        return DependencyTreeResolutionResult.<V> builder()
                .dependency(resolvedDependency)
                .dependencies(resolutionReport)
                .resolutionData(null)
                .status(ResolutionStatus.RESOLVED)
                .build();

    }

    /**
     * Creates an instance from a resolved {@link IDependencyResolved} and {@link DependencyResolutionResult} varargs.
     *
     * @return a {@link DependencyTreeResolutionResult}
     */
    public static <V> DependencyTreeResolutionResult<V> resolvedDescriptor(IDependencyResolved resolvedDependency,
            DependencyResolutionResult... dependencies) {
        // Arrays.asList wraps the varargs array as a fixed-size list; calling with no children
        // gives an empty list and still yields a RESOLVED node.
        return resolvedDescriptor(resolvedDependency, Arrays.asList(dependencies));
    }

    /**
     * Creates an instance from a resolved {@link IDependencyResolved} and {@link DependencyDescriptorResolved}.
     *
     * @param resolvedDependency the resolved {@link IDependencyResolved}
     * @param resolvedDescriptor the resolved {@link DependencyDescriptorResolved}
     * @return a {@link DependencyTreeResolutionResult}
     */
    public static <V> DependencyTreeResolutionResult<V> resolvedDescriptor(IDependencyResolved resolvedDependency,
            DependencyDescriptorResolved resolvedDescriptor) {

        // Each resolved dependency of the descriptor becomes a resolved child result, in the
        // descriptor's order.
        List<DependencyResolutionResult> resolutionResult = resolvedDescriptor.getDependenciesResolved()
                .stream()
                .map(DependencyResolutionResult::resolved)
                .collect(Collectors.toList());

        // Unlike the collection and varargs overloads, this one copies the descriptor's exclusion
        // coordinates into the result.
        return DependencyTreeResolutionResult.<V> builder()
                .dependency(resolvedDependency)
                .dependencies(resolutionResult)
                .resolutionData(null)
                .status(ResolutionStatus.RESOLVED)
                .exclusions(resolvedDescriptor.getExclusionsGav())
                .build();

    }

    /**
     * Create instance from an {@link IDependencyResolved} and {@link DependencyDescriptorResolutionResult}.
     *
     * @param resolvedDependency       the resolved {@link IDependencyResolved}
     * @param resolutionResult the dependency report containing all the resolved/unresolved
     *                         dependencies
     * @return a {@link DependencyTreeResolutionResult}
     */
    public static <V> DependencyTreeResolutionResult<V> resolvedDescriptor(IDependencyResolved resolvedDependency,
            DependencyDescriptorResolutionResult resolutionResult) {

        // The node itself is RESOLVED even when the report also lists unresolved children; their
        // own statuses stay inside their results.
        return DependencyTreeResolutionResult.<V> builder()
                .dependency(resolvedDependency)
                .dependencies(resolutionResult.getResolutionResult())
                .exclusions(resolutionResult.getOriginalDescriptor().getExclusionsGav())
                .resolutionData(null)
                .status(ResolutionStatus.RESOLVED)
                .build();

    }

    /**
     * Resolved leaf: no children and, through the builder default, no exclusions.
     */
    static <V> DependencyTreeResolutionResult<V> noDependencies(IDependencyResolved resolvedDependency) {
        return DependencyTreeResolutionResult.<V> builder()
                .dependency(resolvedDependency)
                .dependencies(Collections.emptyList())
                .resolutionData(null)
                .status(ResolutionStatus.RESOLVED)
                .build();
    }

    /**
     * Delegates with an empty child collection, so such a node is never expanded further.
     */
    public static <V> DependencyTreeResolutionResult<V> unresolved(IDependency unresolvedDependency,
            ResolutionStatus status) {
        return unresolved(unresolvedDependency, Collections.emptyList(), status);
    }

    public static <V> DependencyTreeResolutionResult<V> unresolved(IDependency unresolvedDependency,
            Collection<DependencyResolutionResult> dependencies,
            ResolutionStatus status) {

        // Guards the contract that only a status whose isResolved() is false may be passed here;
        // resolved nodes go through the other factories.
        Check.that(!status.isResolved(), "Expected unresolved status: %s", status);

        return DependencyTreeResolutionResult.<V> builder()
                .dependency(unresolvedDependency)
                .dependencies(dependencies)
                .resolutionData(null)
                .status(status)
                .build();
    }

    /**
     * Gets the coordinate of the {@link TypedCoordinate} contained in the DependencyNode
     *
     * @return the coordinate.
     */
    public TypedCoordinate getCoordinate() {
        // The checks run in this order, so a dependency matching more than one type takes the
        // first branch. Any other kind falls back to a model coordinate with "n/a" for group and
        // stream, for example a dependency named "x" gives model("n/a", "x", "n/a").
        if (dependency instanceof LibraryDependency) {
            return TypedCoordinate.library(((LibraryDependency) dependency).getCoordinate());
        } else if (dependency instanceof ModelDependencyResolved) {
            return TypedCoordinate.model(((IDependencyResolved) dependency).getCoordinate());
        } else if (dependency instanceof ModelStreamDependency) {
            ModelStreamDependency sDependency = ((ModelStreamDependency) dependency);
            return TypedCoordinate.model(sDependency.getGroup(), sDependency.getName(), sDependency.getStream());
        } else {
            return TypedCoordinate.model("n/a", dependency.getName(), "n/a");
        }
    }

    /**
     * Returns an optional resolution data.
     *
     * @return the <code>Optional</code> resolution data.
     */
    public Optional<T> getResolutionData() {
        // Empty while no payload is set, which holds for every factory-built result until
        // withResolutionData is called.
        return Optional.ofNullable(resolutionData);
    }

    public ResolutionStatus getStatus() {
        return status;
    }

    public IDependency getDependency() {
        return dependency;
    }

    /**
     * Creates a copy of this result carrying the given resolution data, possibly of another type.
     */
    public <V> DependencyTreeResolutionResult<V> withResolutionData(V data) {
        // Can change the type parameter, for example turning a String-typed result into an
        // Integer-typed one. The builder receives the same dependencies and exclusions references,
        // so the copy shares these collections with this instance.
        return DependencyTreeResolutionResult.<V> builder()
                .dependency(dependency)
                .dependencies(dependencies)
                .resolutionData(data)
                .status(status)
                .exclusions(exclusions)
                .build();
    }

    @Override
    public String toString() {
        // Status and exclusions are left out of this text.
        return "DependencyTreeNodeData [payload=" + resolutionData + ", dependencies=" + dependencies + ", dependency="
                + dependency + "]";
    }

}
