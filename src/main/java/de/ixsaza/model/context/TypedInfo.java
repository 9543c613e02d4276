/*
 * A DataTypeInfo that also lists per-language ordered type settings.
 */
package de.ixsaza.model.context;

import org.eclipse.emf.common.util.EList;

public interface TypedInfo extends DataTypeInfo {

  EList<LanguageOrderedTypeSettings> getLanguageOrderedTypeSettings();



}
