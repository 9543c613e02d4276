package de.ixsaza.model.execution.impl;

import de.ixsaza.model.context.VariableValue;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.StaticsConfiguration;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>StaticsConfiguration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.StaticsConfigurationImpl#getStaticVariableValues <em>staticVariableValues</em>}</li>
 * </ul>
 * @generated
 */
public class StaticsConfigurationImpl extends EObjectImpl implements StaticsConfiguration {
	protected EList<VariableValue> staticVariableValues;

	protected StaticsConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.STATICS_CONFIGURATION;
	}

	public EList<VariableValue> getStaticVariableValues() {
		if (staticVariableValues == null) {
			staticVariableValues = new EObjectContainmentEList.Resolving<VariableValue>(VariableValue.class, this, ExecutionPackage.STATICS_CONFIGURATION__STATIC_VARIABLE_VALUES);
		}
		return staticVariableValues;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExecutionPackage.STATICS_CONFIGURATION__STATIC_VARIABLE_VALUES:
				return ((InternalEList<?>)getStaticVariableValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExecutionPackage.STATICS_CONFIGURATION__STATIC_VARIABLE_VALUES:
				return getStaticVariableValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExecutionPackage.STATICS_CONFIGURATION__STATIC_VARIABLE_VALUES:
				getStaticVariableValues().clear();
				getStaticVariableValues().addAll((Collection<? extends VariableValue>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExecutionPackage.STATICS_CONFIGURATION__STATIC_VARIABLE_VALUES:
				getStaticVariableValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExecutionPackage.STATICS_CONFIGURATION__STATIC_VARIABLE_VALUES:
				return staticVariableValues != null && !staticVariableValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //StaticsConfigurationImpl
