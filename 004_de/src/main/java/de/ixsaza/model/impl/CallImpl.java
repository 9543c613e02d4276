/*
 * Base for calls that hold two containment lists: input parameter values (feature 0) and
 * out-parameter assignments (feature 1). Both lists are created lazily by their getters. The
 * reflective eGet, eSet, eUnset, eIsSet and eInverseRemove methods route these two feature ids to
 * the lists and pass every other id to the superclass. getInputParameterValue searches the input
 * list by parameter. getCallTarget throws unless a subclass overrides it.
 */
package de.ixsaza.model.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Call;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.OutParameterAssignment;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Call</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.CallImpl#getInputParameterValues <em>Input Parameter Values</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.CallImpl#getOutParameterAssignments <em>Out Parameter Assignments</em>}</li>
 * </ul>
 */
public abstract class CallImpl extends ContextInhabitantImpl implements Call {
	/**
	 * The cached value of the '{@link #getInputParameterValues() <em>Input Parameter Values</em>}' containment reference list.
	 * @see #getInputParameterValues()
	 */
	protected EList<ParameterValue> inputParameterValues;

	/**
	 * The cached value of the '{@link #getOutParameterAssignments() <em>Out Parameter Assignments</em>}' containment reference list.
	 * @see #getOutParameterAssignments()
	 */
	protected EList<OutParameterAssignment> outParameterAssignments;

	protected CallImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.CALL;
	}

	@Override
	public EList<ParameterValue> getInputParameterValues() {
		if (inputParameterValues == null) {
			// The feature id 0 passed here must match the cases in the reflective switches below.
			// The resolving containment list makes this call the container of each added element.
			inputParameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this, 0);
		}
		return inputParameterValues;
	}

	@Override
	public EList<OutParameterAssignment> getOutParameterAssignments() {
		if (outParameterAssignments == null) {
			// Feature id 1 ties this list to the second case of each reflective switch.
			outParameterAssignments = new EObjectContainmentEList.Resolving<OutParameterAssignment>(OutParameterAssignment.class, this, 1);
		}
		return outParameterAssignments;
	}

	/**
	 * Linear scan in list order; the first entry whose target equals param wins. Returns null when
	 * nothing matches, which cannot be told apart from a matching entry whose value is null.
	 */
	@Override
	public Value getInputParameterValue( Parameter param ) {
		List<ParameterValue> paramValues = getInputParameterValues();
		for( ParameterValue paramValue : paramValues ) {
			if( param.equals( paramValue.getTarget() ) ) {
				return paramValue.getValue();
			}
		}
		return null;
	}

	@Override
	public Callable getCallTarget() {
		// Always throws here, so every concrete subclass that gets called through this method
		// needs its own version.
		throw new UnsupportedOperationException();
	}

	/**
	 * EMF calls this when a contained element is detached from the list; basicRemove drops it
	 * without firing the inverse update again.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getInputParameterValues()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList<?>)getOutParameterAssignments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getInputParameterValues();
			case 1:
				return getOutParameterAssignments();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replacing a list clears it first and then adds everything, so newValue must be a collection
	 * of the list's element type or the cast fails.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getInputParameterValues().clear();
				getInputParameterValues().addAll((Collection<? extends ParameterValue>)newValue);
				return;
			case 1:
				getOutParameterAssignments().clear();
				getOutParameterAssignments().addAll((Collection<? extends OutParameterAssignment>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getInputParameterValues().clear();
				return;
			case 1:
				getOutParameterAssignments().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly instead of the getters, so a query does not create an empty list;
	 * a null list and an empty list both count as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return inputParameterValues != null && !inputParameterValues.isEmpty();
			case 1:
				return outParameterAssignments != null && !outParameterAssignments.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //CallImpl
