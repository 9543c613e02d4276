/*
 * Descriptor holding properties and a dependency list. Its defaults filter that list by scope, by
 * name, or by resolved group and name, and parse a comma-separated "exclusions" property into GAV
 * coordinates. Lookups by name or by group and name return the first match in list order.
 */
package com.zenraren.dependency.management.api;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Interface describing a dependency descriptor.
 *
 */
public interface IDependencyDescriptor {
	Map<String, String> getProperties();
 	List<IDependency> getDependencies();

	@JsonIgnore
    default List<String> getExclusions() {
        // Splits on bare commas without trimming, so "a:b:1, c:d:2" yields " c:d:2" with a leading
        // space. A missing key gives an empty list.
        String exclusions = getProperties().get("exclusions");
        return exclusions != null ? Arrays.asList(exclusions.split(",")) : Collections.emptyList();
    }

	@JsonIgnore
	default List<GroupArtifactVersion> getExclusionsGav() {
		return getExclusions().stream()
				.map(ex -> {
					// Entries that fail to parse are dropped silently instead of failing the whole
					// list.
					try {
						return GroupArtifactVersion.gavCoord(ex);
					} catch(Exception e) {
						return null;
					}
				})
				.filter(Objects::nonNull)
				.collect(Collectors.toList());
	}

    default List<IDependency> dependenciesForScope(IDependency.Scope scope) {
        return getDependencies().stream()
                .filter(d -> scope.equals(d.getScope()))
                .collect(Collectors.toList());
    }
    
    /**
     * Matches by name only, resolved or not, so two entries that share a name in different groups
     * return whichever comes first.
     */
    default Optional<IDependency> getDependency(String name) {
        return getDependencies().stream()
                .filter(d -> d.getName().equals(name))
                .findFirst()
                .map(IDependency.class::cast);
    }

    @JsonIgnore
    default List<IDependencyResolved> getDependenciesResolved() {
        return getDependencies().stream()
                .filter(IDependency::isResolved)
                .map(IDependencyResolved.class::cast)
                .collect(Collectors.toList());
    }

    default Optional<IDependencyResolved> getDependency(CoordinateVersionless groupAndName) {
        return getDependency(groupAndName.getGroup(), groupAndName.getName());
    }

    default Optional<IDependencyResolved> getDependency(String group, String name) {
        return getDependenciesResolved().stream()
                .filter(dependency -> dependency.getGroup().equals(group) && dependency.getName().equals(name))
                .findFirst();
    }

    @JsonIgnore
    Collection<ModelDependency> getModelDependencies();

    @JsonIgnore
    Collection<LibraryDependency> getLibraryDependencies();
}
