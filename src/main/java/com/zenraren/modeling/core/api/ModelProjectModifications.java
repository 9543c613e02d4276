/*
 * Defines the modification objects passed to updateModelProject. Each names its target model
 * project and carries one change: a new label, a dependency list or a new project type. Each is an
 * immutable value created through a static factory, and the factory of DefineDependencies also
 * normalises its list.
 */
package com.zenraren.modeling.core.api;

import com.zenraren.core.model.domain.api.ModelProjectIdentifier;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.dependency.management.api.DependencyComparator;
import com.zenraren.dependency.management.api.IDependency;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * Container of specific {@link IModelingWorkspaceWrite#updateModelProject} transaction objects.
 */
public class ModelProjectModifications {

    /**
     * Private so that the class serves only as a namespace for its nested types.
     */
    private ModelProjectModifications() {
        // Static class
    }

    @Value
	@AllArgsConstructor(staticName = "changeLabel")
    public static final class ChangeLabel implements IModelingWorkspaceWrite.IModelProjectModification {
        private final ModelProjectIdentifier modelProject;
        private final String newLabel;
    }

    @Value
	@AllArgsConstructor
    public static final class DefineDependencies implements IModelingWorkspaceWrite.IModelProjectModification {
        private final ModelProjectIdentifier modelProject;
        private final List<IDependency> dependencies;
        
        public static DefineDependencies defineDependencies( ModelProjectIdentifier modelProject, Collection<? extends IDependency> dependencies ) {
            // Removes duplicates, sorts with DependencyComparator.DEFAULT, then removes duplicates
            // again, so the stored list follows the comparator's order whatever the input order.
            // For example, B, A, B becomes A, B if the comparator puts A first.
            return new DefineDependencies( modelProject, dependencies.stream().distinct().sorted( DependencyComparator.DEFAULT ).distinct().collect( Collectors.toList() ) );
        }
    }

    @Value
	@AllArgsConstructor
    public static final class ChangeModelProjectType implements IModelingWorkspaceWrite.IModelProjectModification {
        private final ModelProjectIdentifier modelProject;
        private final ModelProjectType modelProjectType;

        /**
         * Mirrors the constructor; unlike defineDependencies, it does no normalisation.
         */
        public static ChangeModelProjectType changeModelProjectType( ModelProjectIdentifier modelProject, ModelProjectType modelProjectType ) {
            return new ChangeModelProjectType( modelProject, modelProjectType );
        }
    }    

}
