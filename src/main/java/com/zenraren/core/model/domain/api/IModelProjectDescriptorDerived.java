/*
 * Adds the module id and model project id to the descriptor and builds three views of that pair:
 * an unresolved dependency descriptor carrying the declared dependencies and properties, a
 * versionless coordinate, and a project identifier.
 */
package com.zenraren.core.model.domain.api;

import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.dependency.management.api.DependencyDescriptor;
import com.zenraren.dependency.management.api.IDependencyDescriptor;
import com.fasterxml.jackson.annotation.JsonIgnore;

public interface IModelProjectDescriptorDerived extends IModelProjectDescriptor{

    String getModuleId();

    String getModelProjectId();

    @JsonIgnore
    default IDependencyDescriptor toDependencyDescriptor() {
        // Only the versionless coordinate and the declared dependencies go in, and nothing here
        // resolves versions.
        return DependencyDescriptor.unresolved(
                CoordinateVersionless.of(getModuleId(), getModelProjectId()),
                getDependencies(),
                getProperties()
        );
    }

    @JsonIgnore
    default CoordinateVersionless getCoordinate() {
        return CoordinateVersionless.of(getModuleId(), getModelProjectId());
    }

    @JsonIgnore
    default ModelProjectIdentifier getIdentifier() {
        return ModelProjectIdentifier.of(getModuleId(), getModelProjectId());
    }

}
