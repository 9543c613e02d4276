package de.ixsaza.dependency.diagram.model;

import de.ixsaza.dependency.diagram.model.impl.DependencyDiagramPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the
 * meta-objects to represent
 *
 * <ul>
 *   <li>each class,
 *   <li>each feature of each class,
 *   <li>each enum,
 *   <li>and each data type
 * </ul>
 *
 * <!-- end-user-doc -->
 *
 * @see de.ixsaza.dependency.diagram.model.DependencyDiagramFactory
 * @model kind="package"
 * @generated
 */
public interface DependencyDiagramPackage extends EPackage {
  /**
   * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  String eNAME = "diagram";

  /**
   * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  String eNS_URI = "http:///de/ixsaza/dependency/diagram.ecore";

  /**
   * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  String eNS_PREFIX = "de.ixsaza.dependency.diagram";

  /**
   * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  DependencyDiagramPackage eINSTANCE = DependencyDiagramPackageImpl.init();

  /**
   * The meta object id for the '{@link
   * de.ixsaza.dependency.diagram.model.impl.DependencyDiagramImpl <em>Dependency
   * Diagram</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see
   *     de.ixsaza.dependency.diagram.model.impl.DependencyDiagramPackageImpl#getDependencyDiagram()
   * @generated
   */
  int DEPENDENCY_DIAGRAM = 0;

  /**
   * The feature id for the '<em><b>Informations</b></em>' containment reference list. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int DEPENDENCY_DIAGRAM__INFORMATIONS = 0;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int DEPENDENCY_DIAGRAM__NAME = 1;

  /**
   * The feature id for the '<em><b>Metamodel Version</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int DEPENDENCY_DIAGRAM__METAMODEL_VERSION = 2;

  /**
   * The feature id for the '<em><b>Layout Elements</b></em>' containment reference list. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int DEPENDENCY_DIAGRAM__LAYOUT_ELEMENTS = 3;

  /**
   * The feature id for the '<em><b>Node Providers</b></em>' containment reference list. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int DEPENDENCY_DIAGRAM__NODE_PROVIDERS = 4;

  /**
   * The feature id for the '<em><b>Deleted Elements</b></em>' reference list. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int DEPENDENCY_DIAGRAM__DELETED_ELEMENTS = 5;

  /**
   * The feature id for the '<em><b>Show Rules</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int DEPENDENCY_DIAGRAM__SHOW_RULES = 6;

  /**
   * The feature id for the '<em><b>Show Packages</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int DEPENDENCY_DIAGRAM__SHOW_PACKAGES = 7;

  /**
   * The feature id for the '<em><b>Show Tests</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int DEPENDENCY_DIAGRAM__SHOW_TESTS = 8;

  /**
   * The feature id for the '<em><b>Show Containments</b></em>' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int DEPENDENCY_DIAGRAM__SHOW_CONTAINMENTS = 9;

  /**
   * The feature id for the '<em><b>Show Imports</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int DEPENDENCY_DIAGRAM__SHOW_IMPORTS = 10;

  /**
   * The feature id for the '<em><b>Show Rule Calls</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int DEPENDENCY_DIAGRAM__SHOW_RULE_CALLS = 11;

  /**
   * The feature id for the '<em><b>Show Test References</b></em>' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int DEPENDENCY_DIAGRAM__SHOW_TEST_REFERENCES = 12;

  /**
   * The number of structural features of the '<em>Dependency Diagram</em>' class. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int DEPENDENCY_DIAGRAM_FEATURE_COUNT = 13;

  /**
   * The meta object id for the '{@link
   * de.ixsaza.dependency.diagram.model.impl.LayoutElementImpl <em>Layout Element</em>}' class.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see de.ixsaza.dependency.diagram.model.impl.DependencyDiagramPackageImpl#getLayoutElement()
   * @generated
   */
  int LAYOUT_ELEMENT = 1;

