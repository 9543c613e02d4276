/*
 * Builds the Ecore metamodel of the context package and publishes it in the global EMF package
 * registry. init() is the only way in. It reuses or creates the package object, runs
 * createPackageContents on it and on twelve dependency packages, and only then runs
 * initializePackageContents on all of them; it then registers a validator descriptor, freezes the
 * package and registers it under its namespace URI. createPackageContents fills the private EClass
 * and EEnum fields and their features in a fixed order, and the accessors rely on that order when
 * they pick features by index. initializePackageContents then sets supertypes, types, bounds,
 * defaults, operations, enum literals and annotations.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.impl.BindingPackageImpl;
import de.ixsaza.model.context.AbstractElementGroup;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.ActionValue;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.DataTypeInfo;
import de.ixsaza.model.context.ElementGroup;
import de.ixsaza.model.context.ElementGroupType;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.ErrorClass;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.FlowType;
import de.ixsaza.model.context.Function;
import de.ixsaza.model.context.Functor;
import de.ixsaza.model.context.GroupableElement;
import de.ixsaza.model.context.InterfaceElement;
import de.ixsaza.model.context.LanguageOrderedTypeSettings;
import de.ixsaza.model.context.LanguageTypeSettings;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.Magic;
import de.ixsaza.model.context.MapEntryValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.Mockable;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.OutParameterAssignment;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypeLibrary;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.TypedNamedMagic;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.ValueReference;
import de.ixsaza.model.context.ValueTypedInitializableConnector;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.VariableValue;
import de.ixsaza.model.context.util.ContextValidator;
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
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ContextPackageImpl extends EPackageImpl implements ContextPackage {
	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private ContextPackageImpl() {
		// The namespace URI given to the superclass is the same key that init() uses for every
		// registry lookup and that initializePackageContents sets with setNsURI, so the three
		// strings must stay identical. ContextFactory.eINSTANCE becomes the factory instance that
		// getContextFactory later casts back. Because the constructor is private, it is reached
		// only from init().
		super("http:///de/ixsaza/base/context.ecore", ContextFactory.eINSTANCE);
	}

	/**
	 * Whether {@link #init()} has already run.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>The packages are initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ContextPackage init() {
		// Any call after the first skips all set-up and answers from the registry with whatever is
		// registered under this URI at that moment, cast to ContextPackage. isInited is raised
		// before the dependency packages are touched, so a call that arrives again while the
		// set-up below is still running also lands here rather than building a second package.
		if (isInited) return (ContextPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");

		// Obtain or create and register package
		Object registeredContextPackage = EPackage.Registry.INSTANCE.get("http:///de/ixsaza/base/context.ecore");
		// Registry.get returns the raw entry, which may be a descriptor instead of a package. The
		// instanceof test therefore reuses only a ContextPackageImpl already placed there;
		// anything else, including no entry at all, leads to a new instance.
		ContextPackageImpl theContextPackage = registeredContextPackage instanceof ContextPackageImpl ? (ContextPackageImpl)registeredContextPackage : new ContextPackageImpl();

		// Raised before any other step so that re-entrant calls stop at the first line. Nothing
		// resets it, so if a later step throws, subsequent calls still take the early return.
		isInited = true;

		// Initialize simple dependencies
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");
		// Every dependency follows the same pattern: take the registry entry when it is already
		// the concrete implementation class, otherwise fall back to the interface's eINSTANCE. The
		// implementation type is needed because createPackageContents and
		// initializePackageContents are called on it below. If eINSTANCE were some other EPackage
		// implementation, this cast would throw ClassCastException.
		BasePackageImpl theBasePackage = (BasePackageImpl)(registeredPackage instanceof BasePackageImpl ? registeredPackage : BasePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore");
		// The binding package supplies the element types of every *Bindings containment list
		// declared in initializePackageContents, as well as the ConfigurationBindable supertype of
		// Action.
		BindingPackageImpl theBindingPackage = (BindingPackageImpl)(registeredPackage instanceof BindingPackageImpl ? registeredPackage : BindingPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore");
		// The environment package provides TargetEnvironment. It is the parameter type of the
		// get...Bindings(targetEnvironment) operations added to Constant, AbstractFunction,
		// Attribute, ActionType and ServiceType.
		EnvironmentPackageImpl theEnvironmentPackage = (EnvironmentPackageImpl)(registeredPackage instanceof EnvironmentPackageImpl ? registeredPackage : EnvironmentPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore");
		// The expression package provides Expression, the contained type of
		// ExpressionValue.expression and of OutParameterAssignment.target.
		ExpressionPackageImpl theExpressionPackage = (ExpressionPackageImpl)(registeredPackage instanceof ExpressionPackageImpl ? registeredPackage : ExpressionPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/flow.ecore");
		// This package's initializePackageContents never reads the flow, rule, decision table,
		// message, execution, testing and state flow packages. They are prepared here so that the
		// whole group goes through both phases together.
		FlowPackageImpl theFlowPackage = (FlowPackageImpl)(registeredPackage instanceof FlowPackageImpl ? registeredPackage : FlowPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore");
		RulePackageImpl theRulePackage = (RulePackageImpl)(registeredPackage instanceof RulePackageImpl ? registeredPackage : RulePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/decisiontable.ecore");
		DecisiontablePackageImpl theDecisiontablePackage = (DecisiontablePackageImpl)(registeredPackage instanceof DecisiontablePackageImpl ? registeredPackage : DecisiontablePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/message.ecore");
		MessagePackageImpl theMessagePackage = (MessagePackageImpl)(registeredPackage instanceof MessagePackageImpl ? registeredPackage : MessagePackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore");
		// The data package provides ResourceType and Resource, the targets of the transient
		// ServiceType.resourceType and Service.resource references.
		DataPackageImpl theDataPackage = (DataPackageImpl)(registeredPackage instanceof DataPackageImpl ? registeredPackage : DataPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/execution.ecore");
		ExecutionPackageImpl theExecutionPackage = (ExecutionPackageImpl)(registeredPackage instanceof ExecutionPackageImpl ? registeredPackage : ExecutionPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/test.ecore");
		TestingPackageImpl theTestingPackage = (TestingPackageImpl)(registeredPackage instanceof TestingPackageImpl ? registeredPackage : TestingPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore");
		StateFlowPackageImpl theStateFlowPackage = (StateFlowPackageImpl)(registeredPackage instanceof StateFlowPackageImpl ? registeredPackage : StateFlowPackage.eINSTANCE);

		// Create package meta-data objects
		theContextPackage.createPackageContents();
		// Phase one: each package creates its empty classes, features and enums. All twelve
		// dependencies run this before any package initializes, because the context package's
		// initialization passes other packages' classes, such as the base MetaDataOwner or the
		// binding TypeBinding, to getESuperTypes and uses them as feature types, so those meta
		// objects have to exist first.
		theBasePackage.createPackageContents();
		theBindingPackage.createPackageContents();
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

		// Initialize created meta-data
		theContextPackage.initializePackageContents();
		// Phase two fills in every package's meta objects. The context package's own step reads
		// its five dependencies back through EPackage.Registry.INSTANCE.getEPackage rather than
		// from the locals above, so they must be resolvable by URI at this point. A second call on
		// the context package does nothing because of isInitialized.
		theBasePackage.initializePackageContents();
		theBindingPackage.initializePackageContents();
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

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theContextPackage, 
			 new EValidator.Descriptor() {
				 // The validator is registered as a descriptor, so it is fetched only when
				 // validation asks for it, and each request returns the shared
				 // ContextValidator.INSTANCE. Registration happens after initialization and before
				 // freezing.
				 public EValidator getEValidator() {
					 return ContextValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theContextPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http:///de/ixsaza/base/context.ecore", theContextPackage);
		// The package enters the registry only after it is frozen. The entry that later calls read
		// at the top is therefore the finished, unchangeable package, and this same instance is
		// what the first caller receives.
		return theContextPackage;
	}

	/**
	 * Every meta-object field below starts as null and is assigned once by createPackageContents;
	 * none is replaced afterwards. Before that, class accessors return null and feature accessors
	 * throw NullPointerException.
	 */
	private EClass contextElementEClass = null;

	/**
	 * Typed declares ten local features, at indices 0 to 9. Only VRClass, with eleven, declares
	 * more.
	 */
	private EClass typedEClass = null;

	private EClass actionEClass = null;

	/**
	 * Functor and Function both extend AbstractFunction, so its nine features and three operations
	 * are shared by both.
	 */
	private EClass abstractFunctionEClass = null;

	/**
	 * Type is abstract. DataType and VRClass are the two classes that list it directly as a
	 * supertype; Enumeration and ErrorClass extend VRClass.
	 */
	private EClass typeEClass = null;

	private EClass constantEClass = null;

	private EClass variableEClass = null;

	private EClass parameterEClass = null;

	/**
	 * Function has no features of its own; it only joins AbstractFunction with Mockable.
	 */
	private EClass functionEClass = null;

	private EClass listElementEClass = null;

	/**
	 * ContextInhabitant is abstract and has no features. Its only contribution is the
	 * getParentContext operation, which returns a base-package Context.
	 */
	private EClass contextInhabitantEClass = null;

	/**
	 * TypedNamedMagic is concrete but declares nothing itself. It merges NamedMagic and Typed, and
	 * TypedInitializable is the class that builds on it.
	 */
	private EClass typedNamedMagicEClass = null;

	/**
	 * TypeLibrary is abstract and gets no features, operations or supertypes from this package.
	 */
	private EClass typeLibraryEClass = null;

	private EClass namedMagicEClass = null;

	/**
	 * AbstractTyped is both abstract and an interface. It declares only operations, and their
	 * names match Typed's features.
	 */
	private EClass abstractTypedEClass = null;

	private EClass languageOrderedTypeSettingsEClass = null;

	private EClass languageTypeSettingsEClass = null;

	private EClass typedInfoEClass = null;

	private EClass dataTypeInfoEClass = null;

	private EClass variableValueEClass = null;

	private EClass serviceTypeEClass = null;

	private EClass serviceEClass = null;

	/**
	 * Callable is an abstract interface extending Mockable; Action and Service list it as a
	 * supertype.
	 */
	private EClass callableEClass = null;

	/**
	 * This connector interface is the common supertype of AttributeValue, ParameterValue,
	 * ActionValue and VariableValue.
	 */
	private EClass valueTypedInitializableConnectorEClass = null;

	private EClass abstractElementGroupEClass = null;

	private EClass elementGroupEClass = null;

	private EClass rootElementGroupEClass = null;

	private EClass groupableElementEClass = null;

	/**
	 * Mockable is an abstract interface; Function and Callable extend it.
	 */
	private EClass mockableEClass = null;

	/**
	 * The two enum fields follow the same lifecycle as the class fields: they are created empty in
	 * createPackageContents and given their literals near the end of initializePackageContents.
	 */
	private EEnum primitiveTypeEEnum = null;

	private EEnum elementGroupTypeEEnum = null;

	private EClass attributeEClass = null;

	private EClass dataTypeEClass = null;

	private EClass enumerationEClass = null;

	/**
	 * VRClass owns eleven local features, the most in this package; Enumeration and ErrorClass
	 * extend it.
	 */
	private EClass vrClassEClass = null;

	private EClass errorClassEClass = null;

	private EClass flowTypeEClass = null;

	private EClass typedInitializableEClass = null;

	private EClass interfaceElementEClass = null;

	private EClass magicEClass = null;

	private EClass actionTypeEClass = null;

	/**
	 * Value is abstract; ExpressionValue, ListValue, StructuredValue, ValueReference and MapValue
	 * are its subclasses here.
	 */
	private EClass valueEClass = null;

	private EClass expressionValueEClass = null;

	private EClass listValueEClass = null;

	private EClass structuredValueEClass = null;

	private EClass attributeValueEClass = null;

	private EClass valueReferenceEClass = null;

	private EClass mapValueEClass = null;

	private EClass mapEntryValueEClass = null;

	private EClass parameterValueEClass = null;

	private EClass outParameterAssignmentEClass = null;

	private EClass actionValueEClass = null;

	/**
	 * Functor adds only the thisParameters list to what AbstractFunction declares.
	 */
	private EClass functorEClass = null;

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.ContextElement <em>Element</em>}'.
	 * @return the meta object for class '<em>Element</em>'.
	 * @see de.ixsaza.model.context.ContextElement
	 */
	public EClass getContextElement() {
		// Returns the field as it is. This and the other class accessors do no lazy creation, so
		// they yield null until createPackageContents has run.
		return contextElementEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.ContextElement#isVisible <em>Visible</em>}'.
	 * @return the meta object for the attribute '<em>Visible</em>'.
	 * @see de.ixsaza.model.context.ContextElement#isVisible()
	 * @see #getContextElement()
	 */
	public EAttribute getContextElement_Visible() {
		// getEStructuralFeatures holds only the features declared on this class itself, in
		// creation order, so features inherited from NamedMagic and GroupableElement never shift
		// this index. visible is the only createEAttribute call for contextElementEClass, hence
		// index 0.
		return (EAttribute)contextElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.Typed <em>Typed</em>}'.
	 * @return the meta object for class '<em>Typed</em>'.
	 * @see de.ixsaza.model.context.Typed
	 */
	public EClass getTyped() {
		// Typed is abstract; the concrete classes that carry its features reach it through
		// TypedNamedMagic.
		return typedEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.Typed#isIterable <em>Iterable</em>}'.
	 * @return the meta object for the attribute '<em>Iterable</em>'.
	 * @see de.ixsaza.model.context.Typed#isIterable()
	 * @see #getTyped()
	 */
	public EAttribute getTyped_Iterable() {
		// The Typed getters depend on the exact order of the ten create calls for typedEClass;
		// iterable is created first, so it is index 0. Reordering those calls shifts indices
		// silently, and where an attribute and a reference swap places, the cast here throws
		// ClassCastException.
		return (EAttribute)typedEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.Typed#isOrdered <em>Ordered</em>}'.
	 * @return the meta object for the attribute '<em>Ordered</em>'.
	 * @see de.ixsaza.model.context.Typed#isOrdered()
	 * @see #getTyped()
	 */
	public EAttribute getTyped_Ordered() {
		// ordered is the second create call, index 1. It is required (1..1) and has the literal
		// default "false".
		return (EAttribute)typedEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.context.Typed#getKeyType <em>Key Type</em>}'.
	 * @return the meta object for the reference '<em>Key Type</em>'.
	 * @see de.ixsaza.model.context.Typed#getKeyType()
	 * @see #getTyped()
	 */
	public EReference getTyped_KeyType() {
		// keyType is the third call, index 2. It is transient, volatile and unchangeable: nothing
		// is stored or serialized for it, and reflective eSet rejects it. Only the keyTypeName
		// string at index 9 is stored.
		return (EReference)typedEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.context.Typed#getType <em>Type</em>}'.
	 * @return the meta object for the reference '<em>Type</em>'.
	 * @see de.ixsaza.model.context.Typed#getType()
	 * @see #getTyped()
	 */
	public EReference getTyped_Type() {
		// type sits at index 3 and has the same storage-free, unchangeable flags as keyType.
		// typeName at index 8 is the stored, required string alongside it.
		return (EReference)typedEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.Typed#isUnique <em>Unique</em>}'.
	 * @return the meta object for the attribute '<em>Unique</em>'.
	 * @see de.ixsaza.model.context.Typed#isUnique()
	 * @see #getTyped()
	 */
	public EAttribute getTyped_Unique() {
		// unique is index 4. Attribute and reference create calls interleave, so attribute and
		// reference indices are not numbered separately. unique is required and has no default
		// literal, so it falls back to EBoolean's default, false.
		return (EAttribute)typedEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.Typed#isMap <em>Map</em>}'.
	 * @return the meta object for the attribute '<em>Map</em>'.
	 * @see de.ixsaza.model.context.Typed#isMap()
	 * @see #getTyped()
	 */
	public EAttribute getTyped_Map() {
		// map is index 5. Like unique, it is required and defaults to false.
		return (EAttribute)typedEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.context.Typed#getKeyTypeInfo <em>Key Type Info</em>}'.
	 * @return the meta object for the reference '<em>Key Type Info</em>'.
	 * @see de.ixsaza.model.context.Typed#getKeyTypeInfo()
	 * @see #getTyped()
	 */
	public EReference getTyped_KeyTypeInfo() {
		// keyTypeInfo, index 6, is a containment reference to TypedInfo. The Typed object owns the
		// info object, and a TypedInfo can sit in only one container at a time.
		return (EReference)typedEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.context.Typed#getTypeInfo <em>Type Info</em>}'.
	 * @return the meta object for the reference '<em>Type Info</em>'.
	 * @see de.ixsaza.model.context.Typed#getTypeInfo()
	 * @see #getTyped()
	 */
	public EReference getTyped_TypeInfo() {
		// typeInfo, index 7, is the second TypedInfo containment, with the same 0..1 bounds as
		// keyTypeInfo.
		return (EReference)typedEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.Typed#getTypeName <em>Type Name</em>}'.
	 * @return the meta object for the attribute '<em>Type Name</em>'.
	 * @see de.ixsaza.model.context.Typed#getTypeName()
	 * @see #getTyped()
	 */
	public EAttribute getTyped_TypeName() {
		// typeName at index 8 is a required string (lower bound 1), whereas keyTypeName at index 9
		// is optional.
		return (EAttribute)typedEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.Typed#getKeyTypeName <em>Key Type Name</em>}'.
	 * @return the meta object for the attribute '<em>Key Type Name</em>'.
	 * @see de.ixsaza.model.context.Typed#getKeyTypeName()
	 * @see #getTyped()
	 */
	public EAttribute getTyped_KeyTypeName() {
		// keyTypeName is the last create call for Typed, index 9. Adding a feature after it leaves
		// indices 0 to 9 unchanged.
		return (EAttribute)typedEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.Action <em>Action</em>}'.
	 * @return the meta object for class '<em>Action</em>'.
	 * @see de.ixsaza.model.context.Action
	 */
	public EClass getAction() {
		// Action has four supertypes: InterfaceElement, the binding ConfigurationBindable,
		// Callable and the base ParameterResolver.
		return actionEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.context.Action#getActionType <em>Action Type</em>}'.
	 * @return the meta object for the reference '<em>Action Type</em>'.
	 * @see de.ixsaza.model.context.Action#getActionType()
	 * @see #getAction()
	 */
	public EReference getAction_ActionType() {
		// actionType, index 0, is transient, volatile and unchangeable; actionTypeName at index 3
		// is the stored string next to it.
		return (EReference)actionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.context.Action#getInitParameterValues <em>Init Parameter Values</em>}'.
	 * @return the meta object for the containment reference list '<em>Init Parameter Values</em>'.
	 * @see de.ixsaza.model.context.Action#getInitParameterValues()
	 * @see #getAction()
	 */
	public EReference getAction_InitParameterValues() {
		// initParameterValues, index 1, contains any number of ParameterValue objects. Separately,
		// Action declares an operation getInitParameterValue(Parameter) that returns a Value.
		return (EReference)actionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.context.Action#getActionBindings <em>Action Bindings</em>}'.
	 * @return the meta object for the containment reference list '<em>Action Bindings</em>'.
	 * @see de.ixsaza.model.context.Action#getActionBindings()
	 * @see #getAction()
	 */
	public EReference getAction_ActionBindings() {
		// actionBindings, index 2, is an unbounded containment list of binding ActionBinding
		// objects.
		return (EReference)actionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.Action#getActionTypeName <em>Action Type Name</em>}'.
	 * @return the meta object for the attribute '<em>Action Type Name</em>'.
	 * @see de.ixsaza.model.context.Action#getActionTypeName()
	 * @see #getAction()
	 */
	public EAttribute getAction_ActionTypeName() {
		// actionTypeName is index 3 and optional (0..1), unlike the required target names in the
		// value classes.
		return (EAttribute)actionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * AbstractFunction is abstract and extends TypedInitializable and ContextElement.
	 */
	public EClass getAbstractFunction() {
		return abstractFunctionEClass;
	}

	/**
	 * parameters is index 0, an unbounded containment list of Parameter, so each Parameter in it
	 * has the function as its container.
	 */
	public EReference getAbstractFunction_Parameters() {
		return (EReference)abstractFunctionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * functionBindings, index 1, holds binding FunctionBinding objects. The
	 * getFunctionBindings(targetEnvironment) operation shares the name but takes a
	 * TargetEnvironment.
	 */
	public EReference getAbstractFunction_FunctionBindings() {
		return (EReference)abstractFunctionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Indices 2 to 5 are the four dynamic flags, created in the order iterable, map, ordered,
	 * unique. This differs from the iterable, ordered, unique, map order of Typed's flags.
	 */
	public EAttribute getAbstractFunction_DynamicIterable() {
		return (EAttribute)abstractFunctionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * dynamicMap is index 3, an optional boolean defaulting to false.
	 */
	public EAttribute getAbstractFunction_DynamicMap() {
		return (EAttribute)abstractFunctionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * dynamicOrdered is index 4.
	 */
	public EAttribute getAbstractFunction_DynamicOrdered() {
		return (EAttribute)abstractFunctionEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * dynamicUnique is index 5, the last of the four dynamic flags.
	 */
	public EAttribute getAbstractFunction_DynamicUnique() {
		return (EAttribute)abstractFunctionEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * determineTypeByParameter, index 6, is typed EIntegerObject, a boxed Integer. It can
	 * therefore be null as well as hold a number, unlike the primitive EInt used for
	 * ListElement.index.
	 */
	public EAttribute getAbstractFunction_DetermineTypeByParameter() {
		return (EAttribute)abstractFunctionEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * contextAware, index 7, is the only required attribute of AbstractFunction.
	 */
	public EAttribute getAbstractFunction_ContextAware() {
		return (EAttribute)abstractFunctionEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * useKeyTypeAsReturnValue is the last create call, index 8.
	 */
	public EAttribute getAbstractFunction_UseKeyTypeAsReturnValue() {
		return (EAttribute)abstractFunctionEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.Type <em>Type</em>}'.
	 * @return the meta object for class '<em>Type</em>'.
	 * @see de.ixsaza.model.context.Type
	 */
	public EClass getType() {
		// Type declares two operations: isAssignableFrom(Type), which returns a required boolean,
		// and getDistance(Type), which returns an int.
		return typeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link de.ixsaza.model.context.Type#getDefaultValue <em>Default Value</em>}'.
	 * @return the meta object for the containment reference '<em>Default Value</em>'.
	 * @see de.ixsaza.model.context.Type#getDefaultValue()
	 * @see #getType()
	 */
	public EReference getType_DefaultValue() {
		// defaultValue, index 0, contains a Value. TypedInitializable declares its own, separate
		// defaultValue feature, so the two getters return different EReference objects.
		return (EReference)typeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.context.Type#getTypeBindings <em>Type Bindings</em>}'.
	 * @return the meta object for the containment reference list '<em>Type Bindings</em>'.
	 * @see de.ixsaza.model.context.Type#getTypeBindings()
	 * @see #getType()
	 */
	public EReference getType_TypeBindings() {
		// typeBindings, index 1, is an unbounded containment list of binding TypeBinding objects.
		return (EReference)typeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.Constant <em>Constant</em>}'.
	 * @return the meta object for class '<em>Constant</em>'.
	 * @see de.ixsaza.model.context.Constant
	 */
	public EClass getConstant() {
		// Constant has three supertypes: TypedInitializable, ContextElement and the base
		// MetaDataOwner.
		return constantEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.Constant#isExternal <em>External</em>}'.
	 * @return the meta object for the attribute '<em>External</em>'.
	 * @see de.ixsaza.model.context.Constant#isExternal()
	 * @see #getConstant()
	 */
	public EAttribute getConstant_External() {
		// external is index 0, an optional boolean defaulting to false.
		return (EAttribute)constantEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.context.Constant#getConstantBindings <em>Constant Bindings</em>}'.
	 * @return the meta object for the containment reference list '<em>Constant Bindings</em>'.
	 * @see de.ixsaza.model.context.Constant#getConstantBindings()
	 * @see #getConstant()
	 */
	public EReference getConstant_ConstantBindings() {
		// constantBindings, index 1, holds ConstantBinding objects by containment. An operation of
		// the same name takes a TargetEnvironment and returns ConstantBinding objects.
		return (EReference)constantEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.Constant#isLiteral <em>Literal</em>}'.
	 * @return the meta object for the attribute '<em>Literal</em>'.
	 * @see de.ixsaza.model.context.Constant#isLiteral()
	 * @see #getConstant()
	 */
	public EAttribute getConstant_Literal() {
		// literal is index 2. Enumeration's getLiterals and getNonLiteralConstants operations both
		// return Constant lists.
		return (EAttribute)constantEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.Variable <em>Variable</em>}'.
	 * @return the meta object for class '<em>Variable</em>'.
	 * @see de.ixsaza.model.context.Variable
	 */
	public EClass getVariable() {
		// Variable extends TypedInitializable and ContextElement and adds one attribute.
		return variableEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.Variable#isStatic <em>Static</em>}'.
	 * @return the meta object for the attribute '<em>Static</em>'.
	 * @see de.ixsaza.model.context.Variable#isStatic()
	 * @see #getVariable()
	 */
	public EAttribute getVariable_Static() {
		// static is the only local feature of Variable, hence index 0.
		return (EAttribute)variableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.Parameter <em>Parameter</em>}'.
	 * @return the meta object for class '<em>Parameter</em>'.
	 * @see de.ixsaza.model.context.Parameter
	 */
	public EClass getParameter() {
		// Parameter extends InterfaceElement and the base MetaDataOwner.
		return parameterEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.Parameter#isInput <em>Input</em>}'.
	 * @return the meta object for the attribute '<em>Input</em>'.
	 * @see de.ixsaza.model.context.Parameter#isInput()
	 * @see #getParameter()
	 */
	public EAttribute getParameter_Input() {
		// input, index 0, defaults to true, as do output and required. variant has no default
		// literal and so starts as false.
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.Parameter#isOutput <em>Output</em>}'.
	 * @return the meta object for the attribute '<em>Output</em>'.
	 * @see de.ixsaza.model.context.Parameter#isOutput()
	 * @see #getParameter()
	 */
	public EAttribute getParameter_Output() {
		// output is index 1.
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.Parameter#isRequired <em>Required</em>}'.
	 * @return the meta object for the attribute '<em>Required</em>'.
	 * @see de.ixsaza.model.context.Parameter#isRequired()
	 * @see #getParameter()
	 */
	public EAttribute getParameter_Required() {
		// required is index 2.
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.Parameter#isVariant <em>Variant</em>}'.
	 * @return the meta object for the attribute '<em>Variant</em>'.
	 * @see de.ixsaza.model.context.Parameter#isVariant()
	 * @see #getParameter()
	 */
	public EAttribute getParameter_Variant() {
		// variant, index 3, is the last Parameter attribute.
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.Function <em>Function</em>}'.
	 * @return the meta object for class '<em>Function</em>'.
	 * @see de.ixsaza.model.context.Function
	 */
	public EClass getFunction() {
		// Function's class object; all of its features come from AbstractFunction and Mockable.
		return functionEClass;
	}

	/**
	 * ListElement is a concrete class holding one Value and an index.
	 */
	public EClass getListElement() {
		return listElementEClass;
	}

	public EReference getListElement_Value() {
		// value, index 0, is an optional containment of a Value.
		return (EReference)listElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getListElement_Index() {
		// index, index 1, is a required primitive int. ListValue's getSortedElements operation
		// returns ListElement objects.
		return (EAttribute)listElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * ContextInhabitant is listed as a supertype eleven times in initializePackageContents, more
	 * than any other class.
	 */
	public EClass getContextInhabitant() {
		return contextInhabitantEClass;
	}

	/**
	 * TypedNamedMagic merges NamedMagic and Typed; TypedInitializable is its only subclass here.
	 */
	public EClass getTypedNamedMagic() {
		return typedNamedMagicEClass;
	}

	/**
	 * TypeLibrary appears nowhere in this package's initialization except in its own initEClass.
	 */
	public EClass getTypeLibrary() {
		return typeLibraryEClass;
	}

	/**
	 * NamedMagic joins the base NamedElement with Magic; ContextElement and TypedNamedMagic both
	 * extend it.
	 */
	public EClass getNamedMagic() {
		return namedMagicEClass;
	}

	/**
	 * AbstractTyped declares eleven operations and no features.
	 */
	public EClass getAbstractTyped() {
		return abstractTypedEClass;
	}

	/**
	 * LanguageOrderedTypeSettings is abstract and has no features; TypedInfo contains a list of
	 * it.
	 */
	public EClass getLanguageOrderedTypeSettings() {
		return languageOrderedTypeSettingsEClass;
	}

	/**
	 * LanguageTypeSettings is abstract and has no features; DataTypeInfo contains a list of it.
	 */
	public EClass getLanguageTypeSettings() {
		return languageTypeSettingsEClass;
	}

	/**
	 * TypedInfo extends DataTypeInfo, so it inherits languageTypeSettings and adds
	 * languageOrderedTypeSettings.
	 */
	public EClass getTypedInfo() {
		return typedInfoEClass;
	}

	/**
	 * Index 0 even though TypedInfo inherits a feature from DataTypeInfo, because the local list
	 * excludes inherited features.
	 */
	public EReference getTypedInfo_LanguageOrderedTypeSettings() {
		return (EReference)typedInfoEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * DataTypeInfo is concrete; DataType contains one, and TypedInfo extends it.
	 */
	public EClass getDataTypeInfo() {
		return dataTypeInfoEClass;
	}

	public EReference getDataTypeInfo_LanguageTypeSettings() {
		// languageTypeSettings is DataTypeInfo's only local feature, an unbounded containment
		// list.
		return (EReference)dataTypeInfoEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.VariableValue <em>Variable Value</em>}'.
	 * @return the meta object for class '<em>Variable Value</em>'.
	 * @see de.ixsaza.model.context.VariableValue
	 */
	public EClass getVariableValue() {
		// VariableValue extends ContextInhabitant and the connector interface.
		return variableValueEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link de.ixsaza.model.context.VariableValue#getValue <em>Value</em>}'.
	 * @return the meta object for the containment reference '<em>Value</em>'.
	 * @see de.ixsaza.model.context.VariableValue#getValue()
	 * @see #getVariableValue()
	 */
	public EReference getVariableValue_Value() {
		// value, index 0, is a required containment of a Value.
		return (EReference)variableValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.context.VariableValue#getTarget <em>Target</em>}'.
	 * @return the meta object for the reference '<em>Target</em>'.
	 * @see de.ixsaza.model.context.VariableValue#getTarget()
	 * @see #getVariableValue()
	 */
	public EReference getVariableValue_Target() {
		// target, index 1, is transient, volatile and unchangeable and points to a Variable; only
		// targetName at index 2 is stored.
		return (EReference)variableValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.VariableValue#getTargetName <em>Target Name</em>}'.
	 * @return the meta object for the attribute '<em>Target Name</em>'.
	 * @see de.ixsaza.model.context.VariableValue#getTargetName()
	 * @see #getVariableValue()
	 */
	public EAttribute getVariableValue_TargetName() {
		// targetName, index 2, is a required string. AttributeValue and ParameterValue have the
		// same trio of features but put target at 0 and value at 1, so their getters use different
		// indices.
		return (EAttribute)variableValueEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * ServiceType extends ContextElement and ContextInhabitant.
	 */
	public EClass getServiceType() {
		return serviceTypeEClass;
	}

	public EReference getServiceType_ServiceTypeParameters() {
		// serviceTypeParameters, index 0, contains Parameter objects, as does
		// serviceCallParameters at index 2.
		return (EReference)serviceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getServiceType_ServiceTypeBindings() {
		// serviceTypeBindings is index 1, a containment list of ServiceTypeBinding.
		return (EReference)serviceTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getServiceType_ServiceCallParameters() {
		// serviceCallParameters is index 2. Service declares its own feature with the same name
		// and type, at index 1.
		return (EReference)serviceTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getServiceType_ResourceTypeName() {
		// resourceTypeName, index 3, is an attribute placed between references, so it is cast to
		// EAttribute while its neighbours are cast to EReference.
		return (EAttribute)serviceTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getServiceType_ResourceType() {
		// resourceType, index 4, is transient, volatile and unchangeable, and points into the data
		// package.
		return (EReference)serviceTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Service has four supertypes: ContextElement, ContextInhabitant, Callable and the base
	 * ParameterResolver.
	 */
	public EClass getService() {
		return serviceEClass;
	}

	public EReference getService_ServiceType() {
		// serviceType, index 0, is transient, volatile and unchangeable; serviceTypeName at index
		// 3 is the stored string.
		return (EReference)serviceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getService_ServiceCallParameters() {
		// serviceCallParameters, index 1, contains Parameter objects. getAllServiceCallParameters
		// is a separate operation that returns Parameters.
		return (EReference)serviceEClass.getEStructuralFeatures().get(1);
	}

	public EReference getService_ServiceTypeParameterValues() {
		// serviceTypeParameterValues, index 2, contains ParameterValue objects.
		// getServiceTypeParameterValue(Parameter) is declared as returning a Value.
		return (EReference)serviceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getService_ServiceTypeName() {
		// serviceTypeName, index 3, is optional (0..1).
		return (EAttribute)serviceEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getService_ResourceName() {
		// resourceName, index 4, is optional.
		return (EAttribute)serviceEClass.getEStructuralFeatures().get(4);
	}

	public EReference getService_Resource() {
		// resource, index 5, is transient, volatile and unchangeable, and typed with the data
		// package's Resource.
		return (EReference)serviceEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Callable's class object; its operations are getCallParameters(Context caller) and
	 * getInterfaceElements.
	 */
	public EClass getCallable() {
		return callableEClass;
	}

	/**
	 * The connector declares getTypedInitializable, getValue and a required
	 * getTypedInitializableName.
	 */
	public EClass getValueTypedInitializableConnector() {
		return valueTypedInitializableConnectorEClass;
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.AbstractElementGroup <em>Abstract Element Group</em>}'.
	 * @return the meta object for class '<em>Abstract Element Group</em>'.
	 * @see de.ixsaza.model.context.AbstractElementGroup
	 */
	public EClass getAbstractElementGroup() {
		// AbstractElementGroup extends the base Element and carries the containOnlyValidElements
		// constraint annotation.
		return abstractElementGroupEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.context.AbstractElementGroup#getSubGroups <em>Sub Groups</em>}'.
	 * @return the meta object for the containment reference list '<em>Sub Groups</em>'.
	 * @see de.ixsaza.model.context.AbstractElementGroup#getSubGroups()
	 * @see #getAbstractElementGroup()
	 */
	public EReference getAbstractElementGroup_SubGroups() {
		// subGroups, index 0, contains ElementGroup objects, so groups can nest to any depth. A
		// RootElementGroup, which does not extend ElementGroup, cannot be placed here.
		return (EReference)abstractElementGroupEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.context.AbstractElementGroup#getElements <em>Elements</em>}'.
	 * @return the meta object for the containment reference list '<em>Elements</em>'.
	 * @see de.ixsaza.model.context.AbstractElementGroup#getElements()
	 * @see #getAbstractElementGroup()
	 */
	public EReference getAbstractElementGroup_Elements() {
		// elements, index 1, contains GroupableElement objects. ContextElement and Attribute are
		// the classes here that list GroupableElement directly as a supertype.
		return (EReference)abstractElementGroupEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.ElementGroup <em>Element Group</em>}'.
	 * @return the meta object for class '<em>Element Group</em>'.
	 * @see de.ixsaza.model.context.ElementGroup
	 */
	public EClass getElementGroup() {
		// ElementGroup is concrete and, unlike RootElementGroup, also a base NamedElement.
		return elementGroupEClass;
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.RootElementGroup <em>Root Element Group</em>}'.
	 * @return the meta object for class '<em>Root Element Group</em>'.
	 * @see de.ixsaza.model.context.RootElementGroup
	 */
	public EClass getRootElementGroup() {
		// RootElementGroup is the type that Enumeration.enumLiteralGroup, VRClass.attributeGroup
		// and VRClass.constantGroup contain.
		return rootElementGroupEClass;
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.GroupableElement <em>Groupable Element</em>}'.
	 * @return the meta object for class '<em>Groupable Element</em>'.
	 * @see de.ixsaza.model.context.GroupableElement
	 */
	public EClass getGroupableElement() {
		// GroupableElement is an abstract interface extending the base NamedElement.
		return groupableElementEClass;
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.Mockable <em>Mockable</em>}'.
	 * @return the meta object for class '<em>Mockable</em>'.
	 * @see de.ixsaza.model.context.Mockable
	 */
	public EClass getMockable() {
		// Mockable declares getInterfaceElements, and Callable declares the same operation again
		// for itself.
		return mockableEClass;
	}

	/**
	 * Returns the meta object for enum '{@link de.ixsaza.model.context.PrimitiveType <em>Primitive Type</em>}'.
	 * @return the meta object for enum '<em>Primitive Type</em>'.
	 * @see de.ixsaza.model.context.PrimitiveType
	 */
	public EEnum getPrimitiveType() {
		// PrimitiveType gets eight literals, added in the order fixed in
		// initializePackageContents. DataType.primitiveType is the only feature typed by it.
		return primitiveTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link de.ixsaza.model.context.ElementGroupType <em>Element Group Type</em>}'.
	 * @return the meta object for enum '<em>Element Group Type</em>'.
	 * @see de.ixsaza.model.context.ElementGroupType
	 */
	public EEnum getElementGroupType() {
		// ElementGroupType gets fourteen literals. It is used only as the return type of
		// AbstractElementGroup's getType operation.
		return elementGroupTypeEEnum;
	}

	/**
	 * Attribute extends TypedInitializable, the base MetaDataOwner and GroupableElement.
	 */
	public EClass getAttribute() {
		return attributeEClass;
	}

	public EAttribute getAttribute_ReadOnly() {
		// readOnly is index 0, an optional boolean defaulting to false.
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAttribute_WriteOnly() {
		// writeOnly is index 1, also an optional boolean defaulting to false.
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getAttribute_Vrclass() {
		// vrclass, index 2, is a stored, changeable, non-containment reference to a VRClass. This
		// sets it apart from the transient, unchangeable references in the value classes.
		return (EReference)attributeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getAttribute_AttributeBindings() {
		// attributeBindings, index 3, contains binding AttributeBinding objects.
		return (EReference)attributeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.DataType <em>Data Type</em>}'.
	 * @return the meta object for class '<em>Data Type</em>'.
	 * @see de.ixsaza.model.context.DataType
	 */
	public EClass getDataType() {
		// DataType extends Type and the base MetaDataOwner.
		return dataTypeEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.DataType#getPrimitiveType <em>Primitive Type</em>}'.
	 * @return the meta object for the attribute '<em>Primitive Type</em>'.
	 * @see de.ixsaza.model.context.DataType#getPrimitiveType()
	 * @see #getDataType()
	 */
	public EAttribute getDataType_PrimitiveType() {
		// primitiveType, index 0, is a required attribute typed by the PrimitiveType enum. With no
		// default literal, it starts at the first literal added, STRING_LITERAL.
		return (EAttribute)dataTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link de.ixsaza.model.context.DataType#getDataTypeInfo <em>Data Type Info</em>}'.
	 * @return the meta object for the containment reference '<em>Data Type Info</em>'.
	 * @see de.ixsaza.model.context.DataType#getDataTypeInfo()
	 * @see #getDataType()
	 */
	public EReference getDataType_DataTypeInfo() {
		// dataTypeInfo, index 1, is an optional containment of a DataTypeInfo.
		return (EReference)dataTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Enumeration extends VRClass, so it inherits all eleven VRClass features besides its own.
	 */
	public EClass getEnumeration() {
		return enumerationEClass;
	}

	public EReference getEnumeration_EnumLiteralGroup() {
		// enumLiteralGroup, index 0, contains a RootElementGroup. The getLiterals and
		// getNonLiteralConstants operations return Constant lists.
		return (EReference)enumerationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * VRClass extends Type and the base MetaDataOwner and declares thirteen operations.
	 */
	public EClass getVRClass() {
		return vrClassEClass;
	}

	public EReference getVRClass_Interfaces() {
		// interfaces, index 0, is an unbounded reference list that is transient, volatile and
		// unchangeable; interfaceNames at index 8 is the stored list of strings.
		return (EReference)vrClassEClass.getEStructuralFeatures().get(0);
	}

	public EReference getVRClass_Superclass() {
		// superclass, index 1, is single-valued and has the same flags; superclassName at index 7
		// is the stored string.
		return (EReference)vrClassEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getVRClass_Interface() {
		// interface is index 2, a required boolean.
		return (EAttribute)vrClassEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getVRClass_Abstract() {
		// abstract is index 3.
		return (EAttribute)vrClassEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getVRClass_Final() {
		// final is index 4.
		return (EAttribute)vrClassEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getVRClass_Creatable() {
		// creatable, index 5, is the only VRClass flag whose default is true; interface, abstract,
		// final and external default to false.
		return (EAttribute)vrClassEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getVRClass_External() {
		// external is index 6. Constant has its own, separate external attribute.
		return (EAttribute)vrClassEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getVRClass_SuperclassName() {
		// superclassName is index 7 and optional.
		return (EAttribute)vrClassEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getVRClass_InterfaceNames() {
		// interfaceNames, index 8, is a multi-valued string attribute, both unique and ordered.
		return (EAttribute)vrClassEClass.getEStructuralFeatures().get(8);
	}

	public EReference getVRClass_AttributeGroup() {
		// attributeGroup, index 9, contains a RootElementGroup.
		return (EReference)vrClassEClass.getEStructuralFeatures().get(9);
	}

	public EReference getVRClass_ConstantGroup() {
		// constantGroup, index 10, is the last feature and also contains a RootElementGroup, so a
		// VRClass holds two separate group trees.
		return (EReference)vrClassEClass.getEStructuralFeatures().get(10);
	}

	public EClass getErrorClass() {
		// ErrorClass has no features or operations of its own beyond those of VRClass.
		return errorClassEClass;
	}

	public EClass getFlowType() {
		// FlowType extends ContextElement and ContextInhabitant.
		return flowTypeEClass;
	}

	public EAttribute getFlowType_Excludes() {
		// excludes, index 0, is a multi-valued string list marked as not ordered, so element order
		// carries no meaning, while the values stay unique.
		return (EAttribute)flowTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFlowType_Includes() {
		// includes, index 1, has the same unordered, unique flags.
		return (EAttribute)flowTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.TypedInitializable <em>Typed Initializable</em>}'.
	 * @return the meta object for class '<em>Typed Initializable</em>'.
	 * @see de.ixsaza.model.context.TypedInitializable
	 */
	public EClass getTypedInitializable() {
		// TypedInitializable is the abstract base of Variable, Constant, AbstractFunction,
		// Attribute and InterfaceElement.
		return typedInitializableEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link de.ixsaza.model.context.TypedInitializable#getDefaultValue <em>Default Value</em>}'.
	 * @return the meta object for the containment reference '<em>Default Value</em>'.
	 * @see de.ixsaza.model.context.TypedInitializable#getDefaultValue()
	 * @see #getTypedInitializable()
	 */
	public EReference getTypedInitializable_DefaultValue() {
		// defaultValue is its only local feature, index 0. The resolveDefaultValue operation also
		// returns a Value.
		return (EReference)typedInitializableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * InterfaceElement is abstract and adds nothing itself. Parameter and Action extend it, and
	 * OutParameterAssignment.source points to it.
	 */
	public EClass getInterfaceElement() {
		return interfaceElementEClass;
	}

	/**
	 * Magic is abstract; NamedMagic is its only subtype here.
	 */
	public EClass getMagic() {
		return magicEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.Magic#isMagic <em>Magic</em>}'.
	 * @return the meta object for the attribute '<em>Magic</em>'.
	 * @see de.ixsaza.model.context.Magic#isMagic()
	 * @see #getMagic()
	 */
	public EAttribute getMagic_Magic() {
		// magic is Magic's only feature, an optional boolean.
		return (EAttribute)magicEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ActionType extends ContextElement, ContextInhabitant and the base LocalizedNamedElement.
	 */
	public EClass getActionType() {
		return actionTypeEClass;
	}

	/**
	 * initParameters, index 0, and execParameters, index 1, are two separate containment lists of
	 * Parameter.
	 */
	public EReference getActionType_InitParameters() {
		return (EReference)actionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * execParameters is index 1.
	 */
	public EReference getActionType_ExecParameters() {
		return (EReference)actionTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * actionTypeBindings is index 2. getActionTypeBinding(name) returns one binding, and
	 * getActionTypeBindings(targetEnvironment) returns a list.
	 */
	public EReference getActionType_ActionTypeBindings() {
		return (EReference)actionTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.Value <em>Value</em>}'.
	 * @return the meta object for class '<em>Value</em>'.
	 * @see de.ixsaza.model.context.Value
	 */
	public EClass getValue() {
		// Value is abstract and extends the base Describable. Its isEmpty operation returns a
		// required boolean.
		return valueEClass;
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.ExpressionValue <em>Expression Value</em>}'.
	 * @return the meta object for class '<em>Expression Value</em>'.
	 * @see de.ixsaza.model.context.ExpressionValue
	 */
	public EClass getExpressionValue() {
		// ExpressionValue's only feature is its expression.
		return expressionValueEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link de.ixsaza.model.context.ExpressionValue#getExpression <em>Expression</em>}'.
	 * @return the meta object for the containment reference '<em>Expression</em>'.
	 * @see de.ixsaza.model.context.ExpressionValue#getExpression()
	 * @see #getExpressionValue()
	 */
	public EReference getExpressionValue_Expression() {
		// expression is required (1..1) and contained. ActionValue.value in turn contains an
		// ExpressionValue.
		return (EReference)expressionValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.ListValue <em>List Value</em>}'.
	 * @return the meta object for class '<em>List Value</em>'.
	 * @see de.ixsaza.model.context.ListValue
	 */
	public EClass getListValue() {
		// ListValue holds its items wrapped in ListElement objects rather than as bare Values.
		return listValueEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.context.ListValue#getElements <em>Elements</em>}'.
	 * @return the meta object for the containment reference list '<em>Elements</em>'.
	 * @see de.ixsaza.model.context.ListValue#getElements()
	 * @see #getListValue()
	 */
	public EReference getListValue_Elements() {
		// elements is index 0, an ordered containment list; getSortedElements is a separate
		// operation.
		return (EReference)listValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.StructuredValue <em>Structured Value</em>}'.
	 * @return the meta object for class '<em>Structured Value</em>'.
	 * @see de.ixsaza.model.context.StructuredValue
	 */
	public EClass getStructuredValue() {
		// StructuredValue extends Value and ContextInhabitant.
		return structuredValueEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link de.ixsaza.model.context.StructuredValue#getAttributeValues <em>Attribute Values</em>}'.
	 * @return the meta object for the containment reference list '<em>Attribute Values</em>'.
	 * @see de.ixsaza.model.context.StructuredValue#getAttributeValues()
	 * @see #getStructuredValue()
	 */
	public EReference getStructuredValue_AttributeValues() {
		// attributeValues, index 0, contains AttributeValue objects; getValueFor(Attribute a)
		// returns a single AttributeValue.
		return (EReference)structuredValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.context.StructuredValue#getVrClass <em>Vr Class</em>}'.
	 * @return the meta object for the reference '<em>Vr Class</em>'.
	 * @see de.ixsaza.model.context.StructuredValue#getVrClass()
	 * @see #getStructuredValue()
	 */
	public EReference getStructuredValue_VrClass() {
		// vrClass, index 1, is transient, volatile and unchangeable; vrClassName at index 2 is the
		// stored value.
		return (EReference)structuredValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.StructuredValue#getVrClassName <em>Vr Class Name</em>}'.
	 * @return the meta object for the attribute '<em>Vr Class Name</em>'.
	 * @see de.ixsaza.model.context.StructuredValue#getVrClassName()
	 * @see #getStructuredValue()
	 */
	public EAttribute getStructuredValue_VrClassName() {
		// vrClassName, index 2, is required.
		return (EAttribute)structuredValueEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.AttributeValue <em>Attribute Value</em>}'.
	 * @return the meta object for class '<em>Attribute Value</em>'.
	 * @see de.ixsaza.model.context.AttributeValue
	 */
	public EClass getAttributeValue() {
		// AttributeValue extends ContextInhabitant and the connector, not Value, so it cannot
		// itself be used where a Value is expected.
		return attributeValueEClass;
	}

	/**
	 * target, index 0, is transient and unchangeable and points to an Attribute.
	 */
	public EReference getAttributeValue_Target() {
		return (EReference)attributeValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * value, index 1, is a required contained Value.
	 */
	public EReference getAttributeValue_Value() {
		return (EReference)attributeValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * targetName, index 2, is the required stored name.
	 */
	public EAttribute getAttributeValue_TargetName() {
		return (EAttribute)attributeValueEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * ValueReference is a Value that refers to another Value.
	 */
	public EClass getValueReference() {
		return valueReferenceEClass;
	}

	/**
	 * value, index 0, is required but not a containment. Unlike the transient references, it is
	 * stored and changeable, so the referenced Value keeps its own container.
	 */
	public EReference getValueReference_Value() {
		return (EReference)valueReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * MapValue holds its entries as MapEntryValue objects.
	 */
	public EClass getMapValue() {
		return mapValueEClass;
	}

	/**
	 * entries, index 0, is an ordered containment list of MapEntryValue.
	 */
	public EReference getMapValue_Entries() {
		return (EReference)mapValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * MapEntryValue is not a Value subtype; the only feature typed by it is MapValue.entries.
	 */
	public EClass getMapEntryValue() {
		return mapEntryValueEClass;
	}

	/**
	 * key, index 0, is an optional contained Value.
	 */
	public EReference getMapEntryValue_Key() {
		return (EReference)mapEntryValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * value, index 1, is an optional contained Value, so an entry may lack either side.
	 */
	public EReference getMapEntryValue_Value() {
		return (EReference)mapEntryValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * ParameterValue extends ContextInhabitant and the connector; Action and Service contain lists
	 * of it.
	 */
	public EClass getParameterValue() {
		return parameterValueEClass;
	}

	/**
	 * target, index 0, is transient and unchangeable and points to a Parameter.
	 */
	public EReference getParameterValue_Target() {
		return (EReference)parameterValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * value, index 1, is a required contained Value.
	 */
	public EReference getParameterValue_Value() {
		return (EReference)parameterValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * targetName, index 2, is the required stored name.
	 */
	public EAttribute getParameterValue_TargetName() {
		return (EAttribute)parameterValueEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.context.OutParameterAssignment <em>Out Parameter Assignment</em>}'.
	 * @return the meta object for class '<em>Out Parameter Assignment</em>'.
	 * @see de.ixsaza.model.context.OutParameterAssignment
	 */
	public EClass getOutParameterAssignment() {
		// OutParameterAssignment extends only the base Describable.
		return outParameterAssignmentEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link de.ixsaza.model.context.OutParameterAssignment#getSource <em>Source</em>}'.
	 * @return the meta object for the reference '<em>Source</em>'.
	 * @see de.ixsaza.model.context.OutParameterAssignment#getSource()
	 * @see #getOutParameterAssignment()
	 */
	public EReference getOutParameterAssignment_Source() {
		// source, index 0, is transient, volatile and unchangeable, typed InterfaceElement;
		// sourceName at index 2 is the stored name.
		return (EReference)outParameterAssignmentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link de.ixsaza.model.context.OutParameterAssignment#getTarget <em>Target</em>}'.
	 * @return the meta object for the containment reference '<em>Target</em>'.
	 * @see de.ixsaza.model.context.OutParameterAssignment#getTarget()
	 * @see #getOutParameterAssignment()
	 */
	public EReference getOutParameterAssignment_Target() {
		// target, index 1, is a required contained Expression from the expression package.
		return (EReference)outParameterAssignmentEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link de.ixsaza.model.context.OutParameterAssignment#getSourceName <em>Source Name</em>}'.
	 * @return the meta object for the attribute '<em>Source Name</em>'.
	 * @see de.ixsaza.model.context.OutParameterAssignment#getSourceName()
	 * @see #getOutParameterAssignment()
	 */
	public EAttribute getOutParameterAssignment_SourceName() {
		// sourceName, index 2, is required.
		return (EAttribute)outParameterAssignmentEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * ActionValue extends ContextInhabitant and the connector.
	 */
	public EClass getActionValue() {
		return actionValueEClass;
	}

	/**
	 * value, index 0, is a required contained ExpressionValue, narrower than the plain Value that
	 * the other connector classes contain.
	 */
	public EReference getActionValue_Value() {
		return (EReference)actionValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * action, index 1, is transient and unchangeable and points to an Action.
	 */
	public EReference getActionValue_Action() {
		return (EReference)actionValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * actionName, index 2, is the required stored name.
	 */
	public EAttribute getActionValue_ActionName() {
		return (EAttribute)actionValueEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Functor extends AbstractFunction only.
	 */
	public EClass getFunctor() {
		return functorEClass;
	}

	/**
	 * thisParameters is a multi-valued int attribute, declared both unique and ordered.
	 */
	public EAttribute getFunctor_ThisParameters() {
		return (EAttribute)functorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The cast relies on the factory instance being the ContextFactory.eINSTANCE handed to the
	 * constructor.
	 */
	public ContextFactory getContextFactory() {
		return (ContextFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents; it is set on the first call and never cleared.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Checked and set before any creation, so a repeat call, including the one from init()
		// after an earlier direct call, returns without adding duplicate classes.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		contextElementEClass = createEClass(CONTEXT_ELEMENT);
		// Each createEClass call records the given ContextPackage ID as the classifier ID and
		// appends the class to the package's classifiers, so classifier order follows this
		// sequence. Each createEAttribute or createEReference appends to its owner's local feature
		// list, which fixes the indices the accessors use.
		createEAttribute(contextElementEClass, CONTEXT_ELEMENT__VISIBLE);

		// Classes are not created in the order their fields are declared; only the order of
		// feature calls within each class matters to the accessors.
		typedEClass = createEClass(TYPED);
		createEAttribute(typedEClass, TYPED__ITERABLE);
		createEAttribute(typedEClass, TYPED__ORDERED);
		createEReference(typedEClass, TYPED__KEY_TYPE);
		createEReference(typedEClass, TYPED__TYPE);
		createEAttribute(typedEClass, TYPED__UNIQUE);
		createEAttribute(typedEClass, TYPED__MAP);
		createEReference(typedEClass, TYPED__KEY_TYPE_INFO);
		createEReference(typedEClass, TYPED__TYPE_INFO);
		createEAttribute(typedEClass, TYPED__TYPE_NAME);
		createEAttribute(typedEClass, TYPED__KEY_TYPE_NAME);

		// Type's two references are created while no class has supertypes yet; supertypes are
		// linked only in initializePackageContents.
		typeEClass = createEClass(TYPE);
		createEReference(typeEClass, TYPE__DEFAULT_VALUE);
		createEReference(typeEClass, TYPE__TYPE_BINDINGS);

		parameterEClass = createEClass(PARAMETER);
		createEAttribute(parameterEClass, PARAMETER__INPUT);
		createEAttribute(parameterEClass, PARAMETER__OUTPUT);
		createEAttribute(parameterEClass, PARAMETER__REQUIRED);
		createEAttribute(parameterEClass, PARAMETER__VARIANT);

		variableEClass = createEClass(VARIABLE);
		createEAttribute(variableEClass, VARIABLE__STATIC);

		constantEClass = createEClass(CONSTANT);
		createEAttribute(constantEClass, CONSTANT__EXTERNAL);
		createEReference(constantEClass, CONSTANT__CONSTANT_BINDINGS);
		createEAttribute(constantEClass, CONSTANT__LITERAL);

		// Action's calls interleave: indices 0 to 2 are references and index 3 is the attribute.
		actionEClass = createEClass(ACTION);
		createEReference(actionEClass, ACTION__ACTION_TYPE);
		createEReference(actionEClass, ACTION__INIT_PARAMETER_VALUES);
		createEReference(actionEClass, ACTION__ACTION_BINDINGS);
		createEAttribute(actionEClass, ACTION__ACTION_TYPE_NAME);

		abstractFunctionEClass = createEClass(ABSTRACT_FUNCTION);
		createEReference(abstractFunctionEClass, ABSTRACT_FUNCTION__PARAMETERS);
		createEReference(abstractFunctionEClass, ABSTRACT_FUNCTION__FUNCTION_BINDINGS);
		createEAttribute(abstractFunctionEClass, ABSTRACT_FUNCTION__DYNAMIC_ITERABLE);
		createEAttribute(abstractFunctionEClass, ABSTRACT_FUNCTION__DYNAMIC_MAP);
		createEAttribute(abstractFunctionEClass, ABSTRACT_FUNCTION__DYNAMIC_ORDERED);
		createEAttribute(abstractFunctionEClass, ABSTRACT_FUNCTION__DYNAMIC_UNIQUE);
		createEAttribute(abstractFunctionEClass, ABSTRACT_FUNCTION__DETERMINE_TYPE_BY_PARAMETER);
		createEAttribute(abstractFunctionEClass, ABSTRACT_FUNCTION__CONTEXT_AWARE);
		createEAttribute(abstractFunctionEClass, ABSTRACT_FUNCTION__USE_KEY_TYPE_AS_RETURN_VALUE);

		attributeEClass = createEClass(ATTRIBUTE);
		createEAttribute(attributeEClass, ATTRIBUTE__READ_ONLY);
		createEAttribute(attributeEClass, ATTRIBUTE__WRITE_ONLY);
		createEReference(attributeEClass, ATTRIBUTE__VRCLASS);
		createEReference(attributeEClass, ATTRIBUTE__ATTRIBUTE_BINDINGS);

		dataTypeEClass = createEClass(DATA_TYPE);
		createEAttribute(dataTypeEClass, DATA_TYPE__PRIMITIVE_TYPE);
		createEReference(dataTypeEClass, DATA_TYPE__DATA_TYPE_INFO);

		enumerationEClass = createEClass(ENUMERATION);
		createEReference(enumerationEClass, ENUMERATION__ENUM_LITERAL_GROUP);

		// VRClass's eleven calls run references at 0 and 1, attributes at 2 to 8, and references
		// at 9 and 10.
		vrClassEClass = createEClass(VR_CLASS);
		createEReference(vrClassEClass, VR_CLASS__INTERFACES);
		createEReference(vrClassEClass, VR_CLASS__SUPERCLASS);
		createEAttribute(vrClassEClass, VR_CLASS__INTERFACE);
		createEAttribute(vrClassEClass, VR_CLASS__ABSTRACT);
		createEAttribute(vrClassEClass, VR_CLASS__FINAL);
		createEAttribute(vrClassEClass, VR_CLASS__CREATABLE);
		createEAttribute(vrClassEClass, VR_CLASS__EXTERNAL);
		createEAttribute(vrClassEClass, VR_CLASS__SUPERCLASS_NAME);
		createEAttribute(vrClassEClass, VR_CLASS__INTERFACE_NAMES);
		createEReference(vrClassEClass, VR_CLASS__ATTRIBUTE_GROUP);
		createEReference(vrClassEClass, VR_CLASS__CONSTANT_GROUP);

		// ErrorClass has no create calls after it and so no local features. The same holds for
		// InterfaceElement, Value, Function, ContextInhabitant and the other createEClass lines
		// that stand alone.
		errorClassEClass = createEClass(ERROR_CLASS);

		flowTypeEClass = createEClass(FLOW_TYPE);
		createEAttribute(flowTypeEClass, FLOW_TYPE__EXCLUDES);
		createEAttribute(flowTypeEClass, FLOW_TYPE__INCLUDES);

		typedInitializableEClass = createEClass(TYPED_INITIALIZABLE);
		createEReference(typedInitializableEClass, TYPED_INITIALIZABLE__DEFAULT_VALUE);

		interfaceElementEClass = createEClass(INTERFACE_ELEMENT);

		magicEClass = createEClass(MAGIC);
		createEAttribute(magicEClass, MAGIC__MAGIC);

		actionTypeEClass = createEClass(ACTION_TYPE);
		createEReference(actionTypeEClass, ACTION_TYPE__INIT_PARAMETERS);
		createEReference(actionTypeEClass, ACTION_TYPE__EXEC_PARAMETERS);
		createEReference(actionTypeEClass, ACTION_TYPE__ACTION_TYPE_BINDINGS);

		// Value is created before its subclasses, but since supertypes are not linked yet, the
		// order among classes does not affect feature indices.
		valueEClass = createEClass(VALUE);

		expressionValueEClass = createEClass(EXPRESSION_VALUE);
		createEReference(expressionValueEClass, EXPRESSION_VALUE__EXPRESSION);

		listValueEClass = createEClass(LIST_VALUE);
		createEReference(listValueEClass, LIST_VALUE__ELEMENTS);

		structuredValueEClass = createEClass(STRUCTURED_VALUE);
		createEReference(structuredValueEClass, STRUCTURED_VALUE__ATTRIBUTE_VALUES);
		createEReference(structuredValueEClass, STRUCTURED_VALUE__VR_CLASS);
		createEAttribute(structuredValueEClass, STRUCTURED_VALUE__VR_CLASS_NAME);

		attributeValueEClass = createEClass(ATTRIBUTE_VALUE);
		createEReference(attributeValueEClass, ATTRIBUTE_VALUE__TARGET);
		createEReference(attributeValueEClass, ATTRIBUTE_VALUE__VALUE);
		createEAttribute(attributeValueEClass, ATTRIBUTE_VALUE__TARGET_NAME);

		valueReferenceEClass = createEClass(VALUE_REFERENCE);
		createEReference(valueReferenceEClass, VALUE_REFERENCE__VALUE);

		mapValueEClass = createEClass(MAP_VALUE);
		createEReference(mapValueEClass, MAP_VALUE__ENTRIES);

		mapEntryValueEClass = createEClass(MAP_ENTRY_VALUE);
		createEReference(mapEntryValueEClass, MAP_ENTRY_VALUE__KEY);
		createEReference(mapEntryValueEClass, MAP_ENTRY_VALUE__VALUE);

		parameterValueEClass = createEClass(PARAMETER_VALUE);
		createEReference(parameterValueEClass, PARAMETER_VALUE__TARGET);
		createEReference(parameterValueEClass, PARAMETER_VALUE__VALUE);
		createEAttribute(parameterValueEClass, PARAMETER_VALUE__TARGET_NAME);

		outParameterAssignmentEClass = createEClass(OUT_PARAMETER_ASSIGNMENT);
		createEReference(outParameterAssignmentEClass, OUT_PARAMETER_ASSIGNMENT__SOURCE);
		createEReference(outParameterAssignmentEClass, OUT_PARAMETER_ASSIGNMENT__TARGET);
		createEAttribute(outParameterAssignmentEClass, OUT_PARAMETER_ASSIGNMENT__SOURCE_NAME);

		actionValueEClass = createEClass(ACTION_VALUE);
		createEReference(actionValueEClass, ACTION_VALUE__VALUE);
		createEReference(actionValueEClass, ACTION_VALUE__ACTION);
		createEAttribute(actionValueEClass, ACTION_VALUE__ACTION_NAME);

		functorEClass = createEClass(FUNCTOR);
		createEAttribute(functorEClass, FUNCTOR__THIS_PARAMETERS);

		functionEClass = createEClass(FUNCTION);

		listElementEClass = createEClass(LIST_ELEMENT);
		createEReference(listElementEClass, LIST_ELEMENT__VALUE);
		createEAttribute(listElementEClass, LIST_ELEMENT__INDEX);

		contextInhabitantEClass = createEClass(CONTEXT_INHABITANT);

		typedNamedMagicEClass = createEClass(TYPED_NAMED_MAGIC);

		typeLibraryEClass = createEClass(TYPE_LIBRARY);

		namedMagicEClass = createEClass(NAMED_MAGIC);

		abstractTypedEClass = createEClass(ABSTRACT_TYPED);

		languageOrderedTypeSettingsEClass = createEClass(LANGUAGE_ORDERED_TYPE_SETTINGS);

		languageTypeSettingsEClass = createEClass(LANGUAGE_TYPE_SETTINGS);

		typedInfoEClass = createEClass(TYPED_INFO);
		createEReference(typedInfoEClass, TYPED_INFO__LANGUAGE_ORDERED_TYPE_SETTINGS);

		dataTypeInfoEClass = createEClass(DATA_TYPE_INFO);
		createEReference(dataTypeInfoEClass, DATA_TYPE_INFO__LANGUAGE_TYPE_SETTINGS);

		variableValueEClass = createEClass(VARIABLE_VALUE);
		createEReference(variableValueEClass, VARIABLE_VALUE__VALUE);
		createEReference(variableValueEClass, VARIABLE_VALUE__TARGET);
		createEAttribute(variableValueEClass, VARIABLE_VALUE__TARGET_NAME);

		// ServiceType runs three references, then one attribute, then another reference.
		serviceTypeEClass = createEClass(SERVICE_TYPE);
		createEReference(serviceTypeEClass, SERVICE_TYPE__SERVICE_TYPE_PARAMETERS);
		createEReference(serviceTypeEClass, SERVICE_TYPE__SERVICE_TYPE_BINDINGS);
		createEReference(serviceTypeEClass, SERVICE_TYPE__SERVICE_CALL_PARAMETERS);
		createEAttribute(serviceTypeEClass, SERVICE_TYPE__RESOURCE_TYPE_NAME);
		createEReference(serviceTypeEClass, SERVICE_TYPE__RESOURCE_TYPE);

		serviceEClass = createEClass(SERVICE);
		createEReference(serviceEClass, SERVICE__SERVICE_TYPE);
		createEReference(serviceEClass, SERVICE__SERVICE_CALL_PARAMETERS);
		createEReference(serviceEClass, SERVICE__SERVICE_TYPE_PARAMETER_VALUES);
		createEAttribute(serviceEClass, SERVICE__SERVICE_TYPE_NAME);
		createEAttribute(serviceEClass, SERVICE__RESOURCE_NAME);
		createEReference(serviceEClass, SERVICE__RESOURCE);

		callableEClass = createEClass(CALLABLE);

		valueTypedInitializableConnectorEClass = createEClass(VALUE_TYPED_INITIALIZABLE_CONNECTOR);

		abstractElementGroupEClass = createEClass(ABSTRACT_ELEMENT_GROUP);
		createEReference(abstractElementGroupEClass, ABSTRACT_ELEMENT_GROUP__SUB_GROUPS);
		createEReference(abstractElementGroupEClass, ABSTRACT_ELEMENT_GROUP__ELEMENTS);

		elementGroupEClass = createEClass(ELEMENT_GROUP);

		rootElementGroupEClass = createEClass(ROOT_ELEMENT_GROUP);

		groupableElementEClass = createEClass(GROUPABLE_ELEMENT);

		mockableEClass = createEClass(MOCKABLE);

		// Create enums
		primitiveTypeEEnum = createEEnum(PRIMITIVE_TYPE);
		// Enums are created empty; their literals are added in initializePackageContents.
		elementGroupTypeEEnum = createEEnum(ELEMENT_GROUP_TYPE);
	}

	/**
	 * Guards initializePackageContents in the same one-shot way as isCreated.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Set before any work, so any later call, including one made while this method is still
		// running, returns at once.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("context");
		// The prefix here and the URI on the next line identify the package in serialized models.
		// The URI must equal the one used by the constructor and init().
		setNsPrefix("de.ixsaza.base.context");
		setNsURI("http:///de/ixsaza/base/context.ecore");

		// Obtain other dependent packages
		BindingPackage theBindingPackage = (BindingPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore");
		// Dependencies are read from the global registry and cast to their interfaces. An
		// unregistered URI gives null, which fails with NullPointerException at the first
		// supertype or type lookup on that package below. Only these five packages are used from
		// here on.
		BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");
		EnvironmentPackage theEnvironmentPackage = (EnvironmentPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore");
		ExpressionPackage theExpressionPackage = (ExpressionPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore");
		DataPackage theDataPackage = (DataPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore");

		// Add supertypes to classes
		contextElementEClass.getESuperTypes().add(this.getNamedMagic());
		// The supertype order within each getESuperTypes list is kept. Ecore gathers inherited
		// features in that order, so reordering a class's supertypes changes where inherited
		// features appear in its getEAllStructuralFeatures.
		contextElementEClass.getESuperTypes().add(this.getGroupableElement());
		typedEClass.getESuperTypes().add(this.getContextInhabitant());
		// Typed gains AbstractTyped here, whose operations share their names with Typed's own
		// features.
		typedEClass.getESuperTypes().add(this.getAbstractTyped());
		typeEClass.getESuperTypes().add(this.getContextElement());
		// Type is both a ContextElement and a ContextInhabitant.
		typeEClass.getESuperTypes().add(this.getContextInhabitant());
		parameterEClass.getESuperTypes().add(this.getInterfaceElement());
		// Cross-package supertypes such as the base MetaDataOwner need the base package's create
		// step to have run already, which init() ensures.
		parameterEClass.getESuperTypes().add(theBasePackage.getMetaDataOwner());
		variableEClass.getESuperTypes().add(this.getTypedInitializable());
		variableEClass.getESuperTypes().add(this.getContextElement());
		constantEClass.getESuperTypes().add(this.getTypedInitializable());
		constantEClass.getESuperTypes().add(this.getContextElement());
		// Constant reaches NamedMagic twice: through TypedInitializable and TypedNamedMagic, and
		// through ContextElement.
		constantEClass.getESuperTypes().add(theBasePackage.getMetaDataOwner());
		actionEClass.getESuperTypes().add(this.getInterfaceElement());
		actionEClass.getESuperTypes().add(theBindingPackage.getConfigurationBindable());
		actionEClass.getESuperTypes().add(this.getCallable());
		// Action and Service each get four supertypes, the most of any class here, and both lists
		// end with Callable and the base ParameterResolver.
		actionEClass.getESuperTypes().add(theBasePackage.getParameterResolver());
		abstractFunctionEClass.getESuperTypes().add(this.getTypedInitializable());
		abstractFunctionEClass.getESuperTypes().add(this.getContextElement());
		attributeEClass.getESuperTypes().add(this.getTypedInitializable());
		attributeEClass.getESuperTypes().add(theBasePackage.getMetaDataOwner());
		attributeEClass.getESuperTypes().add(this.getGroupableElement());
		dataTypeEClass.getESuperTypes().add(this.getType());
		dataTypeEClass.getESuperTypes().add(theBasePackage.getMetaDataOwner());
		// Enumeration and ErrorClass gain everything from VRClass, which itself extends Type.
		enumerationEClass.getESuperTypes().add(this.getVRClass());
		vrClassEClass.getESuperTypes().add(this.getType());
		vrClassEClass.getESuperTypes().add(theBasePackage.getMetaDataOwner());
		errorClassEClass.getESuperTypes().add(this.getVRClass());
		flowTypeEClass.getESuperTypes().add(this.getContextElement());
		flowTypeEClass.getESuperTypes().add(this.getContextInhabitant());
		// The chain from TypedInitializable through TypedNamedMagic to NamedMagic and Typed is how
		// Variable, Constant, AbstractFunction, Attribute and InterfaceElement become typed.
		typedInitializableEClass.getESuperTypes().add(this.getTypedNamedMagic());
		interfaceElementEClass.getESuperTypes().add(this.getTypedInitializable());
		interfaceElementEClass.getESuperTypes().add(this.getContextElement());
		actionTypeEClass.getESuperTypes().add(this.getContextElement());
		actionTypeEClass.getESuperTypes().add(this.getContextInhabitant());
		actionTypeEClass.getESuperTypes().add(theBasePackage.getLocalizedNamedElement());
		valueEClass.getESuperTypes().add(theBasePackage.getDescribable());
		expressionValueEClass.getESuperTypes().add(this.getValue());
		listValueEClass.getESuperTypes().add(this.getValue());
		structuredValueEClass.getESuperTypes().add(this.getValue());
		structuredValueEClass.getESuperTypes().add(this.getContextInhabitant());
		attributeValueEClass.getESuperTypes().add(this.getContextInhabitant());
		// AttributeValue, ParameterValue, ActionValue and VariableValue all pair ContextInhabitant
		// with the connector interface, in that order.
		attributeValueEClass.getESuperTypes().add(this.getValueTypedInitializableConnector());
		valueReferenceEClass.getESuperTypes().add(this.getValue());
		mapValueEClass.getESuperTypes().add(this.getValue());
		parameterValueEClass.getESuperTypes().add(this.getContextInhabitant());
		parameterValueEClass.getESuperTypes().add(this.getValueTypedInitializableConnector());
		outParameterAssignmentEClass.getESuperTypes().add(theBasePackage.getDescribable());
		actionValueEClass.getESuperTypes().add(this.getContextInhabitant());
		actionValueEClass.getESuperTypes().add(this.getValueTypedInitializableConnector());
		functorEClass.getESuperTypes().add(this.getAbstractFunction());
		// Function lists AbstractFunction first and Mockable second.
		functionEClass.getESuperTypes().add(this.getAbstractFunction());
		functionEClass.getESuperTypes().add(this.getMockable());
		typedNamedMagicEClass.getESuperTypes().add(this.getNamedMagic());
		typedNamedMagicEClass.getESuperTypes().add(this.getTyped());
		// ContextElement reaches the base NamedElement twice, through NamedMagic and through
		// GroupableElement.
		namedMagicEClass.getESuperTypes().add(theBasePackage.getNamedElement());
		namedMagicEClass.getESuperTypes().add(this.getMagic());
		// TypedInfo extends DataTypeInfo.
		typedInfoEClass.getESuperTypes().add(this.getDataTypeInfo());
		variableValueEClass.getESuperTypes().add(this.getContextInhabitant());
		variableValueEClass.getESuperTypes().add(this.getValueTypedInitializableConnector());
		serviceTypeEClass.getESuperTypes().add(this.getContextElement());
		serviceTypeEClass.getESuperTypes().add(this.getContextInhabitant());
		serviceEClass.getESuperTypes().add(this.getContextElement());
		serviceEClass.getESuperTypes().add(this.getContextInhabitant());
		serviceEClass.getESuperTypes().add(this.getCallable());
		serviceEClass.getESuperTypes().add(theBasePackage.getParameterResolver());
		// Callable extends Mockable, so Action and Service are Mockable too.
		callableEClass.getESuperTypes().add(this.getMockable());
		// AbstractElementGroup extends only the base Element. ElementGroup adds the base
		// NamedElement, while RootElementGroup does not.
		abstractElementGroupEClass.getESuperTypes().add(theBasePackage.getElement());
		elementGroupEClass.getESuperTypes().add(this.getAbstractElementGroup());
		elementGroupEClass.getESuperTypes().add(theBasePackage.getNamedElement());
		rootElementGroupEClass.getESuperTypes().add(this.getAbstractElementGroup());
		groupableElementEClass.getESuperTypes().add(theBasePackage.getNamedElement());

		// Initialize classes and features; add operations and parameters
		initEClass(contextElementEClass, ContextElement.class, "ContextElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEAttribute takes, in order: feature, data type, name, default literal, lower bound,
		// upper bound and container class, then the transient, volatile, changeable, unsettable,
		// ID, unique, derived and ordered flags. visible therefore defaults to true and is
		// optional (0..1).
		initEAttribute(getContextElement_Visible(), ecorePackage.getEBoolean(), "visible", "true", 0, 1, ContextElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// initEClass sets the instance class, the name, and the abstract and interface flags.
		initEClass(typedEClass, Typed.class, "Typed", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A null default literal leaves the data type's own default, which is false for EBoolean;
		// lower bound 1 marks iterable as required.
		initEAttribute(getTyped_Iterable(), ecorePackage.getEBoolean(), "iterable", null, 1, 1, Typed.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTyped_Ordered(), ecorePackage.getEBoolean(), "ordered", "false", 1, 1, Typed.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// initEReference takes feature, type, opposite (null here, meaning none), name, default,
		// bounds and container class, then the transient, volatile, changeable, composite,
		// resolve-proxies, unsettable, unique, derived and ordered flags. keyType is transient,
		// volatile, unchangeable and not a containment.
		initEReference(getTyped_KeyType(), this.getType(), null, "keyType", null, 0, 1, Typed.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTyped_Type(), this.getType(), null, "type", null, 0, 1, Typed.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTyped_Unique(), ecorePackage.getEBoolean(), "unique", null, 1, 1, Typed.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTyped_Map(), ecorePackage.getEBoolean(), "map", null, 1, 1, Typed.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Resolve-proxies is set on these containments, which Ecore allows for containment that
		// crosses resources.
		initEReference(getTyped_KeyTypeInfo(), this.getTypedInfo(), null, "keyTypeInfo", null, 0, 1, Typed.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTyped_TypeInfo(), this.getTypedInfo(), null, "typeInfo", null, 0, 1, Typed.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// typeName is a required string; keyTypeName on the next line is optional.
		initEAttribute(getTyped_TypeName(), ecorePackage.getEString(), "typeName", null, 1, 1, Typed.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTyped_KeyTypeName(), ecorePackage.getEString(), "keyTypeName", null, 0, 1, Typed.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(typeEClass, Type.class, "Type", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getType_DefaultValue(), this.getValue(), null, "defaultValue", null, 0, 1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded; every *Bindings list here uses it.
		initEReference(getType_TypeBindings(), theBindingPackage.getTypeBinding(), null, "typeBindings", null, 0, -1, Type.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// addEOperation takes owner, return type, name, lower and upper bound, and the unique and
		// ordered flags. The returned EOperation is kept in op so that addEParameter can attach
		// parameters to it. isAssignableFrom returns a required boolean.
		EOperation op = addEOperation(typeEClass, ecorePackage.getEBoolean(), "isAssignableFrom", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getType(), "type", 0, 1, IS_UNIQUE, IS_ORDERED);

		// op is reused for each operation that takes parameters.
		op = addEOperation(typeEClass, ecorePackage.getEInt(), "getDistance", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getType(), "type", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(parameterEClass, Parameter.class, "Parameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// input, output and required default to true through the literal "true"; variant gets no
		// literal and so is false.
		initEAttribute(getParameter_Input(), ecorePackage.getEBoolean(), "input", "true", 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameter_Output(), ecorePackage.getEBoolean(), "output", "true", 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameter_Required(), ecorePackage.getEBoolean(), "required", "true", 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameter_Variant(), ecorePackage.getEBoolean(), "variant", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableEClass, Variable.class, "Variable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVariable_Static(), ecorePackage.getEBoolean(), "static", null, 0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(constantEClass, Constant.class, "Constant", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getConstant_External(), ecorePackage.getEBoolean(), "external", null, 0, 1, Constant.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// constantBindings contains ConstantBinding objects from the binding package.
		initEReference(getConstant_ConstantBindings(), theBindingPackage.getConstantBinding(), null, "constantBindings", null, 0, -1, Constant.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConstant_Literal(), ecorePackage.getEBoolean(), "literal", null, 0, 1, Constant.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// This operation reuses the constantBindings accessor name, adding a TargetEnvironment
		// parameter; only its signature is declared here.
		op = addEOperation(constantEClass, theBindingPackage.getConstantBinding(), "getConstantBindings", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEnvironmentPackage.getTargetEnvironment(), "targetEnvironment", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(actionEClass, Action.class, "Action", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// actionType is transient, volatile and not changeable, so it is read-only in the
		// metadata.
		initEReference(getAction_ActionType(), this.getActionType(), null, "actionType", null, 0, 1, Action.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAction_InitParameterValues(), this.getParameterValue(), null, "initParameterValues", null, 0, -1, Action.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAction_ActionBindings(), theBindingPackage.getActionBinding(), null, "actionBindings", null, 0, -1, Action.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAction_ActionTypeName(), ecorePackage.getEString(), "actionTypeName", null, 0, 1, Action.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getInitParameterValue takes a Parameter and returns at most one Value.
		op = addEOperation(actionEClass, this.getValue(), "getInitParameterValue", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getParameter(), "parameter", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(abstractFunctionEClass, AbstractFunction.class, "AbstractFunction", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAbstractFunction_Parameters(), this.getParameter(), null, "parameters", null, 0, -1, AbstractFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAbstractFunction_FunctionBindings(), theBindingPackage.getFunctionBinding(), null, "functionBindings", null, 0, -1, AbstractFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractFunction_DynamicIterable(), ecorePackage.getEBoolean(), "dynamicIterable", null, 0, 1, AbstractFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractFunction_DynamicMap(), ecorePackage.getEBoolean(), "dynamicMap", null, 0, 1, AbstractFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractFunction_DynamicOrdered(), ecorePackage.getEBoolean(), "dynamicOrdered", null, 0, 1, AbstractFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractFunction_DynamicUnique(), ecorePackage.getEBoolean(), "dynamicUnique", null, 0, 1, AbstractFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// EIntegerObject maps to java.lang.Integer, so determineTypeByParameter can be null.
		initEAttribute(getAbstractFunction_DetermineTypeByParameter(), ecorePackage.getEIntegerObject(), "determineTypeByParameter", null, 0, 1, AbstractFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// contextAware is required; the other AbstractFunction attributes are optional.
		initEAttribute(getAbstractFunction_ContextAware(), ecorePackage.getEBoolean(), "contextAware", null, 1, 1, AbstractFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractFunction_UseKeyTypeAsReturnValue(), ecorePackage.getEBoolean(), "useKeyTypeAsReturnValue", null, 0, 1, AbstractFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getTypeSignature and getSignature take no parameters, so op is not needed for them.
		addEOperation(abstractFunctionEClass, ecorePackage.getEString(), "getTypeSignature", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(abstractFunctionEClass, ecorePackage.getEString(), "getSignature", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(abstractFunctionEClass, theBindingPackage.getFunctionBinding(), "getFunctionBindings", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEnvironmentPackage.getTargetEnvironment(), "targetEnvironment", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAttribute_ReadOnly(), ecorePackage.getEBoolean(), "readOnly", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_WriteOnly(), ecorePackage.getEBoolean(), "writeOnly", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// vrclass is stored and changeable but not contained, so the VRClass it points to belongs
		// to some other container.
		initEReference(getAttribute_Vrclass(), this.getVRClass(), null, "vrclass", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAttribute_AttributeBindings(), theBindingPackage.getAttributeBinding(), null, "attributeBindings", null, 0, -1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		op = addEOperation(attributeEClass, theBindingPackage.getAttributeBinding(), "getAttributeBindings", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEnvironmentPackage.getTargetEnvironment(), "targetEnvironment", 0, 1, IS_UNIQUE, IS_ORDERED);

		// getGroup is declared with a null return type, which Ecore treats as having no declared
		// type.
		addEOperation(attributeEClass, null, "getGroup", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(dataTypeEClass, DataType.class, "DataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// this.getPrimitiveType() ties this attribute to the enum created in
		// createPackageContents; the enum gets its literals only near the end of this method.
		initEAttribute(getDataType_PrimitiveType(), this.getPrimitiveType(), "primitiveType", null, 1, 1, DataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataType_DataTypeInfo(), this.getDataTypeInfo(), null, "dataTypeInfo", null, 0, 1, DataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(enumerationEClass, Enumeration.class, "Enumeration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// enumLiteralGroup contains a RootElementGroup, the same type VRClass uses for
		// attributeGroup and constantGroup.
		initEReference(getEnumeration_EnumLiteralGroup(), this.getRootElementGroup(), null, "enumLiteralGroup", null, 0, 1, Enumeration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		addEOperation(enumerationEClass, this.getConstant(), "getLiterals", 0, -1, IS_UNIQUE, IS_ORDERED);

		addEOperation(enumerationEClass, this.getConstant(), "getNonLiteralConstants", 0, -1, IS_UNIQUE, IS_ORDERED);

		initEClass(vrClassEClass, VRClass.class, "VRClass", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// interfaces is multi-valued (upper bound -1) yet unchangeable, so its list cannot be set
		// reflectively.
		initEReference(getVRClass_Interfaces(), this.getVRClass(), null, "interfaces", null, 0, -1, VRClass.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVRClass_Superclass(), this.getVRClass(), null, "superclass", null, 0, 1, VRClass.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVRClass_Interface(), ecorePackage.getEBoolean(), "interface", null, 1, 1, VRClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVRClass_Abstract(), ecorePackage.getEBoolean(), "abstract", null, 1, 1, VRClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVRClass_Final(), ecorePackage.getEBoolean(), "final", null, 1, 1, VRClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Among VRClass's required flags, only creatable carries the literal "true".
		initEAttribute(getVRClass_Creatable(), ecorePackage.getEBoolean(), "creatable", "true", 1, 1, VRClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVRClass_External(), ecorePackage.getEBoolean(), "external", null, 1, 1, VRClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVRClass_SuperclassName(), ecorePackage.getEString(), "superclassName", null, 0, 1, VRClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// interfaceNames is a multi-valued string attribute.
		initEAttribute(getVRClass_InterfaceNames(), ecorePackage.getEString(), "interfaceNames", null, 0, -1, VRClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVRClass_AttributeGroup(), this.getRootElementGroup(), null, "attributeGroup", null, 0, 1, VRClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVRClass_ConstantGroup(), this.getRootElementGroup(), null, "constantGroup", null, 0, 1, VRClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getAllAttributes is declared twice, once without parameters and once with a boolean
		// unique parameter, giving two overloads.
		addEOperation(vrClassEClass, this.getAttribute(), "getAllAttributes", 0, -1, IS_UNIQUE, IS_ORDERED);

		addEOperation(vrClassEClass, this.getVRClass(), "getAllSuperclasses", 0, -1, IS_UNIQUE, IS_ORDERED);

		addEOperation(vrClassEClass, this.getVRClass(), "getAllInterfaces", 0, -1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(vrClassEClass, this.getAttribute(), "getAttribute", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(vrClassEClass, this.getConstant(), "getAllConstants", 0, -1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(vrClassEClass, this.getConstant(), "getConstant", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(vrClassEClass, this.getElementGroup(), "getAllAttributeGroups", 0, -1, IS_UNIQUE, IS_ORDERED);

		// This is the second getAllAttributes overload, the one taking the unique flag.
		op = addEOperation(vrClassEClass, this.getAttribute(), "getAllAttributes", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEBoolean(), "unique", 0, 1, IS_UNIQUE, IS_ORDERED);

		// hasWritableAttribute and hasReadableAttribute each take a name and return a required
		// boolean.
		op = addEOperation(vrClassEClass, ecorePackage.getEBoolean(), "hasWritableAttribute", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(vrClassEClass, ecorePackage.getEBoolean(), "hasReadableAttribute", 1, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(vrClassEClass, this.getRootElementGroup(), "getRootGroups", 0, -1, IS_UNIQUE, IS_ORDERED);

		addEOperation(vrClassEClass, this.getAttribute(), "getAttributes", 0, -1, IS_UNIQUE, IS_ORDERED);

		addEOperation(vrClassEClass, this.getConstant(), "getConstants", 0, -1, IS_UNIQUE, IS_ORDERED);

		initEClass(errorClassEClass, ErrorClass.class, "ErrorClass", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(flowTypeEClass, FlowType.class, "FlowType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The final !IS_ORDERED flag marks excludes and includes as unordered; they are the only
		// such features in this package.
		initEAttribute(getFlowType_Excludes(), ecorePackage.getEString(), "excludes", null, 0, -1, FlowType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getFlowType_Includes(), ecorePackage.getEString(), "includes", null, 0, -1, FlowType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(typedInitializableEClass, TypedInitializable.class, "TypedInitializable", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// TypedInitializable's defaultValue is a containment of a Value, separate from Type's
		// defaultValue feature.
		initEReference(getTypedInitializable_DefaultValue(), this.getValue(), null, "defaultValue", null, 0, 1, TypedInitializable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// resolveDefaultValue has no parameters and returns at most one Value.
		addEOperation(typedInitializableEClass, this.getValue(), "resolveDefaultValue", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(interfaceElementEClass, InterfaceElement.class, "InterfaceElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(magicEClass, Magic.class, "Magic", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMagic_Magic(), ecorePackage.getEBoolean(), "magic", null, 0, 1, Magic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(actionTypeEClass, ActionType.class, "ActionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initParameters and execParameters both contain Parameter objects, and a Parameter can be
		// in only one of them at a time.
		initEReference(getActionType_InitParameters(), this.getParameter(), null, "initParameters", null, 0, -1, ActionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getActionType_ExecParameters(), this.getParameter(), null, "execParameters", null, 0, -1, ActionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getActionType_ActionTypeBindings(), theBindingPackage.getActionTypeBinding(), null, "actionTypeBindings", null, 0, -1, ActionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getActionTypeBinding(name) returns at most one binding;
		// getActionTypeBindings(targetEnvironment) returns a list.
		op = addEOperation(actionTypeEClass, theBindingPackage.getActionTypeBinding(), "getActionTypeBinding", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(actionTypeEClass, theBindingPackage.getActionTypeBinding(), "getActionTypeBindings", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEnvironmentPackage.getTargetEnvironment(), "targetEnvironment", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(valueEClass, Value.class, "Value", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// isEmpty is declared on the abstract Value, so every Value subtype inherits the
		// operation.
		addEOperation(valueEClass, ecorePackage.getEBoolean(), "isEmpty", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(expressionValueEClass, ExpressionValue.class, "ExpressionValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// expression is required and contained, and typed by the expression package's Expression.
		initEReference(getExpressionValue_Expression(), theExpressionPackage.getExpression(), null, "expression", null, 1, 1, ExpressionValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(listValueEClass, ListValue.class, "ListValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getListValue_Elements(), this.getListElement(), null, "elements", null, 0, -1, ListValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getSortedElements takes no arguments and returns ListElement objects.
		addEOperation(listValueEClass, this.getListElement(), "getSortedElements", 0, -1, IS_UNIQUE, IS_ORDERED);

		initEClass(structuredValueEClass, StructuredValue.class, "StructuredValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getStructuredValue_AttributeValues(), this.getAttributeValue(), null, "attributeValues", null, 0, -1, StructuredValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// vrClass is transient, volatile and unchangeable; vrClassName below is required.
		initEReference(getStructuredValue_VrClass(), this.getVRClass(), null, "vrClass", null, 0, 1, StructuredValue.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStructuredValue_VrClassName(), ecorePackage.getEString(), "vrClassName", null, 1, 1, StructuredValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getValueFor takes an Attribute parameter named a and returns at most one AttributeValue.
		op = addEOperation(structuredValueEClass, this.getAttributeValue(), "getValueFor", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getAttribute(), "a", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(attributeValueEClass, AttributeValue.class, "AttributeValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// AttributeValue, ParameterValue, VariableValue, ActionValue and OutParameterAssignment
		// share one pattern: a transient, volatile, unchangeable reference with a required stored
		// name beside it.
		initEReference(getAttributeValue_Target(), this.getAttribute(), null, "target", null, 0, 1, AttributeValue.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAttributeValue_Value(), this.getValue(), null, "value", null, 1, 1, AttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttributeValue_TargetName(), ecorePackage.getEString(), "targetName", null, 1, 1, AttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(valueReferenceEClass, ValueReference.class, "ValueReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ValueReference.value is required but not composite, unlike every other Value-typed
		// feature here.
		initEReference(getValueReference_Value(), this.getValue(), null, "value", null, 1, 1, ValueReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mapValueEClass, MapValue.class, "MapValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// entries contains MapEntryValue objects in order.
		initEReference(getMapValue_Entries(), this.getMapEntryValue(), null, "entries", null, 0, -1, MapValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mapEntryValueEClass, MapEntryValue.class, "MapEntryValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The key and value of an entry are both optional containments.
		initEReference(getMapEntryValue_Key(), this.getValue(), null, "key", null, 0, 1, MapEntryValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMapEntryValue_Value(), this.getValue(), null, "value", null, 0, 1, MapEntryValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(parameterValueEClass, ParameterValue.class, "ParameterValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getParameterValue_Target(), this.getParameter(), null, "target", null, 0, 1, ParameterValue.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getParameterValue_Value(), this.getValue(), null, "value", null, 1, 1, ParameterValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameterValue_TargetName(), ecorePackage.getEString(), "targetName", null, 1, 1, ParameterValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(outParameterAssignmentEClass, OutParameterAssignment.class, "OutParameterAssignment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getOutParameterAssignment_Source(), this.getInterfaceElement(), null, "source", null, 0, 1, OutParameterAssignment.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// target is a required contained Expression, while source is a transient InterfaceElement
		// reference.
		initEReference(getOutParameterAssignment_Target(), theExpressionPackage.getExpression(), null, "target", null, 1, 1, OutParameterAssignment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOutParameterAssignment_SourceName(), ecorePackage.getEString(), "sourceName", null, 1, 1, OutParameterAssignment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(actionValueEClass, ActionValue.class, "ActionValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// value is typed ExpressionValue rather than the general Value.
		initEReference(getActionValue_Value(), this.getExpressionValue(), null, "value", null, 1, 1, ActionValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getActionValue_Action(), this.getAction(), null, "action", null, 0, 1, ActionValue.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getActionValue_ActionName(), ecorePackage.getEString(), "actionName", null, 1, 1, ActionValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(functorEClass, Functor.class, "Functor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// thisParameters uses the primitive EInt with upper bound -1, which makes it a list of
		// ints.
		initEAttribute(getFunctor_ThisParameters(), ecorePackage.getEInt(), "thisParameters", null, 0, -1, Functor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(functionEClass, Function.class, "Function", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(listElementEClass, ListElement.class, "ListElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// value is optional here, unlike the required values of the connector classes.
		initEReference(getListElement_Value(), this.getValue(), null, "value", null, 0, 1, ListElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// index is a required primitive int.
		initEAttribute(getListElement_Index(), ecorePackage.getEInt(), "index", null, 1, 1, ListElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(contextInhabitantEClass, ContextInhabitant.class, "ContextInhabitant", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// getParentContext returns the base Context type, which requires the base package's
		// contents to exist already.
		addEOperation(contextInhabitantEClass, theBasePackage.getContext(), "getParentContext", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(typedNamedMagicEClass, TypedNamedMagic.class, "TypedNamedMagic", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(typeLibraryEClass, TypeLibrary.class, "TypeLibrary", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(namedMagicEClass, NamedMagic.class, "NamedMagic", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// AbstractTyped is flagged both abstract and interface.
		initEClass(abstractTypedEClass, AbstractTyped.class, "AbstractTyped", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// These operations carry the names of Typed's features, and Typed inherits them through
		// its supertype list.
		addEOperation(abstractTypedEClass, this.getType(), "getType", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(abstractTypedEClass, this.getType(), "getKeyType", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(abstractTypedEClass, this.getTypedInfo(), "getTypeInfo", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(abstractTypedEClass, this.getTypedInfo(), "getKeyTypeInfo", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(abstractTypedEClass, ecorePackage.getEBoolean(), "isMap", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(abstractTypedEClass, ecorePackage.getEBoolean(), "isIterable", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(abstractTypedEClass, ecorePackage.getEBoolean(), "isOrdered", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(abstractTypedEClass, ecorePackage.getEBoolean(), "isUnique", 0, 1, IS_UNIQUE, IS_ORDERED);

		// getTextualTypeRepresentation and getTypeName return required strings; getKeyTypeName is
		// optional.
		addEOperation(abstractTypedEClass, ecorePackage.getEString(), "getTextualTypeRepresentation", 1, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(abstractTypedEClass, ecorePackage.getEString(), "getTypeName", 1, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(abstractTypedEClass, ecorePackage.getEString(), "getKeyTypeName", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(languageOrderedTypeSettingsEClass, LanguageOrderedTypeSettings.class, "LanguageOrderedTypeSettings", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(languageTypeSettingsEClass, LanguageTypeSettings.class, "LanguageTypeSettings", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(typedInfoEClass, TypedInfo.class, "TypedInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// TypedInfo adds an unbounded containment of LanguageOrderedTypeSettings.
		initEReference(getTypedInfo_LanguageOrderedTypeSettings(), this.getLanguageOrderedTypeSettings(), null, "languageOrderedTypeSettings", null, 0, -1, TypedInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataTypeInfoEClass, DataTypeInfo.class, "DataTypeInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// DataTypeInfo holds an unbounded containment of LanguageTypeSettings, which TypedInfo
		// inherits.
		initEReference(getDataTypeInfo_LanguageTypeSettings(), this.getLanguageTypeSettings(), null, "languageTypeSettings", null, 0, -1, DataTypeInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableValueEClass, VariableValue.class, "VariableValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// VariableValue's required value comes first in its feature list, ahead of target.
		initEReference(getVariableValue_Value(), this.getValue(), null, "value", null, 1, 1, VariableValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVariableValue_Target(), this.getVariable(), null, "target", null, 0, 1, VariableValue.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariableValue_TargetName(), ecorePackage.getEString(), "targetName", null, 1, 1, VariableValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(serviceTypeEClass, ServiceType.class, "ServiceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// serviceTypeParameters and serviceCallParameters are separate containments of Parameter.
		initEReference(getServiceType_ServiceTypeParameters(), this.getParameter(), null, "serviceTypeParameters", null, 0, -1, ServiceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getServiceType_ServiceTypeBindings(), theBindingPackage.getServiceTypeBinding(), null, "serviceTypeBindings", null, 0, -1, ServiceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getServiceType_ServiceCallParameters(), this.getParameter(), null, "serviceCallParameters", null, 0, -1, ServiceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceType_ResourceTypeName(), ecorePackage.getEString(), "resourceTypeName", null, 0, 1, ServiceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// resourceType is typed by the data package's ResourceType and is transient, volatile and
		// unchangeable.
		initEReference(getServiceType_ResourceType(), theDataPackage.getResourceType(), null, "resourceType", null, 0, 1, ServiceType.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		op = addEOperation(serviceTypeEClass, theBindingPackage.getServiceTypeBinding(), "getServiceTypeBindings", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theEnvironmentPackage.getTargetEnvironment(), "targetEnvironment", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(serviceEClass, Service.class, "Service", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// serviceType is transient, volatile and unchangeable.
		initEReference(getService_ServiceType(), this.getServiceType(), null, "serviceType", null, 0, 1, Service.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getService_ServiceCallParameters(), this.getParameter(), null, "serviceCallParameters", null, 0, -1, Service.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// serviceTypeParameterValues contains ParameterValue objects.
		initEReference(getService_ServiceTypeParameterValues(), this.getParameterValue(), null, "serviceTypeParameterValues", null, 0, -1, Service.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getService_ServiceTypeName(), ecorePackage.getEString(), "serviceTypeName", null, 0, 1, Service.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getService_ResourceName(), ecorePackage.getEString(), "resourceName", null, 0, 1, Service.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// resource is typed by the data package's Resource.
		initEReference(getService_Resource(), theDataPackage.getResource(), null, "resource", null, 0, 1, Service.class, IS_TRANSIENT, IS_VOLATILE, !IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getServiceTypeParameterValue takes a Parameter and returns at most one Value, the same
		// signature as Action's getInitParameterValue.
		op = addEOperation(serviceEClass, this.getValue(), "getServiceTypeParameterValue", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getParameter(), "parameter", 0, 1, IS_UNIQUE, IS_ORDERED);

		// getAllServiceCallParameters takes no arguments.
		addEOperation(serviceEClass, this.getParameter(), "getAllServiceCallParameters", 0, -1, IS_UNIQUE, IS_ORDERED);

		// Callable is flagged both abstract and interface.
		initEClass(callableEClass, Callable.class, "Callable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// getCallParameters takes the calling Context and returns a list of Parameter.
		op = addEOperation(callableEClass, this.getParameter(), "getCallParameters", 0, -1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theBasePackage.getContext(), "caller", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Callable declares getInterfaceElements again, even though its supertype Mockable
		// declares an operation with the same name and type.
		addEOperation(callableEClass, this.getInterfaceElement(), "getInterfaceElements", 0, -1, IS_UNIQUE, IS_ORDERED);

		// ValueTypedInitializableConnector is an abstract interface with operations only.
		initEClass(valueTypedInitializableConnectorEClass, ValueTypedInitializableConnector.class, "ValueTypedInitializableConnector", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		addEOperation(valueTypedInitializableConnectorEClass, this.getTypedInitializable(), "getTypedInitializable", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(valueTypedInitializableConnectorEClass, this.getValue(), "getValue", 0, 1, IS_UNIQUE, IS_ORDERED);

		// getTypedInitializableName returns a required string.
		addEOperation(valueTypedInitializableConnectorEClass, ecorePackage.getEString(), "getTypedInitializableName", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(abstractElementGroupEClass, AbstractElementGroup.class, "AbstractElementGroup", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// subGroups and elements are both unbounded, ordered containments.
		initEReference(getAbstractElementGroup_SubGroups(), this.getElementGroup(), null, "subGroups", null, 0, -1, AbstractElementGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAbstractElementGroup_Elements(), this.getGroupableElement(), null, "elements", null, 0, -1, AbstractElementGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// This getType returns ElementGroupType. It shares its name with AbstractTyped's getType,
		// which returns Type, but AbstractElementGroup does not list AbstractTyped as a supertype.
		addEOperation(abstractElementGroupEClass, this.getElementGroupType(), "getType", 0, 1, IS_UNIQUE, IS_ORDERED);

		// ElementGroup and RootElementGroup declare nothing beyond their supertypes.
		initEClass(elementGroupEClass, ElementGroup.class, "ElementGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(rootElementGroupEClass, RootElementGroup.class, "RootElementGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// GroupableElement is an abstract interface with no operations.
		initEClass(groupableElementEClass, GroupableElement.class, "GroupableElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(mockableEClass, Mockable.class, "Mockable", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Mockable's getInterfaceElements returns an unbounded InterfaceElement list.
		addEOperation(mockableEClass, this.getInterfaceElement(), "getInterfaceElements", 0, -1, IS_UNIQUE, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(primitiveTypeEEnum, PrimitiveType.class, "PrimitiveType");
		// Literals are appended in this order, and the enum's default value is the first one
		// added.
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.STRING_LITERAL);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.FLOAT_LITERAL);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.INTEGER_LITERAL);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.BOOLEAN_LITERAL);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.DATE_LITERAL);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.TIME_LITERAL);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.TIMESTAMP_LITERAL);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.ANY_LITERAL);

		initEEnum(elementGroupTypeEEnum, ElementGroupType.class, "ElementGroupType");
		// ElementGroupType gets fourteen literals in this order, with UNSPECIFIED placed between
		// RESOURCE and ATTRIBUTE rather than first or last.
		addEEnumLiteral(elementGroupTypeEEnum, ElementGroupType.VARIABLE);
		addEEnumLiteral(elementGroupTypeEEnum, ElementGroupType.ACTION);
		addEEnumLiteral(elementGroupTypeEEnum, ElementGroupType.CONSTANT);
		addEEnumLiteral(elementGroupTypeEEnum, ElementGroupType.TYPE);
		addEEnumLiteral(elementGroupTypeEEnum, ElementGroupType.PARAMETER);
		addEEnumLiteral(elementGroupTypeEEnum, ElementGroupType.ACTION_TYPE);
		addEEnumLiteral(elementGroupTypeEEnum, ElementGroupType.FUNCTION);
		addEEnumLiteral(elementGroupTypeEEnum, ElementGroupType.SERVICE);
		addEEnumLiteral(elementGroupTypeEEnum, ElementGroupType.SERVICE_TYPE);
		addEEnumLiteral(elementGroupTypeEEnum, ElementGroupType.RESOURCE);
		addEEnumLiteral(elementGroupTypeEEnum, ElementGroupType.UNSPECIFIED);
		addEEnumLiteral(elementGroupTypeEEnum, ElementGroupType.ATTRIBUTE);
		addEEnumLiteral(elementGroupTypeEEnum, ElementGroupType.ENUM_LITERAL);
		// RESOURCE_TYPE is the last literal.
		addEEnumLiteral(elementGroupTypeEEnum, ElementGroupType.RESOURCE_TYPE);

		// Create resource
		createResource("http:///de/ixsaza/base/context.ecore");

		// Create annotations
		createUuidAnnotations();
		// createResource above puts the package into a resource keyed by its namespace URI, so
		// references to its elements can be resolved by that URI. Each annotation helper attaches
		// key/value details under its own source string.
		createIxsazaAnnotations();
		createEcoreAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.topcased.org/uuid</b>.
	 */
	protected void createUuidAnnotations() {
		// addAnnotation reads its details array as alternating key and value strings; every entry
		// here has the single key uuid. Only the classes and features listed below receive one:
		// Service, Value and the Typed features after type, for example, get none.
		String source = "http://www.topcased.org/uuid";	
		addAnnotation
		  (contextElementEClass, 
		   source, 
		   new String[] {
			 "uuid", "11413832058901"
		   });	
		addAnnotation
		  (getContextElement_Visible(), 
		   source, 
		   new String[] {
			 "uuid", "11413832058902"
		   });	
		addAnnotation
		  (typedEClass, 
		   source, 
		   new String[] {
			 "uuid", "114138871557819"
		   });	
		addAnnotation
		  (getTyped_Iterable(), 
		   source, 
		   new String[] {
			 "uuid", "114139034532824"
		   });	
		addAnnotation
		  (getTyped_Ordered(), 
		   source, 
		   new String[] {
			 "uuid", "114139034532825"
		   });	
		addAnnotation
		  (getTyped_KeyType(), 
		   source, 
		   new String[] {
			 "uuid", "114139656823430"
		   });	
		addAnnotation
		  (getTyped_Type(), 
		   source, 
		   new String[] {
			 "uuid", "114139656823431"
		   });	
		addAnnotation
		  (typeEClass, 
		   source, 
		   new String[] {
			 "uuid", "114138871557820"
		   });	
		addAnnotation
		  (parameterEClass, 
		   source, 
		   new String[] {
			 "uuid", "114139055704639"
		   });	
		addAnnotation
		  (getParameter_Input(), 
		   source, 
		   new String[] {
			 "uuid", "114139065451548"
		   });	
		addAnnotation
		  (getParameter_Output(), 
		   source, 
		   new String[] {
			 "uuid", "114139065451549"
		   });	
		addAnnotation
		  (getParameter_Required(), 
		   source, 
		   new String[] {
			 "uuid", "114139065451550"
		   });	
		addAnnotation
		  (getParameter_Variant(), 
		   source, 
		   new String[] {
			 "uuid", "114776734271862"
		   });	
		addAnnotation
		  (variableEClass, 
		   source, 
		   new String[] {
			 "uuid", "114139055704637"
		   });	
		addAnnotation
		  (getVariable_Static(), 
		   source, 
		   new String[] {
			 "uuid", "114139055704638"
		   });	
		addAnnotation
		  (constantEClass, 
		   source, 
		   new String[] {
			 "uuid", "114139055704636"
		   });	
		addAnnotation
		  (actionEClass, 
		   source, 
		   new String[] {
			 "uuid", "114138871557818"
		   });	
		addAnnotation
		  (abstractFunctionEClass, 
		   source, 
		   new String[] {
			 "uuid", "114139060765648"
		   });	
		// Of AbstractFunction's nine features, only parameters is annotated.
		addAnnotation
		  (getAbstractFunction_Parameters(), 
		   source, 
		   new String[] {
			 "uuid", "114674575303191"
		   });	
		addAnnotation
		  (attributeEClass, 
		   source, 
		   new String[] {
			 "uuid", "114139060765649"
		   });	
		addAnnotation
		  (getAttribute_ReadOnly(), 
		   source, 
		   new String[] {
			 "uuid", "114139084546864"
		   });	
		addAnnotation
		  (getAttribute_WriteOnly(), 
		   source, 
		   new String[] {
			 "uuid", "114139084546865"
		   });	
		// Attribute's vrclass reference is annotated, while attributeBindings is not.
		addAnnotation
		  (getAttribute_Vrclass(), 
		   source, 
		   new String[] {
			 "uuid", "1155642301031128"
		   });	
		addAnnotation
		  (dataTypeEClass, 
		   source, 
		   new String[] {
			 "uuid", "114139100128179"
		   });	
		addAnnotation
		  (enumerationEClass, 
		   source, 
		   new String[] {
			 "uuid", "114139100128180"
		   });	
		addAnnotation
		  (vrClassEClass, 
		   source, 
		   new String[] {
			 "uuid", "114139119587596"
		   });	
		// Among VRClass features, only interfaces gets a uuid.
		addAnnotation
		  (getVRClass_Interfaces(), 
		   source, 
		   new String[] {
			 "uuid", "1147426053437176"
		   });	
		addAnnotation
		  (errorClassEClass, 
		   source, 
		   new String[] {
			 "uuid", "1141391195890101"
		   });	
		addAnnotation
		  (flowTypeEClass, 
		   source, 
		   new String[] {
			 "uuid", "1152186553234256"
		   });	
		addAnnotation
		  (getFlowType_Excludes(), 
		   source, 
		   new String[] {
			 "uuid", "1152186553234257"
		   });	
		addAnnotation
		  (getFlowType_Includes(), 
		   source, 
		   new String[] {
			 "uuid", "1152186553234258"
		   });	
		// TypedInitializable is the last annotated element; its defaultValue feature gets none.
		addAnnotation
		  (typedInitializableEClass, 
		   source, 
		   new String[] {
			 "uuid", "1153740893000274"
		   });
	}

	/**
	 * Initializes the ixsaza annotations.
	 */
	protected void createIxsazaAnnotations() {
		// This source carries hide and iconprovider keys. Their values are class and interface
		// names given as plain strings and are not resolved here.
		String source = "http://www.ixsaza.de/vr4/2006/ixsaza";	
		addAnnotation
		  (constantEClass, 
		   source, 
		   new String[] {
			 "hide", "ConstantBinding"
		   });	
		// Action's details array holds two pairs, so this single annotation adds two keys, hide
		// and iconprovider.
		addAnnotation
		  (actionEClass, 
		   source, 
		   new String[] {
			 "hide", "StandardActionBinding",
			 "iconprovider", "de.ixsaza.model.provider.IIconProvider"
		   });	
		// Service gets only the iconprovider key, with the same value as Action.
		addAnnotation
		  (serviceEClass, 
		   source, 
		   new String[] {
			 "iconprovider", "de.ixsaza.model.provider.IIconProvider"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore</b>.
	 */
	protected void createEcoreAnnotations() {
		// This source is Ecore's own annotation namespace, in which a constraints entry names
		// invariants of the annotated class.
		String source = "http://www.eclipse.org/emf/2002/Ecore";	
		// AbstractElementGroup is the only class given a named constraint here,
		// containOnlyValidElements; the metadata records only the name, not the check.
		addAnnotation
		  (abstractElementGroupEClass, 
		   source, 
		   new String[] {
			 "constraints", "containOnlyValidElements"
		   });
	}

} //ContextPackageImpl
