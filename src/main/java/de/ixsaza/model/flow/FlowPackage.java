/*
 * Defines the metamodel constants and metaobject accessors for the flow model, built on the
 * Eclipse Modeling Framework. Each modeled class gets an integer class ID, and each of its
 * structural features gets a feature ID. A subtype repeats the IDs it inherits and numbers its own
 * features from the parent's feature count. Accessor methods return the EClass, EReference and
 * EAttribute objects of the singleton package, and the nested Literals interface caches those
 * objects as constants. Reading eINSTANCE or any Literals constant for the first time runs the
 * package initialization, so the metaobjects exist before code asks for them.
 */
package de.ixsaza.model.flow;

import de.ixsaza.model.flow.impl.FlowPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Because this is an interface, every field is implicitly public static final. The int constants
 * are therefore compile-time constants, which callers inline and which can serve as case labels.
 * Class IDs and feature IDs are separate number spaces: feature numbering restarts for each class.
 */
public interface FlowPackage extends EPackage {
	/**
	 * Name, namespace URI and prefix identify this package. EMF packages are registered in
	 * EPackage.Registry under their namespace URI, and that URI is written into serialized models,
	 * so changing it makes saved documents point at a different namespace.
	 */
	String eNAME = "flow";

	String eNS_URI = "http:///de/ixsaza/base/flow.ecore";

	String eNS_PREFIX = "de.ixsaza.base.flow";

