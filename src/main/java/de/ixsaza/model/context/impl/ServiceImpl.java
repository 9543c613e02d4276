/*
 * Describes a service inside a context. It names a service type and a resource, and contains its
 * own call parameters plus values for its type's parameters. The type and resource are not stored
 * but looked up by name in the parent context on each read, so changes there change what this
 * service sees. As a Callable it offers its type's call parameters followed by its own. As a
 * ParameterResolver it lets the parameter values it contains find the type's parameters by name.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.InterfaceElement;
import de.ixsaza.model.context.Mockable;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.data.Resource;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Service</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.ServiceImpl#getServiceType <em>Service Type</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ServiceImpl#getServiceCallParameters <em>Service Call Parameters</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ServiceImpl#getServiceTypeParameterValues <em>Service Type Parameter Values</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ServiceImpl#getServiceTypeName <em>Service Type Name</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ServiceImpl#getResourceName <em>Resource Name</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ServiceImpl#getResource <em>Resource</em>}</li>
 * </ul>
 */
public class ServiceImpl extends ContextElementImpl implements Service {
	/**
	 * The cached value of the '{@link #getServiceCallParameters() <em>Service Call Parameters</em>}' containment reference list.
	 * @see #getServiceCallParameters()
	 */
	protected EList<Parameter> serviceCallParameters;

	/**
	 * The cached value of the '{@link #getServiceTypeParameterValues() <em>Service Type Parameter Values</em>}' containment reference list.
	 * @see #getServiceTypeParameterValues()
	 */
	protected EList<ParameterValue> serviceTypeParameterValues;

