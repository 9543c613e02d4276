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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Structured Value</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.context.impl.StructuredValueImpl#getAttributeValues
 * <em>Attribute Values</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.StructuredValueImpl#getVrClass <em>Vr Class</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.StructuredValueImpl#getVrClassName
 * <em>Vr Class Name</em>}</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @generated
 */
public class StructuredValueImpl extends ValueImpl implements StructuredValue
{
	/**
	 * The cached value of the '{@link #getAttributeValues() <em>Attribute Values</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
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

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected StructuredValueImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ContextPackage.Literals.STRUCTURED_VALUE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<AttributeValue> getAttributeValues()
	{
		if (attributeValues == null)
		{
			attributeValues =
					new EObjectContainmentEList.Resolving<AttributeValue>(AttributeValue.class, this,
							1);
		}
		return attributeValues;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public VRClass getVrClass()
	{
		VRClass clazz = null;
		if (getVrClassName() != null)
		{
			Context ctx = getParentContext();
			if (ctx != null)
				clazz = toVRClass(ctx.resolveType(getVrClassName()));
			if (clazz == null)
			{
				EObject current = eContainer();
				while (current != null && clazz == null)
				{
					if (current instanceof ValueTypedInitializableConnector)
					{
						ValueTypedInitializableConnector conni = (ValueTypedInitializableConnector) current;
						TypedInitializable ti = conni.getTypedInitializable();
						if (ti != null)
						{
							ctx = ti.getParentContext();
							if (ctx != null)
								clazz = toVRClass(ctx.resolveType(getVrClassName()));
						}
						break;
					}
					current = current.eContainer();
				}
			}
		}
		return clazz;
	}

	/**
	 * @param type the type to convert
	 * @return the type as {@link VRClass}, or <code>null</code> if it is none
	 */
	private VRClass toVRClass(Type type)
	{
		if (type instanceof VRClass)
			return (VRClass) type;
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public VRClass basicGetVrClass()
	{
		return getVrClass();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getVrClassName()
	{
		return vrClassName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setVrClassName(String newVrClassName)
	{
		String oldVrClassName = vrClassName;
		vrClassName = newVrClassName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldVrClassName,
					vrClassName));
	}

	/**
	 * Returns the value stored for exactly the given attribute. The method will return
	 * <code>null</code> if there is no value for the attribute.
	 * 
	 * @param attribute
	 * @return AttributeValue
	 */
	@Override
	public AttributeValue getValueFor(Attribute attribute)
	{
		if (attribute == null)
			throw new IllegalArgumentException("Attribute may not be null!");
		for (Object element : getAttributeValues())
		{
			AttributeValue av = (AttributeValue) element;
			if (attribute == av.getTarget())
				return av;
		}
		return null;
	}

	@Override
	public Context getParentContext()
	{
		return ContextInhabitantImpl.getContext(this);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 1:
				return ((InternalEList<?>) getAttributeValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 1:
				return getAttributeValues();
			case 2:
				if (resolve)
					return getVrClass();
				return basicGetVrClass();
			case 3:
				return getVrClassName();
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
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 1:
				getAttributeValues().clear();
				getAttributeValues().addAll((Collection<? extends AttributeValue>) newValue);
				return;
			case 3:
				setVrClassName((String) newValue);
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
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 1:
				getAttributeValues().clear();
				return;
			case 3:
				setVrClassName(VR_CLASS_NAME_EDEFAULT);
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
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 1:
				return attributeValues != null && !attributeValues.isEmpty();
			case 2:
				return basicGetVrClass() != null;
			case 3:
				return VR_CLASS_NAME_EDEFAULT == null ? vrClassName != null : !VR_CLASS_NAME_EDEFAULT.equals(vrClassName);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (vrClassName: ");
		result.append(vrClassName);
		result.append(')');
		return result.toString();
	}

	/**
	 * @see de.ixsaza.model.context.Value#isEmpty()
	 */
	@Override
	public boolean isEmpty()
	{
		EList attributes = getAttributeValues();
		if (attributes.isEmpty())
			return true;
		for (Object object : attributes)
		{
			AttributeValue av = (AttributeValue) object;
			if (av.getValue() != null && !av.getValue().isEmpty())
				return false;
		}
		return true;
	}

} // StructuredValueImpl
