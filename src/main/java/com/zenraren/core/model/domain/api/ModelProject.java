package com.zenraren.core.model.domain.api;

import java.beans.ConstructorProperties;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Supplier;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * a model project. A model project has a descriptor and contains a list of models.
 * <p>
 * ModelProjects are either packaged, or unpacked
 * <p>
 * If a ModelProject is unpacked, its descriptor is the file "modelproject.zenraren" inside the project folder. The <code>packaged</code> property is then set to
 * <code>false</code>, which is the default
 * <p>
 * If a ModelProject is packaged, the descriptor file is given explicitly by <code>descriptorPath</code>
 */
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties(value = { "descriptor", "path", "models", "packaged", "descriptorPath" })))
@ToString
@EqualsAndHashCode(of = { "packaged", "path" })
public final class ModelProject implements IModelProject {
    /**
     * The Model Project's Descriptor
     */
    private final Supplier<IModelProjectDescriptorDerived> descriptor;
    /**
     * The path to the directory that hosts the model project
     */
    private final Path path;
    /**
     * The models definitions contained in the model project
     */
    private final Supplier<List<IModel>> models;
    /**
     * <code>true</code> if the project is packaged, <code>false</code> otherwise
     */
    @Builder.Default
    private final boolean packaged = false;

    /**
     * The {@link Path} of the descriptor file. Only used if the <code>ModelProject</code> is packaged
     */
    private final Path descriptorPath;

    @Override
    public String getModuleId() {
        // The descriptor is fetched from the supplier again on each call, for every identifier
        // getter.
        return descriptor.get().getModuleId();
    }

    @Override
    public String getModelProjectId() {
        return descriptor.get().getModelProjectId();
    }

    // Equality and hash code use only packaged and path, so projects differing only in
    // descriptorPath or descriptor compare equal.
    @Override
    public Path getDescriptorPath() {
        // Unpacked projects ignore descriptorPath and always derive it from the project folder.
        if (!isPackaged()) {
            return getPath().resolve("modelproject.zenraren");
        }

        // Returned as built; null if the builder never set it.
        return descriptorPath;
    }
}
