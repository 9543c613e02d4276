/*
 * Holds three attributes of a typed binding target: a type name, a base type name and a mixed
 * flag. It plugs them into EMF's reflective access. Each setter stores the new value and sends a
 * SET notification with the old and new values, but only when eNotificationRequired() reports that
 * someone is listening. eGet, eSet, eUnset and eIsSet switch on feature IDs from BindingPackage,
 * handle these three features and pass every other ID to the superclass.
 * AbstractNamedXSDTargetImpl reaches these cases through its own super calls.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.AbstractTypedXSDTarget;
import de.ixsaza.xsd.binding.BindingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Abstract Typed XSDTarget</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.AbstractTypedXSDTargetImpl#getQualifiedTypeName <em>Qualified Type Name</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.AbstractTypedXSDTargetImpl#getQualifiedXSDBaseTypeName <em>Qualified XSDBase Type Name</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.AbstractTypedXSDTargetImpl#isMixed <em>Mixed</em>}</li>
 * </ul>
 */
public abstract class AbstractTypedXSDTargetImpl extends AbstractXSDTargetImpl implements AbstractTypedXSDTarget {
	/**
	 * The default value of the '{@link #getQualifiedTypeName() <em>Qualified Type Name</em>}' attribute.
	 * @see #getQualifiedTypeName()
	 */
	protected static final String QUALIFIED_TYPE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQualifiedTypeName() <em>Qualified Type Name</em>}' attribute.
	 * @see #getQualifiedTypeName()
	 */
	protected String qualifiedTypeName = QUALIFIED_TYPE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getQualifiedXSDBaseTypeName() <em>Qualified XSDBase Type Name</em>}' attribute.
	 * @see #getQualifiedXSDBaseTypeName()
	 */
	protected static final String QUALIFIED_XSD_BASE_TYPE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQualifiedXSDBaseTypeName() <em>Qualified XSDBase Type Name</em>}' attribute.
	 * @see #getQualifiedXSDBaseTypeName()
	 */
	protected String qualifiedXSDBaseTypeName = QUALIFIED_XSD_BASE_TYPE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isMixed() <em>Mixed</em>}' attribute.
	 * @see #isMixed()
	 */
	protected static final boolean MIXED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMixed() <em>Mixed</em>}' attribute.
	 * @see #isMixed()
	 */
	protected boolean mixed = MIXED_EDEFAULT;

	protected AbstractTypedXSDTargetImpl() {
		super();
	}

	/**
	 * Reports the typed-target EClass so that reflective lookups resolve this class's feature IDs;
	 * AbstractNamedXSDTargetImpl overrides it again with its own EClass.
	 */
	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.ABSTRACT_TYPED_XSD_TARGET;
	}

	@Override
	public String getQualifiedTypeName() {
		return qualifiedTypeName;
	}

	@Override
	public void setQualifiedTypeName(String newQualifiedTypeName) {
		// The old value is read before the assignment so the notification can carry both values;
		// it is sent even when the old and new values are equal.
		String oldQualifiedTypeName = qualifiedTypeName;
		qualifiedTypeName = newQualifiedTypeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_TYPE_NAME, oldQualifiedTypeName, qualifiedTypeName));
	}

	@Override
	public String getQualifiedXSDBaseTypeName() {
		return qualifiedXSDBaseTypeName;
	}

	@Override
	public void setQualifiedXSDBaseTypeName(String newQualifiedXSDBaseTypeName) {
		String oldQualifiedXSDBaseTypeName = qualifiedXSDBaseTypeName;
		qualifiedXSDBaseTypeName = newQualifiedXSDBaseTypeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_XSD_BASE_TYPE_NAME, oldQualifiedXSDBaseTypeName, qualifiedXSDBaseTypeName));
	}

	@Override
	public boolean isMixed() {
		return mixed;
	}

	@Override
	public void setMixed(boolean newMixed) {
		// The old and new flags go into the notification as booleans, for example old false and
		// new true when the flag is switched on.
		boolean oldMixed = mixed;
		mixed = newMixed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ABSTRACT_TYPED_XSD_TARGET__MIXED, oldMixed, mixed));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_TYPE_NAME:
				return getQualifiedTypeName();
			case BindingPackage.ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_XSD_BASE_TYPE_NAME:
				return getQualifiedXSDBaseTypeName();
			case BindingPackage.ABSTRACT_TYPED_XSD_TARGET__MIXED:
				// The primitive flag is returned boxed as a Boolean, because eGet returns Object.
				return isMixed();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_TYPE_NAME:
				setQualifiedTypeName((String)newValue);
				return;
			case BindingPackage.ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_XSD_BASE_TYPE_NAME:
				setQualifiedXSDBaseTypeName((String)newValue);
				return;
			case BindingPackage.ABSTRACT_TYPED_XSD_TARGET__MIXED:
				// The cast unboxes a Boolean, so passing null here throws NullPointerException
				// instead of clearing the flag; eUnset is the way to restore false.
				setMixed((Boolean)newValue);
				return;
		}
		// IDs not matched above belong to inherited features and are handed to the superclass
		// unchanged.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Unsetting goes through the setters with the default values, so listeners still
			// receive a SET notification, and eIsSet reports false afterwards.
			case BindingPackage.ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_TYPE_NAME:
				setQualifiedTypeName(QUALIFIED_TYPE_NAME_EDEFAULT);
				return;
			case BindingPackage.ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_XSD_BASE_TYPE_NAME:
				setQualifiedXSDBaseTypeName(QUALIFIED_XSD_BASE_TYPE_NAME_EDEFAULT);
				return;
			case BindingPackage.ABSTRACT_TYPED_XSD_TARGET__MIXED:
				setMixed(MIXED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_TYPE_NAME:
				// Because the default is null, the feature counts as set whenever the field is
				// non-null; the equals branch would only run if the default were non-null.
				return QUALIFIED_TYPE_NAME_EDEFAULT == null ? qualifiedTypeName != null : !QUALIFIED_TYPE_NAME_EDEFAULT.equals(qualifiedTypeName);
			case BindingPackage.ABSTRACT_TYPED_XSD_TARGET__QUALIFIED_XSD_BASE_TYPE_NAME:
				return QUALIFIED_XSD_BASE_TYPE_NAME_EDEFAULT == null ? qualifiedXSDBaseTypeName != null : !QUALIFIED_XSD_BASE_TYPE_NAME_EDEFAULT.equals(qualifiedXSDBaseTypeName);
			case BindingPackage.ABSTRACT_TYPED_XSD_TARGET__MIXED:
				// The mixed flag counts as set only when it is true, so an explicit
				// setMixed(false) cannot be told apart from never having set it.
				return mixed != MIXED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text, without any attribute values.
		if (eIsProxy()) return super.toString();

		// Appends the attributes after the inherited text, for example " (qualifiedTypeName: null,
		// qualifiedXSDBaseTypeName: null, mixed: false)" for a fresh object;
		// AbstractNamedXSDTargetImpl then appends its own bracket after this one.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (qualifiedTypeName: ");
		result.append(qualifiedTypeName);
		result.append(", qualifiedXSDBaseTypeName: ");
		result.append(qualifiedXSDBaseTypeName);
		result.append(", mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //AbstractTypedXSDTargetImpl
