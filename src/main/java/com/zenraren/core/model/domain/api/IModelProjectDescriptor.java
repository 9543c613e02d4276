/*
 * Describes the core content of a model project descriptor: a label, a project type, dependencies
 * and a string property map. Default methods derive the exclusions from the "exclusions" property
 * and the mime type from the project type, and @JsonIgnore keeps these derived values out of
 * Jackson output.
 */
package com.zenraren.core.model.domain.api;

import com.zenraren.dependency.management.api.GroupArtifactVersion;
import com.zenraren.dependency.management.api.IDependency;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * This class represents core data of the descriptor in {@code modelproject.zenraren} files
 */
public interface IModelProjectDescriptor {

    String getLabel();

    ModelProjectType getModelProjectType();

    List<IDependency> getDependencies();

    /**
     * Exclusions split by comma
     */
    @JsonIgnore
    default List<String> getExclusions() {
        // A missing key gives an empty list. Otherwise the value is split on commas without
        // trimming, so "a:b, c:d" keeps the leading space in its second entry.
        final String exclusions = getProperties().get("exclusions");
        return exclusions != null ? Arrays.asList(exclusions.split(",")) : Collections.emptyList();
    }

    /**
     * Exclusions as {@link GroupArtifactVersion}. Will filter any exclusions which cannot correctly be parsed.
     */
    @JsonIgnore
    default List<GroupArtifactVersion> getExclusionsGav() {
        return getExclusions().stream()
                              .map(ex -> {
                                  // Any exception from parsing turns that entry into null, which
                                  // the filter then drops, so one bad exclusion never fails the
                                  // whole list.
                                  try {
                                      return GroupArtifactVersion.gavCoord(ex);
                                  } catch (final Exception e) {
                                      return null;
                                  }
                              })
                              .filter(Objects::nonNull)
                              .collect(Collectors.toList());
    }

    Map<String, String> getProperties();

    default String getModelProjectMimeType() {
        return getModelProjectType().getMimeType();
    }

}
