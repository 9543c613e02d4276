/*
 * Types a call block that is also a RuleCall, adding no members.
 */
package de.ixsaza.model.flow;

import de.ixsaza.model.RuleCall;

public interface DecisionTableRuleCall extends AbstractCallBlock, RuleCall {
	
}