  /**
   * The feature id for the '<em><b>X</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   *
   * @generated
   * @ordered
   */
  int LAYOUT_ELEMENT__X = 0;

  /**
   * The feature id for the '<em><b>Element</b></em>' reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int LAYOUT_ELEMENT__ELEMENT = 1;

  /**
   * The feature id for the '<em><b>Y</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   *
   * @generated
   * @ordered
   */
  int LAYOUT_ELEMENT__Y = 2;

  /**
   * The number of structural features of the '<em>Layout Element</em>' class. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int LAYOUT_ELEMENT_FEATURE_COUNT = 3;

  /**
   * The meta object id for the '{@link
   * de.ixsaza.dependency.diagram.model.impl.NodeProviderImpl <em>Node Provider</em>}' class.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see de.ixsaza.dependency.diagram.model.impl.DependencyDiagramPackageImpl#getNodeProvider()
   * @generated
   */
  int NODE_PROVIDER = 2;

  /**
   * The number of structural features of the '<em>Node Provider</em>' class. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int NODE_PROVIDER_FEATURE_COUNT = 0;

  /**
   * The meta object id for the '{@link
   * de.ixsaza.dependency.diagram.model.impl.SimpleNodeProviderImpl <em>Simple Node Provider</em>}'
   * class. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see de.ixsaza.dependency.diagram.model.impl.DependencyDiagramPackageImpl#getSimpleNodeProvider()
   * @generated
   */
  int SIMPLE_NODE_PROVIDER = 3;

  /**
   * The feature id for the '<em><b>Element</b></em>' reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int SIMPLE_NODE_PROVIDER__ELEMENT = NODE_PROVIDER_FEATURE_COUNT + 0;

  /**
   * The feature id for the '<em><b>Recursive</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int SIMPLE_NODE_PROVIDER__RECURSIVE = NODE_PROVIDER_FEATURE_COUNT + 1;

  /**
   * The number of structural features of the '<em>Simple Node Provider</em>' class. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   * @ordered
   */
  int SIMPLE_NODE_PROVIDER_FEATURE_COUNT = NODE_PROVIDER_FEATURE_COUNT + 2;

  /**
   * Returns the meta object for class '{@link
   * de.ixsaza.dependency.diagram.model.DependencyDiagram <em>Dependency Diagram</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for class '<em>Dependency Diagram</em>'.
   * @see de.ixsaza.dependency.diagram.model.DependencyDiagram
   * @generated
   */
  EClass getDependencyDiagram();

  /**
   * Returns the meta object for the containment reference list '{@link
   * de.ixsaza.dependency.diagram.model.DependencyDiagram#getLayoutElements <em>Layout
   * Elements</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the containment reference list '<em>Layout Elements</em>'.
   * @see de.ixsaza.dependency.diagram.model.DependencyDiagram#getLayoutElements()
   * @see #getDependencyDiagram()
   * @generated
   */
  EReference getDependencyDiagram_LayoutElements();

  /**
   * Returns the meta object for the containment reference list '{@link
   * de.ixsaza.dependency.diagram.model.DependencyDiagram#getNodeProviders <em>Node
   * Providers</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the containment reference list '<em>Node Providers</em>'.
   * @see de.ixsaza.dependency.diagram.model.DependencyDiagram#getNodeProviders()
   * @see #getDependencyDiagram()
   * @generated
   */
  EReference getDependencyDiagram_NodeProviders();

  /**
   * Returns the meta object for the reference list '{@link
   * de.ixsaza.dependency.diagram.model.DependencyDiagram#getDeletedElements <em>Deleted
   * Elements</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the reference list '<em>Deleted Elements</em>'.
   * @see de.ixsaza.dependency.diagram.model.DependencyDiagram#getDeletedElements()
   * @see #getDependencyDiagram()
   * @generated
   */
  EReference getDependencyDiagram_DeletedElements();

