/*
 * Defines and builds the EMF metamodel for data sources, their types, resources, resource types,
 * data feeds and type definitions, and registers it under its namespace URI. `init()` is the entry
 * point. It obtains or constructs this package and each package it depends on from the global
 * registry. It then runs `createPackageContents` on all of them before running
 * `initializePackageContents` on any, because initialization links to classes that other packages
 * create. The feature getters fetch features by their position in each EClass, so they depend on
 * the order in which `createPackageContents` adds them.
 */
package de.ixsaza.model.data.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.impl.BindingPackageImpl;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.impl.ContextPackageImpl;
import de.ixsaza.model.context.util.NoopValidator;
import de.ixsaza.model.data.DataFactory;
import de.ixsaza.model.data.DataFeed;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.data.DataSourceType;
import de.ixsaza.model.data.Resource;
import de.ixsaza.model.data.ResourceType;
import de.ixsaza.model.data.TypeDefinition;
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

/**
 * Singleton metamodel object whose state is the EClass fields below, filled in two guarded phases
 * and then frozen by `init()`.
 */
public class DataPackageImpl extends EPackageImpl implements DataPackage {
	/**
	 * These stay null until `createPackageContents` runs, so the class getters return null if
	 * called before `init()` has completed that phase.
	 */
	private EClass dataSourceEClass = null;
	private EClass dataSourceTypeEClass = null;
	private EClass resourceEClass = null;
	private EClass resourceTypeEClass = null;
	private EClass dataFeedEClass = null;
	private EClass typeDefinitionEClass = null;

	/**
	 * Only `init()` builds an instance; the URI and factory given here become the package's
	 * namespace and its EFactory, which `getDataFactory` later casts back.
	 */
	private DataPackageImpl() {
		super("http:///de/ixsaza/base/data.ecore", DataFactory.eINSTANCE);
	}

