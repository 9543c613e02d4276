/*
 * Creates an instance of each state flow model class. The shared eINSTANCE is obtained once from
 * StateFlowFactoryImpl.init() when this interface is initialized, and getStateFlowPackage leads
 * back to the metamodel.
 */
package de.ixsaza.model.stateflow;

import de.ixsaza.model.stateflow.impl.StateFlowFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface StateFlowFactory extends EFactory
{
	StateFlowFactory eINSTANCE = StateFlowFactoryImpl.init();

	StateFlow createStateFlow();

	DecisionGatewayFlowRule createDecisionGatewayFlowRule();

	State createState();

	StartState createStartState();

	EndState createEndState();

	StateFlowGate createStateFlowGate();

	Transition createTransition();

	StateTransition createStateTransition();

	StateRuleCall createStateRuleCall();

	StateFlowPackage getStateFlowPackage();
}