  /**
   * Returns the meta object for the attribute '{@link
   * de.ixsaza.dependency.diagram.model.DependencyDiagram#isShowRules <em>Show Rules</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the attribute '<em>Show Rules</em>'.
   * @see de.ixsaza.dependency.diagram.model.DependencyDiagram#isShowRules()
   * @see #getDependencyDiagram()
   * @generated
   */
  EAttribute getDependencyDiagram_ShowRules();

  /**
   * Returns the meta object for the attribute '{@link
   * de.ixsaza.dependency.diagram.model.DependencyDiagram#isShowPackages <em>Show Packages</em>}
   * '. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the attribute '<em>Show Packages</em>'.
   * @see de.ixsaza.dependency.diagram.model.DependencyDiagram#isShowPackages()
   * @see #getDependencyDiagram()
   * @generated
   */
  EAttribute getDependencyDiagram_ShowPackages();

  /**
   * Returns the meta object for the attribute '{@link
   * de.ixsaza.dependency.diagram.model.DependencyDiagram#isShowTests <em>Show Tests</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the attribute '<em>Show Tests</em>'.
   * @see de.ixsaza.dependency.diagram.model.DependencyDiagram#isShowTests()
   * @see #getDependencyDiagram()
   * @generated
   */
  EAttribute getDependencyDiagram_ShowTests();

  /**
   * Returns the meta object for the attribute '{@link
   * de.ixsaza.dependency.diagram.model.DependencyDiagram#isShowContainments <em>Show
   * Containments</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the attribute '<em>Show Containments</em>'.
   * @see de.ixsaza.dependency.diagram.model.DependencyDiagram#isShowContainments()
   * @see #getDependencyDiagram()
   * @generated
   */
  EAttribute getDependencyDiagram_ShowContainments();

  /**
   * Returns the meta object for the attribute '{@link
   * de.ixsaza.dependency.diagram.model.DependencyDiagram#isShowImports <em>Show Imports</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the attribute '<em>Show Imports</em>'.
   * @see de.ixsaza.dependency.diagram.model.DependencyDiagram#isShowImports()
   * @see #getDependencyDiagram()
   * @generated
   */
  EAttribute getDependencyDiagram_ShowImports();

  /**
   * Returns the meta object for the attribute '{@link
   * de.ixsaza.dependency.diagram.model.DependencyDiagram#isShowRuleCalls <em>Show Rule
   * Calls</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the attribute '<em>Show Rule Calls</em>'.
   * @see de.ixsaza.dependency.diagram.model.DependencyDiagram#isShowRuleCalls()
   * @see #getDependencyDiagram()
   * @generated
   */
  EAttribute getDependencyDiagram_ShowRuleCalls();

  /**
   * Returns the meta object for the attribute '{@link
   * de.ixsaza.dependency.diagram.model.DependencyDiagram#isShowTestReferences <em>Show Test
   * References</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the attribute '<em>Show Test References</em>'.
   * @see de.ixsaza.dependency.diagram.model.DependencyDiagram#isShowTestReferences()
   * @see #getDependencyDiagram()
   * @generated
   */
  EAttribute getDependencyDiagram_ShowTestReferences();

  /**
   * Returns the meta object for class '{@link
   * de.ixsaza.dependency.diagram.model.LayoutElement <em>Layout Element</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for class '<em>Layout Element</em>'.
   * @see de.ixsaza.dependency.diagram.model.LayoutElement
   * @generated
   */
  EClass getLayoutElement();

  /**
   * Returns the meta object for the attribute '{@link
   * de.ixsaza.dependency.diagram.model.LayoutElement#getX <em>X</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @return the meta object for the attribute '<em>X</em>'.
   * @see de.ixsaza.dependency.diagram.model.LayoutElement#getX()
   * @see #getLayoutElement()
   * @generated
   */
  EAttribute getLayoutElement_X();

