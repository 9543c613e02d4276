/*
 * A decision gateway rule that is also a flow rule.
 */
package de.ixsaza.model.stateflow;

import de.ixsaza.model.rule.FlowRule;

public interface DecisionGatewayFlowRule extends FlowRule, DecisionGatewayRule
{
}
