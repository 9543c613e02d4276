/*
 * Builds and registers the EMF metamodel for rules: seven classes with their references and
 * attributes, whose supertypes and reference types come from the base, context, environment,
 * decision table and flow packages. init() is the entry point. It takes this package and twelve
 * dependency packages from the global registry or their eINSTANCE, runs createPackageContents on
 * all of them, and only then runs initializePackageContents on them, so classes from other
 * packages exist before supertypes and reference types are wired. The feature accessors read
 * features by position in each class's local feature list, so they rely on the creation order in
 * createPackageContents. At the end the package is frozen and put into the registry under its
 * namespace URI.
 */
package de.ixsaza.model.rule.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.context.util.NoopValidator;
import de.ixsaza.model.impl.BasePackageImpl;
import de.ixsaza.model.rule.AbstractFlowRule;
import de.ixsaza.model.rule.AbstractRule;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.FlowRuleTemplate;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RuleFactory;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.rule.RuleTemplate;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * 
 * @see de.ixsaza.model.rule.RulePackage
 */
public class RulePackageImpl extends EPackageImpl implements RulePackage {
	/**
	 * Creates an instance of the model <b>Package</b> for its namespace URI.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private RulePackageImpl() {
		// The namespace URI given here is repeated as a literal in init and
		// initializePackageContents; all copies must match, or init will look up and register the
		// package under different keys.
		super("http:///de/ixsaza/base/rule.ecore", RuleFactory.eINSTANCE);
	}

	/**
	 * The class fields stay null until createPackageContents runs, so the getters below return
	 * null, and the feature getters throw NullPointerException, if called earlier.
	 */
	private EClass ruleEClass = null;

	private EClass decisionTableRuleEClass = null;

	private EClass flowRuleEClass = null;

	private EClass abstractRuleEClass = null;

	private EClass ruleTemplateEClass = null;

	private EClass flowRuleTemplateEClass = null;

	private EClass abstractFlowRuleEClass = null;

