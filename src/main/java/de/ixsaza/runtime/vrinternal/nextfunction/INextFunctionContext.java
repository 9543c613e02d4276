package de.ixsaza.runtime.vrinternal.nextfunction;

import de.ixsaza.runtime.IContextAwareRequestData;

/**
 * The NextFunction context. One instance exists for each pair of ruleModel / dataContext.
 */
public interface INextFunctionContext {
    /**
     * Execute the rule.
     * 
     * @param usage - {@link de.ixsaza.runtime.IRuleModel#getUsage()}
     * @param requestData - the request data
     * @return true if something has been executed, otherwise false
     */
    boolean next(String usage, IContextAwareRequestData requestData);
}
