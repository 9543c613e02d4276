/*
 * Type library settings with three string lists: include patterns, exclude patterns and Javadoc
 * tag excludes. It also has flags for flat import, constants within types, importing Javadoc tags
 * and importing dates as timestamps. The lists have getters but no setters.
 */
package de.ixsaza.java.model;

import de.ixsaza.model.context.TypeLibrary;

import org.eclipse.emf.common.util.EList;

public interface JavaTypeLibrary extends TypeLibrary {

  EList<String> getIncludePatterns();

  EList<String> getExcludePatterns();

  boolean isFlatImport();

  void setFlatImport(boolean value);

  boolean isConstantsWithinTypes();

  void setConstantsWithinTypes(boolean value);

  boolean isImportJavadocAtTags();

  void setImportJavadocAtTags(boolean value);

  EList<String> getJavadocAtTagsExcludes();

  boolean isImportDateAsTimestamp();

  void setImportDateAsTimestamp(boolean value);

}
