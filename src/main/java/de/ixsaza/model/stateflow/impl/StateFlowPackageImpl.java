/*
 * Defines the Ecore metadata for the state-flow model, in which a flow contains states,
 * transitions between them and decision gateway rules, and registers it in the global EPackage
 * registry under its namespace URI. Callers go through the static init. It creates or reuses the
 * single package object, then runs two phases on it and on the twelve packages it depends on.
 * createPackageContents builds every EClass and feature, and only afterwards does
 * initializePackageContents set names, supertypes, types, bounds and opposites. The typed getters
 * hand out those objects, features by position, so before the first phase they return null or
 * throw.
 */
package de.ixsaza.model.stateflow.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.impl.BindingPackageImpl;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.impl.ContextPackageImpl;
import de.ixsaza.model.context.util.NoopValidator;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.data.impl.DataPackageImpl;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.environment.impl.EnvironmentPackageImpl;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.impl.ExecutionPackageImpl;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.impl.ExpressionPackageImpl;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.impl.FlowPackageImpl;
import de.ixsaza.model.impl.BasePackageImpl;
import de.ixsaza.model.message.MessagePackage;
import de.ixsaza.model.message.impl.MessagePackageImpl;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.rule.impl.RulePackageImpl;
import de.ixsaza.model.stateflow.DecisionGatewayFlowRule;
import de.ixsaza.model.stateflow.DecisionGatewayRule;
import de.ixsaza.model.stateflow.EndState;
import de.ixsaza.model.stateflow.StartState;
import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowFactory;
import de.ixsaza.model.stateflow.StateFlowGate;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.StateRuleCall;
import de.ixsaza.model.stateflow.StateTransition;
import de.ixsaza.model.stateflow.Transition;
import de.ixsaza.model.testing.TestingPackage;
import de.ixsaza.model.testing.impl.TestingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class StateFlowPackageImpl extends EPackageImpl implements StateFlowPackage {
  /**
   * Each EClass field stays null until createPackageContents assigns it; the getters below return
   * these fields directly and pick features out of them by index.
   */
  private EClass stateFlowEClass = null;

  private EClass decisionGatewayRuleEClass = null;

  private EClass decisionGatewayFlowRuleEClass = null;

  private EClass stateEClass = null;

  private EClass startStateEClass = null;

  private EClass endStateEClass = null;

  private EClass stateFlowGateEClass = null;

  private EClass transitionEClass = null;

  private EClass stateTransitionEClass = null;

  private EClass stateRuleCallEClass = null;

  /**
   * Private so that instances come only from init; hands the namespace URI and the factory
   * singleton to EPackageImpl, which getStateFlowFactory later casts back.
   */
  private StateFlowPackageImpl() {
    super("http:///de/ixsaza/stateflow.ecore", StateFlowFactory.eINSTANCE);
  }

  /**
   * Class-wide guard that makes the body of init run once per loaded class; later calls take the
   * early return.
   */
  private static boolean isInited = false;

  public static StateFlowPackage init() {
    // Later calls answer from the registry by URI rather than from a field, so they get whatever
    // object is registered there at that moment.
    if (isInited) return (StateFlowPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore");

    Object registeredStateFlowPackage = EPackage.Registry.INSTANCE.get("http:///de/ixsaza/stateflow.ecore");
    // Reuses a StateFlowPackageImpl already registered under the URI; anything else there,
    // including no entry at all, is ignored and a fresh instance is built, which replaces it in
    // the registry at the end.
    StateFlowPackageImpl theStateFlowPackage = registeredStateFlowPackage instanceof StateFlowPackageImpl ? (StateFlowPackageImpl)registeredStateFlowPackage : new StateFlowPackageImpl();

    // Set before the dependency packages are resolved rather than at the end, so a nested call to
    // init made while they load stops at the early return instead of building a second package.
    isInited = true;

    Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");
    // Every dependency follows this pattern: take the registered object if it is the Impl class,
    // else the package's eINSTANCE; the cast assumes the result is the Impl class and otherwise
    // throws ClassCastException.
    BasePackageImpl theBasePackage = (BasePackageImpl)(registeredPackage instanceof BasePackageImpl ? registeredPackage : BasePackage.eINSTANCE);

    registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore");
    BindingPackageImpl theBindingPackage = (BindingPackageImpl)(registeredPackage instanceof BindingPackageImpl ? registeredPackage : BindingPackage.eINSTANCE);

    registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");
    ContextPackageImpl theContextPackage = (ContextPackageImpl)(registeredPackage instanceof ContextPackageImpl ? registeredPackage : ContextPackage.eINSTANCE);

    registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore");
    EnvironmentPackageImpl theEnvironmentPackage = (EnvironmentPackageImpl)(registeredPackage instanceof EnvironmentPackageImpl ? registeredPackage : EnvironmentPackage.eINSTANCE);

    registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore");
    ExpressionPackageImpl theExpressionPackage = (ExpressionPackageImpl)(registeredPackage instanceof ExpressionPackageImpl ? registeredPackage : ExpressionPackage.eINSTANCE);

    registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/flow.ecore");
    FlowPackageImpl theFlowPackage = (FlowPackageImpl)(registeredPackage instanceof FlowPackageImpl ? registeredPackage : FlowPackage.eINSTANCE);

    registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore");
    RulePackageImpl theRulePackage = (RulePackageImpl)(registeredPackage instanceof RulePackageImpl ? registeredPackage : RulePackage.eINSTANCE);

    registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/decisiontable.ecore");
    DecisiontablePackageImpl theDecisiontablePackage = (DecisiontablePackageImpl)(registeredPackage instanceof DecisiontablePackageImpl ? registeredPackage : DecisiontablePackage.eINSTANCE);

    registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/message.ecore");
    MessagePackageImpl theMessagePackage = (MessagePackageImpl)(registeredPackage instanceof MessagePackageImpl ? registeredPackage : MessagePackage.eINSTANCE);

    registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore");
    DataPackageImpl theDataPackage = (DataPackageImpl)(registeredPackage instanceof DataPackageImpl ? registeredPackage : DataPackage.eINSTANCE);

    registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/execution.ecore");
    ExecutionPackageImpl theExecutionPackage = (ExecutionPackageImpl)(registeredPackage instanceof ExecutionPackageImpl ? registeredPackage : ExecutionPackage.eINSTANCE);

    registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/test.ecore");
    TestingPackageImpl theTestingPackage = (TestingPackageImpl)(registeredPackage instanceof TestingPackageImpl ? registeredPackage : TestingPackage.eINSTANCE);

    // Create package meta-data objects
    theStateFlowPackage.createPackageContents();
    // All packages get their classes created before any is initialized, because initialization
    // links classes across packages (StateFlow's supertypes come from the base package, for
    // example), and those targets must already exist.
    theBasePackage.createPackageContents();
    theBindingPackage.createPackageContents();
    theContextPackage.createPackageContents();
    theEnvironmentPackage.createPackageContents();
    theExpressionPackage.createPackageContents();
    theFlowPackage.createPackageContents();
    theRulePackage.createPackageContents();
    theDecisiontablePackage.createPackageContents();
    theMessagePackage.createPackageContents();
    theDataPackage.createPackageContents();
    theExecutionPackage.createPackageContents();
    theTestingPackage.createPackageContents();

    // Initialize created meta-data
    theStateFlowPackage.initializePackageContents();
    // Second phase over the same packages; in this class the isInitialized flag makes a repeated
    // call return at once.
    theBasePackage.initializePackageContents();
    theBindingPackage.initializePackageContents();
    theContextPackage.initializePackageContents();
    theEnvironmentPackage.initializePackageContents();
    theExpressionPackage.initializePackageContents();
    theFlowPackage.initializePackageContents();
    theRulePackage.initializePackageContents();
    theDecisiontablePackage.initializePackageContents();
    theMessagePackage.initializePackageContents();
    theDataPackage.initializePackageContents();
    theExecutionPackage.initializePackageContents();
    theTestingPackage.initializePackageContents();

    NoopValidator.registerNoopValidator(theStateFlowPackage);
    // Mark meta-data to indicate it can't be changed
    theStateFlowPackage.freeze();

    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http:///de/ixsaza/stateflow.ecore", theStateFlowPackage);
    // The package enters the registry only after it is fully built and frozen, replacing any
    // non-Impl entry found under the URI at the start.
    return theStateFlowPackage;
  }

  @Override
  public EClass getStateFlow() {
    return stateFlowEClass;
  }

  @Override
  public EReference getStateFlow_DecisionGatewayRules() {
    // Indices 0 to 3 follow the order of the createEReference calls for StateFlow in
    // createPackageContents; getEStructuralFeatures lists only the class's own features, so
    // reordering those calls without these indices yields the wrong feature or a
    // ClassCastException.
    return (EReference)stateFlowEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getStateFlow_States() {
    return (EReference)stateFlowEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getStateFlow_StartState() {
    return (EReference)stateFlowEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EReference getStateFlow_Transitions() {
    return (EReference)stateFlowEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EClass getDecisionGatewayRule() {
    return decisionGatewayRuleEClass;
  }

  @Override
  public EReference getDecisionGatewayRule_StateFlow() {
    return (EReference)decisionGatewayRuleEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EClass getDecisionGatewayFlowRule() {
    return decisionGatewayFlowRuleEClass;
  }

  @Override
  public EClass getState() {
    return stateEClass;
  }

  @Override
  public EAttribute getState_Id() {
    // State's own features start with the id attribute at index 0, followed by the five references
    // in creation order; mixing up an attribute and a reference here shows up as a
    // ClassCastException.
    return (EAttribute)stateEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getState_IncomingTransitions() {
    return (EReference)stateEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getState_OutgoingTransitions() {
    return (EReference)stateEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EReference getState_StateFlow() {
    return (EReference)stateEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EReference getState_OnEnterRuleCall() {
    return (EReference)stateEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EReference getState_OnLeaveRuleCall() {
    return (EReference)stateEClass.getEStructuralFeatures().get(5);
  }

  @Override
  public EClass getStartState() {
    return startStateEClass;
  }

  @Override
  public EClass getEndState() {
    return endStateEClass;
  }

  @Override
  public EClass getStateFlowGate() {
    return stateFlowGateEClass;
  }

  @Override
  public EReference getStateFlowGate_Rule() {
    // Index 0 is the rule reference and index 1 the ruleName attribute, matching their creation
    // order.
    return (EReference)stateFlowGateEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getStateFlowGate_RuleName() {
    return (EAttribute)stateFlowGateEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getTransition() {
    return transitionEClass;
  }

  @Override
  public EAttribute getTransition_Id() {
    return (EAttribute)transitionEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getTransition_FromState() {
    return (EReference)transitionEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getTransition_ToState() {
    return (EReference)transitionEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EReference getTransition_StateFlow() {
    return (EReference)transitionEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EReference getTransition_Event() {
    return (EReference)transitionEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EClass getStateTransition() {
    return stateTransitionEClass;
  }

  @Override
  public EAttribute getStateTransition_StateName() {
    // stateName is created before state, hence the attribute sits at 0 and the reference at 1.
    return (EAttribute)stateTransitionEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getStateTransition_State() {
    return (EReference)stateTransitionEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getStateRuleCall() {
    return stateRuleCallEClass;
  }

  @Override
  public StateFlowFactory getStateFlowFactory() {
    // Returns the factory given at construction, cast to the typed interface; any factory
    // installed later with setEFactoryInstance must implement StateFlowFactory or this cast fails.
    return (StateFlowFactory)getEFactoryInstance();
  }

  /**
   * Instance guard so the classes are built only once even if createPackageContents is called
   * again.
   */
  private boolean isCreated = false;

  /**
   * Creates each EClass and its own features with the id constants from StateFlowPackage but sets
   * no names or types; those come from initializePackageContents. The creation order within each
   * class defines the indices the getters rely on.
   */
  public void createPackageContents() {
    if (isCreated) return;
    isCreated = true;

    // Create classes and their features; feature ids count on from the inherited features
    stateFlowEClass = createEClass(STATE_FLOW);
    createEReference(stateFlowEClass, STATE_FLOW__DECISION_GATEWAY_RULES);
    createEReference(stateFlowEClass, STATE_FLOW__STATES);
    createEReference(stateFlowEClass, STATE_FLOW__START_STATE);
    createEReference(stateFlowEClass, STATE_FLOW__TRANSITIONS);

    decisionGatewayRuleEClass = createEClass(DECISION_GATEWAY_RULE);
    createEReference(decisionGatewayRuleEClass, DECISION_GATEWAY_RULE__STATE_FLOW);

    // DecisionGatewayFlowRule, StartState, EndState and StateRuleCall get no features of their own
    // here; what they have comes from the supertypes added in initializePackageContents.
    decisionGatewayFlowRuleEClass = createEClass(DECISION_GATEWAY_FLOW_RULE);

    stateEClass = createEClass(STATE);
    createEAttribute(stateEClass, STATE__ID);
    createEReference(stateEClass, STATE__INCOMING_TRANSITIONS);
    createEReference(stateEClass, STATE__OUTGOING_TRANSITIONS);
    createEReference(stateEClass, STATE__STATE_FLOW);
    createEReference(stateEClass, STATE__ON_ENTER_RULE_CALL);
    createEReference(stateEClass, STATE__ON_LEAVE_RULE_CALL);

    startStateEClass = createEClass(START_STATE);

    endStateEClass = createEClass(END_STATE);

    stateFlowGateEClass = createEClass(STATE_FLOW_GATE);
    createEReference(stateFlowGateEClass, STATE_FLOW_GATE__RULE);
    createEAttribute(stateFlowGateEClass, STATE_FLOW_GATE__RULE_NAME);

    transitionEClass = createEClass(TRANSITION);
    createEAttribute(transitionEClass, TRANSITION__ID);
    createEReference(transitionEClass, TRANSITION__FROM_STATE);
    createEReference(transitionEClass, TRANSITION__TO_STATE);
    createEReference(transitionEClass, TRANSITION__STATE_FLOW);
    createEReference(transitionEClass, TRANSITION__EVENT);

    stateTransitionEClass = createEClass(STATE_TRANSITION);
    createEAttribute(stateTransitionEClass, STATE_TRANSITION__STATE_NAME);
    createEReference(stateTransitionEClass, STATE_TRANSITION__STATE);

    stateRuleCallEClass = createEClass(STATE_RULE_CALL);
  }

  /**
   * Guards initializePackageContents the same way, so names, supertypes and features are set only
   * once.
   */
  private boolean isInitialized = false;

  /**
   * Fills in the skeleton made by createPackageContents: package name and URIs, then supertypes,
   * then for each class its Java interface and the types, bounds, opposites and flags of its
   * features. It requires createPackageContents to have run, since it dereferences the EClass
   * fields.
   */
  public void initializePackageContents() {
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("stateflow");
    setNsPrefix("de.ixsaza.stateflow");
    setNsURI("http:///de/ixsaza/stateflow.ecore");

    // Obtain other dependent packages
    BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");
    // Dependencies are read from the global registry by URI rather than passed in, so the base,
    // rule, expression and flow packages must be registered before this runs; a missing entry
    // gives null and a NullPointerException at its first use.
    RulePackage theRulePackage = (RulePackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore");
    ExpressionPackage theExpressionPackage = (ExpressionPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore");
    FlowPackage theFlowPackage = (FlowPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/flow.ecore");

    // Add supertypes to classes
    stateFlowEClass.getESuperTypes().add(theBasePackage.getExecutableContext());
    // Supertype order fixes the order of inherited features, and the feature ids passed in
    // createPackageContents count on that order; changing it shifts which id belongs to which
    // feature.
    stateFlowEClass.getESuperTypes().add(theBasePackage.getMetamodelVersioned());
    stateFlowEClass.getESuperTypes().add(theBasePackage.getMetaDataOwner());
    decisionGatewayRuleEClass.getESuperTypes().add(theRulePackage.getRule());
    decisionGatewayFlowRuleEClass.getESuperTypes().add(theRulePackage.getFlowRule());
    // DecisionGatewayFlowRule has two supertypes, a flow rule from the rule package and the local
    // DecisionGatewayRule, so it carries the stateFlow back-reference alongside whatever the flow
    // rule supplies.
    decisionGatewayFlowRuleEClass.getESuperTypes().add(getDecisionGatewayRule());
    stateEClass.getESuperTypes().add(theBasePackage.getNamedElement());
    stateEClass.getESuperTypes().add(theBasePackage.getMetaDataOwner());
    // StartState, EndState and StateFlowGate are kinds of State, so they fit the states
    // containment and both transition ends.
    startStateEClass.getESuperTypes().add(getState());
    endStateEClass.getESuperTypes().add(getState());
    stateFlowGateEClass.getESuperTypes().add(getState());
    transitionEClass.getESuperTypes().add(theBasePackage.getDescribable());
    stateTransitionEClass.getESuperTypes().add(theFlowPackage.getStatement());
    stateRuleCallEClass.getESuperTypes().add(theBasePackage.getRuleCall());

    // Initialize classes and features; add operations and parameters
    initEClass(stateFlowEClass, StateFlow.class, "StateFlow", false, false, true);
    // Flags after the owning class are, in order: transient, volatile, changeable, containment,
    // resolve proxies, unsettable, unique, derived, ordered. This one is a many-valued containment
    // (upper bound -1) with opposite DecisionGatewayRule.stateFlow, but it is transient, so
    // contained rules are not written out when the flow is saved.
    initEReference(getStateFlow_DecisionGatewayRules(), this.getDecisionGatewayRule(), this.getDecisionGatewayRule_StateFlow(), "decisionGatewayRules", null, 0, -1, StateFlow.class, true, false,
        true, true, true, false, true, false, true);
    // States and, on the next reference, transitions are persisted containments whose stateFlow
    // opposites EMF keeps in step when a child is added or removed.
    initEReference(getStateFlow_States(), this.getState(), this.getState_StateFlow(), "states", null, 0, -1, StateFlow.class, false, false, true, true, true, false, true, false, true);
    // Exactly one start state is required (bounds 1..1), held as a plain reference rather than a
    // containment, so the StartState is not owned through this reference.
    initEReference(getStateFlow_StartState(), this.getStartState(), null, "startState", null, 1, 1, StateFlow.class, false, false, true, false, true, false, true, false, true);
    initEReference(getStateFlow_Transitions(), this.getTransition(), this.getTransition_StateFlow(), "transitions", null, 0, -1, StateFlow.class, false, false, true, true, true, false, true, false,
        true);

    // Declares a modelled operation with one optional string parameter, ruleName, that returns at
    // most one DecisionGatewayRule.
    EOperation op = addEOperation(stateFlowEClass, this.getDecisionGatewayRule(), "getDecisionGatewayRule", 0, 1, true, true);
    addEParameter(op, ecorePackage.getEString(), "ruleName", 0, 1, true, true);

    // Modelled as both abstract and an interface, so within this package only subtypes such as
    // DecisionGatewayFlowRule are concrete.
    initEClass(decisionGatewayRuleEClass, DecisionGatewayRule.class, "DecisionGatewayRule", true, true, true);
    // Container end of decisionGatewayRules, transient like its opposite; it points back to the
    // owning flow.
    initEReference(getDecisionGatewayRule_StateFlow(), this.getStateFlow(), this.getStateFlow_DecisionGatewayRules(), "stateFlow", null, 0, 1, DecisionGatewayRule.class, true, false, true, false,
        true, false, true, false, true);

    initEClass(decisionGatewayFlowRuleEClass, DecisionGatewayFlowRule.class, "DecisionGatewayFlowRule", false, false, true);

    initEClass(stateEClass, State.class, "State", false, false, true);
    // Attribute flags after the owning class are: transient, volatile, changeable, unsettable, ID,
    // unique, derived, ordered. The long id is optional, stored data and not declared as the EMF
    // ID attribute.
    initEAttribute(getState_Id(), ecorePackage.getELong(), "id", null, 0, 1, State.class, false, false, true, false, false, true, false, true);
    // incomingTransitions and outgoingTransitions are the many-valued opposites of
    // Transition.toState and fromState, so setting a transition's ends also updates these lists on
    // the states involved.
    initEReference(getState_IncomingTransitions(), this.getTransition(), this.getTransition_ToState(), "incomingTransitions", null, 0, -1, State.class, false, false, true, false, true, false, true,
        false, true);
    initEReference(getState_OutgoingTransitions(), this.getTransition(), this.getTransition_FromState(), "outgoingTransitions", null, 0, -1, State.class, false, false, true, false, true, false, true,
        false, true);
    // Container side of StateFlow.states; transient, as are all three back-references to the flow
    // in this package.
    initEReference(getState_StateFlow(), this.getStateFlow(), this.getStateFlow_States(), "stateFlow", null, 0, 1, State.class, true, false, true, false, true, false, true, false, true);
    // Enter and leave rule calls are optional containments, so each StateRuleCall object sits in
    // only one such slot at a time.
    initEReference(getState_OnEnterRuleCall(), this.getStateRuleCall(), null, "onEnterRuleCall", null, 0, 1, State.class, false, false, true, true, true, false, true, false, true);
    initEReference(getState_OnLeaveRuleCall(), this.getStateRuleCall(), null, "onLeaveRuleCall", null, 0, 1, State.class, false, false, true, true, true, false, true, false, true);

    initEClass(startStateEClass, StartState.class, "StartState", false, false, true);

    initEClass(endStateEClass, EndState.class, "EndState", false, false, true);

    initEClass(stateFlowGateEClass, StateFlowGate.class, "StateFlowGate", false, false, true);
    // rule is transient, volatile and not changeable: no field holds it and it cannot be set, so
    // the implementation class must produce its value, while the required ruleName string is what
    // gets stored.
    initEReference(getStateFlowGate_Rule(), this.getDecisionGatewayRule(), null, "rule", null, 0, 1, StateFlowGate.class, true, true, false, false, true, false, true, false, true);
    initEAttribute(getStateFlowGate_RuleName(), ecorePackage.getEString(), "ruleName", null, 1, 1, StateFlowGate.class, false, false, true, false, false, true, false, true);

    initEClass(transitionEClass, Transition.class, "Transition", false, false, true);
    initEAttribute(getTransition_Id(), ecorePackage.getELong(), "id", null, 0, 1, Transition.class, false, false, true, false, false, true, false, true);
    // fromState and toState are both required (1..1) and non-containing; a transition is owned by
    // the flow's transitions list, not by its states.
    initEReference(getTransition_FromState(), this.getState(), this.getState_OutgoingTransitions(), "fromState", null, 1, 1, Transition.class, false, false, true, false, true, false, true, false, true);
    initEReference(getTransition_ToState(), this.getState(), this.getState_IncomingTransitions(), "toState", null, 1, 1, Transition.class, false, false, true, false, true, false, true, false, true);
    initEReference(getTransition_StateFlow(), this.getStateFlow(), this.getStateFlow_Transitions(), "stateFlow", null, 0, 1, Transition.class, true, false, true, false, true, false, true, false, true);
    // The optional event is an Expression from the expression package, owned by the transition as
    // a containment.
    initEReference(getTransition_Event(), theExpressionPackage.getExpression(), null, "event", null, 0, 1, Transition.class, false, false, true, true, true, false, true, false, true);

    initEClass(stateTransitionEClass, StateTransition.class, "StateTransition", false, false, true);
    initEAttribute(getStateTransition_StateName(), ecorePackage.getEString(), "stateName", null, 1, 1, StateTransition.class, false, false, true, false, false, true, false, true);
    // Same pattern as StateFlowGate: the state reference is volatile and read-only, while the
    // required stateName string is the stored value.
    initEReference(getStateTransition_State(), this.getState(), null, "state", null, 0, 1, StateTransition.class, true, true, false, false, true, false, true, false, true);

    // StateRuleCall adds no features to its RuleCall supertype; it gives the onEnter and onLeave
    // slots of State their own distinct type.
    initEClass(stateRuleCallEClass, StateRuleCall.class, "StateRuleCall", false, false, true);

    // Create resource
    createResource("http:///de/ixsaza/stateflow.ecore");
  }

}