	/**
	 * The default value of the '{@link #getServiceTypeName() <em>Service Type Name</em>}' attribute.
	 * @see #getServiceTypeName()
	 */
	protected static final String SERVICE_TYPE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getServiceTypeName() <em>Service Type Name</em>}' attribute.
	 * @see #getServiceTypeName()
	 */
	protected String serviceTypeName = SERVICE_TYPE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getResourceName() <em>Resource Name</em>}' attribute.
	 * @see #getResourceName()
	 */
	protected static final String RESOURCE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceName() <em>Resource Name</em>}' attribute.
	 * @see #getResourceName()
	 */
	protected String resourceName = RESOURCE_NAME_EDEFAULT;

	protected ServiceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.SERVICE;
	}

	@Override
	public ServiceType getServiceType() {
		// Looked up by serviceTypeName in the parent context on each call.
		Context context = getParentContext();
		// Both the name and a parent context are needed; a service outside any context has no
		// type.
		if (serviceTypeName == null || context == null) {
			return null;
		}
		return context.resolveServiceType(serviceTypeName);
	}

	/**
	 * Runs the same lookup, so eGet and eIsSet get a live answer whatever their resolve flag.
	 */
	public ServiceType basicGetServiceType() {
		return getServiceType();
	}

	@Override
	public EList<Parameter> getServiceCallParameters() {
		if (serviceCallParameters == null) {
			// A resolving containment list replaces proxies with the loaded objects when elements
			// are read. Each list is created on first use, and eIsSet reads the fields directly so
			// that it does not create them.
			serviceCallParameters = new EObjectContainmentEList.Resolving<Parameter>(Parameter.class, this, ContextPackage.SERVICE__SERVICE_CALL_PARAMETERS);
		}
		return serviceCallParameters;
	}

	@Override
	public EList<ParameterValue> getServiceTypeParameterValues() {
		if (serviceTypeParameterValues == null) {
			serviceTypeParameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this, ContextPackage.SERVICE__SERVICE_TYPE_PARAMETER_VALUES);
		}
		return serviceTypeParameterValues;
	}

	@Override
	public String getServiceTypeName() {
		return serviceTypeName;
	}

	@Override
	public void setServiceTypeName(String newServiceTypeName) {
		String oldServiceTypeName = serviceTypeName;
		serviceTypeName = newServiceTypeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.SERVICE__SERVICE_TYPE_NAME, oldServiceTypeName, serviceTypeName));
	}

	@Override
	public String getResourceName() {
		return resourceName;
	}

	@Override
	public void setResourceName(String newResourceName) {
		String oldResourceName = resourceName;
		resourceName = newResourceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.SERVICE__RESOURCE_NAME, oldResourceName, resourceName));
	}

	@Override
	public Resource getResource() {
		Context context = getParentContext();
		// The resource is found like the service type, by resourceName in the parent context, and
		// is null when either is missing.
		if (resourceName == null || context == null) {
			return null;
		}
		return context.resolveResource(resourceName);
	}

	public Resource basicGetResource() {
		return getResource();
	}

	@Override
	public Value getServiceTypeParameterValue(Parameter parameter) {
		// Each getTarget call climbs to this service and calls resolveParameter, so the match is
		// in effect by name against the service type's parameters. If two values both name p, the
		// first in the list wins; if none does, the result is null. parameter must not be null,
		// since equals is called on it.
		for (ParameterValue parameterValue : getServiceTypeParameterValues()) {
			if (parameter.equals(parameterValue.getTarget())) {
				return parameterValue.getValue();
			}
		}
		return null;
	}

	@Override
	public EList<Parameter> getAllServiceCallParameters() {
		// The call parameters of the service type come first, then the ones of this service.
		EList<Parameter> result = new BasicEList<Parameter>();
		// A new list is built on each call. With type parameters [a, b] and own parameters [c],
		// the result is [a, b, c]; without a resolvable type, only [c] remains.
		ServiceType serviceType = getServiceType();
		if (serviceType != null) {
			result.addAll(serviceType.getServiceCallParameters());
		}
		result.addAll(getServiceCallParameters());
		// The result is read-only, so additions through it are rejected; own parameters are
		// changed through getServiceCallParameters.
		return ECollections.unmodifiableEList(result);
	}

	@Override
	public Context getParentContext() {
		return ContextInhabitantImpl.getContext(this);
	}

	@Override
	public EList<InterfaceElement> getInterfaceElements() {
		// The type's parameters stay first. A name search over this list, such as an out-parameter
		// assignment resolving its source, therefore finds a type parameter before an own
		// parameter with the same name.
		return ECollections.unmodifiableEList(new BasicEList<InterfaceElement>(getAllServiceCallParameters()));
	}

	@Override
	public EList<Parameter> getCallParameters(Context caller) {
		// The caller is not used, so every caller sees the same parameters.
		return getAllServiceCallParameters();
	}

	@Override
	public Parameter resolveParameter(String name) {
		// The parameter values of a service set the parameters of its service type.
		ServiceType serviceType = getServiceType();
		// Only the service type's parameters are searched, not the call parameters, and without a
		// type nothing resolves. name must be non-null because equals is called on it;
		// ParameterValueImpl.getTarget only passes non-null names.
		if (serviceType != null) {
			for (Parameter parameter : serviceType.getServiceTypeParameters()) {
				if (name.equals(parameter.getName())) {
					return parameter;
				}
			}
		}
		return null;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.SERVICE__SERVICE_CALL_PARAMETERS:
				// Both contained lists drop a departing child directly, without calling back into
				// the child.
				return ((InternalEList<?>)getServiceCallParameters()).basicRemove(otherEnd, msgs);
			case ContextPackage.SERVICE__SERVICE_TYPE_PARAMETER_VALUES:
				return ((InternalEList<?>)getServiceTypeParameterValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.SERVICE__SERVICE_TYPE:
				if (resolve) return getServiceType();
				return basicGetServiceType();
			case ContextPackage.SERVICE__SERVICE_CALL_PARAMETERS:
				return getServiceCallParameters();
			case ContextPackage.SERVICE__SERVICE_TYPE_PARAMETER_VALUES:
				return getServiceTypeParameterValues();
			case ContextPackage.SERVICE__SERVICE_TYPE_NAME:
				return getServiceTypeName();
			case ContextPackage.SERVICE__RESOURCE_NAME:
				return getResourceName();
			case ContextPackage.SERVICE__RESOURCE:
				if (resolve) return getResource();
				return basicGetResource();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.SERVICE__SERVICE_CALL_PARAMETERS:
				getServiceCallParameters().clear();
				// Replaces the whole list: clear releases the current parameters, then addAll
				// contains each new one. The same applies to the parameter values below.
				getServiceCallParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
			case ContextPackage.SERVICE__SERVICE_TYPE_PARAMETER_VALUES:
				getServiceTypeParameterValues().clear();
				getServiceTypeParameterValues().addAll((Collection<? extends ParameterValue>)newValue);
				return;
			case ContextPackage.SERVICE__SERVICE_TYPE_NAME:
				setServiceTypeName((String)newValue);
				return;
			case ContextPackage.SERVICE__RESOURCE_NAME:
				setResourceName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.SERVICE__SERVICE_CALL_PARAMETERS:
				getServiceCallParameters().clear();
				return;
			case ContextPackage.SERVICE__SERVICE_TYPE_PARAMETER_VALUES:
				getServiceTypeParameterValues().clear();
				return;
			case ContextPackage.SERVICE__SERVICE_TYPE_NAME:
				setServiceTypeName(SERVICE_TYPE_NAME_EDEFAULT);
				return;
			case ContextPackage.SERVICE__RESOURCE_NAME:
				setResourceName(RESOURCE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.SERVICE__SERVICE_TYPE:
				// The derived type and resource count as set only while their lookup succeeds, not
				// merely while a name is present.
				return basicGetServiceType() != null;
			case ContextPackage.SERVICE__SERVICE_CALL_PARAMETERS:
				return serviceCallParameters != null && !serviceCallParameters.isEmpty();
			case ContextPackage.SERVICE__SERVICE_TYPE_PARAMETER_VALUES:
				return serviceTypeParameterValues != null && !serviceTypeParameterValues.isEmpty();
			case ContextPackage.SERVICE__SERVICE_TYPE_NAME:
				return SERVICE_TYPE_NAME_EDEFAULT == null ? serviceTypeName != null : !SERVICE_TYPE_NAME_EDEFAULT.equals(serviceTypeName);
			case ContextPackage.SERVICE__RESOURCE_NAME:
				return RESOURCE_NAME_EDEFAULT == null ? resourceName != null : !RESOURCE_NAME_EDEFAULT.equals(resourceName);
			case ContextPackage.SERVICE__RESOURCE:
				return basicGetResource() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// None of these four interfaces declares a feature that this class maps, so each gives -1;
		// other classes are passed to the superclass.
		if (baseClass == ContextInhabitant.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Mockable.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Callable.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ParameterResolver.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ContextInhabitant.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Mockable.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Callable.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ParameterResolver.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass form, since its names are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (serviceTypeName: ");
		result.append(serviceTypeName);
		result.append(", resourceName: ");
		result.append(resourceName);
		result.append(')');
		return result.toString();
	}

} //ServiceImpl