	/**
	 * This is not a compile-time constant, so reading it triggers interface initialization and
	 * with it FlowPackageImpl.init(). Reading one of the int constants does not, because those
	 * values are inlined at the call site.
	 */
	FlowPackage eINSTANCE = FlowPackageImpl.init();


	
	/**
	 * The class IDs declared here run from 0 to 30, with each number used exactly once, and they
	 * are not declared in numeric order. A new class must take a number that no other class uses.
	 */
	int ITERATION = 8;

	
	int ERROR_HANDLING = 11;

	
	int MANIPULATION = 12;

	
	int CLEAR_MANIPULATION = 13;

	
	int ASSIGNMENT = 14;

	
	int SUBSTITUTE_ASSIGNMENT = 15;

	
	int ADD_ASSIGNMENT = 16;

	
	int REMOVE_ASSIGNMENT = 17;

	
	/**
	 * Statement's five features take IDs 0 to 4. END, BREAK, THROW_ERROR, DECISION and DECISION's
	 * subtypes all copy these values through the STATEMENT__ constants.
	 */
	int STATEMENT = 9;

	
	int STATEMENT__INFORMATIONS = 0;

	
	int STATEMENT__ACTIVE = 1;

	
	int STATEMENT__ID = 2;

	
	int STATEMENT__BRANCH_DESCRIPTION = 3;

	
	int STATEMENT__ERROR_HANDLING = 4;

	
	/**
	 * The feature count doubles as the first free ID for a subtype. For example,
	 * THROW_ERROR__ERROR = 5 + 0 = 5 and DECISION__SUCCESSORS = 5 + 0 = 5.
	 */
	int STATEMENT_FEATURE_COUNT = 5;

	
	/**
	 * Block's IDs 0 to 4 are written as literals with the same values as Statement's, not derived
	 * from the STATEMENT_ constants. They stay aligned with Statement only because the numbers
	 * match. Successors takes the next slot, 5.
	 */
	int BLOCK = 0;

	
	int BLOCK__INFORMATIONS = 0;

	
	int BLOCK__ACTIVE = 1;

	
	int BLOCK__ID = 2;

	
	int BLOCK__BRANCH_DESCRIPTION = 3;

	
	int BLOCK__ERROR_HANDLING = 4;

	
	int BLOCK__SUCCESSORS = 5;

	
	/**
	 * This count of 6 is the base for every block-derived type. ITERATION_BLOCK__LOOP and
	 * ERROR_HANDLING__EXCEPTION_VARIABLE both land at 6, and ABSTRACT_CALL_BLOCK takes 6 and 7.
	 */
	int BLOCK_FEATURE_COUNT = 6;

	
	/**
	 * Manipulations follows the same literal layout as Block, 0 to 5, and adds its manipulations
	 * list at 6, for a count of 7.
	 */
	int MANIPULATIONS = 1;

	
	int MANIPULATIONS__INFORMATIONS = 0;

	
	int MANIPULATIONS__ACTIVE = 1;

	
	int MANIPULATIONS__ID = 2;

	
	int MANIPULATIONS__BRANCH_DESCRIPTION = 3;

	
	int MANIPULATIONS__ERROR_HANDLING = 4;

	
	int MANIPULATIONS__SUCCESSORS = 5;

	
	int MANIPULATIONS__MANIPULATIONS = 6;

	
	int MANIPULATIONS_FEATURE_COUNT = 7;

	
	int DECISION = 22;

	
	int END = 2;

	
	int ITERATION_BLOCK = 3;

	
	int ITERATION_OVER = 18;

	
	int WHILE = 4;

	
	int BREAK = 5;

	
	int COUNTER = 6;

	
	int FOREACH = 7;

	
	int CASE_BLOCK = 23;

	
	int EXPRESSION_DECISION = 19;

	
	int ELSE_BLOCK = 24;

	
	int EXPRESSION_CASE_BLOCK = 20;

	
	/**
	 * End adds no features, so END_FEATURE_COUNT = 5 + 0 = 5. The "+ 0" on a feature count marks a
	 * class that only inherits; BREAK follows the same pattern.
	 */
	int END__INFORMATIONS = STATEMENT__INFORMATIONS;

	
	int END__ACTIVE = STATEMENT__ACTIVE;

	
	int END__ID = STATEMENT__ID;

	
	int END__BRANCH_DESCRIPTION = STATEMENT__BRANCH_DESCRIPTION;

	
	int END__ERROR_HANDLING = STATEMENT__ERROR_HANDLING;

	
	int END_FEATURE_COUNT = STATEMENT_FEATURE_COUNT + 0;

	
	int ITERATION_BLOCK__INFORMATIONS = BLOCK__INFORMATIONS;

	
	int ITERATION_BLOCK__ACTIVE = BLOCK__ACTIVE;

	
	int ITERATION_BLOCK__ID = BLOCK__ID;

	
	int ITERATION_BLOCK__BRANCH_DESCRIPTION = BLOCK__BRANCH_DESCRIPTION;

	
	int ITERATION_BLOCK__ERROR_HANDLING = BLOCK__ERROR_HANDLING;

	
	int ITERATION_BLOCK__SUCCESSORS = BLOCK__SUCCESSORS;

	
	/**
	 * Loop is the only feature ITERATION_BLOCK adds: ID 6 = BLOCK_FEATURE_COUNT + 0, which makes
	 * the count 7.
	 */
	int ITERATION_BLOCK__LOOP = BLOCK_FEATURE_COUNT + 0;

	
	int ITERATION_BLOCK_FEATURE_COUNT = BLOCK_FEATURE_COUNT + 1;

	
	/**
	 * With a count of 0, iteration-derived types number their features from 0 rather than after
	 * Statement's. WHILE__CONDITION = 0 and ITERATION_OVER__LOOP_VARIABLE = 0. So ID 0 means
	 * condition on While but informations on Statement, and a feature ID is meaningful only
	 * together with its class.
	 */
	int ITERATION_FEATURE_COUNT = 0;

	
	int WHILE__CONDITION = ITERATION_FEATURE_COUNT + 0;

	
	int WHILE_FEATURE_COUNT = ITERATION_FEATURE_COUNT + 1;

	
	int BREAK__INFORMATIONS = STATEMENT__INFORMATIONS;

	
	int BREAK__ACTIVE = STATEMENT__ACTIVE;

	
	int BREAK__ID = STATEMENT__ID;

	
	int BREAK__BRANCH_DESCRIPTION = STATEMENT__BRANCH_DESCRIPTION;

	
	int BREAK__ERROR_HANDLING = STATEMENT__ERROR_HANDLING;

	
	int BREAK_FEATURE_COUNT = STATEMENT_FEATURE_COUNT + 0;

	
	/**
	 * Loop variable sits at 0 and ITERATION_OVER_FEATURE_COUNT becomes 1. Counter and Foreach both
	 * inherit the variable at 0 and append their own features from 1.
	 */
	int ITERATION_OVER__LOOP_VARIABLE = ITERATION_FEATURE_COUNT + 0;

	
	int ITERATION_OVER_FEATURE_COUNT = ITERATION_FEATURE_COUNT + 1;

	
	int COUNTER__LOOP_VARIABLE = ITERATION_OVER__LOOP_VARIABLE;

	
	/**
	 * Counter's start, end and step take IDs 1, 2 and 3, giving COUNTER_FEATURE_COUNT = 1 + 3 = 4.
	 */
	int COUNTER__START = ITERATION_OVER_FEATURE_COUNT + 0;

	
	int COUNTER__END = ITERATION_OVER_FEATURE_COUNT + 1;

	
	int COUNTER__STEP = ITERATION_OVER_FEATURE_COUNT + 2;

	
	int COUNTER_FEATURE_COUNT = ITERATION_OVER_FEATURE_COUNT + 3;

	
	int FOREACH__LOOP_VARIABLE = ITERATION_OVER__LOOP_VARIABLE;

	
	/**
	 * Foreach puts assignment bindings at 1 and collection at 2, for a count of 3. Foreach also
	 * extends AssignmentBindable, where assignment bindings is ID 0. The same feature therefore
	 * has a different ID depending on which class's constants are used.
	 */
	int FOREACH__ASSIGNMENT_BINDINGS = ITERATION_OVER_FEATURE_COUNT + 0;

	
	int FOREACH__COLLECTION = ITERATION_OVER_FEATURE_COUNT + 1;

	
	int FOREACH_FEATURE_COUNT = ITERATION_OVER_FEATURE_COUNT + 2;

	
	/**
	 * THROW_ERROR adds one feature, error, after Statement's five: ID 5, count 6.
	 */
	int THROW_ERROR = 10;

	
	int THROW_ERROR__INFORMATIONS = STATEMENT__INFORMATIONS;

	
	int THROW_ERROR__ACTIVE = STATEMENT__ACTIVE;

	
	int THROW_ERROR__ID = STATEMENT__ID;

	
	int THROW_ERROR__BRANCH_DESCRIPTION = STATEMENT__BRANCH_DESCRIPTION;

	
	int THROW_ERROR__ERROR_HANDLING = STATEMENT__ERROR_HANDLING;

	
	int THROW_ERROR__ERROR = STATEMENT_FEATURE_COUNT + 0;

	
	int THROW_ERROR_FEATURE_COUNT = STATEMENT_FEATURE_COUNT + 1;

	
	int ERROR_HANDLING__INFORMATIONS = BLOCK__INFORMATIONS;

	
	int ERROR_HANDLING__ACTIVE = BLOCK__ACTIVE;

	
	int ERROR_HANDLING__ID = BLOCK__ID;

	
	int ERROR_HANDLING__BRANCH_DESCRIPTION = BLOCK__BRANCH_DESCRIPTION;

	
	int ERROR_HANDLING__ERROR_HANDLING = BLOCK__ERROR_HANDLING;

	
	int ERROR_HANDLING__SUCCESSORS = BLOCK__SUCCESSORS;

	
	/**
	 * Error handling keeps Block's six features and adds its exception variable at 6, for a count
	 * of 7.
	 */
	int ERROR_HANDLING__EXCEPTION_VARIABLE = BLOCK_FEATURE_COUNT + 0;

	
	int ERROR_HANDLING_FEATURE_COUNT = BLOCK_FEATURE_COUNT + 1;

	
	/**
	 * Manipulation starts its own numbering at 0: informations 0, identifier 1, count 2. The whole
	 * assignment family builds on this count.
	 */
	int MANIPULATION__INFORMATIONS = 0;

	
	int MANIPULATION__IDENTIFIER = 1;

	
	int MANIPULATION_FEATURE_COUNT = 2;

	
	int CLEAR_MANIPULATION__INFORMATIONS = MANIPULATION__INFORMATIONS;

	
	int CLEAR_MANIPULATION__IDENTIFIER = MANIPULATION__IDENTIFIER;

	
	int CLEAR_MANIPULATION_FEATURE_COUNT = MANIPULATION_FEATURE_COUNT + 0;

	
	int ASSIGNMENT__INFORMATIONS = MANIPULATION__INFORMATIONS;

	
	int ASSIGNMENT__IDENTIFIER = MANIPULATION__IDENTIFIER;

	
	/**
	 * Value goes to 2 = MANIPULATION_FEATURE_COUNT + 0, so ASSIGNMENT_FEATURE_COUNT is 3.
	 */
	int ASSIGNMENT__VALUE = MANIPULATION_FEATURE_COUNT + 0;

	
	int ASSIGNMENT_FEATURE_COUNT = MANIPULATION_FEATURE_COUNT + 1;

	
	int SUBSTITUTE_ASSIGNMENT__INFORMATIONS = ASSIGNMENT__INFORMATIONS;

	
	int SUBSTITUTE_ASSIGNMENT__IDENTIFIER = ASSIGNMENT__IDENTIFIER;

	
	int SUBSTITUTE_ASSIGNMENT__VALUE = ASSIGNMENT__VALUE;

	
	/**
	 * Substitute assignment adds bindings at 3, for a count of 4. ADD_ASSIGNMENT copies all of
	 * Substitute's IDs, including bindings, and also counts 4. REMOVE_ASSIGNMENT derives from
	 * ASSIGNMENT instead, so it counts 3 and has no bindings ID.
	 */
	int SUBSTITUTE_ASSIGNMENT__ASSIGNMENT_BINDINGS = ASSIGNMENT_FEATURE_COUNT + 0;

	
	int SUBSTITUTE_ASSIGNMENT_FEATURE_COUNT = ASSIGNMENT_FEATURE_COUNT + 1;

	
	int ADD_ASSIGNMENT__INFORMATIONS = SUBSTITUTE_ASSIGNMENT__INFORMATIONS;

	
	int ADD_ASSIGNMENT__IDENTIFIER = SUBSTITUTE_ASSIGNMENT__IDENTIFIER;

	
	int ADD_ASSIGNMENT__VALUE = SUBSTITUTE_ASSIGNMENT__VALUE;

	
	int ADD_ASSIGNMENT__ASSIGNMENT_BINDINGS = SUBSTITUTE_ASSIGNMENT__ASSIGNMENT_BINDINGS;

	
	int ADD_ASSIGNMENT_FEATURE_COUNT = SUBSTITUTE_ASSIGNMENT_FEATURE_COUNT + 0;

	
	int REMOVE_ASSIGNMENT__INFORMATIONS = ASSIGNMENT__INFORMATIONS;

	
	int REMOVE_ASSIGNMENT__IDENTIFIER = ASSIGNMENT__IDENTIFIER;

	
	int REMOVE_ASSIGNMENT__VALUE = ASSIGNMENT__VALUE;

	
	int REMOVE_ASSIGNMENT_FEATURE_COUNT = ASSIGNMENT_FEATURE_COUNT + 0;

	
	int DECISION__INFORMATIONS = STATEMENT__INFORMATIONS;

	
	int DECISION__ACTIVE = STATEMENT__ACTIVE;

	
	int DECISION__ID = STATEMENT__ID;

	
	int DECISION__BRANCH_DESCRIPTION = STATEMENT__BRANCH_DESCRIPTION;

	
	int DECISION__ERROR_HANDLING = STATEMENT__ERROR_HANDLING;

	
	/**
	 * Decision adds successors at 5, for a count of 6. CASE_BLOCK, ELSE_BLOCK and
	 * EXPRESSION_ELSE_BLOCK reuse this layout without additions, so each of them also counts 6.
	 */
	int DECISION__SUCCESSORS = STATEMENT_FEATURE_COUNT + 0;

	
	int DECISION_FEATURE_COUNT = STATEMENT_FEATURE_COUNT + 1;

	
	int EXPRESSION_DECISION__INFORMATIONS = DECISION__INFORMATIONS;

	
	int EXPRESSION_DECISION__ACTIVE = DECISION__ACTIVE;

	
	int EXPRESSION_DECISION__ID = DECISION__ID;

	
	int EXPRESSION_DECISION__BRANCH_DESCRIPTION = DECISION__BRANCH_DESCRIPTION;

	
	int EXPRESSION_DECISION__ERROR_HANDLING = DECISION__ERROR_HANDLING;

	
	int EXPRESSION_DECISION__SUCCESSORS = DECISION__SUCCESSORS;

	
	/**
	 * Prefix gets 6 and overlap gets 7, so EXPRESSION_DECISION_FEATURE_COUNT = 6 + 2 = 8.
	 */
	int EXPRESSION_DECISION__PREFIX = DECISION_FEATURE_COUNT + 0;

	
	int EXPRESSION_DECISION__OVERLAP = DECISION_FEATURE_COUNT + 1;

	
	int EXPRESSION_DECISION_FEATURE_COUNT = DECISION_FEATURE_COUNT + 2;

	
	int CASE_BLOCK__INFORMATIONS = DECISION__INFORMATIONS;

	
	int CASE_BLOCK__ACTIVE = DECISION__ACTIVE;

	
	int CASE_BLOCK__ID = DECISION__ID;

	
	int CASE_BLOCK__BRANCH_DESCRIPTION = DECISION__BRANCH_DESCRIPTION;

	
	int CASE_BLOCK__ERROR_HANDLING = DECISION__ERROR_HANDLING;

	
	int CASE_BLOCK__SUCCESSORS = DECISION__SUCCESSORS;

	
	int CASE_BLOCK_FEATURE_COUNT = DECISION_FEATURE_COUNT + 0;

	
	int EXPRESSION_CASE_BLOCK__INFORMATIONS = CASE_BLOCK__INFORMATIONS;

	
	int EXPRESSION_CASE_BLOCK__ACTIVE = CASE_BLOCK__ACTIVE;

	
	int EXPRESSION_CASE_BLOCK__ID = CASE_BLOCK__ID;

	
	int EXPRESSION_CASE_BLOCK__BRANCH_DESCRIPTION = CASE_BLOCK__BRANCH_DESCRIPTION;

	
	int EXPRESSION_CASE_BLOCK__ERROR_HANDLING = CASE_BLOCK__ERROR_HANDLING;

	
	int EXPRESSION_CASE_BLOCK__SUCCESSORS = CASE_BLOCK__SUCCESSORS;

	
	/**
	 * Condition is the only feature EXPRESSION_CASE_BLOCK adds: ID 6, count 7.
	 */
	int EXPRESSION_CASE_BLOCK__CONDITION = CASE_BLOCK_FEATURE_COUNT + 0;

	
	int EXPRESSION_CASE_BLOCK_FEATURE_COUNT = CASE_BLOCK_FEATURE_COUNT + 1;

	
	int ELSE_BLOCK__INFORMATIONS = DECISION__INFORMATIONS;

	
	int ELSE_BLOCK__ACTIVE = DECISION__ACTIVE;

	
	int ELSE_BLOCK__ID = DECISION__ID;

	
	int ELSE_BLOCK__BRANCH_DESCRIPTION = DECISION__BRANCH_DESCRIPTION;

	
	int ELSE_BLOCK__ERROR_HANDLING = DECISION__ERROR_HANDLING;

	
	int ELSE_BLOCK__SUCCESSORS = DECISION__SUCCESSORS;

	
	int ELSE_BLOCK_FEATURE_COUNT = DECISION_FEATURE_COUNT + 0;

	
	int EXPRESSION_ELSE_BLOCK = 21;

	
	int EXPRESSION_ELSE_BLOCK__INFORMATIONS = ELSE_BLOCK__INFORMATIONS;

	
	int EXPRESSION_ELSE_BLOCK__ACTIVE = ELSE_BLOCK__ACTIVE;

	
	int EXPRESSION_ELSE_BLOCK__ID = ELSE_BLOCK__ID;

	
	int EXPRESSION_ELSE_BLOCK__BRANCH_DESCRIPTION = ELSE_BLOCK__BRANCH_DESCRIPTION;

	
	int EXPRESSION_ELSE_BLOCK__ERROR_HANDLING = ELSE_BLOCK__ERROR_HANDLING;

	
	int EXPRESSION_ELSE_BLOCK__SUCCESSORS = ELSE_BLOCK__SUCCESSORS;

	
	int EXPRESSION_ELSE_BLOCK_FEATURE_COUNT = ELSE_BLOCK_FEATURE_COUNT + 0;

	
	int ACTION_CALL = 25;

	
	int FLOW_RULE_CALL = 26;

	
	int SERVICE_CALL = 27;

	
	int ASSIGNMENT_BINDABLE = 28;

	
	int DECISION_TABLE_RULE_CALL = 29;

	
	int ABSTRACT_CALL_BLOCK = 30;

	
	int ABSTRACT_CALL_BLOCK__INFORMATIONS = BLOCK__INFORMATIONS;

	
	int ABSTRACT_CALL_BLOCK__ACTIVE = BLOCK__ACTIVE;

	
	int ABSTRACT_CALL_BLOCK__ID = BLOCK__ID;

	
	int ABSTRACT_CALL_BLOCK__BRANCH_DESCRIPTION = BLOCK__BRANCH_DESCRIPTION;

	
	int ABSTRACT_CALL_BLOCK__ERROR_HANDLING = BLOCK__ERROR_HANDLING;

	
	int ABSTRACT_CALL_BLOCK__SUCCESSORS = BLOCK__SUCCESSORS;

	
	/**
	 * Input parameter values take 6 and out parameter assignments take 7, so every call block
	 * starts its own features at 8.
	 */
	int ABSTRACT_CALL_BLOCK__INPUT_PARAMETER_VALUES = BLOCK_FEATURE_COUNT + 0;

	
	int ABSTRACT_CALL_BLOCK__OUT_PARAMETER_ASSIGNMENTS = BLOCK_FEATURE_COUNT + 1;

	
	int ABSTRACT_CALL_BLOCK_FEATURE_COUNT = BLOCK_FEATURE_COUNT + 2;

	
	int ACTION_CALL__INFORMATIONS = ABSTRACT_CALL_BLOCK__INFORMATIONS;

	
	int ACTION_CALL__ACTIVE = ABSTRACT_CALL_BLOCK__ACTIVE;

	
	int ACTION_CALL__ID = ABSTRACT_CALL_BLOCK__ID;

	
	int ACTION_CALL__BRANCH_DESCRIPTION = ABSTRACT_CALL_BLOCK__BRANCH_DESCRIPTION;

	
	int ACTION_CALL__ERROR_HANDLING = ABSTRACT_CALL_BLOCK__ERROR_HANDLING;

	
	int ACTION_CALL__SUCCESSORS = ABSTRACT_CALL_BLOCK__SUCCESSORS;

	
	int ACTION_CALL__INPUT_PARAMETER_VALUES = ABSTRACT_CALL_BLOCK__INPUT_PARAMETER_VALUES;

	
	int ACTION_CALL__OUT_PARAMETER_ASSIGNMENTS = ABSTRACT_CALL_BLOCK__OUT_PARAMETER_ASSIGNMENTS;

	
	/**
	 * ACTION_CALL adds action at 8 and its name at 9, for a count of 10. SERVICE_CALL uses the
	 * same two slots for service and service name.
	 */
	int ACTION_CALL__ACTION = ABSTRACT_CALL_BLOCK_FEATURE_COUNT + 0;

	
	int ACTION_CALL__ACTION_NAME = ABSTRACT_CALL_BLOCK_FEATURE_COUNT + 1;

	
	int ACTION_CALL_FEATURE_COUNT = ABSTRACT_CALL_BLOCK_FEATURE_COUNT + 2;

	
	int FLOW_RULE_CALL__INFORMATIONS = ABSTRACT_CALL_BLOCK__INFORMATIONS;

	
	int FLOW_RULE_CALL__ACTIVE = ABSTRACT_CALL_BLOCK__ACTIVE;

	
	int FLOW_RULE_CALL__ID = ABSTRACT_CALL_BLOCK__ID;

	
	int FLOW_RULE_CALL__BRANCH_DESCRIPTION = ABSTRACT_CALL_BLOCK__BRANCH_DESCRIPTION;

	
	int FLOW_RULE_CALL__ERROR_HANDLING = ABSTRACT_CALL_BLOCK__ERROR_HANDLING;

	
	int FLOW_RULE_CALL__SUCCESSORS = ABSTRACT_CALL_BLOCK__SUCCESSORS;

	
	int FLOW_RULE_CALL__INPUT_PARAMETER_VALUES = ABSTRACT_CALL_BLOCK__INPUT_PARAMETER_VALUES;

	
	int FLOW_RULE_CALL__OUT_PARAMETER_ASSIGNMENTS = ABSTRACT_CALL_BLOCK__OUT_PARAMETER_ASSIGNMENTS;

	
	/**
	 * Flow rule calls add assignment bindings at 8, rule at 9 and rule name at 10, for a count of
	 * 11. DECISION_TABLE_RULE_CALL repeats exactly these numbers.
	 */
	int FLOW_RULE_CALL__ASSIGNMENT_BINDINGS = ABSTRACT_CALL_BLOCK_FEATURE_COUNT + 0;

	
	int FLOW_RULE_CALL__RULE = ABSTRACT_CALL_BLOCK_FEATURE_COUNT + 1;

	
	int FLOW_RULE_CALL__RULE_NAME = ABSTRACT_CALL_BLOCK_FEATURE_COUNT + 2;

	
	int FLOW_RULE_CALL_FEATURE_COUNT = ABSTRACT_CALL_BLOCK_FEATURE_COUNT + 3;

	
	int SERVICE_CALL__INFORMATIONS = ABSTRACT_CALL_BLOCK__INFORMATIONS;

	
	int SERVICE_CALL__ACTIVE = ABSTRACT_CALL_BLOCK__ACTIVE;

	
	int SERVICE_CALL__ID = ABSTRACT_CALL_BLOCK__ID;

	
	int SERVICE_CALL__BRANCH_DESCRIPTION = ABSTRACT_CALL_BLOCK__BRANCH_DESCRIPTION;

	
	int SERVICE_CALL__ERROR_HANDLING = ABSTRACT_CALL_BLOCK__ERROR_HANDLING;

	
	int SERVICE_CALL__SUCCESSORS = ABSTRACT_CALL_BLOCK__SUCCESSORS;

	
	int SERVICE_CALL__INPUT_PARAMETER_VALUES = ABSTRACT_CALL_BLOCK__INPUT_PARAMETER_VALUES;

	
	int SERVICE_CALL__OUT_PARAMETER_ASSIGNMENTS = ABSTRACT_CALL_BLOCK__OUT_PARAMETER_ASSIGNMENTS;

	
	int SERVICE_CALL__SERVICE = ABSTRACT_CALL_BLOCK_FEATURE_COUNT + 0;

	
	int SERVICE_CALL__SERVICE_NAME = ABSTRACT_CALL_BLOCK_FEATURE_COUNT + 1;

	
	int SERVICE_CALL_FEATURE_COUNT = ABSTRACT_CALL_BLOCK_FEATURE_COUNT + 2;

	
	/**
	 * Assignment bindings gets ID 0 here because AssignmentBindable numbers only its own single
	 * feature. Classes that include it assign the feature a different ID.
	 */
	int ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS = 0;

	
	int ASSIGNMENT_BINDABLE_FEATURE_COUNT = 1;

	
	int DECISION_TABLE_RULE_CALL__INFORMATIONS = ABSTRACT_CALL_BLOCK__INFORMATIONS;

	
	int DECISION_TABLE_RULE_CALL__ACTIVE = ABSTRACT_CALL_BLOCK__ACTIVE;

	
	int DECISION_TABLE_RULE_CALL__ID = ABSTRACT_CALL_BLOCK__ID;

	
	int DECISION_TABLE_RULE_CALL__BRANCH_DESCRIPTION = ABSTRACT_CALL_BLOCK__BRANCH_DESCRIPTION;

	
	int DECISION_TABLE_RULE_CALL__ERROR_HANDLING = ABSTRACT_CALL_BLOCK__ERROR_HANDLING;

	
	int DECISION_TABLE_RULE_CALL__SUCCESSORS = ABSTRACT_CALL_BLOCK__SUCCESSORS;

	
	int DECISION_TABLE_RULE_CALL__INPUT_PARAMETER_VALUES = ABSTRACT_CALL_BLOCK__INPUT_PARAMETER_VALUES;

	
	int DECISION_TABLE_RULE_CALL__OUT_PARAMETER_ASSIGNMENTS = ABSTRACT_CALL_BLOCK__OUT_PARAMETER_ASSIGNMENTS;

	
	int DECISION_TABLE_RULE_CALL__ASSIGNMENT_BINDINGS = ABSTRACT_CALL_BLOCK_FEATURE_COUNT + 0;

	
	int DECISION_TABLE_RULE_CALL__RULE = ABSTRACT_CALL_BLOCK_FEATURE_COUNT + 1;

	
	int DECISION_TABLE_RULE_CALL__RULE_NAME = ABSTRACT_CALL_BLOCK_FEATURE_COUNT + 2;

	
	int DECISION_TABLE_RULE_CALL_FEATURE_COUNT = ABSTRACT_CALL_BLOCK_FEATURE_COUNT + 3;

