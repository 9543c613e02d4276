package de.ixsaza.model.flow.impl;

import de.ixsaza.model.Call;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.OutParameterAssignment;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.flow.AbstractCallBlock;
import de.ixsaza.model.flow.FlowPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>AbstractCallBlock</b></em>'.
 * @generated
 */
public abstract class AbstractCallBlockImpl extends BlockImpl implements AbstractCallBlock {
	protected EList<ParameterValue> inputParameterValues;

	protected EList<OutParameterAssignment> outParameterAssignments;

	protected AbstractCallBlockImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.ABSTRACT_CALL_BLOCK;
	}

	public EList<ParameterValue> getInputParameterValues() {
		if (inputParameterValues == null) {
			inputParameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this, 6);
		}
		return inputParameterValues;
	}

	public EList<OutParameterAssignment> getOutParameterAssignments() {
		if (outParameterAssignments == null) {
			outParameterAssignments = new EObjectContainmentEList.Resolving<OutParameterAssignment>(OutParameterAssignment.class, this, 7);
		}
		return outParameterAssignments;
	}

	/**
	 * @generated NOT
	 */
	public Value getInputParameterValue(Parameter parameter) {
		for (ParameterValue parameterValue : getInputParameterValues()) {
			if (parameter.equals(parameterValue.getTarget())) {
				return parameterValue.getValue();
			}
		}
		return null;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return ((InternalEList<?>)getInputParameterValues()).basicRemove(otherEnd, msgs);
			case 7:
				return ((InternalEList<?>)getOutParameterAssignments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 6:
				return getInputParameterValues();
			case 7:
				return getOutParameterAssignments();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 6:
				getInputParameterValues().clear();
				getInputParameterValues().addAll((Collection<? extends ParameterValue>)newValue);
				return;
			case 7:
				getOutParameterAssignments().clear();
				getOutParameterAssignments().addAll((Collection<? extends OutParameterAssignment>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 6:
				getInputParameterValues().clear();
				return;
			case 7:
				getOutParameterAssignments().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				return inputParameterValues != null && !inputParameterValues.isEmpty();
			case 7:
				return outParameterAssignments != null && !outParameterAssignments.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Call.class) {
			switch (derivedFeatureID) {
				case 6: return 0;
				case 7: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Call.class) {
			switch (baseFeatureID) {
				case 0: return 6;
				case 1: return 7;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //AbstractCallBlockImpl
