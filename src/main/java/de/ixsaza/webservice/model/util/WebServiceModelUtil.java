package de.ixsaza.webservice.model.util;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.environment.RuleEnvironmentConfiguration;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.util2.RulePackageUtil;
import de.ixsaza.webservice.model.WebServiceRuleEnvironmentConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Web service views on a rule model.
 */
public final class WebServiceModelUtil {

	private WebServiceModelUtil() {
	}

	/**
	 * The rules of the model and its packages whose web service configuration generates a WSDL operation.
	 */
	public static List<Rule> getRulesExportedToWSDL(RuleModel ruleModel) {
		// The result follows the traversal order of the hierarchy and may be empty.
		List<Rule> result = new ArrayList<>();
		for (Rule rule : RulePackageUtil.getInstance().getAllRulesDownInHierarchy(ruleModel, null)) {
			for (RuleEnvironmentConfiguration configuration : rule.getRuleEnvironmentConfigurations()) {
				if (configuration instanceof WebServiceRuleEnvironmentConfiguration
						&& ((WebServiceRuleEnvironmentConfiguration)configuration).isGenerateWsdlOperation()) {
					result.add(rule);
					// The break adds a rule only once, even when several of its configurations
					// generate an operation.
					break;
				}
			}
		}
		return result;
	}

}
