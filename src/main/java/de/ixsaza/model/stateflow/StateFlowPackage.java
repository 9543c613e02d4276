/*
 * Describes the state flow metamodel for EMF. It names the package, gives each of its ten classes
 * a class id and each feature a feature id, and exposes the EClass, EAttribute and EReference
 * objects. Feature ids count from the first inherited feature, so each class repeats its
 * supertypes' ids before its own. Each *_FEATURE_COUNT is one past the last id. The nested
 * Literals interface caches metamodel objects taken from eINSTANCE.
 */
package de.ixsaza.model.stateflow;

import de.ixsaza.model.stateflow.impl.StateFlowPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface StateFlowPackage extends EPackage
{
	/**
	 * The name, namespace URI and prefix that identify this package, for example when serialized
	 * resources refer to it.
	 */
	String eNAME = "stateflow";

	String eNS_URI = "http:///de/ixsaza/stateflow.ecore";

	String eNS_PREFIX = "de.ixsaza.stateflow";

	/**
	 * The shared package singleton, created when this interface is initialized. Literals reads all
	 * its values from it, and Java's initialization order ensures it exists before Literals is
	 * used.
	 */
	StateFlowPackage eINSTANCE = StateFlowPackageImpl.init();

	/**
	 * Class ids are each class's position in the package, 0 to 9 in the order listed.
	 */
	int STATE_FLOW = 0;

	/**
	 * Ids 0 to 13 are inherited features. DecisionGatewayRule and DecisionGatewayFlowRule repeat
	 * the same names at the same ids.
	 */
	int STATE_FLOW__INFORMATIONS = 0;

	int STATE_FLOW__NAME = 1;

	int STATE_FLOW__UNSPECIFIED_GROUP = 2;

	int STATE_FLOW__VARIABLE_GROUP = 3;

	int STATE_FLOW__TYPE_LIBRARIES = 4;

	int STATE_FLOW__TYPE_GROUP = 5;

	int STATE_FLOW__CONSTANT_GROUP = 6;

	int STATE_FLOW__SERVICE_GROUP = 7;

	int STATE_FLOW__FROZEN = 8;

	int STATE_FLOW__ACTION_GROUP = 9;

	int STATE_FLOW__PARAMETER_GROUP = 10;

	int STATE_FLOW__RESOURCE_GROUP = 11;

	int STATE_FLOW__METAMODEL_VERSION = 12;

	int STATE_FLOW__META_DATA_ENTRIES = 13;

	/**
	 * StateFlow's own features begin at 14: rules, states, start state and transitions.
	 */
	int STATE_FLOW__DECISION_GATEWAY_RULES = 14;

	int STATE_FLOW__STATES = 15;

	int STATE_FLOW__START_STATE = 16;

	int STATE_FLOW__TRANSITIONS = 17;

	/**
	 * The count is one past the last id, 17 + 1 = 18.
	 */
	int STATE_FLOW_FEATURE_COUNT = 18;

	int DECISION_GATEWAY_RULE = 1;

	int DECISION_GATEWAY_RULE__INFORMATIONS = 0;

	int DECISION_GATEWAY_RULE__NAME = 1;

	int DECISION_GATEWAY_RULE__UNSPECIFIED_GROUP = 2;

	int DECISION_GATEWAY_RULE__VARIABLE_GROUP = 3;

	int DECISION_GATEWAY_RULE__TYPE_LIBRARIES = 4;

	int DECISION_GATEWAY_RULE__TYPE_GROUP = 5;

	int DECISION_GATEWAY_RULE__CONSTANT_GROUP = 6;

	int DECISION_GATEWAY_RULE__SERVICE_GROUP = 7;

	int DECISION_GATEWAY_RULE__FROZEN = 8;

	int DECISION_GATEWAY_RULE__ACTION_GROUP = 9;

	int DECISION_GATEWAY_RULE__PARAMETER_GROUP = 10;

	int DECISION_GATEWAY_RULE__RESOURCE_GROUP = 11;

	int DECISION_GATEWAY_RULE__METAMODEL_VERSION = 12;

	int DECISION_GATEWAY_RULE__META_DATA_ENTRIES = 13;

	/**
	 * Ids 14 to 17 are further inherited features. The state flow reference at 18 is
	 * DecisionGatewayRule's only declared feature, which gives a count of 19.
	 */
	int DECISION_GATEWAY_RULE__EXTERNAL_SERVICE = 14;

	int DECISION_GATEWAY_RULE__MAGIC = 15;

	int DECISION_GATEWAY_RULE__PARENT_PACKAGE = 16;

	int DECISION_GATEWAY_RULE__RULE_ENVIRONMENT_CONFIGURATIONS = 17;

	int DECISION_GATEWAY_RULE__STATE_FLOW = 18;

	int DECISION_GATEWAY_RULE_FEATURE_COUNT = 19;

	int DECISION_GATEWAY_FLOW_RULE = 2;

	int DECISION_GATEWAY_FLOW_RULE__INFORMATIONS = 0;

	int DECISION_GATEWAY_FLOW_RULE__NAME = 1;

	int DECISION_GATEWAY_FLOW_RULE__UNSPECIFIED_GROUP = 2;

	int DECISION_GATEWAY_FLOW_RULE__VARIABLE_GROUP = 3;

	int DECISION_GATEWAY_FLOW_RULE__TYPE_LIBRARIES = 4;

	int DECISION_GATEWAY_FLOW_RULE__TYPE_GROUP = 5;

	int DECISION_GATEWAY_FLOW_RULE__CONSTANT_GROUP = 6;

	int DECISION_GATEWAY_FLOW_RULE__SERVICE_GROUP = 7;

	int DECISION_GATEWAY_FLOW_RULE__FROZEN = 8;

	int DECISION_GATEWAY_FLOW_RULE__ACTION_GROUP = 9;

	int DECISION_GATEWAY_FLOW_RULE__PARAMETER_GROUP = 10;

	int DECISION_GATEWAY_FLOW_RULE__RESOURCE_GROUP = 11;

	int DECISION_GATEWAY_FLOW_RULE__METAMODEL_VERSION = 12;

	int DECISION_GATEWAY_FLOW_RULE__META_DATA_ENTRIES = 13;

	int DECISION_GATEWAY_FLOW_RULE__EXTERNAL_SERVICE = 14;

	int DECISION_GATEWAY_FLOW_RULE__MAGIC = 15;

	int DECISION_GATEWAY_FLOW_RULE__PARENT_PACKAGE = 16;

	int DECISION_GATEWAY_FLOW_RULE__RULE_ENVIRONMENT_CONFIGURATIONS = 17;

	/**
	 * Ids 18 to 23 appear here but not in DecisionGatewayRule, so they come from FlowRule. That
	 * pushes the state flow feature to 24 here, not 18. Feature ids therefore differ between
	 * classes, and code must use the constant for the object's actual class.
	 */
	int DECISION_GATEWAY_FLOW_RULE__ACTIVE = 18;

	int DECISION_GATEWAY_FLOW_RULE__ID = 19;

	int DECISION_GATEWAY_FLOW_RULE__BRANCH_DESCRIPTION = 20;

	int DECISION_GATEWAY_FLOW_RULE__ERROR_HANDLING = 21;

	int DECISION_GATEWAY_FLOW_RULE__SUCCESSORS = 22;

	int DECISION_GATEWAY_FLOW_RULE__FLOW_TYPE = 23;

	int DECISION_GATEWAY_FLOW_RULE__STATE_FLOW = 24;

	int DECISION_GATEWAY_FLOW_RULE_FEATURE_COUNT = 25;

	/**
	 * State has three inherited features (0 to 2) and declares ids 3 to 8, which matches the six
	 * getState_* getters.
	 */
	int STATE = 3;

	int STATE__INFORMATIONS = 0;

	int STATE__NAME = 1;

	int STATE__META_DATA_ENTRIES = 2;

	int STATE__ID = 3;

	int STATE__INCOMING_TRANSITIONS = 4;

	int STATE__OUTGOING_TRANSITIONS = 5;

	int STATE__STATE_FLOW = 6;

	int STATE__ON_ENTER_RULE_CALL = 7;

	int STATE__ON_LEAVE_RULE_CALL = 8;

	int STATE_FEATURE_COUNT = 9;

	/**
	 * StartState declares nothing of its own, so its ids and its count of 9 match State exactly.
	 */
	int START_STATE = 4;

	int START_STATE__INFORMATIONS = 0;

	int START_STATE__NAME = 1;

	int START_STATE__META_DATA_ENTRIES = 2;

	int START_STATE__ID = 3;

	int START_STATE__INCOMING_TRANSITIONS = 4;

	int START_STATE__OUTGOING_TRANSITIONS = 5;

	int START_STATE__STATE_FLOW = 6;

	int START_STATE__ON_ENTER_RULE_CALL = 7;

	int START_STATE__ON_LEAVE_RULE_CALL = 8;

	int START_STATE_FEATURE_COUNT = 9;

	/**
	 * EndState has the same layout as StartState: inherited state ids only.
	 */
	int END_STATE = 5;

	int END_STATE__INFORMATIONS = 0;

	int END_STATE__NAME = 1;

	int END_STATE__META_DATA_ENTRIES = 2;

	int END_STATE__ID = 3;

	int END_STATE__INCOMING_TRANSITIONS = 4;

	int END_STATE__OUTGOING_TRANSITIONS = 5;

	int END_STATE__STATE_FLOW = 6;

	int END_STATE__ON_ENTER_RULE_CALL = 7;

	int END_STATE__ON_LEAVE_RULE_CALL = 8;

	int END_STATE_FEATURE_COUNT = 9;

	int STATE_FLOW_GATE = 6;

	int STATE_FLOW_GATE__INFORMATIONS = 0;

	int STATE_FLOW_GATE__NAME = 1;

	int STATE_FLOW_GATE__META_DATA_ENTRIES = 2;

	int STATE_FLOW_GATE__ID = 3;

	int STATE_FLOW_GATE__INCOMING_TRANSITIONS = 4;

	int STATE_FLOW_GATE__OUTGOING_TRANSITIONS = 5;

	int STATE_FLOW_GATE__STATE_FLOW = 6;

	int STATE_FLOW_GATE__ON_ENTER_RULE_CALL = 7;

	int STATE_FLOW_GATE__ON_LEAVE_RULE_CALL = 8;

	/**
	 * The gate keeps the nine state ids and appends its rule reference at 9 and its rule name at
	 * 10, giving a count of 11.
	 */
	int STATE_FLOW_GATE__RULE = 9;

	int STATE_FLOW_GATE__RULE_NAME = 10;

	int STATE_FLOW_GATE_FEATURE_COUNT = 11;

	int TRANSITION = 7;

	/**
	 * Transition inherits only id 0 and declares 1 to 5. Its id feature is 1 here, while State's
	 * is 3.
	 */
	int TRANSITION__INFORMATIONS = 0;

	int TRANSITION__ID = 1;

	int TRANSITION__FROM_STATE = 2;

	int TRANSITION__TO_STATE = 3;

	int TRANSITION__STATE_FLOW = 4;

	int TRANSITION__EVENT = 5;

	int TRANSITION_FEATURE_COUNT = 6;

	int STATE_TRANSITION = 8;

	int STATE_TRANSITION__INFORMATIONS = 0;

	int STATE_TRANSITION__ACTIVE = 1;

	int STATE_TRANSITION__ID = 2;

	int STATE_TRANSITION__BRANCH_DESCRIPTION = 3;

	int STATE_TRANSITION__ERROR_HANDLING = 4;

	/**
	 * After five inherited ids (0 to 4), StateTransition adds the state name at 5 and the state
	 * reference at 6.
	 */
	int STATE_TRANSITION__STATE_NAME = 5;

	int STATE_TRANSITION__STATE = 6;

	int STATE_TRANSITION_FEATURE_COUNT = 7;

	int STATE_RULE_CALL = 9;

	int STATE_RULE_CALL__INPUT_PARAMETER_VALUES = 0;

	int STATE_RULE_CALL__OUT_PARAMETER_ASSIGNMENTS = 1;

	int STATE_RULE_CALL__ASSIGNMENT_BINDINGS = 2;

	int STATE_RULE_CALL__RULE = 3;

	int STATE_RULE_CALL__RULE_NAME = 4;

	/**
	 * StateRuleCall has five inherited features and none of its own, so the getters below offer
	 * only its EClass.
	 */
	int STATE_RULE_CALL_FEATURE_COUNT = 5;

	/**
	 * Each getter returns the metamodel object for a class or for a feature that class declares
	 * itself. Inherited features, such as a state's name, have no getter here.
	 */
	EClass getStateFlow();

	EReference getStateFlow_DecisionGatewayRules();

	EReference getStateFlow_States();

	EReference getStateFlow_StartState();

	EReference getStateFlow_Transitions();

	EClass getDecisionGatewayRule();

	EReference getDecisionGatewayRule_StateFlow();

	EClass getDecisionGatewayFlowRule();

	EClass getState();

	EAttribute getState_Id();

	EReference getState_IncomingTransitions();

	EReference getState_OutgoingTransitions();

	EReference getState_StateFlow();

	EReference getState_OnEnterRuleCall();

	EReference getState_OnLeaveRuleCall();

	EClass getStartState();

	EClass getEndState();

	EClass getStateFlowGate();

	EReference getStateFlowGate_Rule();

	EAttribute getStateFlowGate_RuleName();

	EClass getTransition();

	EAttribute getTransition_Id();

	EReference getTransition_FromState();

	EReference getTransition_ToState();

	EReference getTransition_StateFlow();

	EReference getTransition_Event();

	EClass getStateTransition();

	EAttribute getStateTransition_StateName();

	EReference getStateTransition_State();

	EClass getStateRuleCall();

	StateFlowFactory getStateFlowFactory();

	/**
	 * These constants hold the same objects the getters return, read from eINSTANCE once when
	 * Literals is first used. Because they are shared instances, code can compare features by
	 * identity, as UnreferencedSearchLogic does with ContextPackage.Literals.
	 */
	public interface Literals
	{
		EClass STATE_FLOW = eINSTANCE.getStateFlow();

		EReference STATE_FLOW__DECISION_GATEWAY_RULES = eINSTANCE.getStateFlow_DecisionGatewayRules();

		EReference STATE_FLOW__STATES = eINSTANCE.getStateFlow_States();

		EReference STATE_FLOW__START_STATE = eINSTANCE.getStateFlow_StartState();

		EReference STATE_FLOW__TRANSITIONS = eINSTANCE.getStateFlow_Transitions();

		EClass DECISION_GATEWAY_RULE = eINSTANCE.getDecisionGatewayRule();

		EReference DECISION_GATEWAY_RULE__STATE_FLOW = eINSTANCE.getDecisionGatewayRule_StateFlow();

		EClass DECISION_GATEWAY_FLOW_RULE = eINSTANCE.getDecisionGatewayFlowRule();

		EClass STATE = eINSTANCE.getState();

		EAttribute STATE__ID = eINSTANCE.getState_Id();

		EReference STATE__INCOMING_TRANSITIONS = eINSTANCE.getState_IncomingTransitions();

		EReference STATE__OUTGOING_TRANSITIONS = eINSTANCE.getState_OutgoingTransitions();

		EReference STATE__STATE_FLOW = eINSTANCE.getState_StateFlow();

		EReference STATE__ON_ENTER_RULE_CALL = eINSTANCE.getState_OnEnterRuleCall();

		EReference STATE__ON_LEAVE_RULE_CALL = eINSTANCE.getState_OnLeaveRuleCall();

		EClass START_STATE = eINSTANCE.getStartState();

		EClass END_STATE = eINSTANCE.getEndState();

		EClass STATE_FLOW_GATE = eINSTANCE.getStateFlowGate();

		EReference STATE_FLOW_GATE__RULE = eINSTANCE.getStateFlowGate_Rule();

		EAttribute STATE_FLOW_GATE__RULE_NAME = eINSTANCE.getStateFlowGate_RuleName();

		EClass TRANSITION = eINSTANCE.getTransition();

		EAttribute TRANSITION__ID = eINSTANCE.getTransition_Id();

		EReference TRANSITION__FROM_STATE = eINSTANCE.getTransition_FromState();

		EReference TRANSITION__TO_STATE = eINSTANCE.getTransition_ToState();

		EReference TRANSITION__STATE_FLOW = eINSTANCE.getTransition_StateFlow();

		EReference TRANSITION__EVENT = eINSTANCE.getTransition_Event();

		EClass STATE_TRANSITION = eINSTANCE.getStateTransition();

		EAttribute STATE_TRANSITION__STATE_NAME = eINSTANCE.getStateTransition_StateName();

		EReference STATE_TRANSITION__STATE = eINSTANCE.getStateTransition_State();

		/**
		 * Literals exist only for classes and declared features, matching the getters above, so
		 * StateRuleCall gets just its EClass.
		 */
		EClass STATE_RULE_CALL = eINSTANCE.getStateRuleCall();
	}
}
