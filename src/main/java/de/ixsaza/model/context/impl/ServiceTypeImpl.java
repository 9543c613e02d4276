package de.ixsaza.model.context.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.binding.ServiceTypeBinding;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.data.ResourceType;
import de.ixsaza.model.environment.TargetEnvironment;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Service Type</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.context.impl.ServiceTypeImpl#getServiceTypeParameters <em>Service Type Parameters</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.ServiceTypeImpl#getServiceTypeBindings <em>Service Type Bindings</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.ServiceTypeImpl#getServiceCallParameters <em>Service Call Parameters</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.ServiceTypeImpl#getResourceTypeName <em>Resource Type Name</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.ServiceTypeImpl#getResourceType <em>Resource Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ServiceTypeImpl extends ContextElementImpl implements ServiceType {
	/**
	 * The cached value of the '{@link #getServiceTypeParameters() <em>Service Type Parameters</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getServiceTypeParameters()
	 * @generated
	 * @ordered
	 */
	protected EList<Parameter> serviceTypeParameters;

	/**
	 * The cached value of the '{@link #getServiceTypeBindings() <em>Service Type Bindings</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getServiceTypeBindings()
	 * @generated
	 * @ordered
	 */
	protected EList<ServiceTypeBinding> serviceTypeBindings;

	/**
	 * The cached value of the '{@link #getServiceCallParameters() <em>Service Call Parameters</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getServiceCallParameters()
	 * @generated
	 * @ordered
	 */
	protected EList<Parameter> serviceCallParameters;

	/**
	 * The default value of the '{@link #getResourceTypeName() <em>Resource Type Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getResourceTypeName()
	 * @generated
	 * @ordered
	 */
	protected static final String RESOURCE_TYPE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceTypeName() <em>Resource Type Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getResourceTypeName()
	 * @generated
	 * @ordered
	 */
	protected String resourceTypeName = RESOURCE_TYPE_NAME_EDEFAULT;

	protected ServiceTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.SERVICE_TYPE;
	}

	@Override
	public EList<Parameter> getServiceTypeParameters() {
		if (this.serviceTypeParameters == null) {
			this.serviceTypeParameters = new EObjectContainmentEList.Resolving<Parameter>(Parameter.class, this, ContextPackage.SERVICE_TYPE__SERVICE_TYPE_PARAMETERS);
		}
		return this.serviceTypeParameters;
	}

	@Override
	public EList<ServiceTypeBinding> getServiceTypeBindings() {
		if (this.serviceTypeBindings == null) {
			this.serviceTypeBindings = new EObjectContainmentEList.Resolving<ServiceTypeBinding>(ServiceTypeBinding.class, this, ContextPackage.SERVICE_TYPE__SERVICE_TYPE_BINDINGS);
		}
		return this.serviceTypeBindings;
	}

	@Override
	public EList<Parameter> getServiceCallParameters() {
		if (this.serviceCallParameters == null) {
			this.serviceCallParameters = new EObjectContainmentEList.Resolving<Parameter>(Parameter.class, this, ContextPackage.SERVICE_TYPE__SERVICE_CALL_PARAMETERS);
		}
		return this.serviceCallParameters;
	}

	@Override
	public String getResourceTypeName() {
		return this.resourceTypeName;
	}

	@Override
	public void setResourceTypeName(String newResourceTypeName) {
		String oldResourceTypeName = this.resourceTypeName;
		this.resourceTypeName = newResourceTypeName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.SERVICE_TYPE__RESOURCE_TYPE_NAME, oldResourceTypeName, this.resourceTypeName));
		}
	}

	@Override
	public ResourceType getResourceType() {
		Context context = getParentContext();
		if (this.resourceTypeName == null || context == null) {
			return null;
		}
		return context.resolveResourceType(this.resourceTypeName);

	}

	public ResourceType basicGetResourceType() {
		return getResourceType();
	}

	@Override
	public EList getServiceTypeBindings(TargetEnvironment targetEnv) {
		EList bindings = new BasicEList();
		List<ServiceTypeBinding> allBindings = getServiceTypeBindings();
		for (ServiceTypeBinding serviceTypeBinding : allBindings) {
			TargetEnvironment binEnv = serviceTypeBinding.getTargetEnvironment();
			if (binEnv == targetEnv) {
				bindings.add(serviceTypeBinding);
			}
		}
		return bindings;
	}

	@Override
	public Context getParentContext() {
		return ContextInhabitantImpl.getContext(this);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ContextPackage.SERVICE_TYPE__SERVICE_TYPE_PARAMETERS:
			return ((InternalEList<?>) getServiceTypeParameters()).basicRemove(otherEnd, msgs);
		case ContextPackage.SERVICE_TYPE__SERVICE_TYPE_BINDINGS:
			return ((InternalEList<?>) getServiceTypeBindings()).basicRemove(otherEnd, msgs);
		case ContextPackage.SERVICE_TYPE__SERVICE_CALL_PARAMETERS:
			return ((InternalEList<?>) getServiceCallParameters()).basicRemove(otherEnd, msgs);
		default:
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ContextPackage.SERVICE_TYPE__SERVICE_TYPE_PARAMETERS:
			return getServiceTypeParameters();
		case ContextPackage.SERVICE_TYPE__SERVICE_TYPE_BINDINGS:
			return getServiceTypeBindings();
		case ContextPackage.SERVICE_TYPE__SERVICE_CALL_PARAMETERS:
			return getServiceCallParameters();
		case ContextPackage.SERVICE_TYPE__RESOURCE_TYPE_NAME:
			return getResourceTypeName();
		case ContextPackage.SERVICE_TYPE__RESOURCE_TYPE:
			if (resolve) {
				return getResourceType();
			}
			return basicGetResourceType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ContextPackage.SERVICE_TYPE__SERVICE_TYPE_PARAMETERS:
			getServiceTypeParameters().clear();
			getServiceTypeParameters().addAll((Collection<? extends Parameter>) newValue);
			return;
		case ContextPackage.SERVICE_TYPE__SERVICE_TYPE_BINDINGS:
			getServiceTypeBindings().clear();
			getServiceTypeBindings().addAll((Collection<? extends ServiceTypeBinding>) newValue);
			return;
		case ContextPackage.SERVICE_TYPE__SERVICE_CALL_PARAMETERS:
			getServiceCallParameters().clear();
			getServiceCallParameters().addAll((Collection<? extends Parameter>) newValue);
			return;
		case ContextPackage.SERVICE_TYPE__RESOURCE_TYPE_NAME:
			setResourceTypeName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ContextPackage.SERVICE_TYPE__SERVICE_TYPE_PARAMETERS:
			getServiceTypeParameters().clear();
			return;
		case ContextPackage.SERVICE_TYPE__SERVICE_TYPE_BINDINGS:
			getServiceTypeBindings().clear();
			return;
		case ContextPackage.SERVICE_TYPE__SERVICE_CALL_PARAMETERS:
			getServiceCallParameters().clear();
			return;
		case ContextPackage.SERVICE_TYPE__RESOURCE_TYPE_NAME:
			setResourceTypeName(RESOURCE_TYPE_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ContextPackage.SERVICE_TYPE__SERVICE_TYPE_PARAMETERS:
			return this.serviceTypeParameters != null && !this.serviceTypeParameters.isEmpty();
		case ContextPackage.SERVICE_TYPE__SERVICE_TYPE_BINDINGS:
			return this.serviceTypeBindings != null && !this.serviceTypeBindings.isEmpty();
		case ContextPackage.SERVICE_TYPE__SERVICE_CALL_PARAMETERS:
			return this.serviceCallParameters != null && !this.serviceCallParameters.isEmpty();
		case ContextPackage.SERVICE_TYPE__RESOURCE_TYPE_NAME:
			return RESOURCE_TYPE_NAME_EDEFAULT == null ? this.resourceTypeName != null : !RESOURCE_TYPE_NAME_EDEFAULT.equals(this.resourceTypeName);
		case ContextPackage.SERVICE_TYPE__RESOURCE_TYPE:
			return basicGetResourceType() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (resourceTypeName: ");
		result.append(this.resourceTypeName);
		result.append(')');
		return result.toString();
	}

} // ServiceTypeImpl
