/*
 * Read-side view of a model project manifest: it looks up model definitions, exported services and
 * implementation classes by model name, and can render itself back into a java.util.jar.Manifest.
 */
package com.zenraren.core.model.domain.manifest;

import java.util.Collection;
import java.util.Optional;
import java.util.jar.Manifest;

public interface IModelProjectManifest {

    boolean exportsService(String modelName);

    Optional<ModelServiceDescription> getModelServiceDescription(String modelName, String serviceSpecType);

    Collection<ModelDefinition> getModelDefinitions();

    /**
     * Scans the definitions in order and returns the first whose name matches exactly, so later
     * duplicates are never returned and an unknown name gives an empty Optional.
     */
    default Optional<ModelDefinition> getModelDefinition(String modelName) {
        return this.getModelDefinitions().stream()
                .filter(m -> m.getModelName().equals(modelName))
                .findFirst();
    }

    Collection<String> getModelNames();

    Optional<String> getImplementationClass(String modelName);

    Manifest toManifest();
}
