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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Service Type</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.context.impl.ServiceTypeImpl#getServiceTypeParameters <em>
 * Service Type Parameters</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.ServiceTypeImpl#getServiceTypeBindings <em>Service
 * Type Bindings</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.ServiceTypeImpl#getServiceCallParameters <em>Service
 * Call Parameters</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.ServiceTypeImpl#getResourceTypeName <em>Resource Type
 * Name</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.ServiceTypeImpl#getResourceType <em>Resource
 * Type</em>}</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @generated
 */
public class ServiceTypeImpl extends ContextElementImpl implements ServiceType {
    /**
     * The cached value of the '{@link #getServiceTypeParameters() <em>Service Type Parameters</em>}
     * ' containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getServiceTypeParameters()
     * @generated
     * @ordered
     */
    protected EList<Parameter> serviceTypeParameters;

    /**
     * The cached value of the '{@link #getServiceTypeBindings() <em>Service Type Bindings</em>}'
     * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getServiceTypeBindings()
     * @generated
     * @ordered
     */
    protected EList<ServiceTypeBinding> serviceTypeBindings;

    /**
     * The cached value of the '{@link #getServiceCallParameters() <em>Service Call Parameters</em>}'
     * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getServiceCallParameters()
     * @generated
     * @ordered
     */
    protected EList<Parameter> serviceCallParameters;

    /**
     * The default value of the '{@link #getResourceTypeName() <em>Resource Type Name</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getResourceTypeName()
     * @generated
     * @ordered
     */
    protected static final String RESOURCE_TYPE_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getResourceTypeName() <em>Resource Type Name</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getResourceTypeName()
     * @generated
     * @ordered
     */
    protected String resourceTypeName = RESOURCE_TYPE_NAME_EDEFAULT;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected ServiceTypeImpl() {
	super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
	return ContextPackage.Literals.SERVICE_TYPE;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public EList<Parameter> getServiceTypeParameters() {
	if (serviceTypeParameters == null) {
	    serviceTypeParameters =
		new EObjectContainmentEList.Resolving<Parameter>(Parameter.class, this,
		    4);
	}
	return serviceTypeParameters;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public EList<ServiceTypeBinding> getServiceTypeBindings() {
	if (serviceTypeBindings == null) {
	    serviceTypeBindings =
		new EObjectContainmentEList.Resolving<ServiceTypeBinding>(ServiceTypeBinding.class,
		    this, 5);
	}
	return serviceTypeBindings;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public EList<Parameter> getServiceCallParameters() {
	if (serviceCallParameters == null) {
	    serviceCallParameters =
		new EObjectContainmentEList.Resolving<Parameter>(Parameter.class, this,
		    6);
	}
	return serviceCallParameters;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public String getResourceTypeName() {
	return resourceTypeName;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void setResourceTypeName(String newResourceTypeName) {
	String oldResourceTypeName = resourceTypeName;
	resourceTypeName = newResourceTypeName;
	if (eNotificationRequired()) {
	    eNotify(new ENotificationImpl(this, Notification.SET,
		7, oldResourceTypeName,
		resourceTypeName));
	}
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    @Override
    public ResourceType getResourceType() {
	Context context = getParentContext();
	if (resourceTypeName != null && context != null) {
	    return context.resolveResourceType(resourceTypeName);
	}
	return null;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    public ResourceType basicGetResourceType() {
	return getResourceType();
    }

    /**
     * Returns the list of service type bindings whose target environment is equal to the given
     * target environment.
     * 
     * @param targetEnvironment
     *            the target environment for which the service type bindings should be searched
     * @return a list of {@link ServiceTypeBinding}s
     */
    @Override
    public EList getServiceTypeBindings(TargetEnvironment targetEnvironment) {
	EList bindings = new BasicEList();
	List<ServiceTypeBinding> allBindings = getServiceTypeBindings();
	for (ServiceTypeBinding binding : allBindings) {
	    if (binding.getTargetEnvironment() == targetEnvironment) {
		bindings.add(binding);
	    }
	}
	return bindings;
    }

    @Override
    public Context getParentContext() {
	return ContextInhabitantImpl.getContext(this);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
        NotificationChain msgs) {
	switch (featureID) {
	case 4:
	    return ((InternalEList) getServiceTypeParameters()).basicRemove(otherEnd, msgs);
	case 5:
	    return ((InternalEList) getServiceTypeBindings()).basicRemove(otherEnd, msgs);
	case 6:
	    return ((InternalEList) getServiceCallParameters()).basicRemove(otherEnd, msgs);
	}
	return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
	switch (featureID) {
	case 4:
	    return getServiceTypeParameters();
	case 5:
	    return getServiceTypeBindings();
	case 6:
	    return getServiceCallParameters();
	case 7:
	    return getResourceTypeName();
	case 8:
	    if (resolve) {
		return getResourceType();
	    }
	    return basicGetResourceType();
	}
	return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
	switch (featureID) {
	case 4:
	    getServiceTypeParameters().clear();
	    getServiceTypeParameters().addAll((Collection<? extends Parameter>)newValue);
	    return;
	case 5:
	    getServiceTypeBindings().clear();
	    getServiceTypeBindings().addAll((Collection<? extends ServiceTypeBinding>)newValue);
	    return;
	case 6:
	    getServiceCallParameters().clear();
	    getServiceCallParameters().addAll((Collection<? extends Parameter>)newValue);
	    return;
	case 7:
	    setResourceTypeName((String)newValue);
	    return;
	}
	super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void eUnset(int featureID) {
	switch (featureID) {
	case 4:
	    getServiceTypeParameters().clear();
	    return;
	case 5:
	    getServiceTypeBindings().clear();
	    return;
	case 6:
	    getServiceCallParameters().clear();
	    return;
	case 7:
	    setResourceTypeName(RESOURCE_TYPE_NAME_EDEFAULT);
	    return;
	}
	super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID) {
	switch (featureID) {
	case 4:
	    return serviceTypeParameters != null && !serviceTypeParameters.isEmpty();
	case 5:
	    return serviceTypeBindings != null && !serviceTypeBindings.isEmpty();
	case 6:
	    return serviceCallParameters != null && !serviceCallParameters.isEmpty();
	case 7:
	    return RESOURCE_TYPE_NAME_EDEFAULT == null ? resourceTypeName != null :
		!RESOURCE_TYPE_NAME_EDEFAULT.equals(resourceTypeName);
	case 8:
	    return basicGetResourceType() != null;
	}
	return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public String toString() {
	if (eIsProxy()) {
	    return super.toString();
	}

	StringBuilder result = new StringBuilder(super.toString());
	result.append(" (resourceTypeName: ");
	result.append(resourceTypeName);
	result.append(')');
	return result.toString();
    }

} // ServiceTypeImpl
