package de.ixsaza.model.flow.impl;

import de.ixsaza.model.BasePackage;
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
			inputParameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this, FlowPackage.ABSTRACT_CALL_BLOCK__INPUT_PARAMETER_VALUES);
		}
		return inputParameterValues;
	}

	public EList<OutParameterAssignment> getOutParameterAssignments() {
		if (outParameterAssignments == null) {
			outParameterAssignments = new EObjectContainmentEList.Resolving<OutParameterAssignment>(OutParameterAssignment.class, this, FlowPackage.ABSTRACT_CALL_BLOCK__OUT_PARAMETER_ASSIGNMENTS);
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
			case FlowPackage.ABSTRACT_CALL_BLOCK__INPUT_PARAMETER_VALUES:
				return ((InternalEList<?>)getInputParameterValues()).basicRemove(otherEnd, msgs);
			case FlowPackage.ABSTRACT_CALL_BLOCK__OUT_PARAMETER_ASSIGNMENTS:
				return ((InternalEList<?>)getOutParameterAssignments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowPackage.ABSTRACT_CALL_BLOCK__INPUT_PARAMETER_VALUES:
				return getInputParameterValues();
			case FlowPackage.ABSTRACT_CALL_BLOCK__OUT_PARAMETER_ASSIGNMENTS:
				return getOutParameterAssignments();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowPackage.ABSTRACT_CALL_BLOCK__INPUT_PARAMETER_VALUES:
				getInputParameterValues().clear();
				getInputParameterValues().addAll((Collection<? extends ParameterValue>)newValue);
				return;
			case FlowPackage.ABSTRACT_CALL_BLOCK__OUT_PARAMETER_ASSIGNMENTS:
				getOutParameterAssignments().clear();
				getOutParameterAssignments().addAll((Collection<? extends OutParameterAssignment>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowPackage.ABSTRACT_CALL_BLOCK__INPUT_PARAMETER_VALUES:
				getInputParameterValues().clear();
				return;
			case FlowPackage.ABSTRACT_CALL_BLOCK__OUT_PARAMETER_ASSIGNMENTS:
				getOutParameterAssignments().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowPackage.ABSTRACT_CALL_BLOCK__INPUT_PARAMETER_VALUES:
				return inputParameterValues != null && !inputParameterValues.isEmpty();
			case FlowPackage.ABSTRACT_CALL_BLOCK__OUT_PARAMETER_ASSIGNMENTS:
				return outParameterAssignments != null && !outParameterAssignments.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Call.class) {
			switch (derivedFeatureID) {
				case FlowPackage.ABSTRACT_CALL_BLOCK__INPUT_PARAMETER_VALUES: return BasePackage.CALL__INPUT_PARAMETER_VALUES;
				case FlowPackage.ABSTRACT_CALL_BLOCK__OUT_PARAMETER_ASSIGNMENTS: return BasePackage.CALL__OUT_PARAMETER_ASSIGNMENTS;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Call.class) {
			switch (baseFeatureID) {
				case BasePackage.CALL__INPUT_PARAMETER_VALUES: return FlowPackage.ABSTRACT_CALL_BLOCK__INPUT_PARAMETER_VALUES;
				case BasePackage.CALL__OUT_PARAMETER_ASSIGNMENTS: return FlowPackage.ABSTRACT_CALL_BLOCK__OUT_PARAMETER_ASSIGNMENTS;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //AbstractCallBlockImpl
