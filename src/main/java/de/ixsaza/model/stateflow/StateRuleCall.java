/*
 * The rule call type used for a State's enter and leave calls.
 */
package de.ixsaza.model.stateflow;

import de.ixsaza.model.RuleCall;

public interface StateRuleCall extends RuleCall
{
}