  /**
   * Returns the meta object for the reference '{@link
   * de.ixsaza.dependency.diagram.model.LayoutElement#getElement <em>Element</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the reference '<em>Element</em>'.
   * @see de.ixsaza.dependency.diagram.model.LayoutElement#getElement()
   * @see #getLayoutElement()
   * @generated
   */
  EReference getLayoutElement_Element();

  /**
   * Returns the meta object for the attribute '{@link
   * de.ixsaza.dependency.diagram.model.LayoutElement#getY <em>Y</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @return the meta object for the attribute '<em>Y</em>'.
   * @see de.ixsaza.dependency.diagram.model.LayoutElement#getY()
   * @see #getLayoutElement()
   * @generated
   */
  EAttribute getLayoutElement_Y();

  /**
   * Returns the meta object for class '{@link
   * de.ixsaza.dependency.diagram.model.NodeProvider <em>Node Provider</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for class '<em>Node Provider</em>'.
   * @see de.ixsaza.dependency.diagram.model.NodeProvider
   * @generated
   */
  EClass getNodeProvider();

  /**
   * Returns the meta object for class '{@link
   * de.ixsaza.dependency.diagram.model.SimpleNodeProvider <em>Simple Node Provider</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for class '<em>Simple Node Provider</em>'.
   * @see de.ixsaza.dependency.diagram.model.SimpleNodeProvider
   * @generated
   */
  EClass getSimpleNodeProvider();

  /**
   * Returns the meta object for the reference '{@link
   * de.ixsaza.dependency.diagram.model.SimpleNodeProvider#getElement <em>Element</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the reference '<em>Element</em>'.
   * @see de.ixsaza.dependency.diagram.model.SimpleNodeProvider#getElement()
   * @see #getSimpleNodeProvider()
   * @generated
   */
  EReference getSimpleNodeProvider_Element();

  /**
   * Returns the meta object for the attribute '{@link
   * de.ixsaza.dependency.diagram.model.SimpleNodeProvider#isRecursive <em>Recursive</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the meta object for the attribute '<em>Recursive</em>'.
   * @see de.ixsaza.dependency.diagram.model.SimpleNodeProvider#isRecursive()
   * @see #getSimpleNodeProvider()
   * @generated
   */
  EAttribute getSimpleNodeProvider_Recursive();

  /**
   * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return the factory that creates the instances of the model.
   * @generated
   */
  DependencyDiagramFactory getDependencyDiagramFactory();

  /**
   * <!-- begin-user-doc --> Defines literals for the meta objects that represent
   *
   * <ul>
   *   <li>each class,
   *   <li>each feature of each class,
   *   <li>each enum,
   *   <li>and each data type
   * </ul>
   *
   * <!-- end-user-doc -->
   *
   * @generated
   */
  interface Literals {
    /**
     * The meta object literal for the '{@link
     * de.ixsaza.dependency.diagram.model.impl.DependencyDiagramImpl <em>Dependency
     * Diagram</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see
     *     de.ixsaza.dependency.diagram.model.impl.DependencyDiagramPackageImpl#getDependencyDiagram()
     * @generated
     */
    EClass DEPENDENCY_DIAGRAM = eINSTANCE.getDependencyDiagram();

