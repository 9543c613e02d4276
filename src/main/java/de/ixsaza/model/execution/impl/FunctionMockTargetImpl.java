package de.ixsaza.model.execution.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.Function;
import de.ixsaza.model.context.Mockable;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.FunctionMockTarget;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>FunctionMockTarget</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.FunctionMockTargetImpl#getTypeSignature <em>typeSignature</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.FunctionMockTargetImpl#getFunction <em>function</em>}</li>
 * </ul>
 * @generated
 */
public class FunctionMockTargetImpl extends MockTargetImpl implements FunctionMockTarget {
	protected static final String TYPE_SIGNATURE_EDEFAULT = null;

	protected String typeSignature = TYPE_SIGNATURE_EDEFAULT;

	protected FunctionMockTargetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.FUNCTION_MOCK_TARGET;
	}

	public String getTypeSignature() {
		return typeSignature;
	}

	public void setTypeSignature(String newTypeSignature) {
		String oldTypeSignature = typeSignature;
		typeSignature = newTypeSignature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.FUNCTION_MOCK_TARGET__TYPE_SIGNATURE, oldTypeSignature, typeSignature));
	}

	/**
	 * The reachable function with the type signature.
	 * @generated NOT
	 */
	public Function getFunction() {
		Context context = getParentContext();
		if (getTypeSignature() != null && context != null) {
			for (AbstractFunction function : context.getReachableFunctions()) {
				if (function instanceof Function && getTypeSignature().equals(function.getTypeSignature())) {
					return (Function)function;
				}
			}
		}
		return null;
	}

	public Function basicGetFunction() {
		return getFunction();
	}

	/**
	 * @generated NOT
	 */
	public Mockable getTarget() {
		return getFunction();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExecutionPackage.FUNCTION_MOCK_TARGET__TYPE_SIGNATURE:
				return getTypeSignature();
			case ExecutionPackage.FUNCTION_MOCK_TARGET__FUNCTION:
				if (resolve) return getFunction();
				return basicGetFunction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExecutionPackage.FUNCTION_MOCK_TARGET__TYPE_SIGNATURE:
				setTypeSignature((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExecutionPackage.FUNCTION_MOCK_TARGET__TYPE_SIGNATURE:
				setTypeSignature(TYPE_SIGNATURE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExecutionPackage.FUNCTION_MOCK_TARGET__TYPE_SIGNATURE:
				return TYPE_SIGNATURE_EDEFAULT == null ? typeSignature != null : !TYPE_SIGNATURE_EDEFAULT.equals(typeSignature);
			case ExecutionPackage.FUNCTION_MOCK_TARGET__FUNCTION:
				return basicGetFunction() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (typeSignature: ");
		result.append(typeSignature);
		result.append(')');
		return result.toString();
	}

} //FunctionMockTargetImpl