	/**
	 * Each accessor returns a metaobject of the singleton package. A class gives an EClass, and a
	 * feature named Class_Feature gives an EReference when it points at model objects or an
	 * EAttribute when it holds a data value.
	 */
	EClass getErrorHandling();

	EReference getErrorHandling_ExceptionVariable();

	EClass getManipulation();

	EReference getManipulation_Identifier();

	EClass getClearManipulation();

	EClass getAssignment();

	EReference getAssignment_Value();

	EClass getSubstituteAssignment();

	EClass getAddAssignment();

	EClass getRemoveAssignment();

	EClass getIterationOver();

	EReference getIterationOver_LoopVariable();

	EClass getExpressionDecision();

	EReference getExpressionDecision_Prefix();

	EAttribute getExpressionDecision_Overlap();

	EClass getExpressionCaseBlock();

	EReference getExpressionCaseBlock_Condition();

	EClass getExpressionElseBlock();

	EClass getDecision();

	EClass getCaseBlock();

	EClass getElseBlock();

	EClass getActionCall();

	EReference getActionCall_Action();

	EAttribute getActionCall_ActionName();

	EClass getFlowRuleCall();

	EClass getServiceCall();

	EReference getServiceCall_Service();

	EAttribute getServiceCall_ServiceName();

	EClass getAssignmentBindable();

