/*
 * Resolved dependency list for a versioned owner, with string properties as in the unresolved
 * descriptor. The constructor keeps only library and resolved model dependencies, removes
 * duplicates from each kind and sorts it with DependencyComparator.DEFAULT, then stores them in
 * one combined list with models first. Both dependency getters return that stored list rather than
 * a re-sorted copy, and toUnresolved turns the whole descriptor back into a DependencyDescriptor.
 */
package com.zenraren.dependency.management.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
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

@lombok.ToString
@lombok.EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public final class DependencyDescriptorResolved implements IDependencyDescriptor {

	@JsonCreator
	public static DependencyDescriptorResolved resolved(@JsonProperty("owner") Coordinate owner,
			@JsonProperty("dependencies") Collection<? extends IDependencyResolved> dependencies,
			@JsonProperty(value = "properties", required = false) Map<String, String> properties) {
		return new DependencyDescriptorResolved(owner, dependencies, properties);
	}

	/**
	 * Owners that are not a Coordinate go through Coordinate.of, which validates group, name and
	 * version.
	 */
	public static DependencyDescriptorResolved resolved(ICoordinate owner,
			Collection<? extends IDependencyResolved> dependencies) {
		return resolved(Coordinate.of(owner), dependencies, Collections.emptyMap());
	}

	public static DependencyDescriptorResolved resolved(ICoordinate owner, IDependencyResolved... dependencies) {
		return resolved(owner, Arrays.asList(dependencies));
	}

	/**
	 * A descriptor with no dependencies and no properties.
	 */
	public static DependencyDescriptorResolved resolved(ICoordinate root) {
		return resolved(root, Collections.emptyList());
	}

	/**
	 * Dependencies must not be null, since stream() is called on them directly; a null properties
	 * map becomes empty, and any other map is copied into an insertion-ordered LinkedHashMap.
	 */
	protected DependencyDescriptorResolved(Coordinate owner, Collection<? extends IDependencyResolved> dependencies,
			Map<String, String> properties) {
		this.owner = owner;
		this.properties = properties != null ? toMap(properties) : Collections.emptyMap();
		this.libraryDependencies = Collections.unmodifiableList(dependencies.stream()
				.filter(LibraryDependency.class::isInstance)
				.map(LibraryDependency.class::cast)
				.distinct()
				.sorted(DependencyComparator.DEFAULT)
				.collect(Collectors.toList()));
		this.modelDependencies = Collections.unmodifiableList(dependencies.stream()
				.filter(ModelDependencyResolved.class::isInstance)
				.map(ModelDependencyResolved.class::cast)
				.distinct()
				.sorted(DependencyComparator.DEFAULT)
				.collect(Collectors.toList()));

		// The combined order is all resolved models, then all libraries, each block in comparator
		// order; the getters hand out exactly this order.
		allDependencies = new ArrayList<>(libraryDependencies.size() + modelDependencies.size());
		allDependencies.addAll(modelDependencies);
		allDependencies.addAll(libraryDependencies);

	}

	@lombok.Getter
	private final Coordinate owner;

	@lombok.ToString.Exclude
	@lombok.EqualsAndHashCode.Exclude
	private final List<ModelDependencyResolved> modelDependencies;
	@lombok.ToString.Exclude
	@lombok.EqualsAndHashCode.Exclude
	private final List<LibraryDependency> libraryDependencies;

	/**
	 * Not excluded from equals, hashCode and toString, so it stands in for the two per-kind lists
	 * there.
	 */
	private final List<IDependencyResolved> allDependencies;

	@lombok.Getter
	private final Map<String, String> properties;

	private LinkedHashMap<String, String> toMap(Map<String, String> props) {
		return new LinkedHashMap<>(props);
	}

	@Override
	public List<IDependency> getDependencies() {
		return Collections.unmodifiableList(allDependencies);
	}

	@Override
	public List<IDependencyResolved> getDependenciesResolved() {
		return Collections.unmodifiableList(allDependencies);
	}

	/**
	 * Hidden from JSON like the library list, so dependencies are serialized only through the
	 * combined getters.
	 */
	@Override
	@JsonIgnore
	public List<ModelDependency> getModelDependencies() {
		return Collections.unmodifiableList(modelDependencies);
	}

	@Override
	@JsonIgnore
	public List<LibraryDependency> getLibraryDependencies() {
		return Collections.unmodifiableList(libraryDependencies);
	}

	/**
	 * Drops the owner's version and passes every dependency and the properties on; resolved models
	 * are still ModelDependency instances, so the unresolved constructor keeps them.
	 */
	public DependencyDescriptor toUnresolved() {
		return DependencyDescriptor.unresolved(owner.withoutVersion(),
				allDependencies.stream().map(IDependency.class::cast).collect(Collectors.toList()), properties);
	}
}