    /**
     * The meta object literal for the '<em><b>Layout Elements</b></em>' containment reference list
     * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    EReference DEPENDENCY_DIAGRAM__LAYOUT_ELEMENTS = eINSTANCE.getDependencyDiagram_LayoutElements();

    /**
     * The meta object literal for the '<em><b>Node Providers</b></em>' containment reference list
     * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    EReference DEPENDENCY_DIAGRAM__NODE_PROVIDERS = eINSTANCE.getDependencyDiagram_NodeProviders();

    /**
     * The meta object literal for the '<em><b>Deleted Elements</b></em>' reference list feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    EReference DEPENDENCY_DIAGRAM__DELETED_ELEMENTS =
        eINSTANCE.getDependencyDiagram_DeletedElements();

    /**
     * The meta object literal for the '<em><b>Show Rules</b></em>' attribute feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    EAttribute DEPENDENCY_DIAGRAM__SHOW_RULES = eINSTANCE.getDependencyDiagram_ShowRules();

    /**
     * The meta object literal for the '<em><b>Show Packages</b></em>' attribute feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    EAttribute DEPENDENCY_DIAGRAM__SHOW_PACKAGES = eINSTANCE.getDependencyDiagram_ShowPackages();

    /**
     * The meta object literal for the '<em><b>Show Tests</b></em>' attribute feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    EAttribute DEPENDENCY_DIAGRAM__SHOW_TESTS = eINSTANCE.getDependencyDiagram_ShowTests();

    /**
     * The meta object literal for the '<em><b>Show Containments</b></em>' attribute feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    EAttribute DEPENDENCY_DIAGRAM__SHOW_CONTAINMENTS =
        eINSTANCE.getDependencyDiagram_ShowContainments();

    /**
     * The meta object literal for the '<em><b>Show Imports</b></em>' attribute feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    EAttribute DEPENDENCY_DIAGRAM__SHOW_IMPORTS = eINSTANCE.getDependencyDiagram_ShowImports();

    /**
     * The meta object literal for the '<em><b>Show Rule Calls</b></em>' attribute feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    EAttribute DEPENDENCY_DIAGRAM__SHOW_RULE_CALLS = eINSTANCE.getDependencyDiagram_ShowRuleCalls();

    /**
     * The meta object literal for the '<em><b>Show Test References</b></em>' attribute feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    EAttribute DEPENDENCY_DIAGRAM__SHOW_TEST_REFERENCES =
        eINSTANCE.getDependencyDiagram_ShowTestReferences();

    /**
     * The meta object literal for the '{@link
     * de.ixsaza.dependency.diagram.model.impl.LayoutElementImpl <em>Layout Element</em>}' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see de.ixsaza.dependency.diagram.model.impl.DependencyDiagramPackageImpl#getLayoutElement()
     * @generated
     */
    EClass LAYOUT_ELEMENT = eINSTANCE.getLayoutElement();

    /**
     * The meta object literal for the '<em><b>X</b></em>' attribute feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    EAttribute LAYOUT_ELEMENT__X = eINSTANCE.getLayoutElement_X();

    /**
     * The meta object literal for the '<em><b>Element</b></em>' reference feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    EReference LAYOUT_ELEMENT__ELEMENT = eINSTANCE.getLayoutElement_Element();

    /**
     * The meta object literal for the '<em><b>Y</b></em>' attribute feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    EAttribute LAYOUT_ELEMENT__Y = eINSTANCE.getLayoutElement_Y();

    /**
     * The meta object literal for the '{@link
     * de.ixsaza.dependency.diagram.model.impl.NodeProviderImpl <em>Node Provider</em>}' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see de.ixsaza.dependency.diagram.model.impl.DependencyDiagramPackageImpl#getNodeProvider()
     * @generated
     */
    EClass NODE_PROVIDER = eINSTANCE.getNodeProvider();

    /**
     * The meta object literal for the '{@link
     * de.ixsaza.dependency.diagram.model.impl.SimpleNodeProviderImpl <em>Simple Node
     * Provider</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see
     *     de.ixsaza.dependency.diagram.model.impl.DependencyDiagramPackageImpl#getSimpleNodeProvider()
     * @generated
     */
    EClass SIMPLE_NODE_PROVIDER = eINSTANCE.getSimpleNodeProvider();

    /**
     * The meta object literal for the '<em><b>Element</b></em>' reference feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    EReference SIMPLE_NODE_PROVIDER__ELEMENT = eINSTANCE.getSimpleNodeProvider_Element();

    /**
     * The meta object literal for the '<em><b>Recursive</b></em>' attribute feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    EAttribute SIMPLE_NODE_PROVIDER__RECURSIVE = eINSTANCE.getSimpleNodeProvider_Recursive();
  }
}
