/*
 * A state flow context holding its states, transitions and decision gateway rules, plus a
 * designated start state. getDecisionGatewayRule looks a rule up by its name.
 */
package de.ixsaza.model.stateflow;

import de.ixsaza.model.ExecutableContext;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.MetamodelVersioned;

import org.eclipse.emf.common.util.EList;

public interface StateFlow extends ExecutableContext, MetamodelVersioned, MetaDataOwner
{
	EList<DecisionGatewayRule> getDecisionGatewayRules();

	EList<State> getStates();

	StartState getStartState();

	void setStartState(StartState value);

	EList<Transition> getTransitions();

	DecisionGatewayRule getDecisionGatewayRule(String name);
}
