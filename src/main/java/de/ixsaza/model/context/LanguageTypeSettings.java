/*
 * Marker type listed in DataTypeInfo's per-language type settings.
 */
package de.ixsaza.model.context;

import org.eclipse.emf.ecore.EObject;

public interface LanguageTypeSettings extends EObject {

}
