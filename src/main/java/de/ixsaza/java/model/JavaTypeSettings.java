/*
 * Common supertype of the Java type settings shown here, adding no members of its own.
 */
package de.ixsaza.java.model;

import de.ixsaza.model.context.LanguageTypeSettings;

public interface JavaTypeSettings extends LanguageTypeSettings {

}
