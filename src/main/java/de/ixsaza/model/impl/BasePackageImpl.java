/*
 * Builds and publishes the Ecore metadata for the base model: its classes, their attributes,
 * references and operations, the Language enum and two sets of annotations. The static init() is
 * the single entry point. It obtains this package and twelve sibling packages, runs
 * createPackageContents() on all of them, then initializePackageContents() on all of them, and
 * only then freezes and registers this one. The two phases must stay apart because initialization
 * links types across packages, for example Call taking a supertype from the context package, and
 * that needs every package's classifiers to exist first. The typed getters read back what those
 * phases built, so they only return the finished objects after init() has completed.
 */
package de.ixsaza.model.impl;

import de.ixsaza.model.Audited;
import de.ixsaza.model.BaseFactory;
import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Call;
import de.ixsaza.model.Context;
import de.ixsaza.model.DataContext;
import de.ixsaza.model.Describable;
import de.ixsaza.model.Description;
import de.ixsaza.model.Element;
import de.ixsaza.model.Example;
import de.ixsaza.model.ExecutableContext;
import de.ixsaza.model.Information;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.Language;
import de.ixsaza.model.LocalizedInformation;
import de.ixsaza.model.LocalizedNamedElement;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.Note;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.RuleCall;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.VariableContext;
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
import de.ixsaza.model.message.MessagePackage;
import de.ixsaza.model.message.impl.MessagePackageImpl;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.impl.StateFlowPackageImpl;
import de.ixsaza.model.testing.TestingPackage;
import de.ixsaza.model.testing.impl.TestingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypeParameter;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds one field per classifier of the base model (twenty-three classes and one enum) and exposes
 * each classifier and its features through getters. The feature getters fetch by position within
 * the owning class, so they depend on the creation order kept in createPackageContents().
 */
public class BasePackageImpl extends EPackageImpl implements BasePackage {

	/**
	 * Null until createPackageContents() runs. From then on, each field points at the classifier
	 * created for the matching id, and the getters below return it as it is.
	 */
	private EClass contextEClass = null;
	private EClass descriptionEClass = null;
	private EClass elementEClass = null;
	private EClass namedElementEClass = null;
	private EClass ruleModelEClass = null;
	private EClass rulePackageEClass = null;
	private EClass exampleEClass = null;
	private EClass informationEClass = null;
	private EClass noteEClass = null;
	private EClass interfaceContextEClass = null;
	private EClass executableContextEClass = null;
	private EClass dataContextEClass = null;
	private EClass variableContextEClass = null;
	private EClass auditedEClass = null;
	private EClass describableEClass = null;
	private EClass localizedInformationEClass = null;
	private EClass localizedNamedElementEClass = null;
	private EClass metamodelVersionedEClass = null;
	private EClass metaDataOwnerEClass = null;
	private EClass metaDataEntryEClass = null;
	private EClass parameterResolverEClass = null;
	private EClass callEClass = null;
	private EClass ruleCallEClass = null;
	/**
	 * The only enum of this package. It is created in the first phase and receives its three
	 * literals in initializePackageContents().
	 */
	private EEnum languageEEnum = null;

	/**
	 * Private, so instances come only from init(). The namespace URI passed here is the same one
	 * init() uses for its registry lookups and the final registration. The factory passed here is
	 * what getBaseFactory() casts and returns.
	 */
	private BasePackageImpl() {
		super("http:///de/ixsaza/base.ecore", BaseFactory.eINSTANCE);
	}

