package de.ixsaza.model.decisiontable.util;

import de.ixsaza.model.Describable;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.decisiontable.AbstractTableAction;
import de.ixsaza.model.decisiontable.Cell;
import de.ixsaza.model.decisiontable.ComputationTableAction;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.FireTableAction;
import de.ixsaza.model.decisiontable.SuccessorTableElement;
import de.ixsaza.model.decisiontable.TableActionSpan;
import de.ixsaza.model.decisiontable.TableCase;
import de.ixsaza.model.decisiontable.TableDecision;
import de.ixsaza.model.decisiontable.TableElementTree;
import de.ixsaza.model.decisiontable.TableElse;
import de.ixsaza.model.decisiontable.TableGroupSpan;
import de.ixsaza.model.decisiontable.ThrowTableAction;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage
 * @generated
 */
public class DecisiontableAdapterFactory extends AdapterFactoryImpl {
  /**
   * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected static DecisiontablePackage modelPackage;

  /**
   * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  public DecisiontableAdapterFactory() {
    if (modelPackage == null) {
      modelPackage = DecisiontablePackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object. <!--
   * begin-user-doc --> This implementation returns <code>true</code> if the object is either the
   * model's package or is an instance object of the model. <!-- end-user-doc -->
   * 
   * @return whether this factory is applicable for the type of the object.
   * @generated
   */
  @Override
  public boolean isFactoryForType(Object object) {
    if (object == modelPackage) {
      return true;
    }
    if (object instanceof EObject) {
      return ((EObject) object).eClass().getEPackage() == modelPackage;
    }
    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected DecisiontableSwitch<Adapter> modelSwitch = new DecisiontableSwitch<Adapter>() {
    @Override
    public Adapter caseSuccessorTableElement(SuccessorTableElement object) {
      return createSuccessorTableElementAdapter();
    }

    @Override
    public Adapter caseTableElementTree(TableElementTree object) {
      return createTableElementTreeAdapter();
    }

    @Override
    public Adapter caseTableDecision(TableDecision object) {
      return createTableDecisionAdapter();
    }

    @Override
    public Adapter caseTableElse(TableElse object) {
      return createTableElseAdapter();
    }

    @Override
    public Adapter caseTableCase(TableCase object) {
      return createTableCaseAdapter();
    }

    @Override
    public Adapter caseAbstractTableAction(AbstractTableAction object) {
      return createAbstractTableActionAdapter();
    }

    @Override
    public Adapter caseThrowTableAction(ThrowTableAction object) {
      return createThrowTableActionAdapter();
    }

    @Override
    public Adapter caseFireTableAction(FireTableAction object) {
      return createFireTableActionAdapter();
    }

    @Override
    public Adapter caseComputationTableAction(ComputationTableAction object) {
      return createComputationTableActionAdapter();
    }

    @Override
    public Adapter caseTableGroupSpan(TableGroupSpan object) {
      return createTableGroupSpanAdapter();
    }

    @Override
    public Adapter caseTableActionSpan(TableActionSpan object) {
      return createTableActionSpanAdapter();
    }

    @Override
    public Adapter caseCell(Cell object) {
      return createCellAdapter();
    }

    @Override
    public Adapter caseDescribable(Describable object) {
      return createDescribableAdapter();
    }

    @Override
    public Adapter caseParameterResolver(ParameterResolver object) {
      return createParameterResolverAdapter();
    }

    @Override
    public Adapter defaultCase(EObject object) {
      return createEObjectAdapter();
    }
  };

  /**
   * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param target the object to adapt.
   * @return the adapter for the <code>target</code>.
   * @generated
   */
  @Override
  public Adapter createAdapter(Notifier target) {
    return modelSwitch.doSwitch((EObject) target);
  }


  /**
   * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.SuccessorTableElement <em>Successor Table Element</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.model.decisiontable.SuccessorTableElement
   * @generated
   */
  public Adapter createSuccessorTableElementAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.TableElementTree <em>Table Element Tree</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.model.decisiontable.TableElementTree
   * @generated
   */
  public Adapter createTableElementTreeAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.TableDecision <em>Table Decision</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.model.decisiontable.TableDecision
   * @generated
   */
  public Adapter createTableDecisionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.TableElse <em>Table Else</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.model.decisiontable.TableElse
   * @generated
   */
  public Adapter createTableElseAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.TableCase <em>Table Case</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.model.decisiontable.TableCase
   * @generated
   */
  public Adapter createTableCaseAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.AbstractTableAction <em>Abstract Table Action</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.model.decisiontable.AbstractTableAction
   * @generated
   */
  public Adapter createAbstractTableActionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.ThrowTableAction <em>Throw Table Action</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.model.decisiontable.ThrowTableAction
   * @generated
   */
  public Adapter createThrowTableActionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.FireTableAction <em>Fire Table Action</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.model.decisiontable.FireTableAction
   * @generated
   */
  public Adapter createFireTableActionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.ComputationTableAction <em>Computation Table Action</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.model.decisiontable.ComputationTableAction
   * @generated
   */
  public Adapter createComputationTableActionAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.TableGroupSpan <em>Table Group Span</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.model.decisiontable.TableGroupSpan
   * @generated
   */
  public Adapter createTableGroupSpanAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.TableActionSpan <em>Table Action Span</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.model.decisiontable.TableActionSpan
   * @generated
   */
  public Adapter createTableActionSpanAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.Cell <em>Cell</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.model.decisiontable.Cell
   * @generated
   */
  public Adapter createCellAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link de.ixsaza.model.Describable <em>Describable</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.model.Describable
   * @generated
   */
  public Adapter createDescribableAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link de.ixsaza.model.ParameterResolver <em>Parameter Resolver</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see de.ixsaza.model.ParameterResolver
   * @generated
   */
  public Adapter createParameterResolverAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for the default case.
   * <!-- begin-user-doc -->
   * This default implementation returns null.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @generated
   */
  public Adapter createEObjectAdapter() {
    return null;
  }

} // DecisiontableAdapterFactory
