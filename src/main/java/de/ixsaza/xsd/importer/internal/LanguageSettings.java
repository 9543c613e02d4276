/*
 * Looks up built-in ILanguageSettings for XSD type definitions from a shared JavaSettingsMapper
 * keyed by the XML Schema namespace. Lookups walk the type hierarchy and return the first type
 * whose qualified name has an entry, so a derived type gets the settings of the first built-in
 * ancestor the hierarchy iterable yields. Complex types hand over to the simple-type lookup once a
 * simple type appears in their hierarchy.
 */
package de.ixsaza.xsd.importer.internal;

import de.ixsaza.xsd.importer.internal.java.JavaSettingsMapper;
import de.ixsaza.xsd.importer.internal.util.IQNameMapping;
import de.ixsaza.xsd.importer.internal.util.XSDComplexTypeHierarchyIterable;
import de.ixsaza.xsd.importer.internal.util.XSDSimpleTypeHierarchyIterable;
import de.ixsaza.xsd.importer.util.XSDUtil;

import javax.xml.namespace.QName;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

public final class LanguageSettings {
  private static final IQNameMapping<ILanguageSettings> QNAME_TO_LANGUAGE_SETTINGS = new JavaSettingsMapper("http://www.w3.org/2001/XMLSchema");

  private LanguageSettings() {
  }

  public static ILanguageSettings getBuiltInLanguageSettings(final QName qName) {
    return LanguageSettings.QNAME_TO_LANGUAGE_SETTINGS.getMappedObject(qName);
  }

  public static ILanguageSettings getLanguageSettings(final XSDTypeDefinition typeDefinition) {
    if (typeDefinition instanceof XSDSimpleTypeDefinition) {
      return LanguageSettings.getLanguageSettings((XSDSimpleTypeDefinition) typeDefinition);
    }
    return LanguageSettings.getLanguageSettings((XSDComplexTypeDefinition) typeDefinition);
  }

  public static ILanguageSettings getLanguageSettings(final XSDComplexTypeDefinition complexTypeDefinition) {
    // A simple type in the complex hierarchy ends the loop: its own simple-type lookup decides the
    // result, even when that result is null.
    for (final XSDTypeDefinition typeDefinition : XSDComplexTypeHierarchyIterable.hierarchyOf(complexTypeDefinition)) {
      if (typeDefinition instanceof XSDSimpleTypeDefinition) {
        return LanguageSettings.getLanguageSettings((XSDSimpleTypeDefinition) typeDefinition);
      }
      final ILanguageSettings languageSettings = LanguageSettings.QNAME_TO_LANGUAGE_SETTINGS.getMappedObject(XSDUtil.getQName(typeDefinition));
      if (languageSettings != null) {
        return languageSettings;
      }
    }

    return null;
  }

  public static ILanguageSettings getLanguageSettings(final XSDSimpleTypeDefinition simpleTypeDefinition) {
    // Unlike DataTypeMappings, varieties are ignored here; only the first qualified name with an
    // entry counts, and null means no type in the hierarchy has one.
    for (final XSDSimpleTypeDefinition typeDefinition : XSDSimpleTypeHierarchyIterable.hierarchyOf(simpleTypeDefinition)) {
      final ILanguageSettings configurator = LanguageSettings.QNAME_TO_LANGUAGE_SETTINGS.getMappedObject(XSDUtil.getQName(typeDefinition));
      if (configurator != null) {
        return configurator;
      }
    }

    return null;
  }
}
