/*
 * Unresolved dependency list for a versionless owner, plus free-form string properties. The
 * constructor splits the input into library and model dependencies, removes duplicates from each
 * by equals and sorts each with DependencyComparator.DEFAULT; anything that is an instance of
 * neither class is dropped. The unresolved factories, one of them the Jackson creator, all end in
 * that constructor.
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

@lombok.ToString
@lombok.EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public final class DependencyDescriptor implements IDependencyDescriptor {

	@lombok.Getter
	private final CoordinateVersionless owner;

	/**
	 * Left out of equals, hashCode and toString; the combined allDependencies field is not
	 * excluded and holds the same elements.
	 */
	@lombok.ToString.Exclude
	@lombok.EqualsAndHashCode.Exclude
	private final List<ModelDependency> modelDependencies;
	@lombok.ToString.Exclude
	@lombok.EqualsAndHashCode.Exclude
	private final List<LibraryDependency> libraryDependencies;

	@lombok.Getter
	private final Map<String, String> properties;

	private ArrayList<IDependency> allDependencies;

	protected DependencyDescriptor(CoordinateVersionless owner, Collection<? extends IDependency> deps,
			Map<String, String> properties) {
		// The owner is required, while missing dependencies or properties become empty
		// collections.
		this.owner = Check.notNull(owner, "owner");
		// Copied into a LinkedHashMap so that key order is kept and later changes to the caller's
		// map do not show here.
		this.properties = properties != null ? toMap(properties) : Collections.emptyMap();
		final Collection<? extends IDependency> dependencies = deps != null ? deps : Collections.emptyList();
		this.libraryDependencies = Collections.unmodifiableList(dependencies.stream()
				.filter(LibraryDependency.class::isInstance)
				.map(LibraryDependency.class::cast)
				.distinct()
				.sorted(DependencyComparator.DEFAULT)
				.collect(Collectors.toList()));
		this.modelDependencies = Collections.unmodifiableList(dependencies.stream()
				.filter(ModelDependency.class::isInstance)
				.map(ModelDependency.class::cast)
				.distinct()
				.sorted(DependencyComparator.DEFAULT)
				.collect(Collectors.toList()));
		// Sized for both lists and filled with models first, then libraries.
		allDependencies = new ArrayList<>(libraryDependencies.size() + modelDependencies.size());
		allDependencies.addAll(modelDependencies);
		allDependencies.addAll(libraryDependencies);
	}

	@JsonCreator
	public static DependencyDescriptor unresolved(@JsonProperty("owner") CoordinateVersionless owner,
			@JsonProperty("dependencies") Collection<? extends IDependency> dependencies,
			@JsonProperty(value = "properties", required = false) Map<String, String> properties) {
		return new DependencyDescriptor(owner, dependencies, properties);
	}

	public static DependencyDescriptor unresolved(CoordinateVersionless owner,
			Collection<? extends IDependency> dependencies) {
		return unresolved(owner, dependencies, Collections.emptyMap());
	}

	/**
	 * Varargs form; with no dependencies it builds a descriptor with empty lists.
	 */
	public static DependencyDescriptor unresolved(CoordinateVersionless root, IDependency... dependencies) {
		return unresolved(root, Arrays.asList(dependencies));
	}

	@Override
	public List<IDependency> getDependencies() {
		// Merges both lists and sorts them again, so each call returns a new list in comparator
		// order rather than grouped by kind.
		return Stream.concat(libraryDependencies.stream(), modelDependencies.stream())
				.sorted(DependencyComparator.DEFAULT).collect(Collectors.toList());
	}

	private LinkedHashMap<String, String> toMap(Map<String, String> props) {
		return new LinkedHashMap<>(props);
	}

	/**
	 * Declared explicitly, so lombok skips its own getter for properties and callers get a
	 * read-only view.
	 */
	@Override
	public Map<String, String> getProperties() {
		return Collections.unmodifiableMap(properties);
	}

	@Override
	public Collection<ModelDependency> getModelDependencies() {
		return Collections.unmodifiableList(modelDependencies);
	}

	@Override
	public Collection<LibraryDependency> getLibraryDependencies() {
		return Collections.unmodifiableList(libraryDependencies);
	}

}
