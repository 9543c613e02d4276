package com.zenraren.modeling.core.pipeline;

import com.zenraren.dependency.management.api.CoordinateVersionless;
import com.zenraren.modeling.core.api.IModelingWorkspaceRead;

import java.util.Optional;

import lombok.Builder;
import lombok.Value;

/**
 * Request to build a model project, or a whole module (model project id "module"), of a workspace.
 */
@Value
@Builder
public class ModelProjectBuildRequest {
    Optional<String> buildName;
    BuildSettings buildSettings;
    IModelingWorkspaceRead modelingWorkspace;
    /**
     * The coordinate carries no version. The version to build is given separately in version.
     */
    CoordinateVersionless coordinate;
    /**
     * The release version; empty for the version of the module's stream.
     */
    Optional<String> version;
}
