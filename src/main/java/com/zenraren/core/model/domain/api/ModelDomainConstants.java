/*
 * Holds the extension, descriptor file names, default stream name and directory names of the
 * module and model project file layout.
 */
package com.zenraren.core.model.domain.api;

public class ModelDomainConstants {

    public static final String ZENRAREN_EXTENSION = "zenraren";

    public static final String MODULE_DESCRIPTOR_NAME = "module.zenraren";

    /**
     * IModelProject.getDescriptorPath resolves this name against the root of an unpackaged
     * project.
     */
    public static final String MODELPROJECT_DESCRIPTOR_NAME = "modelproject.zenraren";

    public static final String MODULE_DEFAULT_STREAM_NAME = "1";

    public static final String DIR_JAVA = "java";

    public static final String DIR_META_INF = "META-INF";

    public static final String DIR_MODEL_PROJECT = "model-project";

    public static final String DIR_MODELS = "models";

    public static final String DIR_RESOURCES = "resources";

    public static final String FILE_GITIGNORE = ".gitignore";

    /**
     * Joins to "META-INF/model-project" with a forward slash, not the platform separator.
     */
    public static final String META_INF_MODEL_PROJECTS = DIR_META_INF + "/" + DIR_MODEL_PROJECT;

    private ModelDomainConstants() {
        // constants holder, not instantiable
    }

}