	/**
	 * Static, so the flag is shared by every caller of init(), not tied to one instance.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and registers this package together with all
	 * packages it depends on.
	 */
	public static BasePackage init() {
		// Second and later calls return whatever the global registry holds under the base URI,
		// without rebuilding anything.
		if (isInited)
			return (BasePackage) EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");
		// Uses get rather than getEPackage, so the raw registry entry is inspected. An entry that
		// is already a BasePackageImpl is reused; anything else, such as no entry or a descriptor,
		// leads to a fresh instance.
		Object registeredBasePackage = EPackage.Registry.INSTANCE.get("http:///de/ixsaza/base.ecore");
		BasePackageImpl theBasePackage = registeredBasePackage instanceof BasePackageImpl
				? (BasePackageImpl) registeredBasePackage
				: new BasePackageImpl();
		// Set before any sibling package is touched, so a call back into init() while those
		// packages are being obtained takes the early return above instead of building a second
		// base package.
		isInited = true;
		// The same pattern repeats for each sibling: reuse the registered entry if it is already
		// the expected implementation class, otherwise fall back to that package's eINSTANCE. The
		// cast assumes the fallback is of that implementation class.
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore");
		BindingPackageImpl theBindingPackage = (BindingPackageImpl) (registeredPackage instanceof BindingPackageImpl
				? registeredPackage
				: BindingPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");
		ContextPackageImpl theContextPackage = (ContextPackageImpl) (registeredPackage instanceof ContextPackageImpl
				? registeredPackage
				: ContextPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore");
		EnvironmentPackageImpl theEnvironmentPackage = (EnvironmentPackageImpl) (registeredPackage instanceof EnvironmentPackageImpl
				? registeredPackage
				: EnvironmentPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore");
		ExpressionPackageImpl theExpressionPackage = (ExpressionPackageImpl) (registeredPackage instanceof ExpressionPackageImpl
				? registeredPackage
				: ExpressionPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/flow.ecore");
		FlowPackageImpl theFlowPackage = (FlowPackageImpl) (registeredPackage instanceof FlowPackageImpl
				? registeredPackage
				: FlowPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore");
		// Written with its full name because the simple name RulePackage in this file means the
		// imported rule-package interface. The base model's own RulePackage class is spelled out
		// in full in initializePackageContents() for the same reason.
		de.ixsaza.model.rule.impl.RulePackageImpl theRulePackage = (de.ixsaza.model.rule.impl.RulePackageImpl) (registeredPackage instanceof de.ixsaza.model.rule.impl.RulePackageImpl
				? registeredPackage
				: RulePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/decisiontable.ecore");
		DecisiontablePackageImpl theDecisiontablePackage = (DecisiontablePackageImpl) (registeredPackage instanceof DecisiontablePackageImpl
				? registeredPackage
				: DecisiontablePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/message.ecore");
		MessagePackageImpl theMessagePackage = (MessagePackageImpl) (registeredPackage instanceof MessagePackageImpl
				? registeredPackage
				: MessagePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore");
		DataPackageImpl theDataPackage = (DataPackageImpl) (registeredPackage instanceof DataPackageImpl
				? registeredPackage
				: DataPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/execution.ecore");
		ExecutionPackageImpl theExecutionPackage = (ExecutionPackageImpl) (registeredPackage instanceof ExecutionPackageImpl
				? registeredPackage
				: ExecutionPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/test.ecore");
		TestingPackageImpl theTestingPackage = (TestingPackageImpl) (registeredPackage instanceof TestingPackageImpl
				? registeredPackage
				: TestingPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore");
		StateFlowPackageImpl theStateFlowPackage = (StateFlowPackageImpl) (registeredPackage instanceof StateFlowPackageImpl
				? registeredPackage
				: StateFlowPackage.eINSTANCE);
		// Phase one: every package creates its bare classifiers and feature slots before any
		// package links them, since phase two reads classifiers across packages, for example the
		// context package's RootElementGroup as a reference type.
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
		theStateFlowPackage.createPackageContents();
		// Phase two runs in the same package order. It fills in supertypes, feature types,
		// opposites and operations. Each call looks up sibling packages through the global
		// registry, so they must be registered under their URIs by the time this runs.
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
		theStateFlowPackage.initializePackageContents();
		// Called after both phases, so the validator is registered against a fully initialized
		// package.
		NoopValidator.registerNoopValidator(theBasePackage);
		// Freezing comes after all building steps, once nothing left in this method changes the
		// package's contents.
		theBasePackage.freeze();
		// Registration at the very end maps the base URI to the fully built instance, replacing
		// whatever entry was there before.
		EPackage.Registry.INSTANCE.put("http:///de/ixsaza/base.ecore", theBasePackage);
		return theBasePackage;
	}

	public EClass getContext() {
		return contextEClass;
	}

	/**
	 * Index 0 because unspecifiedGroup is the first and only feature created for Context. These
	 * positional reads stay correct only while createPackageContents() keeps its order.
	 */
	public EReference getContext_UnspecifiedGroup() {
		return (EReference) contextEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDescription() {
		return descriptionEClass;
	}

	public EClass getElement() {
		return elementEClass;
	}

	public EEnum getLanguage() {
		return languageEEnum;
	}

	public EClass getNamedElement() {
		return namedElementEClass;
	}

	public EAttribute getNamedElement_Name() {
		return (EAttribute) namedElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRuleModel() {
		return ruleModelEClass;
	}

	/**
	 * Index 1, not 0: version is created before languages in createPackageContents(), so version
	 * sits at position 0 and languages at 1. The RuleModel getters are listed here in a different
	 * order from the positions they read.
	 */
	public EAttribute getRuleModel_Languages() {
		return (EAttribute) ruleModelEClass.getEStructuralFeatures().get(1);
	}

	public EReference getRuleModel_RuleModelEnvironmentConfigurations() {
		return (EReference) ruleModelEClass.getEStructuralFeatures().get(2);
	}

	public EReference getRuleModel_BindingConfigurations() {
		return (EReference) ruleModelEClass.getEStructuralFeatures().get(3);
	}

	public EReference getRuleModel_ConfiguredTargetEnvironments() {
		return (EReference) ruleModelEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 0 because RULE_MODEL__VERSION is the first feature created for RuleModel, even
	 * though this getter comes after the others.
	 */
	public EAttribute getRuleModel_Version() {
		return (EAttribute) ruleModelEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRulePackage() {
		return rulePackageEClass;
	}

	/**
	 * Positions count only the features RulePackage declares itself, not inherited ones. flowTypes
	 * is the first of the thirteen created for it.
	 */
	public EReference getRulePackage_FlowTypes() {
		return (EReference) rulePackageEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRulePackage_Imports() {
		return (EReference) rulePackageEClass.getEStructuralFeatures().get(1);
	}

	public EReference getRulePackage_RulePackageEnvironmentConfigurations() {
		return (EReference) rulePackageEClass.getEStructuralFeatures().get(2);
	}

	public EReference getRulePackage_RulePackages() {
		return (EReference) rulePackageEClass.getEStructuralFeatures().get(3);
	}

	public EReference getRulePackage_Rules() {
		return (EReference) rulePackageEClass.getEStructuralFeatures().get(4);
	}

	public EReference getRulePackage_StateFlows() {
		return (EReference) rulePackageEClass.getEStructuralFeatures().get(5);
	}

	public EReference getRulePackage_Templates() {
		return (EReference) rulePackageEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * external is an attribute created among the references, at position 7, so the cast here is to
	 * EAttribute while its neighbours cast to EReference.
	 */
	public EAttribute getRulePackage_External() {
		return (EAttribute) rulePackageEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * parentPackage and rulePackages (position 3) are declared as each other's opposite in
	 * initializePackageContents().
	 */
	public EReference getRulePackage_ParentPackage() {
		return (EReference) rulePackageEClass.getEStructuralFeatures().get(8);
	}

	public EReference getRulePackage_ServiceTypeGroup() {
		return (EReference) rulePackageEClass.getEStructuralFeatures().get(9);
	}

	public EReference getRulePackage_FunctionGroup() {
		return (EReference) rulePackageEClass.getEStructuralFeatures().get(10);
	}

	public EReference getRulePackage_ActionTypeGroup() {
		return (EReference) rulePackageEClass.getEStructuralFeatures().get(11);
	}

	public EReference getRulePackage_ResourceTypeGroup() {
		return (EReference) rulePackageEClass.getEStructuralFeatures().get(12);
	}

	public EClass getExample() {
		return exampleEClass;
	}

	public EAttribute getExample_Example() {
		return (EAttribute) exampleEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInformation() {
		return informationEClass;
	}

	public EAttribute getInformation_Text() {
		return (EAttribute) informationEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNote() {
		return noteEClass;
	}

	public EClass getInterfaceContext() {
		return interfaceContextEClass;
	}

	/**
	 * frozen is created first, at position 0; the three group references follow at positions 1 to
	 * 3.
	 */
	public EAttribute getInterfaceContext_Frozen() {
		return (EAttribute) interfaceContextEClass.getEStructuralFeatures().get(0);
	}

	public EReference getInterfaceContext_ActionGroup() {
		return (EReference) interfaceContextEClass.getEStructuralFeatures().get(1);
	}

	public EReference getInterfaceContext_ParameterGroup() {
		return (EReference) interfaceContextEClass.getEStructuralFeatures().get(2);
	}

	public EReference getInterfaceContext_ResourceGroup() {
		return (EReference) interfaceContextEClass.getEStructuralFeatures().get(3);
	}

	public EClass getExecutableContext() {
		return executableContextEClass;
	}

	public EClass getDataContext() {
		return dataContextEClass;
	}

	/**
	 * DataContext positions follow its creation order: typeLibraries, typeGroup, constantGroup,
	 * serviceGroup.
	 */
	public EReference getDataContext_TypeLibraries() {
		return (EReference) dataContextEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataContext_TypeGroup() {
		return (EReference) dataContextEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDataContext_ConstantGroup() {
		return (EReference) dataContextEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDataContext_ServiceGroup() {
		return (EReference) dataContextEClass.getEStructuralFeatures().get(3);
	}

	public EClass getVariableContext() {
		return variableContextEClass;
	}

	public EReference getVariableContext_VariableGroup() {
		return (EReference) variableContextEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAudited() {
		return auditedEClass;
	}

	/**
	 * Audited's four attributes follow their creation order. createdAt and updatedAt are typed as
	 * dates, the two By attributes as strings.
	 */
	public EAttribute getAudited_CreatedAt() {
		return (EAttribute) auditedEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAudited_CreatedBy() {
		return (EAttribute) auditedEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAudited_UpdatedAt() {
		return (EAttribute) auditedEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAudited_UpdatedBy() {
		return (EAttribute) auditedEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDescribable() {
		return describableEClass;
	}

	public EReference getDescribable_Informations() {
		return (EReference) describableEClass.getEStructuralFeatures().get(0);
	}

	public EClass getLocalizedInformation() {
		return localizedInformationEClass;
	}

	public EAttribute getLocalizedInformation_Language() {
		return (EAttribute) localizedInformationEClass.getEStructuralFeatures().get(0);
	}

	public EClass getLocalizedNamedElement() {
		return localizedNamedElementEClass;
	}

	public EAttribute getLocalizedNamedElement_LocalizedName() {
		return (EAttribute) localizedNamedElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getMetamodelVersioned() {
		return metamodelVersionedEClass;
	}

	public EAttribute getMetamodelVersioned_MetamodelVersion() {
		return (EAttribute) metamodelVersionedEClass.getEStructuralFeatures().get(0);
	}

	public EClass getMetaDataOwner() {
		return metaDataOwnerEClass;
	}

	/**
	 * metaDataEntries is paired as opposite with MetaDataEntry's metaDataOwner, which sits at
	 * position 2 of that class.
	 */
	public EReference getMetaDataOwner_MetaDataEntries() {
		return (EReference) metaDataOwnerEClass.getEStructuralFeatures().get(0);
	}

	public EClass getMetaDataEntry() {
		return metaDataEntryEClass;
	}

	public EAttribute getMetaDataEntry_Key() {
		return (EAttribute) metaDataEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMetaDataEntry_Value() {
		return (EAttribute) metaDataEntryEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, after the key and value attributes created before it.
	 */
	public EReference getMetaDataEntry_MetaDataOwner() {
		return (EReference) metaDataEntryEClass.getEStructuralFeatures().get(2);
	}

	public EClass getParameterResolver() {
		return parameterResolverEClass;
	}

	public EClass getCall() {
		return callEClass;
	}

	/**
	 * Call's two containment lists: inputs at position 0, output assignments at position 1.
	 */
	public EReference getCall_InputParameterValues() {
		return (EReference) callEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCall_OutParameterAssignments() {
		return (EReference) callEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRuleCall() {
		return ruleCallEClass;
	}

	/**
	 * rule is position 0 and ruleName position 1. Of the two, only ruleName is stored and
	 * changeable.
	 */
	public EReference getRuleCall_Rule() {
		return (EReference) ruleCallEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRuleCall_RuleName() {
		return (EAttribute) ruleCallEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Casts the factory instance currently set on the package, which the constructor set from
	 * BaseFactory.eINSTANCE.
	 */
	public BaseFactory getBaseFactory() {
		return (BaseFactory) getEFactoryInstance();
	}

	/**
	 * An instance flag, so a second call on the same package does nothing. init() calls this once
	 * per package, and the guard keeps any repeated call harmless.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the classifiers and their features; the numbers are the
	 * classifier and feature ids of this package.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;
		// Each createEClass call takes a classifier id constant, and each createEAttribute or
		// createEReference call takes a feature id. The order of feature creation within a class
		// fixes the positions the getters read, so inserting a feature here means updating those
		// getters.
		contextEClass = createEClass(CONTEXT);
		createEReference(contextEClass, CONTEXT__UNSPECIFIED_GROUP);
		descriptionEClass = createEClass(DESCRIPTION);
		elementEClass = createEClass(ELEMENT);
		namedElementEClass = createEClass(NAMED_ELEMENT);
		createEAttribute(namedElementEClass, NAMED_ELEMENT__NAME);
		ruleModelEClass = createEClass(RULE_MODEL);
		// Version is created first, then languages, which is why getRuleModel_Version reads
		// position 0.
		createEAttribute(ruleModelEClass, RULE_MODEL__VERSION);
		createEAttribute(ruleModelEClass, RULE_MODEL__LANGUAGES);
		createEReference(ruleModelEClass, RULE_MODEL__RULE_MODEL_ENVIRONMENT_CONFIGURATIONS);
		createEReference(ruleModelEClass, RULE_MODEL__BINDING_CONFIGURATIONS);
		createEReference(ruleModelEClass, RULE_MODEL__CONFIGURED_TARGET_ENVIRONMENTS);
		// Thirteen features for RulePackage, with the external attribute at position 7 among the
		// references.
		rulePackageEClass = createEClass(RULE_PACKAGE);
		createEReference(rulePackageEClass, RULE_PACKAGE__FLOW_TYPES);
		createEReference(rulePackageEClass, RULE_PACKAGE__IMPORTS);
		createEReference(rulePackageEClass, RULE_PACKAGE__RULE_PACKAGE_ENVIRONMENT_CONFIGURATIONS);
		createEReference(rulePackageEClass, RULE_PACKAGE__RULE_PACKAGES);
		createEReference(rulePackageEClass, RULE_PACKAGE__RULES);
		createEReference(rulePackageEClass, RULE_PACKAGE__STATE_FLOWS);
		createEReference(rulePackageEClass, RULE_PACKAGE__TEMPLATES);
		createEAttribute(rulePackageEClass, RULE_PACKAGE__EXTERNAL);
		createEReference(rulePackageEClass, RULE_PACKAGE__PARENT_PACKAGE);
		createEReference(rulePackageEClass, RULE_PACKAGE__SERVICE_TYPE_GROUP);
		createEReference(rulePackageEClass, RULE_PACKAGE__FUNCTION_GROUP);
		createEReference(rulePackageEClass, RULE_PACKAGE__ACTION_TYPE_GROUP);
		createEReference(rulePackageEClass, RULE_PACKAGE__RESOURCE_TYPE_GROUP);
		exampleEClass = createEClass(EXAMPLE);
		createEAttribute(exampleEClass, EXAMPLE__EXAMPLE);
		informationEClass = createEClass(INFORMATION);
		createEAttribute(informationEClass, INFORMATION__TEXT);
		// Note gets no features of its own; its state comes from the Information and Audited
		// supertypes added in the second phase.
		noteEClass = createEClass(NOTE);
		interfaceContextEClass = createEClass(INTERFACE_CONTEXT);
		createEAttribute(interfaceContextEClass, INTERFACE_CONTEXT__FROZEN);
		createEReference(interfaceContextEClass, INTERFACE_CONTEXT__ACTION_GROUP);
		createEReference(interfaceContextEClass, INTERFACE_CONTEXT__PARAMETER_GROUP);
		createEReference(interfaceContextEClass, INTERFACE_CONTEXT__RESOURCE_GROUP);
		executableContextEClass = createEClass(EXECUTABLE_CONTEXT);
		dataContextEClass = createEClass(DATA_CONTEXT);
		createEReference(dataContextEClass, DATA_CONTEXT__TYPE_LIBRARIES);
		createEReference(dataContextEClass, DATA_CONTEXT__TYPE_GROUP);
		createEReference(dataContextEClass, DATA_CONTEXT__CONSTANT_GROUP);
		createEReference(dataContextEClass, DATA_CONTEXT__SERVICE_GROUP);
		variableContextEClass = createEClass(VARIABLE_CONTEXT);
		createEReference(variableContextEClass, VARIABLE_CONTEXT__VARIABLE_GROUP);
		auditedEClass = createEClass(AUDITED);
		createEAttribute(auditedEClass, AUDITED__CREATED_AT);
		createEAttribute(auditedEClass, AUDITED__CREATED_BY);
		createEAttribute(auditedEClass, AUDITED__UPDATED_AT);
		createEAttribute(auditedEClass, AUDITED__UPDATED_BY);
		describableEClass = createEClass(DESCRIBABLE);
		createEReference(describableEClass, DESCRIBABLE__INFORMATIONS);
		localizedInformationEClass = createEClass(LOCALIZED_INFORMATION);
		createEAttribute(localizedInformationEClass, LOCALIZED_INFORMATION__LANGUAGE);
		localizedNamedElementEClass = createEClass(LOCALIZED_NAMED_ELEMENT);
		createEAttribute(localizedNamedElementEClass, LOCALIZED_NAMED_ELEMENT__LOCALIZED_NAME);
		metamodelVersionedEClass = createEClass(METAMODEL_VERSIONED);
		createEAttribute(metamodelVersionedEClass, METAMODEL_VERSIONED__METAMODEL_VERSION);
		metaDataOwnerEClass = createEClass(META_DATA_OWNER);
		createEReference(metaDataOwnerEClass, META_DATA_OWNER__META_DATA_ENTRIES);
		metaDataEntryEClass = createEClass(META_DATA_ENTRY);
		createEAttribute(metaDataEntryEClass, META_DATA_ENTRY__KEY);
		createEAttribute(metaDataEntryEClass, META_DATA_ENTRY__VALUE);
		createEReference(metaDataEntryEClass, META_DATA_ENTRY__META_DATA_OWNER);
		parameterResolverEClass = createEClass(PARAMETER_RESOLVER);
		callEClass = createEClass(CALL);
		createEReference(callEClass, CALL__INPUT_PARAMETER_VALUES);
		createEReference(callEClass, CALL__OUT_PARAMETER_ASSIGNMENTS);
		ruleCallEClass = createEClass(RULE_CALL);
		createEReference(ruleCallEClass, RULE_CALL__RULE);
		createEAttribute(ruleCallEClass, RULE_CALL__RULE_NAME);
		// The enum is created after all classes and gets its literals only in the second phase.
		languageEEnum = createEEnum(LANGUAGE);
	}

	/**
	 * A flag separate from isCreated, so each phase runs at most once per instance, independently
	 * of the other.
	 */
	private boolean isInitialized = false;

	/**
	 * Second phase: it must run after createPackageContents() on this package and on every
	 * sibling, because it reads this package's classifier fields and the siblings' classifiers.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		// The URI set here is the same one used by the constructor and by init().
		setName("model");
		setNsPrefix("de.ixsaza.base");
		setNsURI("http:///de/ixsaza/base.ecore");
		// Each of these seven lookups expects the sibling to be registered already. Every one of
		// them is dereferenced below, so a null result would throw at its first use.
		ContextPackage theContextPackage = (ContextPackage) EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");
		RulePackage theRulePackage = (RulePackage) EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore");
		DataPackage theDataPackage = (DataPackage) EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore");
		StateFlowPackage theStateFlowPackage = (StateFlowPackage) EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore");
		EnvironmentPackage theEnvironmentPackage = (EnvironmentPackage) EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore");
		BindingPackage theBindingPackage = (BindingPackage) EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore");
		FlowPackage theFlowPackage = (FlowPackage) EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/flow.ecore");
		// Following the first supertype of each class from RuleModel gives the chain RuleModel,
		// RulePackage, InterfaceContext, DataContext, VariableContext, Context, NamedElement,
		// Element, Describable. So a RuleModel carries name, informations, and the data and
		// variable groups. Context and RulePackage add further supertypes beside that chain.
		contextEClass.getESuperTypes().add(getNamedElement());
		contextEClass.getESuperTypes().add(this.getParameterResolver());
		descriptionEClass.getESuperTypes().add(this.getLocalizedInformation());
		elementEClass.getESuperTypes().add(this.getDescribable());
		namedElementEClass.getESuperTypes().add(this.getElement());
		ruleModelEClass.getESuperTypes().add(this.getRulePackage());
		rulePackageEClass.getESuperTypes().add(this.getInterfaceContext());
		rulePackageEClass.getESuperTypes().add(this.getMetamodelVersioned());
		rulePackageEClass.getESuperTypes().add(this.getMetaDataOwner());
		exampleEClass.getESuperTypes().add(this.getLocalizedInformation());
		// Note combines Information, for its text, with Audited, for its creation and update
		// attributes. The supertype list keeps the order in which they are added.
		noteEClass.getESuperTypes().add(this.getInformation());
		noteEClass.getESuperTypes().add(this.getAudited());
		interfaceContextEClass.getESuperTypes().add(this.getDataContext());
		executableContextEClass.getESuperTypes().add(this.getInterfaceContext());
		dataContextEClass.getESuperTypes().add(this.getVariableContext());
		variableContextEClass.getESuperTypes().add(this.getContext());
		localizedInformationEClass.getESuperTypes().add(this.getInformation());
		localizedNamedElementEClass.getESuperTypes().add(this.getNamedElement());
		// Call and RuleCall are the only classes here that take supertypes from other packages,
		// the context and flow packages, which is why this step needs the cross-package lookups
		// above.
		callEClass.getESuperTypes().add(theContextPackage.getContextInhabitant());
		ruleCallEClass.getESuperTypes().add(this.getCall());
		ruleCallEClass.getESuperTypes().add(theFlowPackage.getAssignmentBindable());
		ruleCallEClass.getESuperTypes().add(this.getParameterResolver());
		// initEClass takes the instance class, the name, and then the abstract and interface
		// flags. Context is abstract but not an interface.
		initEClass(contextEClass, Context.class, "Context", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEReference arguments run: feature, type, opposite, name, default, lower bound, upper
		// bound, container class, then transient, volatile, changeable, containment,
		// resolve-proxies, unsettable, unique, derived, ordered. Here unspecifiedGroup holds at
		// most one contained RootElementGroup and has no opposite.
		initEReference(getContext_UnspecifiedGroup(), theContextPackage.getRootElementGroup(), null, "unspecifiedGroup", null, 0, 1, Context.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// addEOperation takes the owner, return type, name, and lower and upper bound. An upper
		// bound of -1 makes the result many-valued, so each of these get operations returns a
		// list; an upper bound of 1 means a single value.
		addEOperation(contextEClass, theContextPackage.getType(), "getContextTypes", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theContextPackage.getVariable(), "getContextVariables", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theContextPackage.getConstant(), "getContextConstants", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theRulePackage.getRule(), "getReachableRules", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theRulePackage.getRule(), "getChildRules", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theContextPackage.getAction(), "getContextActions", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theContextPackage.getActionType(), "getContextActionTypes", 0, -1, IS_UNIQUE, IS_ORDERED);
		// The return type starts as null because the result is the type parameter T, which has to
		// exist before it can be used; initEOperation sets it at the end. Traced through: T is
		// bounded by Element, clazz is typed EJavaClass<T>, that is Class<T>, and the result is T
		// with upper bound -1. In Java terms, the operation takes a Class<T> and returns a list of
		// T.
		EOperation op = addEOperation(contextEClass, null, "getContextElementsByClass", 0, -1, IS_UNIQUE, IS_ORDERED);
		ETypeParameter t1 = addETypeParameter(op, "T");
		EGenericType g1 = createEGenericType(this.getElement());
		t1.getEBounds().add(g1);
		// g1 is reused: first it is the bound Element, and now it becomes the parameter type
		// EJavaClass with T as its argument.
		g1 = createEGenericType(ecorePackage.getEJavaClass());
		EGenericType g2 = createEGenericType(t1);
		g1.getETypeArguments().add(g2);
		// Here clazz has lower bound 0, while the reachable variant below makes it required with
		// lower bound 1.
		addEParameter(op, g1, "clazz", 0, 1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(t1);
		initEOperation(op, g1);
		addEOperation(contextEClass, theContextPackage.getAbstractFunction(), "getContextFunctions", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theContextPackage.getParameter(), "getContextParameters", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theContextPackage.getActionType(), "getReachableActionTypes", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theContextPackage.getConstant(), "getReachableConstants", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theDataPackage.getDataSource(), "getReachableDatasources", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theRulePackage.getDecisionTableRule(), "getReachableDecisionRules", 0, -1, IS_UNIQUE, IS_ORDERED);
		// Same shape as getContextElementsByClass, with its own T bounded by Element, a Class<T>
		// argument and a list of T as result. Only the lower bound of clazz differs.
		op = addEOperation(contextEClass, null, "getReachableElementsByClass", 0, -1, IS_UNIQUE, IS_ORDERED);
		t1 = addETypeParameter(op, "T");
		g1 = createEGenericType(this.getElement());
		t1.getEBounds().add(g1);
		g1 = createEGenericType(ecorePackage.getEJavaClass());
		g2 = createEGenericType(t1);
		g1.getETypeArguments().add(g2);
		addEParameter(op, g1, "clazz", 1, 1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(t1);
		initEOperation(op, g1);
		addEOperation(contextEClass, theRulePackage.getFlowRule(), "getReachableFlowRules", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theContextPackage.getAbstractFunction(), "getReachableFunctions", 0, -1, IS_UNIQUE, IS_ORDERED);
		// Returns a list typed Function, whereas getReachableFunctions returns AbstractFunction,
		// and resolveFunctions, also looked up by name, returns many AbstractFunction.
		op = addEOperation(contextEClass, theContextPackage.getFunction(), "getReachableFunctionsByName", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theDataPackage.getResourceType(), "getReachableResourceTypes", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theContextPackage.getService(), "getReachableServices", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theContextPackage.getServiceType(), "getReachableServiceTypes", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theStateFlowPackage.getStateFlow(), "getReachableStateFlows", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theRulePackage.getRuleTemplate(), "getReachableTemplates", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theContextPackage.getType(), "getReachableTypes", 0, -1, IS_UNIQUE, IS_ORDERED);
		// Each resolve operation takes a name and returns at most one element (upper bound 1). The
		// one exception is resolveFunctions, which returns many.
		op = addEOperation(contextEClass, theContextPackage.getAction(), "resolveAction", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(contextEClass, theContextPackage.getActionType(), "resolveActionType", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(contextEClass, theContextPackage.getConstant(), "resolveConstant", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(contextEClass, theContextPackage.getAbstractFunction(), "resolveFunctions", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(contextEClass, theDataPackage.getResource(), "resolveResource", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(contextEClass, theRulePackage.getRule(), "resolveRule", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(contextEClass, theDataPackage.getResourceType(), "resolveResourceType", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(contextEClass, theContextPackage.getService(), "resolveService", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(contextEClass, theContextPackage.getServiceType(), "resolveServiceType", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(contextEClass, theStateFlowPackage.getStateFlow(), "resolveStateFlow", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(contextEClass, theContextPackage.getType(), "resolveType", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(contextEClass, theContextPackage.getVariable(), "resolveVariable", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(contextEClass, theContextPackage.getRootElementGroup(), "getRootGroups", 0, -1, IS_UNIQUE, IS_ORDERED);
		initEClass(descriptionEClass, Description.class, "Description", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(elementEClass, Element.class, "Element", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// getParent returns a plain EObject, at most one.
		addEOperation(elementEClass, ecorePackage.getEObject(), "getParent", 0, 1, IS_UNIQUE, IS_ORDERED);
		initEClass(namedElementEClass, NamedElement.class, "NamedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNamedElement_Name(), ecorePackage.getEString(), "name", null, 0, 1, NamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(ruleModelEClass, RuleModel.class, "RuleModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRuleModel_Version(), ecorePackage.getEString(), "version", null, 0, 1, RuleModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// languages is a many-valued attribute typed by the Language enum of this package.
		initEAttribute(getRuleModel_Languages(), this.getLanguage(), "languages", null, 0, -1, RuleModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The two configuration lists are containments, while configuredTargetEnvironments below
		// is a many-valued reference without containment.
		initEReference(getRuleModel_RuleModelEnvironmentConfigurations(), theEnvironmentPackage.getRuleModelEnvironmentConfiguration(), null, "ruleModelEnvironmentConfigurations", null, 0, -1, RuleModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRuleModel_BindingConfigurations(), theBindingPackage.getBindingConfiguration(), null, "bindingConfigurations", null, 0, -1, RuleModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRuleModel_ConfiguredTargetEnvironments(), theEnvironmentPackage.getTargetEnvironment(), null, "configuredTargetEnvironments", null, 0, -1, RuleModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		addEOperation(ruleModelEClass, theDataPackage.getResourceType(), "getResourceTypes", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(ruleModelEClass, theDataPackage.getResource(), "getResources", 0, -1, IS_UNIQUE, IS_ORDERED);
		// Fully qualified because the simple name RulePackage refers to the imported rule-package
		// interface.
		initEClass(rulePackageEClass, de.ixsaza.model.RulePackage.class, "RulePackage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRulePackage_FlowTypes(), theContextPackage.getFlowType(), null, "flowTypes", null, 0, -1, de.ixsaza.model.RulePackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// imports is a non-containment reference to InterfaceContext. Since RulePackage has
		// InterfaceContext as a supertype, another RulePackage can be the target of an import.
		initEReference(getRulePackage_Imports(), this.getInterfaceContext(), null, "imports", null, 0, -1, de.ixsaza.model.RulePackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRulePackage_RulePackageEnvironmentConfigurations(), theEnvironmentPackage.getRulePackageEnvironmentConfiguration(), null, "rulePackageEnvironmentConfigurations", null, 0, -1, de.ixsaza.model.RulePackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// rulePackages and parentPackage name each other as opposite. Both are transient, so
		// standard serializers skip them when the model is saved.
		initEReference(getRulePackage_RulePackages(), this.getRulePackage(), this.getRulePackage_ParentPackage(), "rulePackages", null, 0, -1, de.ixsaza.model.RulePackage.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// rules, stateFlows and templates are also transient containments. rules and templates
		// have opposites declared in the rule package; stateFlows has none.
		initEReference(getRulePackage_Rules(), theRulePackage.getRule(), theRulePackage.getRule_ParentPackage(), "rules", null, 0, -1, de.ixsaza.model.RulePackage.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRulePackage_StateFlows(), theStateFlowPackage.getStateFlow(), null, "stateFlows", null, 0, -1, de.ixsaza.model.RulePackage.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRulePackage_Templates(), theRulePackage.getRuleTemplate(), theRulePackage.getRuleTemplate_ParentPackage(), "templates", null, 0, -1, de.ixsaza.model.RulePackage.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// external has lower bound 1, so it is a required boolean.
		initEAttribute(getRulePackage_External(), ecorePackage.getEBoolean(), "external", null, 1, 1, de.ixsaza.model.RulePackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRulePackage_ParentPackage(), this.getRulePackage(), this.getRulePackage_RulePackages(), "parentPackage", null, 0, 1, de.ixsaza.model.RulePackage.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The four group references that follow are each a single contained RootElementGroup.
		initEReference(getRulePackage_ServiceTypeGroup(), theContextPackage.getRootElementGroup(), null, "serviceTypeGroup", null, 0, 1, de.ixsaza.model.RulePackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRulePackage_FunctionGroup(), theContextPackage.getRootElementGroup(), null, "functionGroup", null, 0, 1, de.ixsaza.model.RulePackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRulePackage_ActionTypeGroup(), theContextPackage.getRootElementGroup(), null, "actionTypeGroup", null, 0, 1, de.ixsaza.model.RulePackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRulePackage_ResourceTypeGroup(), theContextPackage.getRootElementGroup(), null, "resourceTypeGroup", null, 0, 1, de.ixsaza.model.RulePackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		op = addEOperation(rulePackageEClass, this.getRulePackage(), "getSubPackage", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		// These four list operations are declared on RulePackage in addition to the ones it
		// inherits from Context and the other context classes.
		addEOperation(rulePackageEClass, theContextPackage.getServiceType(), "getServiceTypes", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(rulePackageEClass, theDataPackage.getDataSourceType(), "getDataSourceTypes", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(rulePackageEClass, theContextPackage.getAbstractFunction(), "getFunctions", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(rulePackageEClass, theContextPackage.getActionType(), "getActionTypes", 0, -1, IS_UNIQUE, IS_ORDERED);
		initEClass(exampleEClass, Example.class, "Example", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExample_Example(), ecorePackage.getEString(), "example", null, 0, 1, Example.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(informationEClass, Information.class, "Information", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInformation_Text(), ecorePackage.getEString(), "text", null, 0, 1, Information.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(noteEClass, Note.class, "Note", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// InterfaceContext is abstract. Its frozen attribute is an optional boolean, and its three
		// groups are single containments.
		initEClass(interfaceContextEClass, InterfaceContext.class, "InterfaceContext", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInterfaceContext_Frozen(), ecorePackage.getEBoolean(), "frozen", null, 0, 1, InterfaceContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInterfaceContext_ActionGroup(), theContextPackage.getRootElementGroup(), null, "actionGroup", null, 0, 1, InterfaceContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInterfaceContext_ParameterGroup(), theContextPackage.getRootElementGroup(), null, "parameterGroup", null, 0, 1, InterfaceContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInterfaceContext_ResourceGroup(), theContextPackage.getRootElementGroup(), null, "resourceGroup", null, 0, 1, InterfaceContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		addEOperation(interfaceContextEClass, theContextPackage.getAction(), "getActions", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(interfaceContextEClass, theContextPackage.getParameter(), "getParameters", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(interfaceContextEClass, theDataPackage.getDataSource(), "getDataSources", 0, -1, IS_UNIQUE, IS_ORDERED);
		initEClass(executableContextEClass, ExecutableContext.class, "ExecutableContext", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(dataContextEClass, DataContext.class, "DataContext", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDataContext_TypeLibraries(), theContextPackage.getTypeLibrary(), null, "typeLibraries", null, 0, -1, DataContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataContext_TypeGroup(), theContextPackage.getRootElementGroup(), null, "typeGroup", null, 0, 1, DataContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataContext_ConstantGroup(), theContextPackage.getRootElementGroup(), null, "constantGroup", null, 0, 1, DataContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataContext_ServiceGroup(), theContextPackage.getRootElementGroup(), null, "serviceGroup", null, 0, 1, DataContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// getType takes a name and returns at most one Type, beside the many-valued getTypes.
		op = addEOperation(dataContextEClass, theContextPackage.getType(), "getType", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(dataContextEClass, theContextPackage.getType(), "getTypes", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(dataContextEClass, theContextPackage.getConstant(), "getConstants", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(dataContextEClass, theContextPackage.getService(), "getServices", 0, -1, IS_UNIQUE, IS_ORDERED);
		initEClass(variableContextEClass, VariableContext.class, "VariableContext", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getVariableContext_VariableGroup(), theContextPackage.getRootElementGroup(), null, "variableGroup", null, 0, 1, VariableContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		addEOperation(variableContextEClass, theContextPackage.getVariable(), "getVariables", 0, -1, IS_UNIQUE, IS_ORDERED);
		initEClass(auditedEClass, Audited.class, "Audited", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAudited_CreatedAt(), ecorePackage.getEDate(), "createdAt", null, 0, 1, Audited.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAudited_CreatedBy(), ecorePackage.getEString(), "createdBy", null, 0, 1, Audited.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAudited_UpdatedAt(), ecorePackage.getEDate(), "updatedAt", null, 0, 1, Audited.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAudited_UpdatedBy(), ecorePackage.getEString(), "updatedBy", null, 0, 1, Audited.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(describableEClass, Describable.class, "Describable", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDescribable_Informations(), this.getInformation(), null, "informations", null, 0, -1, Describable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// getDescriptions, getNotes and getExamples return lists. getDescription and the second
		// getExamples take a Language parameter named locale, so getExamples is overloaded by its
		// parameter list.
		addEOperation(describableEClass, this.getDescription(), "getDescriptions", 0, -1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(describableEClass, this.getDescription(), "getDescription", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getLanguage(), "locale", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(describableEClass, this.getNote(), "getNotes", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEOperation(describableEClass, this.getExample(), "getExamples", 0, -1, IS_UNIQUE, IS_ORDERED);
		op = addEOperation(describableEClass, this.getExample(), "getExamples", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getLanguage(), "locale", 0, 1, IS_UNIQUE, IS_ORDERED);
		initEClass(localizedInformationEClass, LocalizedInformation.class, "LocalizedInformation", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default value is given as text. It has to name a literal of the Language enum, whose
		// literals are added at the end of this method.
		initEAttribute(getLocalizedInformation_Language(), this.getLanguage(), "language", "unspecified", 0, 1, LocalizedInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(localizedNamedElementEClass, LocalizedNamedElement.class, "LocalizedNamedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLocalizedNamedElement_LocalizedName(), ecorePackage.getEString(), "localizedName", null, 0, 1, LocalizedNamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// MetamodelVersioned, MetaDataOwner and ParameterResolver are flagged both abstract and
		// interface, unlike the other abstract classes here.
		initEClass(metamodelVersionedEClass, MetamodelVersioned.class, "MetamodelVersioned", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMetamodelVersioned_MetamodelVersion(), ecorePackage.getEString(), "metamodelVersion", null, 0, 1, MetamodelVersioned.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(metaDataOwnerEClass, MetaDataOwner.class, "MetaDataOwner", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A containment with resolve-proxies off, paired as opposite with metaDataOwner on the
		// entry side. The entry end keeps resolve-proxies on.
		initEReference(getMetaDataOwner_MetaDataEntries(), this.getMetaDataEntry(), this.getMetaDataEntry_MetaDataOwner(), "metaDataEntries", null, 0, -1, MetaDataOwner.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(metaDataEntryEClass, MetaDataEntry.class, "MetaDataEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// key is required (lower bound 1), while value is optional.
		initEAttribute(getMetaDataEntry_Key(), ecorePackage.getEString(), "key", null, 1, 1, MetaDataEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMetaDataEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, MetaDataEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMetaDataEntry_MetaDataOwner(), this.getMetaDataOwner(), this.getMetaDataOwner_MetaDataEntries(), "metaDataOwner", null, 0, 1, MetaDataEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(parameterResolverEClass, ParameterResolver.class, "ParameterResolver", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// resolveParameter is the only operation of ParameterResolver. Both Context and RuleCall
		// list ParameterResolver as a supertype.
		op = addEOperation(parameterResolverEClass, theContextPackage.getParameter(), "resolveParameter", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
		initEClass(callEClass, Call.class, "Call", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCall_InputParameterValues(), theContextPackage.getParameterValue(), null, "inputParameterValues", null, 0, -1, Call.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCall_OutParameterAssignments(), theContextPackage.getOutParameterAssignment(), null, "outParameterAssignments", null, 0, -1, Call.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// getInputParameterValue maps a Parameter to at most one Value, and getCallTarget returns
		// at most one Callable.
		op = addEOperation(callEClass, theContextPackage.getValue(), "getInputParameterValue", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theContextPackage.getParameter(), "parameter", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(callEClass, theContextPackage.getCallable(), "getCallTarget", 0, 1, IS_UNIQUE, IS_ORDERED);
		initEClass(ruleCallEClass, RuleCall.class, "RuleCall", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// rule is transient, volatile and not changeable, so it has no stored value and cannot be
		// set through the reflective API. ruleName below is the stored, changeable attribute
		// beside it.
		initEReference(getRuleCall_Rule(), theRulePackage.getRule(), null, "rule", null, 0, 1, RuleCall.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRuleCall_RuleName(), ecorePackage.getEString(), "ruleName", null, 0, 1, RuleCall.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The order of these calls (DE, EN, UNSPECIFIED) is the order of the enum's literal list.
		initEEnum(languageEEnum, Language.class, "Language");
		addEEnumLiteral(languageEEnum, Language.DE_LITERAL);
		addEEnumLiteral(languageEEnum, Language.EN_LITERAL);
		addEEnumLiteral(languageEEnum, Language.UNSPECIFIED_LITERAL);
		// Creates the resource that holds this package under its namespace URI, once all contents
		// exist.
		createResource("http:///de/ixsaza/base.ecore");
		// Annotations are added last, on a complete package, so every element they target already
		// exists.
		createUuidAnnotations();
		createIxsazaAnnotations();
	}

	/**
	 * Attaches one annotation entry per listed element under a single source, with key and value
	 * given as a flat array, key first. Only the package, some classes and a few features get one,
	 * and the values are taken as they stand.
	 */
	protected void createUuidAnnotations() {
		String source = "http://www.topcased.org/uuid";
		addAnnotation(this, source, new String[] { "uuid", "11411340109680" });
		addAnnotation(contextEClass, source, new String[] { "uuid", "114111940760924" });
		addAnnotation(descriptionEClass, source, new String[] { "uuid", "114111965929640" });
		addAnnotation(elementEClass, source, new String[] { "uuid", "114113401096819" });
		addAnnotation(namedElementEClass, source, new String[] { "uuid", "114113401098433" });
		addAnnotation(getNamedElement_Name(), source, new String[] { "uuid", "114113401098434" });
		addAnnotation(ruleModelEClass, source, new String[] { "uuid", "114111956146836" });
		addAnnotation(getRuleModel_Version(), source, new String[] { "uuid", "114544042239064" });
		addAnnotation(getRuleModel_RuleModelEnvironmentConfigurations(), source, new String[] { "uuid", "114742007885980" });
		addAnnotation(rulePackageEClass, source, new String[] { "uuid", "114112094989038" });
		addAnnotation(getAudited_CreatedAt(), source, new String[] { "uuid", "114113401096820" });
		addAnnotation(getAudited_CreatedBy(), source, new String[] { "uuid", "114113401096821" });
		addAnnotation(getAudited_UpdatedAt(), source, new String[] { "uuid", "114113401096822" });
		addAnnotation(getAudited_UpdatedBy(), source, new String[] { "uuid", "114113401096823" });
	}

	/**
	 * Attaches a second annotation source to three classes, each with one key followed by one
	 * value. The shown code only records these entries; readers look them up by source and key.
	 */
	protected void createIxsazaAnnotations() {
		String source = "http://www.ixsaza.de/vr4/2006/ixsaza";
		addAnnotation(rulePackageEClass, source, new String[] { "hide", "RuleModel" });
		// The value is one comma-separated string of class names, not a list, so any splitting is
		// left to whoever reads it.
		addAnnotation(interfaceContextEClass, source, new String[] { "hide", "DecisionRule,DecisionTableRule,ComputationRule,ComputationTableRule,ExpressionDecisionRuleVariation,ExpressionComputationRule,RuleModel,DataInput,DataOutput" });
		// The value is a fully qualified class name stored as a plain string.
		addAnnotation(callEClass, source, new String[] { "iconprovider", "de.ixsaza.model.provider.IIconProvider" });
	}
}
