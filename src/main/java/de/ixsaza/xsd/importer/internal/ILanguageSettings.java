/*
 * Applies language-specific settings to typed model elements and data type info, driven by
 * multiplicity, ordering and nullable flags.
 */
package de.ixsaza.xsd.importer.internal;

import de.ixsaza.model.context.DataTypeInfo;
import de.ixsaza.model.context.TypedInfo;

public interface ILanguageSettings {
  public void applyOrderedTypeSettings(TypedInfo typedInfo,boolean multiple, boolean ordered);
  public void apply(DataTypeInfo dataType, boolean mapNullableToOptional);
}
