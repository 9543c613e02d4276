package de.ixsaza.model.data.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.LocalizedNamedElement;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.context.impl.ContextElementImpl;
import de.ixsaza.model.data.DataPackage;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Resource Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.data.impl.ResourceTypeImpl#getLocalizedName <em>Localized Name</em>}</li>
 *   <li>{@link de.ixsaza.model.data.impl.ResourceTypeImpl#getResourceTypeBindings <em>Resource Type Bindings</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ResourceTypeImpl extends ContextElementImpl implements ResourceType {
	/**
	 * The default value of the '{@link #getLocalizedName() <em>Localized Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLocalizedName()
	 * @generated
	 * @ordered
	 */
	protected static final String LOCALIZED_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocalizedName() <em>Localized Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLocalizedName()
	 * @generated
	 * @ordered
	 */
	protected String localizedName = LOCALIZED_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getResourceTypeBindings() <em>Resource Type Bindings</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResourceTypeBindings()
	 * @generated
	 * @ordered
	 */
	protected EList<ResourceTypeBinding> resourceTypeBindings;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ResourceTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DataPackage.Literals.RESOURCE_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getLocalizedName() {
		return localizedName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setLocalizedName(String newLocalizedName) {
		String oldLocalizedName = localizedName;
		localizedName = newLocalizedName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataPackage.RESOURCE_TYPE__LOCALIZED_NAME, oldLocalizedName, localizedName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<ResourceTypeBinding> getResourceTypeBindings() {
		if (resourceTypeBindings == null) {
			resourceTypeBindings = new EObjectContainmentEList.Resolving<ResourceTypeBinding>(ResourceTypeBinding.class, this, DataPackage.RESOURCE_TYPE__RESOURCE_TYPE_BINDINGS);
		}
		return resourceTypeBindings;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList getResourceTypeBindings(TargetEnvironment targetEnvironment) {
		EList bindings = new BasicEList();
		List<ResourceTypeBinding> allBindings = this.getResourceTypeBindings();
		for (ResourceTypeBinding binding : allBindings) {
			if (binding.getTargetEnvironment() == targetEnvironment) {
				bindings.add(binding);
			}
		}
		return bindings;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DataPackage.RESOURCE_TYPE__RESOURCE_TYPE_BINDINGS:
				return ((InternalEList<?>)getResourceTypeBindings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DataPackage.RESOURCE_TYPE__LOCALIZED_NAME:
				return getLocalizedName();
			case DataPackage.RESOURCE_TYPE__RESOURCE_TYPE_BINDINGS:
				return getResourceTypeBindings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DataPackage.RESOURCE_TYPE__LOCALIZED_NAME:
				setLocalizedName((String)newValue);
				return;
			case DataPackage.RESOURCE_TYPE__RESOURCE_TYPE_BINDINGS:
				getResourceTypeBindings().clear();
				getResourceTypeBindings().addAll((Collection<? extends ResourceTypeBinding>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DataPackage.RESOURCE_TYPE__LOCALIZED_NAME:
				setLocalizedName(LOCALIZED_NAME_EDEFAULT);
				return;
			case DataPackage.RESOURCE_TYPE__RESOURCE_TYPE_BINDINGS:
				getResourceTypeBindings().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DataPackage.RESOURCE_TYPE__LOCALIZED_NAME:
				return LOCALIZED_NAME_EDEFAULT == null ? localizedName != null : !LOCALIZED_NAME_EDEFAULT.equals(localizedName);
			case DataPackage.RESOURCE_TYPE__RESOURCE_TYPE_BINDINGS:
				return resourceTypeBindings != null && !resourceTypeBindings.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == LocalizedNamedElement.class) {
			switch (derivedFeatureID) {
				case DataPackage.RESOURCE_TYPE__LOCALIZED_NAME: return BasePackage.LOCALIZED_NAMED_ELEMENT__LOCALIZED_NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == LocalizedNamedElement.class) {
			switch (baseFeatureID) {
				case BasePackage.LOCALIZED_NAMED_ELEMENT__LOCALIZED_NAME: return DataPackage.RESOURCE_TYPE__LOCALIZED_NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (localizedName: ");
		result.append(localizedName);
		result.append(')');
		return result.toString();
	}

} //ResourceTypeImpl
