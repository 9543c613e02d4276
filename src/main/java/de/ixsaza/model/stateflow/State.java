/*
 * States of a state flow. Each has a numeric id, lists of incoming and outgoing transitions, its
 * owning flow, and one rule call each for entering and leaving.
 */
package de.ixsaza.model.stateflow;

import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.NamedElement;

import org.eclipse.emf.common.util.EList;

public interface State extends NamedElement, MetaDataOwner
{
	long getId();

	void setId(long value);

	EList<Transition> getIncomingTransitions();

	EList<Transition> getOutgoingTransitions();

	StateFlow getStateFlow();

	void setStateFlow(StateFlow value);

	StateRuleCall getOnEnterRuleCall();

	void setOnEnterRuleCall(StateRuleCall value);

	StateRuleCall getOnLeaveRuleCall();

	void setOnLeaveRuleCall(StateRuleCall value);
}