	/**
	 * Static flag, set early in `init()`, so every later call skips construction and returns
	 * whatever the registry holds for this package's URI.
	 */
	private static boolean isInited = false;
	public static DataPackage init() {
		// On a repeat call the registry lookup resolves the URI to the registered package and
		// casts it to the interface.
		if (isInited)
			return (DataPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore");
		
		// Uses the raw registry value, which may be a descriptor rather than a package; the
		// instanceof test keeps only a real `DataPackageImpl` and otherwise builds a new one.
		Object registeredDataPackage = EPackage.Registry.INSTANCE.get("http:///de/ixsaza/base/data.ecore");
		DataPackageImpl theDataPackage = registeredDataPackage instanceof DataPackageImpl ? (DataPackageImpl)registeredDataPackage : new DataPackageImpl();

		// Set before the dependency packages are touched, so a nested call to `init()` made while
		// they load returns early instead of constructing a second instance.
		isInited = true;

		// Obtain or create and register interdependencies                  
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");
		// Each dependency follows the same pattern: take the registered implementation if there is
		// one, else fall back to the interface's eINSTANCE; the cast fails with ClassCastException
		// if that instance is not the matching Impl class.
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
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/execution.ecore");
		ExecutionPackageImpl theExecutionPackage = (ExecutionPackageImpl)(registeredPackage instanceof ExecutionPackageImpl ? registeredPackage : ExecutionPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/test.ecore");
		TestingPackageImpl theTestingPackage = (TestingPackageImpl)(registeredPackage instanceof TestingPackageImpl ? registeredPackage : TestingPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore");
		StateFlowPackageImpl theStateFlowPackage = (StateFlowPackageImpl)(registeredPackage instanceof StateFlowPackageImpl ? registeredPackage : StateFlowPackage.eINSTANCE);

		// Create package meta-data objects
		theDataPackage.createPackageContents();
		// Phase one runs for every package before phase two starts, because phase two adds
		// supertypes and reference types taken from other packages, and those EClasses must
		// already exist; this class's own call is a no-op if it has already run.
		theBasePackage.createPackageContents();
		theBindingPackage.createPackageContents();
		theContextPackage.createPackageContents();
		theEnvironmentPackage.createPackageContents();
		theExpressionPackage.createPackageContents();
		theFlowPackage.createPackageContents();
		theRulePackage.createPackageContents();
		theDecisiontablePackage.createPackageContents();
		theMessagePackage.createPackageContents();
		theExecutionPackage.createPackageContents();
		theTestingPackage.createPackageContents();
		theStateFlowPackage.createPackageContents();

		// Initialize created meta-data
		theDataPackage.initializePackageContents();
		// Phase two, in the same package order; this package's step looks up context, binding,
		// base and environment classes, which phase one has created by now.
		theBasePackage.initializePackageContents();
		theBindingPackage.initializePackageContents();
		theContextPackage.initializePackageContents();
		theEnvironmentPackage.initializePackageContents();
		theExpressionPackage.initializePackageContents();
		theFlowPackage.initializePackageContents();
		theRulePackage.initializePackageContents();
		theDecisiontablePackage.initializePackageContents();
		theMessagePackage.initializePackageContents();
		theExecutionPackage.initializePackageContents();
		theTestingPackage.initializePackageContents();
		theStateFlowPackage.initializePackageContents();

		// Register package validator
		NoopValidator.registerNoopValidator(theDataPackage);
		
		// Mark meta-data to indicate it can't be changed
		theDataPackage.freeze();

		
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http:///de/ixsaza/base/data.ecore", theDataPackage);
		// Returns the same frozen instance that the registry now holds.
		return theDataPackage;
	}

	/**
	 * Null before phase one; the same object afterwards for the life of the package.
	 */
	public EClass getDataSource() {
		return dataSourceEClass;
	}

	/**
	 * Index 0 because `createPackageContents` adds execParameters first to the DataSource class.
	 */
	public EReference getDataSource_ExecParameters() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(0);
	}
	
	/**
	 * Index 2, not 1: the getters are listed in a different order from creation, and the index
	 * must follow the creation order, where typeDefinition is added third.
	 */
	public EReference getDataSource_TypeDefinition() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(2);
	}
	
	/**
	 * Index 1, matching the second reference added to DataSource.
	 */
	public EReference getDataSource_DataSourceBindings() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDataSourceType() {
		return dataSourceTypeEClass;
	}

	/**
	 * Index 0: dataSourceTypeBindings is the first feature created on DataSourceType.
	 */
	public EReference getDataSourceType_DataSourceTypeBindings() {
		return (EReference)dataSourceTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: initParameters is the second feature created on DataSourceType.
	 */
	public EReference getDataSourceType_InitParameters() {
		return (EReference)dataSourceTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: the boolean resourceNeeded attribute is created third, after the two references.
	 */
	public EAttribute getDataSourceType_ResourceNeeded() {
		return (EAttribute)dataSourceTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getResource() {
		return resourceEClass;
	}

	/**
	 * Index 0: resourceBindings is the first feature created on Resource.
	 */
	public EReference getResource_ResourceBindings() {
		return (EReference)resourceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: resourceType is the second feature created on Resource.
	 */
	public EReference getResource_ResourceType() {
		return (EReference)resourceEClass.getEStructuralFeatures().get(1);
	}
	
	/**
	 * Index 2: resourceTypeName, the stored string attribute, is created third.
	 */
	public EAttribute getResource_ResourceTypeName() {
		return (EAttribute)resourceEClass.getEStructuralFeatures().get(2);
	}

	public EClass getResourceType() {
		return resourceTypeEClass;
	}

	/**
	 * Index 0: resourceTypeBindings is the only feature created on ResourceType.
	 */
	public EReference getResourceType_ResourceTypeBindings() {
		return (EReference)resourceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDataFeed() {
		return dataFeedEClass;
	}

	/**
	 * Index 0: dataSource is the first of the four features on DataFeed.
	 */
	public EReference getDataFeed_DataSource() {
		return (EReference)dataFeedEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: target is the second reference on DataFeed.
	 */
	public EReference getDataFeed_Target() {
		return (EReference)dataFeedEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: targetName is the first of the two string attributes, created third.
	 */
	public EAttribute getDataFeed_TargetName() {
		return (EAttribute)dataFeedEClass.getEStructuralFeatures().get(2);
	}
	
	/**
	 * Index 3: dataSourceName is the last feature created on DataFeed.
	 */
	public EAttribute getDataFeed_DataSourceName() {
		return (EAttribute)dataFeedEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTypeDefinition() {
		return typeDefinitionEClass;
	}

	/**
	 * The factory is the one passed to the constructor, so the cast holds for any instance built
	 * by `init()`.
	 */
	public DataFactory getDataFactory() {
		return (DataFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard for phase one, kept separate from isInitialized so the two phases can be
	 * run and skipped independently.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Setting the flag before creating anything means a second call, for example from another
		// package's `init`, returns at once rather than building duplicate classes.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		dataSourceEClass = createEClass(DATA_SOURCE);
		createEReference(dataSourceEClass, DATA_SOURCE__EXEC_PARAMETERS);
		createEReference(dataSourceEClass, DATA_SOURCE__DATA_SOURCE_BINDINGS);
		createEReference(dataSourceEClass, DATA_SOURCE__TYPE_DEFINITION);

		// DataSourceType gets two references followed by one attribute, matching getter indices 0,
		// 1 and 2.
		dataSourceTypeEClass = createEClass(DATA_SOURCE_TYPE);
		createEReference(dataSourceTypeEClass, DATA_SOURCE_TYPE__DATA_SOURCE_TYPE_BINDINGS);
		createEReference(dataSourceTypeEClass, DATA_SOURCE_TYPE__INIT_PARAMETERS);
		createEAttribute(dataSourceTypeEClass, DATA_SOURCE_TYPE__RESOURCE_NEEDED);

		resourceEClass = createEClass(RESOURCE);
		createEReference(resourceEClass, RESOURCE__RESOURCE_BINDINGS);
		createEReference(resourceEClass, RESOURCE__RESOURCE_TYPE);
		createEAttribute(resourceEClass, RESOURCE__RESOURCE_TYPE_NAME);

		resourceTypeEClass = createEClass(RESOURCE_TYPE);
		createEReference(resourceTypeEClass, RESOURCE_TYPE__RESOURCE_TYPE_BINDINGS);

		// DataFeed gets two references and then two attributes, matching getter indices 0 through
		// 3.
		dataFeedEClass = createEClass(DATA_FEED);
		createEReference(dataFeedEClass, DATA_FEED__DATA_SOURCE);
		createEReference(dataFeedEClass, DATA_FEED__TARGET);
		createEAttribute(dataFeedEClass, DATA_FEED__TARGET_NAME);
		createEAttribute(dataFeedEClass, DATA_FEED__DATA_SOURCE_NAME);

		// TypeDefinition is created with no features of its own; its content comes only from the
		// supertype added in phase two.
		typeDefinitionEClass = createEClass(TYPE_DEFINITION);
	}

	/**
	 * Guard for phase two; like isCreated, it makes repeat calls harmless.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Must run after `createPackageContents`, because the steps below dereference the EClass
		// fields, which are null until then.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("data");
		setNsPrefix("de.ixsaza.base.data");
		setNsURI("http:///de/ixsaza/base/data.ecore");

		// Obtain package objects from packages it depends on
		ContextPackage theContextPackage = (ContextPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");
		BindingPackage theBindingPackage = (BindingPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore");
		BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");
		EnvironmentPackage theEnvironmentPackage = (EnvironmentPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore");

		// Add supertypes to classes
		dataSourceEClass.getESuperTypes().add(theContextPackage.getContextElement());
		dataSourceEClass.getESuperTypes().add(theBindingPackage.getConfigurationBindable());
		dataSourceEClass.getESuperTypes().add(theContextPackage.getContextInhabitant());
		dataSourceTypeEClass.getESuperTypes().add(theContextPackage.getContextElement());
		dataSourceTypeEClass.getESuperTypes().add(theBasePackage.getLocalizedNamedElement());
		resourceEClass.getESuperTypes().add(theContextPackage.getContextElement());
		resourceEClass.getESuperTypes().add(theBindingPackage.getConfigurationBindable());
		resourceEClass.getESuperTypes().add(theContextPackage.getContextInhabitant());
		resourceTypeEClass.getESuperTypes().add(theContextPackage.getContextElement());
		resourceTypeEClass.getESuperTypes().add(theBasePackage.getLocalizedNamedElement());
		dataFeedEClass.getESuperTypes().add(theBasePackage.getDescribable());
		// TypeDefinition's only content comes from this supertype.
		typeDefinitionEClass.getESuperTypes().add(theContextPackage.getTyped());

		// Initialize classes and features; add operations and parameters
		initEClass(dataSourceEClass, DataSource.class, "DataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means unbounded and lower bound 0 allows an empty list; IS_COMPOSITE
		// makes DataSource the container of these parameter objects.
		initEReference(getDataSource_ExecParameters(), theContextPackage.getParameter(), null, "execParameters", null, 0, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1 makes at least one binding required for a DataSource to validate against
		// these bounds.
		initEReference(getDataSource_DataSourceBindings(), theBindingPackage.getDataSourceBinding(), null, "dataSourceBindings", null, 1, -1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Exactly one contained TypeDefinition, typed by this package's own class, which is why
		// phase one had to create it first.
		initEReference(getDataSource_TypeDefinition(), this.getTypeDefinition(), null, "typeDefinition", null, 1, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceTypeEClass, DataSourceType.class, "DataSourceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDataSourceType_DataSourceTypeBindings(), theBindingPackage.getDataSourceTypeBinding(), null, "dataSourceTypeBindings", null, 1, -1, DataSourceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSourceType_InitParameters(), theContextPackage.getParameter(), null, "initParameters", null, 0, -1, DataSourceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required single EBoolean with no default literal given (the null argument).
		initEAttribute(getDataSourceType_ResourceNeeded(), ecorePackage.getEBoolean(), "resourceNeeded", null, 1, 1, DataSourceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Declares an operation that returns a many-valued list of bindings; its behaviour lives
		// in the model implementation class, not here.
		EOperation op = addEOperation(dataSourceTypeEClass, theBindingPackage.getDataSourceTypeBinding(), "getDataSourceTypeBindings", 0, -1, IS_UNIQUE, IS_ORDERED);
		// The targetEnvironment parameter is optional (0..1), so callers may pass none.
		addEParameter(op, theEnvironmentPackage.getTargetEnvironment(), "targetEnvironment", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(resourceEClass, Resource.class, "Resource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getResource_ResourceBindings(), theBindingPackage.getResourceBinding(), null, "resourceBindings", null, 1, -1, Resource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient and volatile: no stored field and no serialization; not changeable and not
		// containment, so the value is only read. The persisted value beside it is
		// resourceTypeName.
		initEReference(getResource_ResourceType(), this.getResourceType(), null, "resourceType", null, 1, 1, Resource.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResource_ResourceTypeName(), ecorePackage.getEString(), "resourceTypeName", null, 1, 1, Resource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(resourceTypeEClass, ResourceType.class, "ResourceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getResourceType_ResourceTypeBindings(), theBindingPackage.getResourceTypeBinding(), null, "resourceTypeBindings", null, 1, -1, ResourceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Reuses the local `op` variable; this second operation mirrors the one on DataSourceType,
		// returning many bindings for an optional target environment.
		op = addEOperation(resourceTypeEClass, theBindingPackage.getResourceTypeBinding(), "getResourceTypeBindings", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEnvironmentPackage.getTargetEnvironment(), "targetEnvironment", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(dataFeedEClass, DataFeed.class, "DataFeed", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Like Resource.resourceType, this is read-only, transient and volatile; the stored value
		// is the dataSourceName string declared below.
		initEReference(getDataFeed_DataSource(), this.getDataSource(), null, "dataSource", null, 1, 1, DataFeed.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// target is likewise read-only and unstored, typed by the context package's Parameter; its
		// stored counterpart is targetName.
		initEReference(getDataFeed_Target(), theContextPackage.getParameter(), null, "target", null, 1, 1, DataFeed.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required strings (lower bound 1) that are persisted, unlike the two derived-style
		// references above them.
		initEAttribute(getDataFeed_TargetName(), ecorePackage.getEString(), "targetName", null, 1, 1, DataFeed.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataFeed_DataSourceName(), ecorePackage.getEString(), "dataSourceName", null, 1, 1, DataFeed.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Completing the last class; `createResource` follows, attaching the package to a resource
		// under its namespace URI so that references to it can be resolved.
		initEClass(typeDefinitionEClass, TypeDefinition.class, "TypeDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http:///de/ixsaza/base/data.ecore");
	}

} //DataPackageImpl
