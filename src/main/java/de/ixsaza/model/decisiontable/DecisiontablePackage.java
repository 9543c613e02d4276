package de.ixsaza.model.decisiontable;

import de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each operation of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 *
 * @see de.ixsaza.model.decisiontable.DecisiontableFactory
 * @model kind="package"
 * @generated
 */
public interface DecisiontablePackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	String eNAME = "decisiontable";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	String eNS_URI = "http:///de/ixsaza/base/decisiontable.ecore";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	String eNS_PREFIX = "de.ixsaza.base.decisiontable";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	DecisiontablePackage eINSTANCE = DecisiontablePackageImpl.init();

	/**
	 * The meta object id for the '{@link de.ixsaza.model.decisiontable.impl.SuccessorTableElementImpl
	 * <em>Table Element Successor</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see de.ixsaza.model.decisiontable.impl.SuccessorTableElementImpl
	 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getSuccessorTableElement()
	 * @generated
	 */
	int SUCCESSOR_TABLE_ELEMENT = 0;

	/**
	 * The feature id for the '<em><b>Successors</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int SUCCESSOR_TABLE_ELEMENT__SUCCESSORS = 0;

	/**
	 * The number of structural features of the '<em>Table Element Successor</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int SUCCESSOR_TABLE_ELEMENT_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.decisiontable.impl.TableElementTreeImpl
	 * <em>Table Element Tree</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see de.ixsaza.model.decisiontable.impl.TableElementTreeImpl
	 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getTableElementTree()
	 * @generated
	 */
	int TABLE_ELEMENT_TREE = 1;

	/**
	 * The feature id for the '<em><b>Successors</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_ELEMENT_TREE__SUCCESSORS = SUCCESSOR_TABLE_ELEMENT__SUCCESSORS;

	/**
	 * The feature id for the '<em><b>Decisions</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_ELEMENT_TREE__DECISIONS = SUCCESSOR_TABLE_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Table Element Tree</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_ELEMENT_TREE_FEATURE_COUNT = SUCCESSOR_TABLE_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.decisiontable.impl.TableDecisionImpl
	 * <em>Table Decision</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see de.ixsaza.model.decisiontable.impl.TableDecisionImpl
	 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getTableDecision()
	 * @generated
	 */
	int TABLE_DECISION = 2;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_DECISION__INFORMATIONS = 0;

	/**
	 * The feature id for the '<em><b>Elses</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_DECISION__ELSES = 1;

	/**
	 * The feature id for the '<em><b>Cases</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_DECISION__CASES = 2;

	/**
	 * The feature id for the '<em><b>Prefix</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_DECISION__PREFIX = 3;

	/**
	 * The number of structural features of the '<em>Table Decision</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_DECISION_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.decisiontable.impl.TableElseImpl <em>Table Else</em>}'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see de.ixsaza.model.decisiontable.impl.TableElseImpl
	 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getTableElse()
	 * @generated
	 */
	int TABLE_ELSE = 3;

	/**
	 * The feature id for the '<em><b>Successors</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_ELSE__SUCCESSORS = SUCCESSOR_TABLE_ELEMENT__SUCCESSORS;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_ELSE__INFORMATIONS = SUCCESSOR_TABLE_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Table Else</em>' class. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_ELSE_FEATURE_COUNT = SUCCESSOR_TABLE_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.decisiontable.impl.TableCaseImpl <em>Table Case</em>}'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see de.ixsaza.model.decisiontable.impl.TableCaseImpl
	 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getTableCase()
	 * @generated
	 */
	int TABLE_CASE = 4;

	/**
	 * The feature id for the '<em><b>Successors</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_CASE__SUCCESSORS = SUCCESSOR_TABLE_ELEMENT__SUCCESSORS;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_CASE__INFORMATIONS = SUCCESSOR_TABLE_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Condition</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_CASE__CONDITION = SUCCESSOR_TABLE_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Table Case</em>' class. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_CASE_FEATURE_COUNT = SUCCESSOR_TABLE_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.decisiontable.impl.AbstractTableActionImpl
	 * <em>Abstract Table Action</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see de.ixsaza.model.decisiontable.impl.AbstractTableActionImpl
	 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getAbstractTableAction()
	 * @generated
	 */
	int ABSTRACT_TABLE_ACTION = 5;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int ABSTRACT_TABLE_ACTION__INFORMATIONS = 0;

	/**
	 * The feature id for the '<em><b>Entries</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int ABSTRACT_TABLE_ACTION__ENTRIES = 1;

	/**
	 * The number of structural features of the '<em>Abstract Table Action</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int ABSTRACT_TABLE_ACTION_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.decisiontable.impl.ThrowTableActionImpl
	 * <em>Throw Table Action</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see de.ixsaza.model.decisiontable.impl.ThrowTableActionImpl
	 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getThrowTableAction()
	 * @generated
	 */
	int THROW_TABLE_ACTION = 6;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int THROW_TABLE_ACTION__INFORMATIONS = ABSTRACT_TABLE_ACTION__INFORMATIONS;

	/**
	 * The feature id for the '<em><b>Entries</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int THROW_TABLE_ACTION__ENTRIES = ABSTRACT_TABLE_ACTION__ENTRIES;

	/**
	 * The feature id for the '<em><b>Error</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @generated
	 * @ordered
	 */
	int THROW_TABLE_ACTION__ERROR = ABSTRACT_TABLE_ACTION_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Throw Table Action</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int THROW_TABLE_ACTION_FEATURE_COUNT = ABSTRACT_TABLE_ACTION_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.decisiontable.impl.FireTableActionImpl
	 * <em>Fire Table Action</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see de.ixsaza.model.decisiontable.impl.FireTableActionImpl
	 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getFireTableAction()
	 * @generated
	 */
	int FIRE_TABLE_ACTION = 7;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int FIRE_TABLE_ACTION__INFORMATIONS = ABSTRACT_TABLE_ACTION__INFORMATIONS;

	/**
	 * The feature id for the '<em><b>Entries</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int FIRE_TABLE_ACTION__ENTRIES = ABSTRACT_TABLE_ACTION__ENTRIES;

	/**
	 * The feature id for the '<em><b>Input Parameter Values</b></em>' containment reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int FIRE_TABLE_ACTION__INPUT_PARAMETER_VALUES = ABSTRACT_TABLE_ACTION_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Action Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int FIRE_TABLE_ACTION__ACTION_NAME = ABSTRACT_TABLE_ACTION_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Action</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int FIRE_TABLE_ACTION__ACTION = ABSTRACT_TABLE_ACTION_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>Fire Table Action</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int FIRE_TABLE_ACTION_FEATURE_COUNT = ABSTRACT_TABLE_ACTION_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.decisiontable.impl.ComputationTableActionImpl
	 * <em>Computation Table Action</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see de.ixsaza.model.decisiontable.impl.ComputationTableActionImpl
	 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getComputationTableAction()
	 * @generated
	 */
	int COMPUTATION_TABLE_ACTION = 8;

	/**
	 * The feature id for the '<em><b>Informations</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int COMPUTATION_TABLE_ACTION__INFORMATIONS = ABSTRACT_TABLE_ACTION__INFORMATIONS;

	/**
	 * The feature id for the '<em><b>Entries</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int COMPUTATION_TABLE_ACTION__ENTRIES = ABSTRACT_TABLE_ACTION__ENTRIES;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int COMPUTATION_TABLE_ACTION__IDENTIFIER = ABSTRACT_TABLE_ACTION_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Computation Table Action</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int COMPUTATION_TABLE_ACTION_FEATURE_COUNT = ABSTRACT_TABLE_ACTION_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.decisiontable.impl.TableGroupSpanImpl
	 * <em>Table Group Span</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see de.ixsaza.model.decisiontable.impl.TableGroupSpanImpl
	 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getTableGroupSpan()
	 * @generated
	 */
	int TABLE_GROUP_SPAN = 9;

	/**
	 * The feature id for the '<em><b>Spans</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_GROUP_SPAN__SPANS = 0;

	/**
	 * The number of structural features of the '<em>Table Group Span</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_GROUP_SPAN_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.decisiontable.impl.TableActionSpanImpl
	 * <em>Table Action Span</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see de.ixsaza.model.decisiontable.impl.TableActionSpanImpl
	 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getTableActionSpan()
	 * @generated
	 */
	int TABLE_ACTION_SPAN = 10;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_ACTION_SPAN__ID = 0;

	/**
	 * The feature id for the '<em><b>Cells</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_ACTION_SPAN__CELLS = 1;

	/**
	 * The number of structural features of the '<em>Table Action Span</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int TABLE_ACTION_SPAN_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link de.ixsaza.model.decisiontable.impl.CellImpl <em>Cell</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see de.ixsaza.model.decisiontable.impl.CellImpl
	 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getCell()
	 * @generated
	 */
	int CELL = 11;

	/**
	 * The feature id for the '<em><b>Entry</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 *
	 * @generated
	 * @ordered
	 */
	int CELL__ENTRY = 0;

	/**
	 * The number of structural features of the '<em>Cell</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	int CELL_FEATURE_COUNT = 1;

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.decisiontable.SuccessorTableElement
	 * <em>Table Element Successor</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Table Element Successor</em>'.
	 * @see de.ixsaza.model.decisiontable.SuccessorTableElement
	 * @generated
	 */
	EClass getSuccessorTableElement();

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link de.ixsaza.model.decisiontable.SuccessorTableElement#getSuccessors <em>Successors</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the containment reference list '<em>Successors</em>'.
	 * @see de.ixsaza.model.decisiontable.SuccessorTableElement#getSuccessors()
	 * @see #getSuccessorTableElement()
	 * @generated
	 */
	EReference getSuccessorTableElement_Successors();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.decisiontable.TableElementTree
	 * <em>Table Element Tree</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Table Element Tree</em>'.
	 * @see de.ixsaza.model.decisiontable.TableElementTree
	 * @generated
	 */
	EClass getTableElementTree();

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link de.ixsaza.model.decisiontable.TableElementTree#getDecisions <em>Decisions</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the containment reference list '<em>Decisions</em>'.
	 * @see de.ixsaza.model.decisiontable.TableElementTree#getDecisions()
	 * @see #getTableElementTree()
	 * @generated
	 */
	EReference getTableElementTree_Decisions();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.decisiontable.TableDecision
	 * <em>Table Decision</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Table Decision</em>'.
	 * @see de.ixsaza.model.decisiontable.TableDecision
	 * @generated
	 */
	EClass getTableDecision();

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link de.ixsaza.model.decisiontable.TableDecision#getElses <em>Elses</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the meta object for the containment reference list '<em>Elses</em>'.
	 * @see de.ixsaza.model.decisiontable.TableDecision#getElses()
	 * @see #getTableDecision()
	 * @generated
	 */
	EReference getTableDecision_Elses();

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link de.ixsaza.model.decisiontable.TableDecision#getCases <em>Cases</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the meta object for the containment reference list '<em>Cases</em>'.
	 * @see de.ixsaza.model.decisiontable.TableDecision#getCases()
	 * @see #getTableDecision()
	 * @generated
	 */
	EReference getTableDecision_Cases();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link de.ixsaza.model.decisiontable.TableDecision#getPrefix <em>Prefix</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @return the meta object for the containment reference '<em>Prefix</em>'.
	 * @see de.ixsaza.model.decisiontable.TableDecision#getPrefix()
	 * @see #getTableDecision()
	 * @generated
	 */
	EReference getTableDecision_Prefix();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.decisiontable.TableElse <em>Table Else</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Table Else</em>'.
	 * @see de.ixsaza.model.decisiontable.TableElse
	 * @generated
	 */
	EClass getTableElse();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.decisiontable.TableCase <em>Table Case</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Table Case</em>'.
	 * @see de.ixsaza.model.decisiontable.TableCase
	 * @generated
	 */
	EClass getTableCase();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link de.ixsaza.model.decisiontable.TableCase#getCondition <em>Condition</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @return the meta object for the containment reference '<em>Condition</em>'.
	 * @see de.ixsaza.model.decisiontable.TableCase#getCondition()
	 * @see #getTableCase()
	 * @generated
	 */
	EReference getTableCase_Condition();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.decisiontable.AbstractTableAction
	 * <em>Abstract Table Action</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Abstract Table Action</em>'.
	 * @see de.ixsaza.model.decisiontable.AbstractTableAction
	 * @generated
	 */
	EClass getAbstractTableAction();

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link de.ixsaza.model.decisiontable.AbstractTableAction#getEntries <em>Entries</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the containment reference list '<em>Entries</em>'.
	 * @see de.ixsaza.model.decisiontable.AbstractTableAction#getEntries()
	 * @see #getAbstractTableAction()
	 * @generated
	 */
	EReference getAbstractTableAction_Entries();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.decisiontable.ThrowTableAction
	 * <em>Throw Table Action</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Throw Table Action</em>'.
	 * @see de.ixsaza.model.decisiontable.ThrowTableAction
	 * @generated
	 */
	EClass getThrowTableAction();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link de.ixsaza.model.decisiontable.ThrowTableAction#getError <em>Error</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @return the meta object for the containment reference '<em>Error</em>'.
	 * @see de.ixsaza.model.decisiontable.ThrowTableAction#getError()
	 * @see #getThrowTableAction()
	 * @generated
	 */
	EReference getThrowTableAction_Error();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.decisiontable.FireTableAction
	 * <em>Fire Table Action</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Fire Table Action</em>'.
	 * @see de.ixsaza.model.decisiontable.FireTableAction
	 * @generated
	 */
	EClass getFireTableAction();

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link de.ixsaza.model.decisiontable.FireTableAction#getInputParameterValues <em>Input Parameter
	 * Values</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the containment reference list '<em>Input Parameter Values</em>'.
	 * @see de.ixsaza.model.decisiontable.FireTableAction#getInputParameterValues()
	 * @see #getFireTableAction()
	 * @generated
	 */
	EReference getFireTableAction_InputParameterValues();

	/**
	 * Returns the meta object for the attribute
	 * '{@link de.ixsaza.model.decisiontable.FireTableAction#getActionName <em>Action Name</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Action Name</em>'.
	 * @see de.ixsaza.model.decisiontable.FireTableAction#getActionName()
	 * @see #getFireTableAction()
	 * @generated
	 */
	EAttribute getFireTableAction_ActionName();

	/**
	 * Returns the meta object for the reference
	 * '{@link de.ixsaza.model.decisiontable.FireTableAction#getAction <em>Action</em>}'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @return the meta object for the reference '<em>Action</em>'.
	 * @see de.ixsaza.model.decisiontable.FireTableAction#getAction()
	 * @see #getFireTableAction()
	 * @generated
	 */
	EReference getFireTableAction_Action();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.decisiontable.ComputationTableAction
	 * <em>Computation Table Action</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Computation Table Action</em>'.
	 * @see de.ixsaza.model.decisiontable.ComputationTableAction
	 * @generated
	 */
	EClass getComputationTableAction();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link de.ixsaza.model.decisiontable.ComputationTableAction#getIdentifier <em>Identifier</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for the containment reference '<em>Identifier</em>'.
	 * @see de.ixsaza.model.decisiontable.ComputationTableAction#getIdentifier()
	 * @see #getComputationTableAction()
	 * @generated
	 */
	EReference getComputationTableAction_Identifier();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.decisiontable.TableGroupSpan
	 * <em>Table Group Span</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Table Group Span</em>'.
	 * @see de.ixsaza.model.decisiontable.TableGroupSpan
	 * @generated
	 */
	EClass getTableGroupSpan();

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link de.ixsaza.model.decisiontable.TableGroupSpan#getSpans <em>Spans</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the meta object for the containment reference list '<em>Spans</em>'.
	 * @see de.ixsaza.model.decisiontable.TableGroupSpan#getSpans()
	 * @see #getTableGroupSpan()
	 * @generated
	 */
	EReference getTableGroupSpan_Spans();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.decisiontable.TableActionSpan
	 * <em>Table Action Span</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Table Action Span</em>'.
	 * @see de.ixsaza.model.decisiontable.TableActionSpan
	 * @generated
	 */
	EClass getTableActionSpan();

	/**
	 * Returns the meta object for the attribute
	 * '{@link de.ixsaza.model.decisiontable.TableActionSpan#getId <em>Id</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see de.ixsaza.model.decisiontable.TableActionSpan#getId()
	 * @see #getTableActionSpan()
	 * @generated
	 */
	EAttribute getTableActionSpan_Id();

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link de.ixsaza.model.decisiontable.TableActionSpan#getCells <em>Cells</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the meta object for the containment reference list '<em>Cells</em>'.
	 * @see de.ixsaza.model.decisiontable.TableActionSpan#getCells()
	 * @see #getTableActionSpan()
	 * @generated
	 */
	EReference getTableActionSpan_Cells();

	/**
	 * Returns the meta object for class '{@link de.ixsaza.model.decisiontable.Cell <em>Cell</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the meta object for class '<em>Cell</em>'.
	 * @see de.ixsaza.model.decisiontable.Cell
	 * @generated
	 */
	EClass getCell();

	/**
	 * Returns the meta object for the containment reference
	 * '{@link de.ixsaza.model.decisiontable.Cell#getEntry <em>Entry</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @return the meta object for the containment reference '<em>Entry</em>'.
	 * @see de.ixsaza.model.decisiontable.Cell#getEntry()
	 * @see #getCell()
	 * @generated
	 */
	EReference getCell_Entry();

	/**
	 * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	DecisiontableFactory getDecisiontableFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each operation of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link de.ixsaza.model.decisiontable.impl.SuccessorTableElementImpl
		 * <em>Table Element Successor</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see de.ixsaza.model.decisiontable.impl.SuccessorTableElementImpl
		 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getSuccessorTableElement()
		 * @generated
		 */
		EClass SUCCESSOR_TABLE_ELEMENT = eINSTANCE.getSuccessorTableElement();

		/**
		 * The meta object literal for the '<em><b>Successors</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SUCCESSOR_TABLE_ELEMENT__SUCCESSORS = eINSTANCE.getSuccessorTableElement_Successors();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.decisiontable.impl.TableElementTreeImpl
		 * <em>Table Element Tree</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see de.ixsaza.model.decisiontable.impl.TableElementTreeImpl
		 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getTableElementTree()
		 * @generated
		 */
		EClass TABLE_ELEMENT_TREE = eINSTANCE.getTableElementTree();

		/**
		 * The meta object literal for the '<em><b>Decisions</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference TABLE_ELEMENT_TREE__DECISIONS = eINSTANCE.getTableElementTree_Decisions();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.decisiontable.impl.TableDecisionImpl
		 * <em>Table Decision</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see de.ixsaza.model.decisiontable.impl.TableDecisionImpl
		 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getTableDecision()
		 * @generated
		 */
		EClass TABLE_DECISION = eINSTANCE.getTableDecision();

		/**
		 * The meta object literal for the '<em><b>Elses</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference TABLE_DECISION__ELSES = eINSTANCE.getTableDecision_Elses();

		/**
		 * The meta object literal for the '<em><b>Cases</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference TABLE_DECISION__CASES = eINSTANCE.getTableDecision_Cases();

		/**
		 * The meta object literal for the '<em><b>Prefix</b></em>' containment reference feature. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference TABLE_DECISION__PREFIX = eINSTANCE.getTableDecision_Prefix();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.decisiontable.impl.TableElseImpl
		 * <em>Table Else</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see de.ixsaza.model.decisiontable.impl.TableElseImpl
		 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getTableElse()
		 * @generated
		 */
		EClass TABLE_ELSE = eINSTANCE.getTableElse();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.decisiontable.impl.TableCaseImpl
		 * <em>Table Case</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see de.ixsaza.model.decisiontable.impl.TableCaseImpl
		 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getTableCase()
		 * @generated
		 */
		EClass TABLE_CASE = eINSTANCE.getTableCase();

		/**
		 * The meta object literal for the '<em><b>Condition</b></em>' containment reference feature. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference TABLE_CASE__CONDITION = eINSTANCE.getTableCase_Condition();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.decisiontable.impl.AbstractTableActionImpl
		 * <em>Abstract Table Action</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see de.ixsaza.model.decisiontable.impl.AbstractTableActionImpl
		 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getAbstractTableAction()
		 * @generated
		 */
		EClass ABSTRACT_TABLE_ACTION = eINSTANCE.getAbstractTableAction();

		/**
		 * The meta object literal for the '<em><b>Entries</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference ABSTRACT_TABLE_ACTION__ENTRIES = eINSTANCE.getAbstractTableAction_Entries();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.decisiontable.impl.ThrowTableActionImpl
		 * <em>Throw Table Action</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see de.ixsaza.model.decisiontable.impl.ThrowTableActionImpl
		 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getThrowTableAction()
		 * @generated
		 */
		EClass THROW_TABLE_ACTION = eINSTANCE.getThrowTableAction();

		/**
		 * The meta object literal for the '<em><b>Error</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference THROW_TABLE_ACTION__ERROR = eINSTANCE.getThrowTableAction_Error();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.decisiontable.impl.FireTableActionImpl
		 * <em>Fire Table Action</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see de.ixsaza.model.decisiontable.impl.FireTableActionImpl
		 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getFireTableAction()
		 * @generated
		 */
		EClass FIRE_TABLE_ACTION = eINSTANCE.getFireTableAction();

		/**
		 * The meta object literal for the '<em><b>Input Parameter Values</b></em>' containment reference list feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference FIRE_TABLE_ACTION__INPUT_PARAMETER_VALUES = eINSTANCE.getFireTableAction_InputParameterValues();

		/**
		 * The meta object literal for the '<em><b>Action Name</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute FIRE_TABLE_ACTION__ACTION_NAME = eINSTANCE.getFireTableAction_ActionName();

		/**
		 * The meta object literal for the '<em><b>Action</b></em>' reference feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 *
		 * @generated
		 */
		EReference FIRE_TABLE_ACTION__ACTION = eINSTANCE.getFireTableAction_Action();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.decisiontable.impl.ComputationTableActionImpl
		 * <em>Computation Table Action</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see de.ixsaza.model.decisiontable.impl.ComputationTableActionImpl
		 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getComputationTableAction()
		 * @generated
		 */
		EClass COMPUTATION_TABLE_ACTION = eINSTANCE.getComputationTableAction();

		/**
		 * The meta object literal for the '<em><b>Identifier</b></em>' containment reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference COMPUTATION_TABLE_ACTION__IDENTIFIER = eINSTANCE.getComputationTableAction_Identifier();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.decisiontable.impl.TableGroupSpanImpl
		 * <em>Table Group Span</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see de.ixsaza.model.decisiontable.impl.TableGroupSpanImpl
		 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getTableGroupSpan()
		 * @generated
		 */
		EClass TABLE_GROUP_SPAN = eINSTANCE.getTableGroupSpan();

		/**
		 * The meta object literal for the '<em><b>Spans</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference TABLE_GROUP_SPAN__SPANS = eINSTANCE.getTableGroupSpan_Spans();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.decisiontable.impl.TableActionSpanImpl
		 * <em>Table Action Span</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see de.ixsaza.model.decisiontable.impl.TableActionSpanImpl
		 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getTableActionSpan()
		 * @generated
		 */
		EClass TABLE_ACTION_SPAN = eINSTANCE.getTableActionSpan();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TABLE_ACTION_SPAN__ID = eINSTANCE.getTableActionSpan_Id();

		/**
		 * The meta object literal for the '<em><b>Cells</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference TABLE_ACTION_SPAN__CELLS = eINSTANCE.getTableActionSpan_Cells();

		/**
		 * The meta object literal for the '{@link de.ixsaza.model.decisiontable.impl.CellImpl <em>Cell</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see de.ixsaza.model.decisiontable.impl.CellImpl
		 * @see de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl#getCell()
		 * @generated
		 */
		EClass CELL = eINSTANCE.getCell();

		/**
		 * The meta object literal for the '<em><b>Entry</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference CELL__ENTRY = eINSTANCE.getCell_Entry();

	}

} // DecisiontablePackage
