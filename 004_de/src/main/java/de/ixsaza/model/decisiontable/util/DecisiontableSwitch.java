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
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage
 */
public class DecisiontableSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 */
	protected static DecisiontablePackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public DecisiontableSwitch() {
		// The package is cached once in a static field shared by every switch instance. The lazy
		// check only avoids repeating the assignment, and all instances end up with the same
		// eINSTANCE.
		if (modelPackage == null) {
			modelPackage = DecisiontablePackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// The comparison is by identity, so only the registered package singleton matches. The
		// base Switch uses this to decide whether to dispatch by classifier id or to walk up to a
		// supertype from another package.
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Classifier ids 0 to 11 are the ones the generated package assigns to this model's
		// classes, in declaration order. If the model changes, these cases must change with it, or
		// an object gets cast to the wrong interface and a ClassCastException follows.
		switch (classifierID) {
			// Each case first tries the object's own class, then each supertype in turn, and stops
			// at the first non-null result. defaultCase is always last, so an object with no
			// matching case still gets one answer, possibly null.
			case 0: {
				SuccessorTableElement successorTableElement = (SuccessorTableElement)theEObject;
				T result = caseSuccessorTableElement(successorTableElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				TableElementTree tableElementTree = (TableElementTree)theEObject;
				T result = caseTableElementTree(tableElementTree);
				// A table element tree falls back to its successor-element supertype before the
				// default, so one caseSuccessorTableElement override also covers trees.
				if (result == null) result = caseSuccessorTableElement(tableElementTree);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				TableDecision tableDecision = (TableDecision)theEObject;
				T result = caseTableDecision(tableDecision);
				// A decision is not a successor element; its only supertype here is Describable.
				if (result == null) result = caseDescribable(tableDecision);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				TableElse tableElse = (TableElse)theEObject;
				T result = caseTableElse(tableElse);
				// The order here sets precedence. When both supertype cases return non-null, the
				// successor-element result wins over the Describable result, because it is tried
				// first.
				if (result == null) result = caseSuccessorTableElement(tableElse);
				if (result == null) result = caseDescribable(tableElse);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				TableCase tableCase = (TableCase)theEObject;
				T result = caseTableCase(tableCase);
				if (result == null) result = caseSuccessorTableElement(tableCase);
				if (result == null) result = caseDescribable(tableCase);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				AbstractTableAction abstractTableAction = (AbstractTableAction)theEObject;
				T result = caseAbstractTableAction(abstractTableAction);
				if (result == null) result = caseDescribable(abstractTableAction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				ThrowTableAction throwTableAction = (ThrowTableAction)theEObject;
				T result = caseThrowTableAction(throwTableAction);
				// Every concrete action tries the AbstractTableAction case before Describable. An
				// override of the abstract case therefore takes precedence over a generic
				// Describable handler for all three action kinds.
				if (result == null) result = caseAbstractTableAction(throwTableAction);
				if (result == null) result = caseDescribable(throwTableAction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				FireTableAction fireTableAction = (FireTableAction)theEObject;
				T result = caseFireTableAction(fireTableAction);
				if (result == null) result = caseAbstractTableAction(fireTableAction);
				// A fire action also implements ParameterResolver. That case is tried after the
				// abstract action case and before Describable, so a resolver handler only applies
				// if no action handler answered.
				if (result == null) result = caseParameterResolver(fireTableAction);
				if (result == null) result = caseDescribable(fireTableAction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				ComputationTableAction computationTableAction = (ComputationTableAction)theEObject;
				T result = caseComputationTableAction(computationTableAction);
				if (result == null) result = caseAbstractTableAction(computationTableAction);
				if (result == null) result = caseDescribable(computationTableAction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				TableGroupSpan tableGroupSpan = (TableGroupSpan)theEObject;
				// Spans and cells have no supertype in this model, so a null from their own case
				// goes straight to the default case.
				T result = caseTableGroupSpan(tableGroupSpan);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				TableActionSpan tableActionSpan = (TableActionSpan)theEObject;
				T result = caseTableActionSpan(tableActionSpan);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				Cell cell = (Cell)theEObject;
				T result = caseCell(cell);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any id outside 0 to 11 goes straight to the default case. The object is never cast,
			// so there is no ClassCastException here.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.decisiontable.SuccessorTableElement <em>Successor Table Element</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Successor Table Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseSuccessorTableElement(SuccessorTableElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.decisiontable.TableElementTree <em>Table Element Tree</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Element Tree</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTableElementTree(TableElementTree object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.decisiontable.TableDecision <em>Table Decision</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Decision</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTableDecision(TableDecision object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.decisiontable.TableElse <em>Table Else</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Else</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTableElse(TableElse object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.decisiontable.TableCase <em>Table Case</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Case</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTableCase(TableCase object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.decisiontable.AbstractTableAction <em>Abstract Table Action</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Table Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseAbstractTableAction(AbstractTableAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.decisiontable.ThrowTableAction <em>Throw Table Action</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Throw Table Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseThrowTableAction(ThrowTableAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.decisiontable.FireTableAction <em>Fire Table Action</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Fire Table Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseFireTableAction(FireTableAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.decisiontable.ComputationTableAction <em>Computation Table Action</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Computation Table Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseComputationTableAction(ComputationTableAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.decisiontable.TableGroupSpan <em>Table Group Span</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Group Span</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTableGroupSpan(TableGroupSpan object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.decisiontable.TableActionSpan <em>Table Action Span</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Action Span</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTableActionSpan(TableActionSpan object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.decisiontable.Cell <em>Cell</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Cell</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseCell(Cell object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.Describable <em>Describable</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Describable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseDescribable(Describable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.ParameterResolver <em>Parameter Resolver</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parameter Resolver</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseParameterResolver(ParameterResolver object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	@Override
	public T defaultCase(EObject object) {
		// A null here from the last case is the overall result of the switch, so callers must
		// handle null.
		return null;
	}

}
