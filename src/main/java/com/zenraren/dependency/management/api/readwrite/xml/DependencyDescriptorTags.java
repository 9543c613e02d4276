/*
 * Holds the element names shared by the descriptor read handler and the writer, so both sides of
 * the format use the same spelling; the handler compares them case-insensitively.
 */
package com.zenraren.dependency.management.api.readwrite.xml;

final class DependencyDescriptorTags {

	static final String TAG_LIBRARY = "library";
	static final String TAG_MODEL = "model";
	static final String TAG_PROJECT = "project";
	
	static final String TAG_DEPENDENCIES = "dependencies";
	static final String TAG_DEPENDENCY = "dependency";
	
	/**
	 * Alternate names that the read handler stores into group (moduleId) and name
	 * (modelProjectId); the writer never emits them.
	 */
	static final String TAG_MODELPROJECT_ID = "modelProjectId";
	static final String TAG_MODULE_ID = "moduleId";
	static final String TAG_GROUP = "group";
	static final String TAG_NAME = "name";
	static final String TAG_VERSION = "version";
	static final String TAG_RESOLUTION = "resolution";
	static final String TAG_TYPE = "type";
	
	static final String TAG_PROPERTIES = "properties";
	static final String TAG_SCOPE = "scope";

	private DependencyDescriptorTags() { }

}