	/**
	 * Static, so it guards init for the whole class, not per instance; once true, init only
	 * returns the registry entry and builds nothing.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * and for the packages it depends on. All packages are first created and
	 * then initialized, each in two steps: meta-model creation and
	 * initialization of the contents.
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static RulePackage init() {
		// This early return does a plain registry lookup, so its result depends on what is
		// registered under the URI at that moment.
		if (isInited)
			return (RulePackage) EPackage.Registry.INSTANCE
					.getEPackage("http:///de/ixsaza/base/rule.ecore");

		// Obtain or create and register package
		Object registeredRulePackage = EPackage.Registry.INSTANCE
				.get("http:///de/ixsaza/base/rule.ecore");
		// An already registered RulePackageImpl is reused; anything else under the key, such as a
		// package descriptor, leads to a fresh instance, which replaces that entry at the end of
		// init.
		RulePackageImpl theRulePackage = registeredRulePackage instanceof RulePackageImpl ? (RulePackageImpl) registeredRulePackage
				: new RulePackageImpl();

		// Set before any dependency package is touched, so a nested call to init made while those
		// packages load sees the flag as true and does not start a second build.
		isInited = true;

		// Obtain or create and register interdependencies
		Object registeredPackage = EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base.ecore");
		// Each dependency is the registered implementation if present, otherwise the interface's
		// eINSTANCE cast to the implementation class; if eINSTANCE is of another class, the cast
		// throws ClassCastException.
		BasePackageImpl theBasePackage = (BasePackageImpl) (registeredPackage instanceof BasePackageImpl ? registeredPackage
				: BasePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/binding.ecore");
		de.ixsaza.model.binding.impl.BindingPackageImpl theBindingPackage = (de.ixsaza.model.binding.impl.BindingPackageImpl) (registeredPackage instanceof de.ixsaza.model.binding.impl.BindingPackageImpl ? registeredPackage
				: de.ixsaza.model.binding.BindingPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/context.ecore");
		de.ixsaza.model.context.impl.ContextPackageImpl theContextPackage = (de.ixsaza.model.context.impl.ContextPackageImpl) (registeredPackage instanceof de.ixsaza.model.context.impl.ContextPackageImpl ? registeredPackage
				: de.ixsaza.model.context.ContextPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/environment.ecore");
		de.ixsaza.model.environment.impl.EnvironmentPackageImpl theEnvironmentPackage = (de.ixsaza.model.environment.impl.EnvironmentPackageImpl) (registeredPackage instanceof de.ixsaza.model.environment.impl.EnvironmentPackageImpl ? registeredPackage
				: de.ixsaza.model.environment.EnvironmentPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/expression.ecore");
		de.ixsaza.model.expression.impl.ExpressionPackageImpl theExpressionPackage = (de.ixsaza.model.expression.impl.ExpressionPackageImpl) (registeredPackage instanceof de.ixsaza.model.expression.impl.ExpressionPackageImpl ? registeredPackage
				: de.ixsaza.model.expression.ExpressionPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/flow.ecore");
		de.ixsaza.model.flow.impl.FlowPackageImpl theFlowPackage = (de.ixsaza.model.flow.impl.FlowPackageImpl) (registeredPackage instanceof de.ixsaza.model.flow.impl.FlowPackageImpl ? registeredPackage
				: de.ixsaza.model.flow.FlowPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/decisiontable.ecore");
		de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl theDecisiontablePackage = (de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl) (registeredPackage instanceof de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl ? registeredPackage
				: de.ixsaza.model.decisiontable.DecisiontablePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/message.ecore");
		de.ixsaza.model.message.impl.MessagePackageImpl theMessagePackage = (de.ixsaza.model.message.impl.MessagePackageImpl) (registeredPackage instanceof de.ixsaza.model.message.impl.MessagePackageImpl ? registeredPackage
				: de.ixsaza.model.message.MessagePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/data.ecore");
		de.ixsaza.model.data.impl.DataPackageImpl theDataPackage = (de.ixsaza.model.data.impl.DataPackageImpl) (registeredPackage instanceof de.ixsaza.model.data.impl.DataPackageImpl ? registeredPackage
				: de.ixsaza.model.data.DataPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/execution.ecore");
		de.ixsaza.model.execution.impl.ExecutionPackageImpl theExecutionPackage = (de.ixsaza.model.execution.impl.ExecutionPackageImpl) (registeredPackage instanceof de.ixsaza.model.execution.impl.ExecutionPackageImpl ? registeredPackage
				: de.ixsaza.model.execution.ExecutionPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/test.ecore");
		de.ixsaza.model.testing.impl.TestingPackageImpl theTestingPackage = (de.ixsaza.model.testing.impl.TestingPackageImpl) (registeredPackage instanceof de.ixsaza.model.testing.impl.TestingPackageImpl ? registeredPackage
				: de.ixsaza.model.testing.TestingPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/stateflow.ecore");
		de.ixsaza.model.stateflow.impl.StateFlowPackageImpl theStateFlowPackage = (de.ixsaza.model.stateflow.impl.StateFlowPackageImpl) (registeredPackage instanceof de.ixsaza.model.stateflow.impl.StateFlowPackageImpl ? registeredPackage
				: de.ixsaza.model.stateflow.StateFlowPackage.eINSTANCE);

		// Create package meta-data objects
		theRulePackage.createPackageContents();
		// Creation phase: every package builds its bare classes and features before any package
		// links them, because the linking step below asks other packages for their classes.
		theBasePackage.createPackageContents();
		theBindingPackage.createPackageContents();
		theContextPackage.createPackageContents();
		theEnvironmentPackage.createPackageContents();
		theExpressionPackage.createPackageContents();
		theFlowPackage.createPackageContents();
		theDecisiontablePackage.createPackageContents();
		theMessagePackage.createPackageContents();
		theDataPackage.createPackageContents();
		theExecutionPackage.createPackageContents();
		theTestingPackage.createPackageContents();
		theStateFlowPackage.createPackageContents();

		// Initialize created meta-data
		theRulePackage.initializePackageContents();
		// Initialization phase: supertypes, types and multiplicities are set here, which needs
		// every class created above to exist already.
		theBasePackage.initializePackageContents();
		theBindingPackage.initializePackageContents();
		theContextPackage.initializePackageContents();
		theEnvironmentPackage.initializePackageContents();
		theExpressionPackage.initializePackageContents();
		theFlowPackage.initializePackageContents();
		theDecisiontablePackage.initializePackageContents();
		theMessagePackage.initializePackageContents();
		theDataPackage.initializePackageContents();
		theExecutionPackage.initializePackageContents();
		theTestingPackage.initializePackageContents();
		theStateFlowPackage.initializePackageContents();

		// Register a validator that accepts everything
		NoopValidator.registerNoopValidator(theRulePackage);

		// Mark meta-data to indicate it can't be changed
		theRulePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http:///de/ixsaza/base/rule.ecore",
				theRulePackage);
		// The returned package is frozen and already registered, so later calls with isInited true
		// find this same instance.
		return theRulePackage;
	}

	@Override
	public EClass getRule() {
		return ruleEClass;
	}

	/**
	 * Index 0 matches the first feature created for ruleEClass in createPackageContents;
	 * reordering those create calls shifts every index used by these getters.
	 */
	@Override
	public EReference getRule_ParentPackage() {
		return (EReference) ruleEClass.getEStructuralFeatures().get(0);
	}
	
