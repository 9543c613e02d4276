/*
 * Holds a DataType's list of per-language type settings.
 */
package de.ixsaza.model.context;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DataTypeInfo extends EObject {

  EList<LanguageTypeSettings> getLanguageTypeSettings();



}
