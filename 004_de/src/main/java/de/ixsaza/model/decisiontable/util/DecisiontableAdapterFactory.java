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
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see de.ixsaza.model.decisiontable.DecisiontablePackage
 */
public class DecisiontableAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static DecisiontablePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public DecisiontableAdapterFactory() {
		// The static field is shared with every instance. It is filled on first construction, so
		// isFactoryForType can compare against it by identity.
		if (modelPackage == null) {
			modelPackage = DecisiontablePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type, so lookups keyed by the package
		// resolve to this factory.
		if (object == modelPackage) {
			return true;
		}
		// Only EObjects whose class lives in exactly this package qualify, compared by identity.
		// Objects from other packages return false, even those that implement the imported
		// Describable or ParameterResolver types.
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		// Non-EObject types, such as adapter type keys that are not this package, are rejected.
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected DecisiontableSwitch<Adapter> modelSwitch =
		new DecisiontableSwitch<Adapter>() {
			// Each case ignores its argument and delegates to a no-argument factory method.
			// Subclasses override those methods, not the switch.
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
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast assumes the target is an EObject. A Notifier that is not an EObject throws
		// ClassCastException here, so callers should check isFactoryForType first.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.SuccessorTableElement <em>Successor Table Element</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see de.ixsaza.model.decisiontable.SuccessorTableElement
	 */
	public Adapter createSuccessorTableElementAdapter() {
		// Returning null makes the switch try the next supertype. Overriding only a supertype
		// method, such as createDescribableAdapter, therefore adapts every subtype whose own
		// method stays null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.TableElementTree <em>Table Element Tree</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see de.ixsaza.model.decisiontable.TableElementTree
	 */
	public Adapter createTableElementTreeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.TableDecision <em>Table Decision</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see de.ixsaza.model.decisiontable.TableDecision
	 */
	public Adapter createTableDecisionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.TableElse <em>Table Else</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see de.ixsaza.model.decisiontable.TableElse
	 */
	public Adapter createTableElseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.TableCase <em>Table Case</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see de.ixsaza.model.decisiontable.TableCase
	 */
	public Adapter createTableCaseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.AbstractTableAction <em>Abstract Table Action</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see de.ixsaza.model.decisiontable.AbstractTableAction
	 */
	public Adapter createAbstractTableActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.ThrowTableAction <em>Throw Table Action</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see de.ixsaza.model.decisiontable.ThrowTableAction
	 */
	public Adapter createThrowTableActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.FireTableAction <em>Fire Table Action</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see de.ixsaza.model.decisiontable.FireTableAction
	 */
	public Adapter createFireTableActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.ComputationTableAction <em>Computation Table Action</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see de.ixsaza.model.decisiontable.ComputationTableAction
	 */
	public Adapter createComputationTableActionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.TableGroupSpan <em>Table Group Span</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see de.ixsaza.model.decisiontable.TableGroupSpan
	 */
	public Adapter createTableGroupSpanAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.TableActionSpan <em>Table Action Span</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see de.ixsaza.model.decisiontable.TableActionSpan
	 */
	public Adapter createTableActionSpanAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.decisiontable.Cell <em>Cell</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see de.ixsaza.model.decisiontable.Cell
	 */
	public Adapter createCellAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.Describable <em>Describable</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see de.ixsaza.model.Describable
	 */
	public Adapter createDescribableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.ixsaza.model.ParameterResolver <em>Parameter Resolver</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see de.ixsaza.model.ParameterResolver
	 */
	public Adapter createParameterResolverAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// This is the last fallback. A null here means the target gets no adapter from this
		// factory.
		return null;
	}

}
