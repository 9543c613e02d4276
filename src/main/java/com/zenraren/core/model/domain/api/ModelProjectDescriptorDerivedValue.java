/*
 * Immutable value describing a model project: its module and project ids, type, label,
 * dependencies, properties and mime type. The full constructor copies the dependencies, sorts them
 * with DependencyComparator.DEFAULT and stores them as an unmodifiable list. The factory method
 * merges a descriptor with an identifier. The add and remove methods never change the current
 * instance; they return a new one made through the builder. The no-args constructor sets every
 * field to null.
 */
package com.zenraren.core.model.domain.api;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY;
import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;
import static com.fasterxml.jackson.annotation.Nulls.AS_EMPTY;
import static java.util.Collections.emptyList;
import static java.util.Collections.emptyMap;

import com.zenraren.dependency.management.api.DependencyComparator;
import com.zenraren.dependency.management.api.IDependency;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Value;
import lombok.experimental.Accessors;
import lombok.experimental.Wither;

@Value
@Accessors(chain = true)
@Wither
@Builder(toBuilder = true)
@NoArgsConstructor(force = true, access = AccessLevel.PACKAGE)
@JsonInclude(NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelProjectDescriptorDerivedValue implements IModelProjectDescriptorDerived {

    /**
     * Lombok's NonNull makes the explicit constructors throw NullPointerException when this is
     * null, but the no-args constructor still leaves it null.
     */
    @NonNull
    String moduleId;

    @NonNull
    String modelProjectId;

    @NonNull
    ModelProjectType modelProjectType;

    String label;

    @JsonInclude(NON_EMPTY)
    @JsonSetter(nulls = AS_EMPTY)
    @Builder.Default
    List<IDependency> dependencies = emptyList();

    @JsonInclude(NON_EMPTY)
    @Builder.Default
    Map<String, String> properties = emptyMap();

    String modelProjectMimeType;

    public ModelProjectDescriptorDerivedValue(@NonNull String moduleId, @NonNull String modelProjectId, @NonNull ModelProjectType modelProjectType,
                                              String label, List<IDependency> dependencies, Map<String, String> properties) {
        // With no mime type given, the type's own mime type is used.
        this(moduleId, modelProjectId, modelProjectType, label, dependencies, properties, modelProjectType.getMimeType());
    }

    public ModelProjectDescriptorDerivedValue(@NonNull String moduleId, @NonNull String modelProjectId, @NonNull ModelProjectType modelProjectType,
                                              String label, List<IDependency> dependencies, Map<String, String> properties, String modelProjectMimeType) {
        super();
        this.moduleId = moduleId;
        this.modelProjectId = modelProjectId;
        this.modelProjectType = modelProjectType;
        this.label = label;
        // dependencies are stored sorted and unmodifiable
        if (dependencies != null) {
            // Sorting a copy leaves the caller's list in its original order.
            final var deps = new ArrayList<>(dependencies);
            Collections.sort(deps, DependencyComparator.DEFAULT);
            this.dependencies = Collections.unmodifiableList(deps);
        } else {
            this.dependencies = Collections.emptyList();
        }
        // Properties are stored as given and may be null; getProperties hides this.
        this.properties = properties;
        this.modelProjectMimeType = modelProjectMimeType;
    }

    /**
     * The two ids come from the identifier and every other field comes from the descriptor.
     */
    public static ModelProjectDescriptorDerivedValue of(final IModelProjectDescriptor descriptor, final ModelProjectIdentifier identifier) {
        return ModelProjectDescriptorDerivedValue.builder()
                .modelProjectType(descriptor.getModelProjectType())
                .dependencies(descriptor.getDependencies())
                .properties(descriptor.getProperties())
                .label(descriptor.getLabel())
                .moduleId(identifier.getModuleId())
                .modelProjectId(identifier.getModelProjectId())
                .modelProjectMimeType(descriptor.getModelProjectMimeType())
                .build();
    }

    @Override
    public Map<String, String> getProperties() {
        // A null map, from the no-args constructor or a null argument, reads as an empty map.
        return properties == null ? Collections.emptyMap() : properties;
    }

    @Override
    public String getModelProjectMimeType() {
        // An explicit mime type wins; if it is null, the interface's default applies.
        return modelProjectMimeType != null ? modelProjectMimeType : IModelProjectDescriptorDerived.super.getModelProjectMimeType();
    }

    @Override
    public List<IDependency> getDependencies() {
        // Wrapping again keeps the list read-only even when it was set by a path that skips the
        // constructor's wrapping.
        return dependencies == null ? Collections.emptyList() : Collections.unmodifiableList(dependencies);
    }

    public ModelProjectDescriptorDerivedValue addDependencies(final Iterable<IDependency> dependencies) {
        if (dependencies != null) {
            // The LinkedHashSet drops duplicates by equals. For example, existing [a, b] plus [b,
            // c] gives {a, b, c}, which is then sorted.
            Set<IDependency> modifiedDependencies = new LinkedHashSet<>(getDependencies());
            dependencies.forEach(modifiedDependencies::add);
            List<IDependency> m = new ArrayList<>(modifiedDependencies);
            Collections.sort(m, DependencyComparator.DEFAULT);
            return toBuilder().dependencies(m).build();
        }

        // A null argument returns this same instance, unchanged.
        return this;
    }

    public ModelProjectDescriptorDerivedValue removeDependencies(final Iterable<IDependency> dependencies) {
        if (dependencies != null) {
            Set<IDependency> modifiedDependencies = new LinkedHashSet<>(getDependencies());
            // Removing a dependency that is not present has no effect.
            dependencies.forEach(modifiedDependencies::remove);
            List<IDependency> m = new ArrayList<>(modifiedDependencies);
            Collections.sort(m, DependencyComparator.DEFAULT);
            // The result is re-sorted, so the dependency order stays the same as the
            // constructor's.
            return toBuilder().dependencies(m).build();
        }

        return this;
    }

    public static class ModelProjectDescriptorDerivedValueBuilder {

    }
}
