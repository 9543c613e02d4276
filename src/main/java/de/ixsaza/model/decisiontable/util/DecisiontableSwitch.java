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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage
 * @generated
 */
public class DecisiontableSwitch<T> extends Switch<T> {

  /**
   * The cached model package
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected static DecisiontablePackage modelPackage;

  /**
   * Creates an instance of the switch.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public DecisiontableSwitch() {
    if (modelPackage == null) {
      modelPackage = DecisiontablePackage.eINSTANCE;
    }
  }

  /**
   * Checks whether this is a switch for the given package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param ePackage the package in question.
   * @return whether this is a switch for the given package.
   * @generated
   */
  @Override
  protected boolean isSwitchFor(EPackage ePackage) {
    return ePackage == modelPackage;
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  @Override
  protected T doSwitch(int classifierID, EObject theEObject) {
    switch (classifierID) {
      case DecisiontablePackage.SUCCESSOR_TABLE_ELEMENT: {
        SuccessorTableElement successorTableElement = (SuccessorTableElement)theEObject;
        T result = caseSuccessorTableElement(successorTableElement);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case DecisiontablePackage.TABLE_ELEMENT_TREE: {
        TableElementTree tableElementTree = (TableElementTree)theEObject;
        T result = caseTableElementTree(tableElementTree);
        if (result == null) result = caseSuccessorTableElement(tableElementTree);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case DecisiontablePackage.TABLE_DECISION: {
        TableDecision tableDecision = (TableDecision)theEObject;
        T result = caseTableDecision(tableDecision);
        if (result == null) result = caseDescribable(tableDecision);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case DecisiontablePackage.TABLE_ELSE: {
        TableElse tableElse = (TableElse)theEObject;
        T result = caseTableElse(tableElse);
        if (result == null) result = caseSuccessorTableElement(tableElse);
        if (result == null) result = caseDescribable(tableElse);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case DecisiontablePackage.TABLE_CASE: {
        TableCase tableCase = (TableCase)theEObject;
        T result = caseTableCase(tableCase);
        if (result == null) result = caseSuccessorTableElement(tableCase);
        if (result == null) result = caseDescribable(tableCase);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case DecisiontablePackage.ABSTRACT_TABLE_ACTION: {
        AbstractTableAction abstractTableAction = (AbstractTableAction)theEObject;
        T result = caseAbstractTableAction(abstractTableAction);
        if (result == null) result = caseDescribable(abstractTableAction);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case DecisiontablePackage.THROW_TABLE_ACTION: {
        ThrowTableAction throwTableAction = (ThrowTableAction)theEObject;
        T result = caseThrowTableAction(throwTableAction);
        if (result == null) result = caseAbstractTableAction(throwTableAction);
        if (result == null) result = caseDescribable(throwTableAction);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case DecisiontablePackage.FIRE_TABLE_ACTION: {
        FireTableAction fireTableAction = (FireTableAction)theEObject;
        T result = caseFireTableAction(fireTableAction);
        if (result == null) result = caseAbstractTableAction(fireTableAction);
        if (result == null) result = caseParameterResolver(fireTableAction);
        if (result == null) result = caseDescribable(fireTableAction);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case DecisiontablePackage.COMPUTATION_TABLE_ACTION: {
        ComputationTableAction computationTableAction = (ComputationTableAction)theEObject;
        T result = caseComputationTableAction(computationTableAction);
        if (result == null) result = caseAbstractTableAction(computationTableAction);
        if (result == null) result = caseDescribable(computationTableAction);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case DecisiontablePackage.TABLE_GROUP_SPAN: {
        TableGroupSpan tableGroupSpan = (TableGroupSpan)theEObject;
        T result = caseTableGroupSpan(tableGroupSpan);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case DecisiontablePackage.TABLE_ACTION_SPAN: {
        TableActionSpan tableActionSpan = (TableActionSpan)theEObject;
        T result = caseTableActionSpan(tableActionSpan);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case DecisiontablePackage.CELL: {
        Cell cell = (Cell)theEObject;
        T result = caseCell(cell);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }


  /**
   * Returns the result of interpreting the object as an instance of '<em>Successor Table Element</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Successor Table Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseSuccessorTableElement(SuccessorTableElement object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Table Element Tree</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Table Element Tree</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseTableElementTree(TableElementTree object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Table Decision</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Table Decision</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseTableDecision(TableDecision object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Table Else</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Table Else</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseTableElse(TableElse object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Table Case</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Table Case</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseTableCase(TableCase object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Abstract Table Action</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Abstract Table Action</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseAbstractTableAction(AbstractTableAction object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Throw Table Action</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Throw Table Action</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseThrowTableAction(ThrowTableAction object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Fire Table Action</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Fire Table Action</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseFireTableAction(FireTableAction object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Computation Table Action</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Computation Table Action</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseComputationTableAction(ComputationTableAction object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Table Group Span</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Table Group Span</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseTableGroupSpan(TableGroupSpan object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Table Action Span</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Table Action Span</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseTableActionSpan(TableActionSpan object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Cell</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Cell</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseCell(Cell object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Describable</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Describable</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseDescribable(Describable object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Parameter Resolver</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Parameter Resolver</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseParameterResolver(ParameterResolver object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch, but this is the last case anyway.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  @Override
  public T defaultCase(EObject object) {
    return null;
  }

} // DecisiontableSwitch
