package de.ixsaza.model.execution.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.Mockable;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.ServiceMockTarget;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ServiceMockTarget</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.ServiceMockTargetImpl#getServiceName <em>serviceName</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ServiceMockTargetImpl#getService <em>service</em>}</li>
 * </ul>
 * @generated
 */
public class ServiceMockTargetImpl extends MockTargetImpl implements ServiceMockTarget {
	protected static final String SERVICE_NAME_EDEFAULT = null;

	protected String serviceName = SERVICE_NAME_EDEFAULT;

	protected ServiceMockTargetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.SERVICE_MOCK_TARGET;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String newServiceName) {
		String oldServiceName = serviceName;
		serviceName = newServiceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.SERVICE_MOCK_TARGET__SERVICE_NAME, oldServiceName, serviceName));
	}

	/**
	 * Resolved by name in the parent context on each call.
	 * @generated NOT
	 */
	public Service getService() {
		Context context = getParentContext();
		return getServiceName() != null && context != null ? context.resolveService(getServiceName()) : null;
	}

	public Service basicGetService() {
		return getService();
	}

	/**
	 * @generated NOT
	 */
	public Mockable getTarget() {
		return getService();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExecutionPackage.SERVICE_MOCK_TARGET__SERVICE_NAME:
				return getServiceName();
			case ExecutionPackage.SERVICE_MOCK_TARGET__SERVICE:
				if (resolve) return getService();
				return basicGetService();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExecutionPackage.SERVICE_MOCK_TARGET__SERVICE_NAME:
				setServiceName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExecutionPackage.SERVICE_MOCK_TARGET__SERVICE_NAME:
				setServiceName(SERVICE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExecutionPackage.SERVICE_MOCK_TARGET__SERVICE_NAME:
				return SERVICE_NAME_EDEFAULT == null ? serviceName != null : !SERVICE_NAME_EDEFAULT.equals(serviceName);
			case ExecutionPackage.SERVICE_MOCK_TARGET__SERVICE:
				return basicGetService() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (serviceName: ");
		result.append(serviceName);
		result.append(')');
		return result.toString();
	}

} //ServiceMockTargetImpl