	EReference getAssignmentBindable_AssignmentBindings();

	EClass getDecisionTableRuleCall();

	EClass getAbstractCallBlock();

	EClass getBlock();

	EReference getBlock_Successors();

	EClass getManipulations();

	EReference getManipulations_Manipulations();

	EClass getEnd();

	EClass getIterationBlock();

	EReference getIterationBlock_Loop();

	EClass getWhile();

	EReference getWhile_Condition();

	EClass getBreak();

	EClass getIteration();

	EClass getStatement();

	EAttribute getStatement_Active();

	EAttribute getStatement_Id();

	EReference getStatement_BranchDescription();

	EReference getStatement_ErrorHandling();

	EClass getThrowError();

	EReference getThrowError_Error();

	EClass getCounter();

	EReference getCounter_Start();

	EReference getCounter_End();

	EReference getCounter_Step();

	EClass getForeach();

	EReference getForeach_Collection();

	/**
	 * Returns the factory associated with this package, which is typed as FlowFactory.
	 */
	FlowFactory getFlowFactory();

	/**
	 * Each constant is assigned from eINSTANCE when Literals is first initialized, so touching any
	 * constant forces the package initialization first. The constant holds the same object the
	 * matching accessor returned at that moment.
	 */
	public interface Literals {
		EClass ERROR_HANDLING = eINSTANCE.getErrorHandling();

