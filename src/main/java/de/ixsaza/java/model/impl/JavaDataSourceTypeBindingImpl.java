/*
 * Stores one optional string, the implementation class name of a data source type binding, with a
 * getter, a notifying setter, reflective access by feature ID that defers unknown IDs to the
 * superclass, and a toString that appends the value.
 */
package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaDataSourceTypeBinding;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.model.binding.impl.DataSourceTypeBindingImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The class name defaults to null, so a binding is unset until a name is given, and eIsSet returns
 * true for any non-null value.
 */
public class JavaDataSourceTypeBindingImpl extends DataSourceTypeBindingImpl implements JavaDataSourceTypeBinding
{
	/**
	 * The default value of the '{@link #getImplClassName() <em>Impl Class Name</em>}' attribute.
	 * @see #getImplClassName()
	 */
	protected static final String	IMPL_CLASS_NAME_EDEFAULT	= null;

	/**
	 * The cached value of the '{@link #getImplClassName() <em>Impl Class Name</em>}' attribute.
	 * @see #getImplClassName()
	 */
	protected String				implClassName				= IMPL_CLASS_NAME_EDEFAULT;

	protected JavaDataSourceTypeBindingImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return JavaPackage.Literals.JAVA_DATA_SOURCE_TYPE_BINDING;
	}

	public String getImplClassName()
	{
		return this.implClassName;
	}

	public void setImplClassName(String newImplClassName)
	{
		String oldImplClassName = this.implClassName;
		this.implClassName = newImplClassName;
		// The SET notification with old and new values is built only when listeners are attached.
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_DATA_SOURCE_TYPE_BINDING__IMPL_CLASS_NAME, oldImplClassName,
					this.implClassName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_DATA_SOURCE_TYPE_BINDING__IMPL_CLASS_NAME:
			return this.getImplClassName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_DATA_SOURCE_TYPE_BINDING__IMPL_CLASS_NAME:
			// Non-String values fail with ClassCastException; null clears the name.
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
		case JavaPackage.JAVA_DATA_SOURCE_TYPE_BINDING__IMPL_CLASS_NAME:
			// Resets to null through the setter, so listeners are notified as for any other
			// change.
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
		case JavaPackage.JAVA_DATA_SOURCE_TYPE_BINDING__IMPL_CLASS_NAME:
			// With a null default this reduces to implClassName != null.
			return IMPL_CLASS_NAME_EDEFAULT == null ? this.implClassName != null : !IMPL_CLASS_NAME_EDEFAULT.equals(this.implClassName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (this.eIsProxy())
			return super.toString();

		// For example the superclass text plus " (implClassName: a.B)"; proxies skip this and
		// print only the superclass text.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (implClassName: ");
		result.append(this.implClassName);
		result.append(')');
		return result.toString();
	}

} //JavaDataSourceTypeBindingImpl
