/*
 * Base contract extended by Rule, RuleTemplate and AbstractFlowRule. It combines context,
 * metamodel-version and metadata interfaces, adds an external-service flag and exposes a shared
 * AbstractRuleUtil.
 */
package de.ixsaza.model.rule;

import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.util.AbstractRuleUtil;

public interface AbstractRule extends InterfaceContext, MetamodelVersioned, MetaDataOwner
{
    AbstractRuleUtil UTIL = AbstractRuleUtil.getInstance();

    boolean isExternalService();

    void setExternalService(boolean externalService);
}
