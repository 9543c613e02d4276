/*
 * Static helpers that WebServiceGenerator puts into the template context under "wsdl": they list
 * the rules exported to WSDL and build underscore-joined XML names for nested contexts.
 */
package com.zenraren.core.rules.webservice.generator;

import de.ixsaza.model.Context;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.runtime.vrinternal.xml.VRXMLUtil;
import de.ixsaza.webservice.model.util.WebServiceModelUtil;

import java.util.List;

/**
 * WSDL utilities.
 */
public final class WsdlUtil {
	private WsdlUtil() {}

	public static List<Rule> getAllEntryPointRules(final RuleModel ruleModel) {
		return WebServiceModelUtil.getRulesExportedToWSDL(ruleModel);
	}

	/**
	 * Walks up eContainer links to the top context, converts each name with VRXMLUtil.toXmlName
	 * and joins them with '_', so A containing B gives A_B.
	 */
	public static String getFullyQualifiedName(final Context context) {
		if (context.eContainer() == null) {
			return VRXMLUtil.toXmlName(context.getName());
		}
		Context parent = (Context) context.eContainer();
		return getFullyQualifiedName(parent) + '_' + VRXMLUtil.toXmlName(context.getName());
	}

}
