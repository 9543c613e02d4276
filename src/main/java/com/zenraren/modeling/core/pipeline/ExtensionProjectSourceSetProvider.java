package com.zenraren.modeling.core.pipeline;

import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.ModelProjectType;

import java.nio.file.Path;
import java.util.Collections;
import java.util.Set;

/**
 * Finds the source set for ModelProjectType Extension project.
 */
public class ExtensionProjectSourceSetProvider extends AbstractModelProjectSourceSetProvider {

    @Override
    public ISourceSet collectSourceSet(final IModelProject modelProject) {
        // An ExtensionProject takes its Java sources from the java folder
        // and its resources from the resources folder
        if (modelProject.getDescriptor().get().getModelProjectType() != ModelProjectType.EXTENSION) {
            // Non-extension projects get an empty source set instead of an error.
            return ISourceSet.EMPTY;
        }

        // Only unpacked projects on disk are supported; a packaged project causes an argument
        // failure.
        Check.argument(
                !modelProject.isPackaged(),
                "Packaged ModelProjects not supported yet %s",
                modelProject
        );

        // The folders are returned whether or not they exist.
        final Set<Path> javaSources = Collections.singleton(modelProject.getPath().resolve("java"));
        final Set<Path> resources = Collections.singleton(modelProject.getPath().resolve("resources"));

        return new SourceSet(javaSources, resources);
    }

}
