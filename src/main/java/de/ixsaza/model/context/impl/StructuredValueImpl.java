package de.ixsaza.model.context.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.ValueTypedInitializableConnector;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Structured Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.StructuredValueImpl#getAttributeValues <em>Attribute Values</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.StructuredValueImpl#getVrClass <em>Vr Class</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.StructuredValueImpl#getVrClassName <em>Vr Class Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class StructuredValueImpl extends ValueImpl implements StructuredValue {
	/**
	 * The cached value of the '{@link #getAttributeValues() <em>Attribute Values</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttributeValues()
	 * @generated
	 * @ordered
	 */
	protected EList<AttributeValue> attributeValues;

	/**
	 * The default value of the '{@link #getVrClassName() <em>Vr Class Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVrClassName()
	 * @generated
	 * @ordered
	 */
	protected static final String VR_CLASS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVrClassName() <em>Vr Class Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVrClassName()
	 * @generated
	 * @ordered
	 */
	protected String vrClassName = VR_CLASS_NAME_EDEFAULT;

	protected StructuredValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.STRUCTURED_VALUE;
	}

	@Override
	public EList<AttributeValue> getAttributeValues() {
		if (attributeValues == null) {
			attributeValues = new EObjectContainmentEList.Resolving<AttributeValue>(AttributeValue.class, this, ContextPackage.STRUCTURED_VALUE__ATTRIBUTE_VALUES);
		}
		return attributeValues;
	}

	@Override
	public VRClass getVrClass() {
		VRClass clazz = null;
		if (getVrClassName() != null) {
			Context ctx = getParentContext();
			if (ctx != null) {
				clazz = toVRClass(ctx.resolveType(getVrClassName()));
			}
			if (clazz == null) {
				/*
				 * fallback to parent path
				 */
				EObject current = eContainer();
				while (current != null && clazz == null) {
					if (current instanceof ValueTypedInitializableConnector) {
						ValueTypedInitializableConnector conni = (ValueTypedInitializableConnector) current;
						TypedInitializable ti = conni.getTypedInitializable();
						if (ti != null) {
							ctx = ti.getParentContext();
							if (ctx != null) {
								clazz =  toVRClass(ctx.resolveType(getVrClassName()));
								return clazz;
							}
						}
						return clazz;
					}
					current = current.eContainer();
				}
			}
		}
		return clazz;
	}

	private VRClass toVRClass(Type type) {
		if(type instanceof VRClass)
			return (VRClass) type;
		
		return null;
	}

	public VRClass basicGetVrClass() {
		return getVrClass();
	}

	@Override
	public String getVrClassName() {
		return vrClassName;
	}

	@Override
	public void setVrClassName(String newVrClassName) {
		String oldVrClassName = vrClassName;
		vrClassName = newVrClassName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.STRUCTURED_VALUE__VR_CLASS_NAME, oldVrClassName, vrClassName));
	}

	@Override
	public AttributeValue getValueFor(Attribute attribute) {
		if (attribute == null) {
			throw new IllegalArgumentException("Attribute may not be null!");
		}
		for (Object object : getAttributeValues()) {
			AttributeValue av = (AttributeValue) object;
			if (attribute == av.getTarget()) {
				return av;
			}
		}
		return null;
	}

	@Override
	public Context getParentContext() {
		return ContextInhabitantImpl.getContext(this);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.STRUCTURED_VALUE__ATTRIBUTE_VALUES:
				return ((InternalEList<?>)getAttributeValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.STRUCTURED_VALUE__ATTRIBUTE_VALUES:
				return getAttributeValues();
			case ContextPackage.STRUCTURED_VALUE__VR_CLASS:
				if (resolve) return getVrClass();
				return basicGetVrClass();
			case ContextPackage.STRUCTURED_VALUE__VR_CLASS_NAME:
				return getVrClassName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.STRUCTURED_VALUE__ATTRIBUTE_VALUES:
				getAttributeValues().clear();
				getAttributeValues().addAll((Collection<? extends AttributeValue>)newValue);
				return;
			case ContextPackage.STRUCTURED_VALUE__VR_CLASS_NAME:
				setVrClassName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.STRUCTURED_VALUE__ATTRIBUTE_VALUES:
				getAttributeValues().clear();
				return;
			case ContextPackage.STRUCTURED_VALUE__VR_CLASS_NAME:
				setVrClassName(VR_CLASS_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.STRUCTURED_VALUE__ATTRIBUTE_VALUES:
				return attributeValues != null && !attributeValues.isEmpty();
			case ContextPackage.STRUCTURED_VALUE__VR_CLASS:
				return basicGetVrClass() != null;
			case ContextPackage.STRUCTURED_VALUE__VR_CLASS_NAME:
				return VR_CLASS_NAME_EDEFAULT == null ? vrClassName != null : !VR_CLASS_NAME_EDEFAULT.equals(vrClassName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (vrClassName: ");
		result.append(vrClassName);
		result.append(')');
		return result.toString();
	}

	@Override
	public boolean isEmpty() {
		EList attributes = this.getAttributeValues();
		if (attributes.isEmpty()) {
			return true;
		} else {
			for (Object object : attributes) {
				AttributeValue av = (AttributeValue) object;
				if (av.getValue() == null) {
					// do nothing
				} else if (av.getValue().isEmpty() == false) {
					return false;
				}
				// else: continue to check other attribute values
			}
			return true;
		}
	}

} //StructuredValueImpl
