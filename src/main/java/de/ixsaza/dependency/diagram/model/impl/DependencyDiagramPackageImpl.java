package de.ixsaza.dependency.diagram.model.impl;

import de.ixsaza.dependency.diagram.model.DependencyDiagram;
import de.ixsaza.dependency.diagram.model.DependencyDiagramFactory;
import de.ixsaza.dependency.diagram.model.DependencyDiagramPackage;
import de.ixsaza.dependency.diagram.model.LayoutElement;
import de.ixsaza.dependency.diagram.model.NodeProvider;
import de.ixsaza.dependency.diagram.model.SimpleNodeProvider;
import de.ixsaza.model.BasePackage;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.util.NoopValidator;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.stateflow.StateFlowPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class DependencyDiagramPackageImpl extends EPackageImpl implements DependencyDiagramPackage {
	private EClass dependencyDiagramEClass = null;

	private EClass layoutElementEClass = null;

	private EClass nodeProviderEClass = null;

	private EClass simpleNodeProviderEClass = null;

	/**
   * Creates an instance of the model <b>Package</b>.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
   * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see #init()
   */
	private DependencyDiagramPackageImpl() {
		super("http:///de/ixsaza/dependency/diagram.ecore", DependencyDiagramFactory.eINSTANCE); //$NON-NLS-1$
	}

	private static boolean isInited = false;

	/**
   * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
   * Dependencies are satisfied by initializing all dependent packages before doing anything else.
   * The package is then initialized in two steps: meta-model objects are created before they are initialized.
   * <p>Invocation of this method will not affect a package that has already been initialized.
   * @return Package
   */
	public static DependencyDiagramPackage init() {
		// Later calls skip creation and return whatever is registered under the namespace URI.
		if (isInited)
			return (DependencyDiagramPackage) EPackage.Registry.INSTANCE
					.getEPackage("http:///de/ixsaza/dependency/diagram.ecore"); //$NON-NLS-1$

		// Obtain or create and register package
		Object registeredDependencyDiagramPackage = EPackage.Registry.INSTANCE
				.get("http:///de/ixsaza/dependency/diagram.ecore"); //$NON-NLS-1$
		// An instance already in the registry is reused, so its contents are created and
		// initialized here. Any other registered object is replaced by a new instance.
		DependencyDiagramPackageImpl theDependencyDiagramPackage = (DependencyDiagramPackageImpl) (registeredDependencyDiagramPackage instanceof DependencyDiagramPackageImpl
				? registeredDependencyDiagramPackage
				: new DependencyDiagramPackageImpl());

		// The flag is set before the dependent packages are initialized. If one of them calls back
		// into init() during that step, the call returns the registry entry instead of recursing.
		// That entry may not be registered or complete yet.
		isInited = true;

		// Initialize dependencies
		EcorePackage.eINSTANCE.eClass();
		// The dependent packages must exist before initializePackageContents runs, because it
		// reads the base package from the registry and adds its classes as supertypes.
		BasePackage.eINSTANCE.eClass();
		BindingPackage.eINSTANCE.eClass();
		ContextPackage.eINSTANCE.eClass();
		EnvironmentPackage.eINSTANCE.eClass();
		ExpressionPackage.eINSTANCE.eClass();
		FlowPackage.eINSTANCE.eClass();
		RulePackage.eINSTANCE.eClass();
		DataPackage.eINSTANCE.eClass();
		StateFlowPackage.eINSTANCE.eClass();
		DecisiontablePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theDependencyDiagramPackage.createPackageContents();

		// Initialize created meta-data
		theDependencyDiagramPackage.initializePackageContents();

		// The validator is registered before freeze(), while the package can still be changed.
		NoopValidator.registerNoopValidator(theDependencyDiagramPackage);
		// Mark meta-data to indicate it can't be changed
		theDependencyDiagramPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http:///de/ixsaza/dependency/diagram.ecore", theDependencyDiagramPackage); //$NON-NLS-1$
		return theDependencyDiagramPackage;
	}

	public EClass getDependencyDiagram() {
		return dependencyDiagramEClass;
	}

	public EReference getDependencyDiagram_LayoutElements() {
		// Index 0 of this class's own feature list is the first reference created in
		// createPackageContents. The order there fixes every index used by these getters.
		return (EReference) dependencyDiagramEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDependencyDiagram_NodeProviders() {
		return (EReference) dependencyDiagramEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDependencyDiagram_DeletedElements() {
		return (EReference) dependencyDiagramEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDependencyDiagram_ShowRules() {
		return (EAttribute) dependencyDiagramEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDependencyDiagram_ShowPackages() {
		return (EAttribute) dependencyDiagramEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDependencyDiagram_ShowTests() {
		return (EAttribute) dependencyDiagramEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getDependencyDiagram_ShowContainments() {
		return (EAttribute) dependencyDiagramEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getDependencyDiagram_ShowImports() {
		return (EAttribute) dependencyDiagramEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getDependencyDiagram_ShowRuleCalls() {
		return (EAttribute) dependencyDiagramEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getDependencyDiagram_ShowTestReferences() {
		return (EAttribute) dependencyDiagramEClass.getEStructuralFeatures().get(9);
	}

	public EClass getLayoutElement() {
		return layoutElementEClass;
	}

	/**
	 * The LayoutElement indexes follow creation order, which is x, element, y. So x is 0, element
	 * is 1 and y is 2, not the order the accessors read.
	 */
	public EAttribute getLayoutElement_X() {
		return (EAttribute) layoutElementEClass.getEStructuralFeatures().get(0);
	}

	public EReference getLayoutElement_Element() {
		return (EReference) layoutElementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getLayoutElement_Y() {
		return (EAttribute) layoutElementEClass.getEStructuralFeatures().get(2);
	}

	public EClass getNodeProvider() {
		return nodeProviderEClass;
	}

	public EClass getSimpleNodeProvider() {
		return simpleNodeProviderEClass;
	}

	public EReference getSimpleNodeProvider_Element() {
		return (EReference) simpleNodeProviderEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSimpleNodeProvider_Recursive() {
		return (EAttribute) simpleNodeProviderEClass.getEStructuralFeatures().get(1);
	}

	public DependencyDiagramFactory getDependencyDiagramFactory() {
		return (DependencyDiagramFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
   */
	public void createPackageContents() {
		// The guard lets init() and callers invoke this method repeatedly. Only the first call
		// creates the classes; later calls keep the same EClass objects.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features; feature ids of DependencyDiagram start after the inherited ones
		dependencyDiagramEClass = createEClass(DEPENDENCY_DIAGRAM);
		createEReference(dependencyDiagramEClass, DEPENDENCY_DIAGRAM__LAYOUT_ELEMENTS);
		createEReference(dependencyDiagramEClass, DEPENDENCY_DIAGRAM__NODE_PROVIDERS);
		createEReference(dependencyDiagramEClass, DEPENDENCY_DIAGRAM__DELETED_ELEMENTS);
		createEAttribute(dependencyDiagramEClass, DEPENDENCY_DIAGRAM__SHOW_RULES);
		createEAttribute(dependencyDiagramEClass, DEPENDENCY_DIAGRAM__SHOW_PACKAGES);
		createEAttribute(dependencyDiagramEClass, DEPENDENCY_DIAGRAM__SHOW_TESTS);
		createEAttribute(dependencyDiagramEClass, DEPENDENCY_DIAGRAM__SHOW_CONTAINMENTS);
		createEAttribute(dependencyDiagramEClass, DEPENDENCY_DIAGRAM__SHOW_IMPORTS);
		createEAttribute(dependencyDiagramEClass, DEPENDENCY_DIAGRAM__SHOW_RULE_CALLS);
		createEAttribute(dependencyDiagramEClass, DEPENDENCY_DIAGRAM__SHOW_TEST_REFERENCES);

		// Class ids 0 to 3 follow declaration order, and each class numbers its own features from
		// 0. The exception is DependencyDiagram, whose supertypes add features before its own.
		layoutElementEClass = createEClass(LAYOUT_ELEMENT);
		createEAttribute(layoutElementEClass, LAYOUT_ELEMENT__X);
		createEReference(layoutElementEClass, LAYOUT_ELEMENT__ELEMENT);
		createEAttribute(layoutElementEClass, LAYOUT_ELEMENT__Y);

		nodeProviderEClass = createEClass(NODE_PROVIDER);

		simpleNodeProviderEClass = createEClass(SIMPLE_NODE_PROVIDER);
		createEReference(simpleNodeProviderEClass, SIMPLE_NODE_PROVIDER__ELEMENT);
		createEAttribute(simpleNodeProviderEClass, SIMPLE_NODE_PROVIDER__RECURSIVE);
	}

	private boolean isInitialized = false;

	/**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no affect on any invocation but its first.
   */
	public void initializePackageContents() {
		// Like createPackageContents, this runs once. It depends on the classes created there,
		// because the getters below index into their feature lists.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("diagram"); //$NON-NLS-1$
		setNsPrefix("de.ixsaza.dependency.diagram"); //$NON-NLS-1$
		setNsURI("http:///de/ixsaza/dependency/diagram.ecore"); //$NON-NLS-1$

		// Obtain other dependent packages
		BasePackage theBasePackage = (BasePackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///de/ixsaza/base.ecore"); //$NON-NLS-1$
		// This is the registry instance of the Ecore package. The inherited ecorePackage field is
		// used elsewhere for the same Ecore types.
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE
				.getEPackage(EcorePackage.eNS_URI);

		// Add supertypes to classes
		dependencyDiagramEClass.getESuperTypes().add(theBasePackage.getNamedElement());
		// The supertypes are added in a set order, NamedElement first. The inherited feature count
		// assumed by the ids in createPackageContents depends on these supertypes.
		dependencyDiagramEClass.getESuperTypes().add(theBasePackage.getMetamodelVersioned());
		// SimpleNodeProvider has no inherited features because NodeProvider declares none, so its
		// own features start at id 0.
		simpleNodeProviderEClass.getESuperTypes().add(this.getNodeProvider());

		// Initialize classes and features; add operations and parameters
		initEClass(dependencyDiagramEClass, DependencyDiagram.class, "DependencyDiagram", false, false, //$NON-NLS-1$
				true);
		// This containment list is unbounded, with upper bound -1. LayoutElement objects are owned
		// by the diagram and removed with it.
		initEReference(getDependencyDiagram_LayoutElements(), this.getLayoutElement(), null, "layoutElements", null, 0, //$NON-NLS-1$
				-1, DependencyDiagram.class, false, false, true, true, false, false, true, false, true);
		initEReference(getDependencyDiagram_NodeProviders(), this.getNodeProvider(), null, "nodeProviders", null, 0, //$NON-NLS-1$
				-1, DependencyDiagram.class, false, false, true, true, false, false, true, false, true);
		// This list is not containment, so deletedElements only points at objects owned elsewhere.
		initEReference(getDependencyDiagram_DeletedElements(), ecorePackage.getEObject(), null, "deletedElements", //$NON-NLS-1$
				null, 0, -1, DependencyDiagram.class, false, false, true, false, true, false, true, false, true);
		// All the show flags default to "true", so a diagram without stored values shows every
		// kind of node and edge.
		initEAttribute(getDependencyDiagram_ShowRules(), ecorePackage.getEBoolean(), "showRules", "true", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				DependencyDiagram.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDependencyDiagram_ShowPackages(), ecorePackage.getEBoolean(), "showPackages", "true", 0, //$NON-NLS-1$ //$NON-NLS-2$
				1, DependencyDiagram.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDependencyDiagram_ShowTests(), ecorePackage.getEBoolean(), "showTests", "true", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				DependencyDiagram.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDependencyDiagram_ShowContainments(), ecorePackage.getEBoolean(), "showContainments", //$NON-NLS-1$
				"true", 0, 1, DependencyDiagram.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getDependencyDiagram_ShowImports(), ecorePackage.getEBoolean(), "showImports", "true", 0, 1, //$NON-NLS-1$ //$NON-NLS-2$
				DependencyDiagram.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDependencyDiagram_ShowRuleCalls(), ecorePackage.getEBoolean(), "showRuleCalls", "true", 0, //$NON-NLS-1$ //$NON-NLS-2$
				1, DependencyDiagram.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDependencyDiagram_ShowTestReferences(), ecorePackage.getEBoolean(), "showTestReferences", //$NON-NLS-1$
				"true", 0, 1, DependencyDiagram.class, false, false, true, false, false, true, false, true); //$NON-NLS-1$

		initEClass(layoutElementEClass, LayoutElement.class, "LayoutElement", false, false, true); //$NON-NLS-1$
		initEAttribute(getLayoutElement_X(), ecorePackage.getEInt(), "x", null, 0, 1, LayoutElement.class, false, //$NON-NLS-1$
				false, true, false, false, true, false, true);
		// The lower bound of 1 makes element required. A layout entry without a target object does
		// not conform to the model.
		initEReference(getLayoutElement_Element(), theEcorePackage.getEObject(), null, "element", null, 1, 1, //$NON-NLS-1$
				LayoutElement.class, false, false, true, false, true, false, true, false, true);
		initEAttribute(getLayoutElement_Y(), ecorePackage.getEInt(), "y", null, 0, 1, LayoutElement.class, false, //$NON-NLS-1$
				false, true, false, false, true, false, true);

		// NodeProvider is abstract and an interface, so only subclasses such as SimpleNodeProvider
		// can be instantiated.
		initEClass(nodeProviderEClass, NodeProvider.class, "NodeProvider", true, true, true); //$NON-NLS-1$

		initEClass(simpleNodeProviderEClass, SimpleNodeProvider.class, "SimpleNodeProvider", false, false, true); //$NON-NLS-1$
		initEReference(getSimpleNodeProvider_Element(), theEcorePackage.getEObject(), null, "element", null, 1, 1, //$NON-NLS-1$
				SimpleNodeProvider.class, false, false, true, false, true, false, true, false, true);
		// The recursive flag has no default literal, so it falls back to the EBoolean default of
		// false.
		initEAttribute(getSimpleNodeProvider_Recursive(), ecorePackage.getEBoolean(), "recursive", null, 0, 1, //$NON-NLS-1$
				SimpleNodeProvider.class, false, false, true, false, false, true, false, true);

		// Create resource
		createResource("http:///de/ixsaza/dependency/diagram.ecore"); //$NON-NLS-1$
	}

} //DependencyDiagramPackageImpl
