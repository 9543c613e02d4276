/*
 * Holds two optional string attributes of a constant binding, the declaring class name and the
 * constant name, each with a typed getter and a setter that fires a SET notification when
 * listeners are attached. The reflective eGet, eSet, eUnset and eIsSet methods route the two
 * feature IDs to these accessors and hand every other ID to the superclass, and toString appends
 * both values.
 */
package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaConstantBinding;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.model.binding.impl.ConstantBindingImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Both attributes default to null, and eIsSet reports a feature as set exactly when its value is
 * non-null.
 */
public class JavaConstantBindingImpl extends ConstantBindingImpl implements JavaConstantBinding
{
	/**
	 * The default value of the '{@link #getDeclaringClassName() <em>Declaring Class Name</em>}' attribute.
	 * @see #getDeclaringClassName()
	 */
	protected static final String DECLARING_CLASS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDeclaringClassName() <em>Declaring Class Name</em>}' attribute.
	 * @see #getDeclaringClassName()
	 */
	protected String		declaringClassName	= DECLARING_CLASS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getConstantName() <em>Constant Name</em>}' attribute.
	 * @see #getConstantName()
	 */
	protected static final String CONSTANT_NAME_EDEFAULT		= null;

	/**
	 * The cached value of the '{@link #getConstantName() <em>Constant Name</em>}' attribute.
	 * @see #getConstantName()
	 */
	protected String		constantName		= CONSTANT_NAME_EDEFAULT;

	protected JavaConstantBindingImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return JavaPackage.Literals.JAVA_CONSTANT_BINDING;
	}

	public String getDeclaringClassName()
	{
		return this.declaringClassName;
	}

	public void setDeclaringClassName(String newDeclaringClassName)
	{
		// The previous value is read before the field is overwritten so the notification can carry
		// old and new values.
		String oldDeclaringClassName = this.declaringClassName;
		this.declaringClassName = newDeclaringClassName;
		// Without listeners no notification object is created.
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_CONSTANT_BINDING__DECLARING_CLASS_NAME, oldDeclaringClassName,
					this.declaringClassName));
	}

	public String getConstantName()
	{
		return this.constantName;
	}

	public void setConstantName(String newConstantName)
	{
		String oldConstantName = this.constantName;
		this.constantName = newConstantName;
		// Same pattern as the declaring class name: old value captured first, notification only
		// when needed.
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_CONSTANT_BINDING__CONSTANT_NAME, oldConstantName, this.constantName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_CONSTANT_BINDING__DECLARING_CLASS_NAME:
			return this.getDeclaringClassName();
		case JavaPackage.JAVA_CONSTANT_BINDING__CONSTANT_NAME:
			return this.getConstantName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_CONSTANT_BINDING__DECLARING_CLASS_NAME:
			// A value that is not a String throws ClassCastException here; null is accepted and
			// clears the name.
			this.setDeclaringClassName((String) newValue);
			return;
		case JavaPackage.JAVA_CONSTANT_BINDING__CONSTANT_NAME:
			this.setConstantName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_CONSTANT_BINDING__DECLARING_CLASS_NAME:
			// Unsetting assigns the null default through the setter, so listeners receive a SET
			// notification rather than a separate unset event.
			this.setDeclaringClassName(DECLARING_CLASS_NAME_EDEFAULT);
			return;
		case JavaPackage.JAVA_CONSTANT_BINDING__CONSTANT_NAME:
			this.setConstantName(CONSTANT_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_CONSTANT_BINDING__DECLARING_CLASS_NAME:
			// The default is null, so the first branch of the ternary applies and this is a plain
			// non-null check.
			return DECLARING_CLASS_NAME_EDEFAULT == null ? this.declaringClassName != null : !DECLARING_CLASS_NAME_EDEFAULT.equals(this.declaringClassName);
		case JavaPackage.JAVA_CONSTANT_BINDING__CONSTANT_NAME:
			return CONSTANT_NAME_EDEFAULT == null ? this.constantName != null : !CONSTANT_NAME_EDEFAULT.equals(this.constantName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		// Proxies print only the superclass text.
		if (this.eIsProxy())
			return super.toString();

		// Output looks like the superclass text plus " (declaringClassName: a.B, constantName:
		// MAX)"; an unset value prints as null.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (declaringClassName: ");
		result.append(this.declaringClassName);
		result.append(", constantName: ");
		result.append(this.constantName);
		result.append(')');
		return result.toString();
	}

} //JavaConstantBindingImpl