		EReference ERROR_HANDLING__EXCEPTION_VARIABLE = eINSTANCE.getErrorHandling_ExceptionVariable();

		EClass MANIPULATION = eINSTANCE.getManipulation();

		EReference MANIPULATION__IDENTIFIER = eINSTANCE.getManipulation_Identifier();

		EClass CLEAR_MANIPULATION = eINSTANCE.getClearManipulation();

		EClass ASSIGNMENT = eINSTANCE.getAssignment();

		EReference ASSIGNMENT__VALUE = eINSTANCE.getAssignment_Value();

		EClass SUBSTITUTE_ASSIGNMENT = eINSTANCE.getSubstituteAssignment();

		EClass ADD_ASSIGNMENT = eINSTANCE.getAddAssignment();

		EClass REMOVE_ASSIGNMENT = eINSTANCE.getRemoveAssignment();

		EClass ITERATION_OVER = eINSTANCE.getIterationOver();

		EReference ITERATION_OVER__LOOP_VARIABLE = eINSTANCE.getIterationOver_LoopVariable();

		EClass EXPRESSION_DECISION = eINSTANCE.getExpressionDecision();

		EReference EXPRESSION_DECISION__PREFIX = eINSTANCE.getExpressionDecision_Prefix();

		EAttribute EXPRESSION_DECISION__OVERLAP = eINSTANCE.getExpressionDecision_Overlap();

