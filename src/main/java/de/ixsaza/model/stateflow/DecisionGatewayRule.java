/*
 * A rule that belongs to a state flow, with getter and setter for that owner.
 */
package de.ixsaza.model.stateflow;

import de.ixsaza.model.rule.Rule;

public interface DecisionGatewayRule extends Rule
{
	StateFlow getStateFlow();

	void setStateFlow(StateFlow value);
}
