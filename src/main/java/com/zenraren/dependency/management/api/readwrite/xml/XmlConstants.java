/*
 * Holds the element names of the legacy project XML as string constants; private constructors keep
 * both the holder and its nested class from being instantiated.
 */
package com.zenraren.dependency.management.api.readwrite.xml;

/** All constants used in the projects xml file. */
class XmlConstants {
  private XmlConstants() {}

  static class RuleArtifactVr {
    static final String TAG_PROJECT = "project";
    static final String TAG_GROUP_ID = "groupId";
    static final String TAG_ARTIFACT_ID = "artifactId";
    static final String TAG_VERSION = "version";
    /**
     * The project name is read from the modelProjectId element, not from a name element.
     */
    static final String TAG_NAME = "modelProjectId";
    static final String TAG_DEPENDENCIES = "dependencies";
    static final String TAG_DEPENDENCY = "dependency";
    static final String TAG_DEPENDENCY_TYPE = "dependencyType";
    static final String TAG_TYPE = "type";
    static final String TAG_SCOPE = "scope";
    static final String TAG_CLASSIFIER = "classifier";
    static final String TAG_OPTIONAL = "optional";

    static final String TAG_PARENT = "parent";
    /**
     * Element under parent that gives the parent's relative path.
     */
    static final String TAG_PATH = "relativePath";
    static final String TAG_MODEL_VERSION = "modelVersion";
    static final String TAG_PACKAGING = "packaging";

    static final String TAG_PROPERTIES = "properties";

    private RuleArtifactVr() {}
  }
}