		EClass EXPRESSION_CASE_BLOCK = eINSTANCE.getExpressionCaseBlock();

		EReference EXPRESSION_CASE_BLOCK__CONDITION = eINSTANCE.getExpressionCaseBlock_Condition();

		EClass EXPRESSION_ELSE_BLOCK = eINSTANCE.getExpressionElseBlock();

		EClass DECISION = eINSTANCE.getDecision();

		EClass CASE_BLOCK = eINSTANCE.getCaseBlock();

		EClass ELSE_BLOCK = eINSTANCE.getElseBlock();

		EClass ACTION_CALL = eINSTANCE.getActionCall();

		EReference ACTION_CALL__ACTION = eINSTANCE.getActionCall_Action();

		EAttribute ACTION_CALL__ACTION_NAME = eINSTANCE.getActionCall_ActionName();

		EClass FLOW_RULE_CALL = eINSTANCE.getFlowRuleCall();

		EClass SERVICE_CALL = eINSTANCE.getServiceCall();

		EReference SERVICE_CALL__SERVICE = eINSTANCE.getServiceCall_Service();

		EAttribute SERVICE_CALL__SERVICE_NAME = eINSTANCE.getServiceCall_ServiceName();

		EClass ASSIGNMENT_BINDABLE = eINSTANCE.getAssignmentBindable();

