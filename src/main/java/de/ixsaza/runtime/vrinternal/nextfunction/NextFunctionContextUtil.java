/*
 * Builds the key for one NextFunction context from the rule model's name and a data context id,
 * e.g. rule model "Pricing" with id "7" gives "Pricing/DataContext:7".
 */
package de.ixsaza.runtime.vrinternal.nextfunction;

import de.ixsaza.runtime.IContextAwareRequestData;

public final class NextFunctionContextUtil {
	
	
	private NextFunctionContextUtil(){
		// utility class
	}

	public static String getNextFunctionContextKey(String dataContextId, IContextAwareRequestData requestData) {
		String ruleModelName = requestData.getRuleModel().getName();
		return ruleModelName + "/DataContext:" + dataContextId;
	}
	
	
}
