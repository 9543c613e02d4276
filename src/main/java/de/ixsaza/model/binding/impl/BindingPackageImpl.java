/*
 * Builds and registers the Ecore metamodel for the binding types: sixteen EClasses with their
 * supertypes, references, attributes and operations. The static init() is the entry point. It
 * reuses or creates the one package instance and resolves twelve dependent packages. It then runs
 * createPackageContents on every package before initializePackageContents on any of them, and
 * finally freezes and registers this package. createPackageContents allocates classes and features
 * in a fixed order, and initializePackageContents sets types, bounds and flags on them. The
 * feature getters rely on that order, because they fetch each feature by its position in the
 * owning class's feature list.
 */
package de.ixsaza.model.binding.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.binding.BindingFactory;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.ConfigurationBindable;
import de.ixsaza.model.binding.ConfigurationBinding;
import de.ixsaza.model.binding.ConstantBinding;
import de.ixsaza.model.binding.DataSourceBinding;
import de.ixsaza.model.binding.DataSourceTypeBinding;
import de.ixsaza.model.binding.FunctionBinding;
import de.ixsaza.model.binding.ResourceBinding;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.binding.ServiceTypeBinding;
import de.ixsaza.model.binding.TargetEnvironmentBinding;
import de.ixsaza.model.binding.TypeBinding;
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
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.impl.StateFlowPackageImpl;
import de.ixsaza.model.testing.TestingPackage;
import de.ixsaza.model.testing.impl.TestingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class BindingPackageImpl extends EPackageImpl implements BindingPackage {
	/**
	 * Each EClass field stays null until createPackageContents assigns it, so every class getter
	 * below returns null if called before that phase has run.
	 */
	private EClass typeBindingEClass = null;

	private EClass configurationBindingEClass = null;

	private EClass targetEnvironmentBindingEClass = null;

	private EClass actionTypeBindingEClass = null;

	private EClass actionBindingEClass = null;

	private EClass functionBindingEClass = null;

	private EClass constantBindingEClass = null;

	private EClass attributeBindingEClass = null;

	private EClass assignmentBindingEClass = null;

	/**
	 * Set up in initializePackageContents as an abstract interface with one operation,
	 * getConfigurationBindings, and no structural features of its own.
	 */
	private EClass configurationBindableEClass = null;

	private EClass serviceTypeBindingEClass = null;

	private EClass resourceBindingEClass = null;

	private EClass resourceTypeBindingEClass = null;

	private EClass dataSourceBindingEClass = null;

	private EClass dataSourceTypeBindingEClass = null;

	private EClass bindingConfigurationEClass = null;

	/**
	 * Private so that init() is the only place an instance can be built; it passes the namespace
	 * URI and the binding factory singleton to EPackageImpl.
	 */
	private BindingPackageImpl() {
		super("http:///de/ixsaza/base/binding.ecore", BindingFactory.eINSTANCE); 
	}

	/**
	 * Static and shared by all callers; once true, init() skips the whole build and answers from
	 * the global registry.
	 */
	private static boolean isInited = false;

	/**
	 * The create and initialize phases are run across all thirteen packages in two separate
	 * passes. A package's initialize step reads classifiers of other packages, such as
	 * NamedElement from the base package or Parameter from the context package, and those
	 * classifiers exist only after that package's create step has run.
	 */
	public static BindingPackage init() {
		if (isInited) return (BindingPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore");

		// If the registry already holds a BindingPackageImpl under this namespace, for example a
		// descriptor that has been resolved, that object is reused rather than building a second
		// one.
		Object registeredBindingPackage = EPackage.Registry.INSTANCE.get("http:///de/ixsaza/base/binding.ecore");
		BindingPackageImpl theBindingPackage = registeredBindingPackage instanceof BindingPackageImpl ? (BindingPackageImpl)registeredBindingPackage : new BindingPackageImpl();

		// Set before any dependent package is touched, so a re-entrant call to init() made while
		// those packages load takes the early return above instead of building another instance.
		isInited = true;

		// Each dependency follows one rule: use the registry entry when it already is the matching
		// Impl class, otherwise fall back to that package's eINSTANCE. The cast to the Impl class
		// throws ClassCastException if neither value is of that class.
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");
		BasePackageImpl theBasePackage = (BasePackageImpl)(registeredPackage instanceof BasePackageImpl ? registeredPackage : BasePackage.eINSTANCE);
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
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore");
		StateFlowPackageImpl theStateFlowPackage = (StateFlowPackageImpl)(registeredPackage instanceof StateFlowPackageImpl ? registeredPackage : StateFlowPackage.eINSTANCE);

		// This package's classes must exist before the other packages initialize, because their
		// supertypes or feature types may point at binding classes.
		theBindingPackage.createPackageContents();

		// The create calls are guarded by each package's own flag, so packages that already built
		// their contents in an earlier init() pass do nothing here.
		theBasePackage.createPackageContents();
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
		theStateFlowPackage.createPackageContents();

		// Runs only after every create step above, because the binding supertypes and feature
		// types are read from the base, context, environment and data packages.
		theBindingPackage.initializePackageContents();

		theBasePackage.initializePackageContents();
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
		theStateFlowPackage.initializePackageContents();

		// The finished package is passed to NoopValidator before freezing, so that registration
		// sees the complete metamodel.
		NoopValidator.registerNoopValidator(theBindingPackage);

		// Called last, once every class, feature and annotation is in place; any change to the
		// metadata belongs before this line.
		theBindingPackage.freeze();

		// Registering under the namespace URI is what makes the early return in later init() calls
		// and lookups by other packages find this instance.
		EPackage.Registry.INSTANCE.put("http:///de/ixsaza/base/binding.ecore", theBindingPackage);
		return theBindingPackage;
	}

	@Override
	public EClass getTypeBinding() {
		return typeBindingEClass;
	}

	@Override
	public EClass getConfigurationBinding() {
		return configurationBindingEClass;
	}

	@Override
	public EReference getConfigurationBinding_BindingConfiguration() {
		// Index 0 is the first feature created for this class in createPackageContents
		// (bindingConfiguration), and index 1 is the second (bindingConfigurationName).
		// getEStructuralFeatures lists only the class's own features, so inherited ones do not
		// shift these positions.
		return (EReference)configurationBindingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getConfigurationBinding_BindingConfigurationName() {
		return (EAttribute)configurationBindingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTargetEnvironmentBinding() {
		return targetEnvironmentBindingEClass;
	}

	@Override
	public EReference getTargetEnvironmentBinding_TargetEnvironment() {
		// TargetEnvironmentBinding has one own feature, so index 0 is its targetEnvironment
		// reference.
		return (EReference)targetEnvironmentBindingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getActionTypeBinding() {
		return actionTypeBindingEClass;
	}

	@Override
	public EReference getActionTypeBinding_TechnicalInitParameters() {
		return (EReference)actionTypeBindingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getActionBinding() {
		return actionBindingEClass;
	}

	@Override
	public EReference getActionBinding_SelectedImplementation() {
		// ActionBinding creates reference, reference, attribute, so indices 0 and 1 are references
		// and 2 is the attribute; reordering the create calls would make these casts fail.
		return (EReference)actionBindingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getActionBinding_TechnicalInitParameterValues() {
		return (EReference)actionBindingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getActionBinding_SelectedImplementationName() {
		return (EAttribute)actionBindingEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getFunctionBinding() {
		return functionBindingEClass;
	}

	@Override
	public EClass getConstantBinding() {
		return constantBindingEClass;
	}

	@Override
	public EClass getAttributeBinding() {
		return attributeBindingEClass;
	}

	@Override
	public EClass getAssignmentBinding() {
		return assignmentBindingEClass;
	}

	@Override
	public EClass getConfigurationBindable() {
		return configurationBindableEClass;
	}

	@Override
	public EClass getServiceTypeBinding() {
		return serviceTypeBindingEClass;
	}

	@Override
	public EClass getResourceBinding() {
		return resourceBindingEClass;
	}

	@Override
	public EReference getResourceBinding_ParameterValues() {
		// ResourceBinding creates its features in a different order than ActionBinding:
		// parameterValues at 0, the selectedImplementationName attribute at 1 and the
		// selectedImplementation reference at 2.
		return (EReference)resourceBindingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getResourceBinding_SelectedImplementationName() {
		return (EAttribute)resourceBindingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getResourceBinding_SelectedImplementation() {
		return (EReference)resourceBindingEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getResourceTypeBinding() {
		return resourceTypeBindingEClass;
	}

	@Override
	public EReference getResourceTypeBinding_Parameters() {
		return (EReference)resourceTypeBindingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDataSourceBinding() {
		return dataSourceBindingEClass;
	}

	@Override
	public EReference getDataSourceBinding_DataSourceType() {
		// DataSourceBinding has five own features, in creation order: dataSourceType 0,
		// dataSourceTypeName 1, initParameterValues 2, resource 3, resourceName 4. Each getter
		// below casts by that position.
		return (EReference)dataSourceBindingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataSourceBinding_DataSourceTypeName() {
		return (EAttribute)dataSourceBindingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDataSourceBinding_InitParameterValues() {
		return (EReference)dataSourceBindingEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDataSourceBinding_Resource() {
		return (EReference)dataSourceBindingEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDataSourceBinding_ResourceName() {
		return (EAttribute)dataSourceBindingEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getDataSourceTypeBinding() {
		return dataSourceTypeBindingEClass;
	}

	@Override
	public EClass getBindingConfiguration() {
		return bindingConfigurationEClass;
	}

	@Override
	public EReference getBindingConfiguration_Fallback() {
		// fallback is the first feature created on BindingConfiguration and fallbackName the
		// second.
		return (EReference)bindingConfigurationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBindingConfiguration_FallbackName() {
		return (EAttribute)bindingConfigurationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public BindingFactory getBindingFactory() {
		// The factory instance is the BindingFactory.eINSTANCE handed to the constructor, so this
		// cast matches that object.
		return (BindingFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard; createPackageContents may be reached both from init() here and from
	 * dependent packages' init paths, and it must build the classes only once.
	 */
	private boolean isCreated = false;

	/**
	 * Only allocates the classes and their features, keyed by the integer IDs from BindingPackage.
	 * Names, types, bounds and supertypes are left unset until initializePackageContents. Within
	 * each class, the order of createEReference and createEAttribute calls fixes the indices the
	 * feature getters use.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// The order of the classes here does not affect the getters; only the order of features
		// inside one class does.
		bindingConfigurationEClass = createEClass(BINDING_CONFIGURATION);
		createEReference(bindingConfigurationEClass, BINDING_CONFIGURATION__FALLBACK);
		createEAttribute(bindingConfigurationEClass, BINDING_CONFIGURATION__FALLBACK_NAME);

		typeBindingEClass = createEClass(TYPE_BINDING);

		configurationBindingEClass = createEClass(CONFIGURATION_BINDING);
		createEReference(configurationBindingEClass, CONFIGURATION_BINDING__BINDING_CONFIGURATION);
		createEAttribute(configurationBindingEClass, CONFIGURATION_BINDING__BINDING_CONFIGURATION_NAME);

		targetEnvironmentBindingEClass = createEClass(TARGET_ENVIRONMENT_BINDING);
		createEReference(targetEnvironmentBindingEClass, TARGET_ENVIRONMENT_BINDING__TARGET_ENVIRONMENT);

		actionTypeBindingEClass = createEClass(ACTION_TYPE_BINDING);
		createEReference(actionTypeBindingEClass, ACTION_TYPE_BINDING__TECHNICAL_INIT_PARAMETERS);

		actionBindingEClass = createEClass(ACTION_BINDING);
		createEReference(actionBindingEClass, ACTION_BINDING__SELECTED_IMPLEMENTATION);
		createEReference(actionBindingEClass, ACTION_BINDING__TECHNICAL_INIT_PARAMETER_VALUES);
		createEAttribute(actionBindingEClass, ACTION_BINDING__SELECTED_IMPLEMENTATION_NAME);

		functionBindingEClass = createEClass(FUNCTION_BINDING);

		constantBindingEClass = createEClass(CONSTANT_BINDING);

		attributeBindingEClass = createEClass(ATTRIBUTE_BINDING);

		assignmentBindingEClass = createEClass(ASSIGNMENT_BINDING);

		configurationBindableEClass = createEClass(CONFIGURATION_BINDABLE);

		serviceTypeBindingEClass = createEClass(SERVICE_TYPE_BINDING);

		resourceBindingEClass = createEClass(RESOURCE_BINDING);
		// Attribute at position 1 between two references; the getters above depend on exactly this
		// order.
		createEReference(resourceBindingEClass, RESOURCE_BINDING__PARAMETER_VALUES);
		createEAttribute(resourceBindingEClass, RESOURCE_BINDING__SELECTED_IMPLEMENTATION_NAME);
		createEReference(resourceBindingEClass, RESOURCE_BINDING__SELECTED_IMPLEMENTATION);

		resourceTypeBindingEClass = createEClass(RESOURCE_TYPE_BINDING);
		createEReference(resourceTypeBindingEClass, RESOURCE_TYPE_BINDING__PARAMETERS);

		dataSourceBindingEClass = createEClass(DATA_SOURCE_BINDING);
		// Five features in this order give indices 0 to 4, as read by the DataSourceBinding
		// getters.
		createEReference(dataSourceBindingEClass, DATA_SOURCE_BINDING__DATA_SOURCE_TYPE);
		createEAttribute(dataSourceBindingEClass, DATA_SOURCE_BINDING__DATA_SOURCE_TYPE_NAME);
		createEReference(dataSourceBindingEClass, DATA_SOURCE_BINDING__INIT_PARAMETER_VALUES);
		createEReference(dataSourceBindingEClass, DATA_SOURCE_BINDING__RESOURCE);
		createEAttribute(dataSourceBindingEClass, DATA_SOURCE_BINDING__RESOURCE_NAME);

		dataSourceTypeBindingEClass = createEClass(DATA_SOURCE_TYPE_BINDING);
	}

	/**
	 * Guards the initialize step the same way isCreated guards the create step, so repeated calls
	 * leave already-set supertypes unchanged rather than adding them twice.
	 */
	private boolean isInitialized = false;

	/**
	 * Requires createPackageContents to have run, since every line dereferences the EClass fields
	 * it assigns. It also requires the base, context, environment and data packages to be in the
	 * global registry and already created.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("binding");
		setNsPrefix("de.ixsaza.base.binding");
		setNsURI("http:///de/ixsaza/base/binding.ecore");

		// These registry lookups succeed only because init() has already obtained each package's
		// instance before this method runs; a null here would fail at the first supertype line.
		BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");
		ContextPackage theContextPackage = (ContextPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");
		EnvironmentPackage theEnvironmentPackage = (EnvironmentPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore");
		DataPackage theDataPackage = (DataPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore");

		// Supertypes are added in order. Several classes get two, for example ActionBinding
		// inherits from both ConfigurationBinding and ParameterResolver, so its features include
		// those of both.
		bindingConfigurationEClass.getESuperTypes().add(theBasePackage.getNamedElement());
		// TargetEnvironmentBinding is the common supertype of most type-level bindings, giving
		// each one the required targetEnvironment reference.
		typeBindingEClass.getESuperTypes().add(getTargetEnvironmentBinding());
		configurationBindingEClass.getESuperTypes().add(theBasePackage.getElement());
		targetEnvironmentBindingEClass.getESuperTypes().add(theBasePackage.getElement());
		actionTypeBindingEClass.getESuperTypes().add(getTargetEnvironmentBinding());
		actionTypeBindingEClass.getESuperTypes().add(theBasePackage.getNamedElement());
		// ActionBinding, ResourceBinding and DataSourceBinding all combine ConfigurationBinding
		// with ParameterResolver, so each carries a required bindingConfigurationName.
		actionBindingEClass.getESuperTypes().add(getConfigurationBinding());
		actionBindingEClass.getESuperTypes().add(theBasePackage.getParameterResolver());
		functionBindingEClass.getESuperTypes().add(getTargetEnvironmentBinding());
		functionBindingEClass.getESuperTypes().add(theContextPackage.getContextInhabitant());
		constantBindingEClass.getESuperTypes().add(getTargetEnvironmentBinding());
		attributeBindingEClass.getESuperTypes().add(getTargetEnvironmentBinding());
		assignmentBindingEClass.getESuperTypes().add(getTargetEnvironmentBinding());
		serviceTypeBindingEClass.getESuperTypes().add(getTargetEnvironmentBinding());
		resourceBindingEClass.getESuperTypes().add(getConfigurationBinding());
		resourceBindingEClass.getESuperTypes().add(theBasePackage.getParameterResolver());
		resourceTypeBindingEClass.getESuperTypes().add(getTargetEnvironmentBinding());
		resourceTypeBindingEClass.getESuperTypes().add(theBasePackage.getNamedElement());
		dataSourceBindingEClass.getESuperTypes().add(getConfigurationBinding());
		dataSourceBindingEClass.getESuperTypes().add(theBasePackage.getParameterResolver());
		dataSourceTypeBindingEClass.getESuperTypes().add(getTargetEnvironmentBinding());

		// Only BindingConfiguration, ActionBinding, ResourceBinding and DataSourceBinding are
		// declared non-abstract; every other class here is abstract, so only these four can be
		// instantiated through the factory.
		initEClass(bindingConfigurationEClass, BindingConfiguration.class, "BindingConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// fallback is transient, volatile and not changeable. It is neither saved nor set through
		// the model, and no stored value is kept for it; the persisted link is the fallbackName
		// string on the next line.
		initEReference(getBindingConfiguration_Fallback(), this.getBindingConfiguration(), null, "fallback", null, 0, 1, BindingConfiguration.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Plain optional string (0..1), not transient, so it is the value written when a
		// BindingConfiguration is saved.
		initEAttribute(getBindingConfiguration_FallbackName(), ecorePackage.getEString(), "fallbackName", null, 0, 1, BindingConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(typeBindingEClass, TypeBinding.class, "TypeBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Declares an operation returning exactly one int; its body lives in the implementing
		// class.
		EOperation op = addEOperation(typeBindingEClass, ecorePackage.getEInt(), "getDistanceFrom", 1, 1, IS_UNIQUE, IS_ORDERED);
		// The type parameter has lower bound 0, so callers may pass null for it.
		addEParameter(op, theContextPackage.getType(), "type", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(configurationBindingEClass, ConfigurationBinding.class, "ConfigurationBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Same pattern as fallback: a transient, volatile, read-only reference paired with a saved
		// name string.
		initEReference(getConfigurationBinding_BindingConfiguration(), this.getBindingConfiguration(), null, "bindingConfiguration", null, 0, 1, ConfigurationBinding.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1 makes bindingConfigurationName required, unlike fallbackName, which is
		// optional.
		initEAttribute(getConfigurationBinding_BindingConfigurationName(), ecorePackage.getEString(), "bindingConfigurationName", null, 1, 1, ConfigurationBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(targetEnvironmentBindingEClass, TargetEnvironmentBinding.class, "TargetEnvironmentBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The only non-transient, changeable reference that is not a containment in this package.
		// It is required (1..1) and is stored and saved directly.
		initEReference(getTargetEnvironmentBinding_TargetEnvironment(), theEnvironmentPackage.getTargetEnvironment(), null, "targetEnvironment", null, 1, 1, TargetEnvironmentBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(actionTypeBindingEClass, ActionTypeBinding.class, "ActionTypeBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means unbounded. IS_COMPOSITE makes these Parameter objects contained by
		// the binding, so deleting the binding removes them too.
		initEReference(getActionTypeBinding_TechnicalInitParameters(), theContextPackage.getParameter(), null, "technicalInitParameters", null, 0, -1, ActionTypeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(actionBindingEClass, ActionBinding.class, "ActionBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getActionBinding_SelectedImplementation(), this.getActionTypeBinding(), null, "selectedImplementation", null, 1, 1, ActionBinding.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Contained list of ParameterValue objects, mirroring the containment of Parameter
		// definitions on ActionTypeBinding.
		initEReference(getActionBinding_TechnicalInitParameterValues(), theContextPackage.getParameterValue(), null, "technicalInitParameterValues", null, 0, -1, ActionBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getActionBinding_SelectedImplementationName(), ecorePackage.getEString(), "selectedImplementationName", null, 0, 1, ActionBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(functionBindingEClass, FunctionBinding.class, "FunctionBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(constantBindingEClass, ConstantBinding.class, "ConstantBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(attributeBindingEClass, AttributeBinding.class, "AttributeBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(assignmentBindingEClass, AssignmentBinding.class, "AssignmentBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(configurationBindableEClass, ConfigurationBindable.class, "ConfigurationBindable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Returns a many-valued list of ConfigurationBinding; it is an operation rather than a
		// feature, so nothing is stored for it.
		addEOperation(configurationBindableEClass, this.getConfigurationBinding(), "getConfigurationBindings", 0, -1, IS_UNIQUE, IS_ORDERED);

		initEClass(serviceTypeBindingEClass, ServiceTypeBinding.class, "ServiceTypeBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(resourceBindingEClass, ResourceBinding.class, "ResourceBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getResourceBinding_ParameterValues(), theContextPackage.getParameterValue(), null, "parameterValues", null, 0, -1, ResourceBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResourceBinding_SelectedImplementationName(), ecorePackage.getEString(), "selectedImplementationName", null, 0, 1, ResourceBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike ActionBinding's selectedImplementation, this one has lower bound 0, so a
		// ResourceBinding may resolve to no implementation.
		initEReference(getResourceBinding_SelectedImplementation(), this.getResourceTypeBinding(), null, "selectedImplementation", null, 0, 1, ResourceBinding.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(resourceTypeBindingEClass, ResourceTypeBinding.class, "ResourceTypeBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getResourceTypeBinding_Parameters(), theContextPackage.getParameter(), null, "parameters", null, 0, -1, ResourceTypeBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceBindingEClass, DataSourceBinding.class, "DataSourceBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required (1..1) but transient, volatile and read-only; dataSourceTypeName on the next
		// line is also required and is the saved counterpart.
		initEReference(getDataSourceBinding_DataSourceType(), theDataPackage.getDataSourceType(), null, "dataSourceType", null, 1, 1, DataSourceBinding.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceBinding_DataSourceTypeName(), ecorePackage.getEString(), "dataSourceTypeName", null, 1, 1, DataSourceBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSourceBinding_InitParameterValues(), theContextPackage.getParameterValue(), null, "initParameterValues", null, 0, -1, DataSourceBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional, read-only resource reference; the saved counterpart is the optional
		// resourceName string.
		initEReference(getDataSourceBinding_Resource(), theDataPackage.getResource(), null, "resource", null, 0, 1, DataSourceBinding.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSourceBinding_ResourceName(), ecorePackage.getEString(), "resourceName", null, 0, 1, DataSourceBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceTypeBindingEClass, DataSourceTypeBinding.class, "DataSourceTypeBinding", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Creates a resource for this package under its own namespace URI, so references to its
		// classifiers can be written and resolved against that URI.
		createResource("http:///de/ixsaza/base/binding.ecore");
		// Runs last inside the guarded block, so the annotations are added once and before init()
		// freezes the package.
		createUuidAnnotations();
	}

	/**
	 * Attaches uuid annotations to the package itself and to the BindingConfiguration class, both
	 * under one shared source string.
	 */
	protected void createUuidAnnotations() {
		String source = "http://www.topcased.org/uuid";	
		// The string array holds key/value pairs: the first element is the detail key and the
		// second its value.
		addAnnotation
		(this, 
				source, 
				new String[] {
						"uuid",
				"11411371414680"
				});	
		// Of the sixteen classes, only BindingConfiguration receives its own uuid annotation here.
		addAnnotation
		(bindingConfigurationEClass, 
				source, 
				new String[] {
						"uuid",
				"114137463760963"
				});	
	}

}
