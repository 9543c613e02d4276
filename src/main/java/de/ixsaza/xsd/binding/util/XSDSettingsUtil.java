/*
 * Finds the XSD language type settings of a parameter by following its type info to that info's
 * list of LanguageTypeSettings.
 */
package de.ixsaza.xsd.binding.util;

import de.ixsaza.model.context.LanguageTypeSettings;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.xsd.binding.XSDSettings;

import org.eclipse.emf.common.util.EList;

public final class XSDSettingsUtil {

	private static final XSDSettingsUtil instance = new XSDSettingsUtil();
	
	public static XSDSettingsUtil getInstance() {
		return instance;
	}
	
	private XSDSettingsUtil() {}
	
	
	/**
	 * Two null checks guard the path: a null parameter, or a parameter without type info, returns
	 * null before any list is read. Otherwise the first XSDSettings in list order wins, and the
	 * result is null if there is none.
	 */
	public XSDSettings getXSDSettings(Parameter typed) {
		if(typed != null) {
			TypedInfo typeInfo = typed.getTypeInfo();
			if(typeInfo != null) {
				EList<LanguageTypeSettings> languageTypeSettings = typeInfo.getLanguageTypeSettings();
				for (LanguageTypeSettings languageTypeSetting : languageTypeSettings) {
					if(languageTypeSetting instanceof XSDSettings) {
						return (XSDSettings)languageTypeSetting;
					}
				}			
			}
		}
		return null;
	}
}