	/**
	 * Index 1 is the second reference created for ruleEClass, ruleEnvironmentConfigurations.
	 */
	@Override
	public EReference getRule_RuleEnvironmentConfigurations() {
		return (EReference) ruleEClass.getEStructuralFeatures().get(1);
	}	

	@Override
	public EClass getDecisionTableRule() {
		return decisionTableRuleEClass;
	}

	@Override
	public EReference getDecisionTableRule_Vertical() {
		// The decision table features sit at indices 0 to 4 in creation order: vertical,
		// horizontal, tableActions, spanGroups, overlap.
		return (EReference) decisionTableRuleEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDecisionTableRule_Horizontal() {
		return (EReference) decisionTableRuleEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDecisionTableRule_TableActions() {
		return (EReference) decisionTableRuleEClass
				.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDecisionTableRule_SpanGroups() {
		return (EReference) decisionTableRuleEClass
				.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDecisionTableRule_Overlap() {
		// Cast to EAttribute because overlap is the one attribute among the decision table
		// features; the four before it are references.
		return (EAttribute) decisionTableRuleEClass
				.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getFlowRule() {
		return flowRuleEClass;
	}

	@Override
	public EClass getAbstractRule() {
		return abstractRuleEClass;
	}

	/**
	 * getEStructuralFeatures holds only a class's own features, so index 0 here is
	 * externalService, not something inherited.
	 */
	@Override
	public EAttribute getAbstractRule_ExternalService() {
		return (EAttribute) abstractRuleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getRuleTemplate() {
		return ruleTemplateEClass;
	}

	@Override
	public EReference getRuleTemplate_ParentPackage() {
		// Like the Rule getter, index 0 is the only reference created for ruleTemplateEClass.
		return (EReference) ruleTemplateEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFlowRuleTemplate() {
		return flowRuleTemplateEClass;
	}

	@Override
	public EClass getAbstractFlowRule() {
		return abstractFlowRuleEClass;
	}

	@Override
	public EReference getAbstractFlowRule_FlowType() {
		// Index 0 is flowType, the only feature created for abstractFlowRuleEClass.
		return (EReference) abstractFlowRuleEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public RuleFactory getRuleFactory() {
		// Returns the factory handed to the constructor, cast back to RuleFactory.
		return (RuleFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard: init may call createPackageContents on a package that has already run
	 * it, and the guard turns that second call into a no-op.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded
	 * to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		ruleEClass = createEClass(RULE);
		createEReference(ruleEClass, RULE__PARENT_PACKAGE);
		createEReference(ruleEClass, RULE__RULE_ENVIRONMENT_CONFIGURATIONS);

		decisionTableRuleEClass = createEClass(DECISION_TABLE_RULE);
		// Created in the order vertical, horizontal, tableActions, spanGroups, overlap, giving
		// indices 0 to 4.
		createEReference(decisionTableRuleEClass, DECISION_TABLE_RULE__VERTICAL);
		createEReference(decisionTableRuleEClass, DECISION_TABLE_RULE__HORIZONTAL);
		createEReference(decisionTableRuleEClass,
				DECISION_TABLE_RULE__TABLE_ACTIONS);
		createEReference(decisionTableRuleEClass,
				DECISION_TABLE_RULE__SPAN_GROUPS);
		createEAttribute(decisionTableRuleEClass, DECISION_TABLE_RULE__OVERLAP);

		flowRuleEClass = createEClass(FLOW_RULE);

		// AbstractRule is created after Rule and DecisionTableRule, which use it as a supertype;
		// that is possible only because supertypes are linked later, in initializePackageContents.
		abstractRuleEClass = createEClass(ABSTRACT_RULE);
		createEAttribute(abstractRuleEClass, ABSTRACT_RULE__EXTERNAL_SERVICE);

		ruleTemplateEClass = createEClass(RULE_TEMPLATE);
		createEReference(ruleTemplateEClass, RULE_TEMPLATE__PARENT_PACKAGE);

		flowRuleTemplateEClass = createEClass(FLOW_RULE_TEMPLATE);

		abstractFlowRuleEClass = createEClass(ABSTRACT_FLOW_RULE);
		createEReference(abstractFlowRuleEClass, ABSTRACT_FLOW_RULE__FLOW_TYPE);
	}

	/**
	 * Guards initializePackageContents the same way isCreated guards creation, so linking happens
	 * once even when init reaches this package again.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("rule");
		// Name, prefix and URI are set here rather than in the constructor's call, so they take
		// effect only after initialization.
		setNsPrefix("de.ixsaza.base.rule");
		setNsURI("http:///de/ixsaza/base/rule.ecore");

		// Obtain other dependent packages
		BasePackage theBasePackage = (BasePackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base.ecore");
		de.ixsaza.model.context.ContextPackage theContextPackage = (de.ixsaza.model.context.ContextPackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/context.ecore");
		de.ixsaza.model.environment.EnvironmentPackage theEnvironmentPackage = (de.ixsaza.model.environment.EnvironmentPackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/environment.ecore");
		de.ixsaza.model.decisiontable.DecisiontablePackage theDecisiontablePackage = (de.ixsaza.model.decisiontable.DecisiontablePackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/decisiontable.ecore");
		de.ixsaza.model.flow.FlowPackage theFlowPackage = (de.ixsaza.model.flow.FlowPackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base/flow.ecore");

		// Add supertypes to classes
		ruleEClass.getESuperTypes().add(getAbstractRule());
		ruleEClass.getESuperTypes().add(theBasePackage.getExecutableContext());
		ruleEClass.getESuperTypes().add(theContextPackage.getNamedMagic());
		ruleEClass.getESuperTypes().add(theContextPackage.getCallable());

		decisionTableRuleEClass.getESuperTypes().add(getRule());

		// FlowRule gets both Rule and AbstractFlowRule, and each of them has AbstractRule as a
		// supertype, so AbstractRule is reached by two paths.
		flowRuleEClass.getESuperTypes().add(getRule());
		flowRuleEClass.getESuperTypes().add(getAbstractFlowRule());

		// AbstractRule gets its supertypes from the base package only, so every rule and template
		// class takes on these base classes through it.
		abstractRuleEClass.getESuperTypes().add(
				theBasePackage.getInterfaceContext());
		abstractRuleEClass.getESuperTypes().add(
				theBasePackage.getMetamodelVersioned());
		abstractRuleEClass.getESuperTypes().add(
				theBasePackage.getMetaDataOwner());

		ruleTemplateEClass.getESuperTypes().add(getAbstractRule());

		flowRuleTemplateEClass.getESuperTypes().add(getRuleTemplate());
		flowRuleTemplateEClass.getESuperTypes().add(getAbstractFlowRule());

		// AbstractFlowRule takes Block from the flow package, then AbstractRule, so its flow
		// behaviour comes from outside this package.
		abstractFlowRuleEClass.getESuperTypes()
				.add(theFlowPackage.getBlock());
		abstractFlowRuleEClass.getESuperTypes().add(getAbstractRule());

		// Initialize classes and features; add operations and parameters
		initEClass(ruleEClass, Rule.class, "Rule", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// parentPackage has RulePackage_Rules as its opposite, has multiplicity 0..1 and is
		// transient and non-composite; it points to the owning package and is not saved as its own
		// value.
		initEReference(getRule_ParentPackage(), theBasePackage.getRulePackage(),
				theBasePackage.getRulePackage_Rules(), "parentPackage", null, 0,
				1, Rule.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded; composite with no opposite, so the rule owns its
		// environment configurations and they do not point back.
		initEReference(getRule_RuleEnvironmentConfigurations(), theEnvironmentPackage.getRuleEnvironmentConfiguration(), 
				null, "ruleEnvironmentConfigurations", null, 0, -1, Rule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(decisionTableRuleEClass, DecisionTableRule.class,
				"DecisionTableRule", !IS_INTERFACE, !IS_ABSTRACT,
				IS_GENERATED_INSTANCE_CLASS);
		// vertical is required (1..1) and composite, while horizontal below is optional (0..1);
		// both hold a TableElementTree.
		initEReference(getDecisionTableRule_Vertical(),
				theDecisiontablePackage.getTableElementTree(), null, "vertical",
				null, 1, 1, DecisionTableRule.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDecisionTableRule_Horizontal(),
				theDecisiontablePackage.getTableElementTree(), null,
				"horizontal", null, 0, 1, DecisionTableRule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// tableActions and spanGroups have lower bound 1 and no upper bound, so a valid decision
		// table needs at least one of each.
		initEReference(getDecisionTableRule_TableActions(),
				theDecisiontablePackage.getAbstractTableAction(), null,
				"tableActions", null, 1, -1, DecisionTableRule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getDecisionTableRule_SpanGroups(),
				theDecisiontablePackage.getTableGroupSpan(), null, "spanGroups",
				null, 1, -1, DecisionTableRule.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// overlap is a required boolean attribute, 1..1.
		initEAttribute(getDecisionTableRule_Overlap(), ecorePackage
				.getEBoolean(), "overlap", null, 1, 1, DecisionTableRule.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(flowRuleEClass, FlowRule.class, "FlowRule", !IS_INTERFACE,
				!IS_ABSTRACT, IS_GENERATED_INSTANCE_CLASS);

		// AbstractRule is abstract; its only own feature is the optional boolean externalService.
		initEClass(abstractRuleEClass, AbstractRule.class, "AbstractRule",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAbstractRule_ExternalService(), ecorePackage
				.getEBoolean(), "externalService", null, 0, 1,
				AbstractRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ruleTemplateEClass, RuleTemplate.class, "RuleTemplate",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The template's parentPackage pairs with RulePackage_Templates, just as a Rule's
		// parentPackage pairs with RulePackage_Rules.
		initEReference(getRuleTemplate_ParentPackage(),
				theBasePackage.getRulePackage(), theBasePackage
						.getRulePackage_Templates(), "parentPackage", null, 0, 1,
				RuleTemplate.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(flowRuleTemplateEClass, FlowRuleTemplate.class,
				"FlowRuleTemplate", !IS_INTERFACE, !IS_ABSTRACT,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(abstractFlowRuleEClass, AbstractFlowRule.class,
				"AbstractFlowRule", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// flowType is a plain 0..1 reference, not composite, so the rule points to a FlowType that
		// lives elsewhere.
		initEReference(getAbstractFlowRule_FlowType(), theContextPackage
				.getFlowType(), null, "flowType", null, 0, 1,
				AbstractFlowRule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http:///de/ixsaza/base/rule.ecore");

		// Create annotations
		createIxsazaAnnotations();
	}

	/**
	 * Initializes the ixsaza annotations of this package.
	 */
	protected void createIxsazaAnnotations() {
		// The annotation source URI keys the entry; the string array is read as key/value pairs,
		// here one key, iconprovider, mapped to a class name.
		String source = "http://www.ixsaza.de/vr4/2006/ixsaza";
		addAnnotation(
				flowRuleTemplateEClass,
				source,
				new String[] { "iconprovider",
						"de.ixsaza.model.provider.IIconProvider" });
	}

}
