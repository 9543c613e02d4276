/*
 * Keeps two settings for an ordered type: which Java collection kind to use, defaulting to the
 * JAVA_UTIL_LIST_LITERAL enum literal, and an array size defaulting to 0. Both have typed
 * accessors whose setters fire SET notifications, plus reflective access by feature ID that defers
 * unknown IDs to the superclass; toString shows only the ordered type.
 */
package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaOrderedType;
import de.ixsaza.java.model.JavaOrderedTypeSettings;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.model.context.impl.LanguageOrderedTypeSettingsImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The ordered-type default serves both as the initial value and as the substitute when null is
 * set, so the setter never stores null.
 */
public class JavaOrderedTypeSettingsImpl extends LanguageOrderedTypeSettingsImpl implements JavaOrderedTypeSettings
{
	/**
	 * The default value of the '{@link #getOrderedType() <em>Ordered Type</em>}' attribute.
	 * @see #getOrderedType()
	 */
	protected static final JavaOrderedType	ORDERED_TYPE_EDEFAULT	= JavaOrderedType.JAVA_UTIL_LIST_LITERAL;

	/**
	 * The cached value of the '{@link #getOrderedType() <em>Ordered Type</em>}' attribute.
	 * @see #getOrderedType()
	 */
	protected JavaOrderedType		orderedType				= ORDERED_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getArraySize() <em>Array Size</em>}' attribute.
	 * @see #getArraySize()
	 */
	protected static final int				ARRAY_SIZE_EDEFAULT		= 0;

	/**
	 * The cached value of the '{@link #getArraySize() <em>Array Size</em>}' attribute.
	 * @see #getArraySize()
	 */
	protected int							arraySize				= ARRAY_SIZE_EDEFAULT;

	protected JavaOrderedTypeSettingsImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return JavaPackage.Literals.JAVA_ORDERED_TYPE_SETTINGS;
	}

	public JavaOrderedType getOrderedType()
	{
		return this.orderedType;
	}

	public void setOrderedType(JavaOrderedType newOrderedType)
	{
		JavaOrderedType oldOrderedType = this.orderedType;
		// Null is replaced by the default, so setOrderedType(null) stores JAVA_UTIL_LIST_LITERAL
		// and notifies with that as the new value.
		this.orderedType = newOrderedType == null ? ORDERED_TYPE_EDEFAULT : newOrderedType;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_ORDERED_TYPE_SETTINGS__ORDERED_TYPE, oldOrderedType, this.orderedType));
	}

	public int getArraySize()
	{
		return this.arraySize;
	}

	public void setArraySize(int newArraySize)
	{
		int oldArraySize = this.arraySize;
		// Any int is stored unchanged; no bounds are applied.
		this.arraySize = newArraySize;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, JavaPackage.JAVA_ORDERED_TYPE_SETTINGS__ARRAY_SIZE, oldArraySize, this.arraySize));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_ORDERED_TYPE_SETTINGS__ORDERED_TYPE:
			return this.getOrderedType();
		case JavaPackage.JAVA_ORDERED_TYPE_SETTINGS__ARRAY_SIZE:
			// The int is boxed to an Integer for the Object return type.
			return this.getArraySize();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_ORDERED_TYPE_SETTINGS__ORDERED_TYPE:
			this.setOrderedType((JavaOrderedType) newValue);
			return;
		case JavaPackage.JAVA_ORDERED_TYPE_SETTINGS__ARRAY_SIZE:
			// The value is unboxed, so it must be a non-null Integer; null throws
			// NullPointerException and other types ClassCastException.
			this.setArraySize((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_ORDERED_TYPE_SETTINGS__ORDERED_TYPE:
			// Sets the default through the setter, which fires a SET notification.
			this.setOrderedType(ORDERED_TYPE_EDEFAULT);
			return;
		case JavaPackage.JAVA_ORDERED_TYPE_SETTINGS__ARRAY_SIZE:
			this.setArraySize(ARRAY_SIZE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case JavaPackage.JAVA_ORDERED_TYPE_SETTINGS__ORDERED_TYPE:
			// Identity comparison works because each enum literal is a single instance; only a
			// value other than the default counts as set.
			return this.orderedType != ORDERED_TYPE_EDEFAULT;
		case JavaPackage.JAVA_ORDERED_TYPE_SETTINGS__ARRAY_SIZE:
			// An array size of 0 reads as unset, since 0 is also the default.
			return this.arraySize != ARRAY_SIZE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (this.eIsProxy())
			return super.toString();

		// Returns only the ordered type's string form, without the superclass text; String.valueOf
		// would give "null" for a null field.
		return String.valueOf(this.getOrderedType());
	}

} //JavaOrderedTypeSettingsImpl