		EReference ASSIGNMENT_BINDABLE__ASSIGNMENT_BINDINGS = eINSTANCE.getAssignmentBindable_AssignmentBindings();

		EClass DECISION_TABLE_RULE_CALL = eINSTANCE.getDecisionTableRuleCall();

		EClass ABSTRACT_CALL_BLOCK = eINSTANCE.getAbstractCallBlock();

		EClass BLOCK = eINSTANCE.getBlock();

		EReference BLOCK__SUCCESSORS = eINSTANCE.getBlock_Successors();

		EClass MANIPULATIONS = eINSTANCE.getManipulations();

		EReference MANIPULATIONS__MANIPULATIONS = eINSTANCE.getManipulations_Manipulations();

		EClass END = eINSTANCE.getEnd();

		EClass ITERATION_BLOCK = eINSTANCE.getIterationBlock();

		EReference ITERATION_BLOCK__LOOP = eINSTANCE.getIterationBlock_Loop();

		EClass WHILE = eINSTANCE.getWhile();

		EReference WHILE__CONDITION = eINSTANCE.getWhile_Condition();

		EClass BREAK = eINSTANCE.getBreak();

		EClass ITERATION = eINSTANCE.getIteration();

		EClass STATEMENT = eINSTANCE.getStatement();

		EAttribute STATEMENT__ACTIVE = eINSTANCE.getStatement_Active();

		EAttribute STATEMENT__ID = eINSTANCE.getStatement_Id();

		EReference STATEMENT__BRANCH_DESCRIPTION = eINSTANCE.getStatement_BranchDescription();

		EReference STATEMENT__ERROR_HANDLING = eINSTANCE.getStatement_ErrorHandling();

		EClass THROW_ERROR = eINSTANCE.getThrowError();

		EReference THROW_ERROR__ERROR = eINSTANCE.getThrowError_Error();

		EClass COUNTER = eINSTANCE.getCounter();

		EReference COUNTER__START = eINSTANCE.getCounter_Start();

		EReference COUNTER__END = eINSTANCE.getCounter_End();

		EReference COUNTER__STEP = eINSTANCE.getCounter_Step();

		EClass FOREACH = eINSTANCE.getForeach();

		EReference FOREACH__COLLECTION = eINSTANCE.getForeach_Collection();

	}

}
