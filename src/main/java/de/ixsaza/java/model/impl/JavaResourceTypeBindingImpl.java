/*
 * Stores one optional string, the implementation class name of a resource type binding, exposed
 * through a getter, a setter that notifies listeners, reflective access by feature ID with unknown
 * IDs passed to the superclass, and a toString that appends it.
 */
package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.java.model.JavaResourceTypeBinding;
import de.ixsaza.model.binding.impl.ResourceTypeBindingImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The class name defaults to null, so a fresh binding reports the attribute as unset.
 */
public class JavaResourceTypeBindingImpl extends ResourceTypeBindingImpl implements JavaResourceTypeBinding
{
	/**
	 * The default value of the '{@link #getImplClassName() <em>Impl Class Name</em>}' attribute.
	 * @see #getImplClassName()
	 */
	protected static final String IMPL_CLASS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getImplClassName() <em>Impl Class Name</em>}' attribute.
	 * @see #getImplClassName()
	 */
	protected String	implClassName	= IMPL_CLASS_NAME_EDEFAULT;

	protected JavaResourceTypeBindingImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return JavaPackage.Literals.JAVA_RESOURCE_TYPE_BINDING;
	}

	public String getImplClassName()
	{
		return this.implClassName;
	}

	public void setImplClassName(String newImplClassName)
	{
		// The old value is kept so the SET notification, sent only when listeners exist, can carry
		// both values.
		String oldImplClassName = this.implClassName;
		this.implClassName = newImplClassName;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_RESOURCE_TYPE_BINDING__IMPL_CLASS_NAME, oldImplClassName, this.implClassName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_RESOURCE_TYPE_BINDING__IMPL_CLASS_NAME:
			return this.getImplClassName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_RESOURCE_TYPE_BINDING__IMPL_CLASS_NAME:
			// Casts to String; other types throw ClassCastException, and null clears the name.
			this.setImplClassName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_RESOURCE_TYPE_BINDING__IMPL_CLASS_NAME:
			// Writes the null default through the setter, firing the usual SET notification.
			this.setImplClassName(IMPL_CLASS_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_RESOURCE_TYPE_BINDING__IMPL_CLASS_NAME:
			// Reduces to a non-null check because the default is null.
			return IMPL_CLASS_NAME_EDEFAULT == null ? this.implClassName != null : !IMPL_CLASS_NAME_EDEFAULT.equals(this.implClassName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// For a proxy only the superclass text is printed.
		if (this.eIsProxy())
			return super.toString();

		// Produces, for example, the superclass text plus " (implClassName: a.B)".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (implClassName: ");
		result.append(this.implClassName);
		result.append(')');
		return result.toString();
	}

} //JavaResourceTypeBindingImpl
