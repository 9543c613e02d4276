/*
 * Immutable, Jackson-serializable descriptor of a model project: its type, optional label,
 * dependencies, string properties and mime type. Each explicit constructor passes dependencies
 * through sort, which copies them, orders them by DependencyComparator.DEFAULT and makes them
 * unmodifiable. The getters for properties and dependencies return empty collections in place of
 * null.
 */
package com.zenraren.core.model.domain.api;

import com.zenraren.dependency.management.api.DependencyComparator;
import com.zenraren.dependency.management.api.IDependency;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Value;
import lombok.With;

@Value
@With
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PACKAGE, force = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelProjectDescriptorValue implements IModelProjectDescriptor {

    @NonNull
    ModelProjectType modelProjectType;

    String label;

    /**
     * A null value in JSON becomes an empty list, and an empty list is left out on output.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    List<IDependency> dependencies;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    Map<String, String> properties;

    String modelProjectMimeType;

    /**
     * Copies another descriptor. Its dependencies are re-sorted, and a null list becomes empty,
     * but the properties map is shared as is rather than copied.
     */
    public ModelProjectDescriptorValue(IModelProjectDescriptor d) {
        this.modelProjectType = d.getModelProjectType();
        this.label = d.getLabel();
        this.dependencies = sort(d.getDependencies());
        this.properties = d.getProperties();
        this.modelProjectMimeType = d.getModelProjectMimeType();

    }

    @SuppressWarnings("unchecked")
    public ModelProjectDescriptorValue(ModelProjectType type, List<? extends IDependency> dependencies) {
        // The copy widens the wildcard list to List<IDependency>, so dependencies must not be null
        // here. Properties start empty, and the mime type comes from the type.
        this(type, null, new ArrayList<>(dependencies), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    public ModelProjectDescriptorValue(ModelProjectType type, String label, List<? extends IDependency> dependencies) {
        this(type, label, new ArrayList<>(dependencies), Collections.emptyMap());
    }

    /**
     * The mime type defaults to type.getMimeType(), so a RULES project gets the mime type of
     * MT_RULES.
     */
    public ModelProjectDescriptorValue(@NonNull ModelProjectType type, String label, List<IDependency> dependencies, Map<String, String> properties) {
        this(type, label, new ArrayList<>(dependencies), properties, type.getMimeType());
    }

    public ModelProjectDescriptorValue(@NonNull ModelProjectType type, String label, List<IDependency> dependencies, Map<String, String> properties, String mimeType) {
        this.modelProjectType = type;
        this.label = label;
        this.dependencies = sort(dependencies);
        this.properties = properties;
        this.modelProjectMimeType = mimeType;
    }

    @Override
    public Map<String, String> getProperties() {
        // Hides a null map, for example from the no-args constructor used by Jackson.
        return properties == null ? Collections.emptyMap() : properties;
    }

    @Override
    public List<IDependency> getDependencies() {
        return dependencies == null ? Collections.emptyList() : dependencies;
    }

    /**
     * A null input yields an empty list. Otherwise the caller's list is copied, so sorting never
     * reorders it.
     */
    private List<IDependency> sort(List<IDependency> dependencies) {
        if (dependencies == null) {
            return Collections.emptyList();
        }
        var deps = new ArrayList<>(dependencies);
        Collections.sort(deps, DependencyComparator.DEFAULT);
        return Collections.unmodifiableList(deps);
    }
}
