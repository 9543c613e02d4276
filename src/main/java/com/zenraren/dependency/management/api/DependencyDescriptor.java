/*
 * Holds an owner's dependency list and its string properties, splitting the incoming dependencies
 * by runtime type into model and library lists. In each list, duplicates (by equals) are removed
 * and the rest are sorted with DependencyComparator.DEFAULT. Entries that are neither type are
 * dropped. The static unresolved overloads all end in the constructor, and Jackson builds
 * instances through the three-argument one.
 */
package com.zenraren.dependency.management.api;

import com.zenraren.core.common.util.Check;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Dependency Descriptor.
 */
@ToString(exclude = {"modelDependencies", "libraryDependencies"})
@EqualsAndHashCode(exclude = {"modelDependencies", "libraryDependencies"})
@JsonIgnoreProperties(
	ignoreUnknown = true
)
@SuppressWarnings({"squid:S1067", "PMD.ConsecutiveLiteralAppends"})
public final class DependencyDescriptor implements IDependencyDescriptor {

    private final CoordinateVersionless owner;

    // These lists are left out of the generated toString, equals and hashCode, which still cover
    // owner, properties and allDependencies.
    private final List<ModelDependency> modelDependencies;
    private final List<LibraryDependency> libraryDependencies;
    private final Map<String, String> properties;

    private ArrayList<IDependency> allDependencies;

    protected DependencyDescriptor(CoordinateVersionless owner, Collection<? extends IDependency> deps,
                                   Map<String, String> properties) {
        this.owner = Check.notNull(owner, "owner");
        // The map is copied into a LinkedHashMap, which keeps the caller's iteration order and
        // stops later changes to the argument from showing here. A null map becomes an empty one.
        this.properties = properties != null ? toMap(properties) : Collections.emptyMap();

        final Collection<? extends IDependency> dependencies = deps != null ? deps : Collections.emptyList();

        // For example, input [lib A, model B, lib A] gives library [A] and model [B].
        this.libraryDependencies = Collections.unmodifiableList(
                dependencies.stream()
                        .filter(LibraryDependency.class::isInstance)
                        .map(LibraryDependency.class::cast)
                        .distinct()
                        .sorted(DependencyComparator.DEFAULT)
                        .collect(Collectors.toList())
        );

        this.modelDependencies = Collections.unmodifiableList(
                dependencies.stream()
                        .filter(ModelDependency.class::isInstance)
                        .map(ModelDependency.class::cast)
                        .distinct()
                        .sorted(DependencyComparator.DEFAULT)
                        .collect(Collectors.toList())
        );

        // Model dependencies come first, then library ones; each group keeps its own sorted order
        // rather than one merged order.
        this.allDependencies = new ArrayList<>(libraryDependencies.size() + modelDependencies.size());
        this.allDependencies.addAll(modelDependencies);
        this.allDependencies.addAll(libraryDependencies);
    }

    /**
     * Creates a new instance of {@link DependencyDescriptor}.
     */
    @JsonCreator
    public static DependencyDescriptor unresolved(@JsonProperty("owner") CoordinateVersionless owner,
                                                  @JsonProperty("dependencies") Collection<? extends IDependency> dependencies,
                                                  @JsonProperty(value = "properties", required = false) Map<String, String> properties
    ) {
        return new DependencyDescriptor(owner, dependencies, properties);
    }

    public static DependencyDescriptor unresolved(CoordinateVersionless owner, Collection<? extends IDependency> dependencies) {
        // Passes an empty map, so the properties are empty rather than null.
        return unresolved(owner, dependencies, Collections.emptyMap());
    }

    public static DependencyDescriptor unresolved(CoordinateVersionless root, IDependency... dependencies) {
        return unresolved(root, Arrays.asList(dependencies));
    }

    // Merges both lists and sorts again, returning a new mutable list on each call.
    public List<IDependency> getDependencies() {
        return Stream.concat(libraryDependencies.stream(), modelDependencies.stream())
                .sorted(DependencyComparator.DEFAULT)
                .collect(Collectors.toList());
    }

    private LinkedHashMap<String, String> toMap(Map<String, String> props) {
        return new LinkedHashMap<String, String>(props);
    }

    // Read-only view; callers cannot change the stored copy.
    public Map<String, String> getProperties() {
        return Collections.unmodifiableMap(properties);
    }

    public CoordinateVersionless getOwner() {
		return owner;
	}

    @Override
    public Collection<ModelDependency> getModelDependencies() {
        return Collections.unmodifiableList(this.modelDependencies);
    }

    @Override
    public Collection<LibraryDependency> getLibraryDependencies() {
        return Collections.unmodifiableList(this.libraryDependencies);
    }
}
