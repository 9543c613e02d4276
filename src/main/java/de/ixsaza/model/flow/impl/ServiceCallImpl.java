package de.ixsaza.model.flow.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.ServiceCall;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ServiceCall</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.flow.impl.ServiceCallImpl#getService <em>service</em>}</li>
 *   <li>{@link de.ixsaza.model.flow.impl.ServiceCallImpl#getServiceName <em>serviceName</em>}</li>
 * </ul>
 * @generated
 */
public class ServiceCallImpl extends AbstractCallBlockImpl implements ServiceCall {
	protected static final String SERVICE_NAME_EDEFAULT = null;

	protected String serviceName = SERVICE_NAME_EDEFAULT;

	protected ServiceCallImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.SERVICE_CALL;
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

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String newServiceName) {
		String oldServiceName = serviceName;
		serviceName = newServiceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.SERVICE_CALL__SERVICE_NAME, oldServiceName, serviceName));
	}

	/**
	 * Finds the called parameter with the given name.
	 * @generated NOT
	 */
	public Parameter resolveParameter(String name) {
		for (Parameter parameter : getService() == null ? ECollections.<Parameter>emptyEList() : getService().getCallParameters(getParentContext())) {
			if (name.equals(parameter.getName())) {
				return parameter;
			}
		}
		return null;
	}

	/**
	 * @generated NOT
	 */
	public Callable getCallTarget() {
		return getService();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowPackage.SERVICE_CALL__SERVICE:
				if (resolve) return getService();
				return basicGetService();
			case FlowPackage.SERVICE_CALL__SERVICE_NAME:
				return getServiceName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowPackage.SERVICE_CALL__SERVICE_NAME:
				setServiceName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowPackage.SERVICE_CALL__SERVICE_NAME:
				setServiceName(SERVICE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowPackage.SERVICE_CALL__SERVICE:
				return basicGetService() != null;
			case FlowPackage.SERVICE_CALL__SERVICE_NAME:
				return SERVICE_NAME_EDEFAULT == null ? serviceName != null : !SERVICE_NAME_EDEFAULT.equals(serviceName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ParameterResolver.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ParameterResolver.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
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

} //ServiceCallImpl
