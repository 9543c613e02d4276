/*
 * Marker type listed in TypedInfo's per-language ordered type settings.
 */
package de.ixsaza.model.context;

import org.eclipse.emf.ecore.EObject;

public interface LanguageOrderedTypeSettings extends EObject {

}
