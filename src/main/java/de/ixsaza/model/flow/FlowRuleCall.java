/*
 * Joins AbstractCallBlock and RuleCall into one call type, adding no members of its own.
 */
package de.ixsaza.model.flow;

import de.ixsaza.model.RuleCall;

public interface FlowRuleCall extends AbstractCallBlock, RuleCall {

}
