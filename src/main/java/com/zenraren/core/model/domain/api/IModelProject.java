package com.zenraren.core.model.domain.api;

import com.zenraren.dependency.management.api.CoordinateVersionless;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

/**
 * Domain abstraction of a model project. Represents the actual data (e.g. path, models,...)
 */
public interface IModelProject {

    /**
     * Module id and model project id together are the coordinate and identifier used below.
     */
    String getModuleId();

    String getModelProjectId();

    Supplier<IModelProjectDescriptorDerived> getDescriptor();

    Path getPath();

    Supplier<List<IModel>> getModels();

    /**
     * Indicates if this modelProject is already packaged or still in its source format. "Source format" of the
     * modelproject means that it is available as the root directory e.g. in the workspace.
     *
     * @return Defines whether the project is packaged or not
     */
    boolean isPackaged();

    /**
     * Defines where the descriptor of the project resides, either the file directly or within the package. <br />
     * <strong>Important:</strong> Do only access this method if the project is not packaged. The default implementation
     * relies only on a directory storage layout for the package.
     *
     * @return The full absolute path where to find the descriptor file
     */
    default Path getDescriptorPath() {
        // Packaged projects have no plain directory, so resolving against getPath() would give a
        // path that is wrong.
        if (isPackaged()) {
            throw new IllegalStateException(
                    "Default impl cannot determine descriptor path for packaged ModelProject"
            );
        }
        // Attention here: this only works in case of not packaged modelprojects
        return getPath().resolve(ModelDomainConstants.MODELPROJECT_DESCRIPTOR_NAME);
    }

    /**
     * Loads the whole model list through the supplier each time; with duplicate names any match
     * may come back.
     */
    default Optional<IModel> findModel(String modelName) {
        return getModels().get().stream().filter(m -> m.getModelName().equals(modelName)).findAny();
    }

    default CoordinateVersionless coordinate() {
        // Built from the descriptor, not from getModuleId() here, so both must agree.
        IModelProjectDescriptorDerived descriptor = getDescriptor().get();
        return CoordinateVersionless.of(descriptor.getModuleId(), descriptor.getModelProjectId());
    }

    default ModelProjectIdentifier identifier() {
        return getDescriptor().get().getIdentifier();
    }

}
