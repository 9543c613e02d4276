package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.AbstractNamedXSDTarget;
import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDForm;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Abstract Named XSDTarget</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.AbstractNamedXSDTargetImpl#getQualifiedName <em>Qualified Name</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.AbstractNamedXSDTargetImpl#getFixed <em>Fixed</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.AbstractNamedXSDTargetImpl#getDefault <em>Default</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.AbstractNamedXSDTargetImpl#getForm <em>Form</em>}</li>
 * </ul>
 */
public abstract class AbstractNamedXSDTargetImpl extends AbstractTypedXSDTargetImpl implements AbstractNamedXSDTarget {
	/**
	 * The default value of the '{@link #getQualifiedName() <em>Qualified Name</em>}' attribute.
	 * @see #getQualifiedName()
	 */
	protected static final String QUALIFIED_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQualifiedName() <em>Qualified Name</em>}' attribute.
	 * @see #getQualifiedName()
	 */
	protected String qualifiedName = QUALIFIED_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getFixed() <em>Fixed</em>}' attribute.
	 * @see #getFixed()
	 */
	protected static final String FIXED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFixed() <em>Fixed</em>}' attribute.
	 * @see #getFixed()
	 */
	protected String fixed = FIXED_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefault() <em>Default</em>}' attribute.
	 * @see #getDefault()
	 */
	protected static final String DEFAULT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefault() <em>Default</em>}' attribute.
	 * @see #getDefault()
	 */
	protected String default_ = DEFAULT_EDEFAULT;

	/**
	 * The default value of the '{@link #getForm() <em>Form</em>}' attribute.
	 * @see #getForm()
	 */
	protected static final XSDForm FORM_EDEFAULT = XSDForm.QUALIFIED;

	/**
	 * The cached value of the '{@link #getForm() <em>Form</em>}' attribute.
	 * @see #getForm()
	 */
	protected XSDForm form = FORM_EDEFAULT;

	/**
	 * Protected and abstract, so only subclasses create instances. The fields start at their
	 * EDEFAULT values: the three strings are null and form is QUALIFIED.
	 */
	protected AbstractNamedXSDTargetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.ABSTRACT_NAMED_XSD_TARGET;
	}

	@Override
	public String getQualifiedName() {
		return qualifiedName;
	}

	@Override
	public void setQualifiedName(String newQualifiedName) {
		// The old value is read before the assignment so the notification can carry both values.
		// There is no equality check, so setting the same value again still fires a SET
		// notification when listeners are attached.
		String oldQualifiedName = qualifiedName;
		qualifiedName = newQualifiedName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ABSTRACT_NAMED_XSD_TARGET__QUALIFIED_NAME, oldQualifiedName, qualifiedName));
	}

	@Override
	public String getFixed() {
		return fixed;
	}

	@Override
	public void setFixed(String newFixed) {
		String oldFixed = fixed;
		fixed = newFixed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ABSTRACT_NAMED_XSD_TARGET__FIXED, oldFixed, fixed));
	}

	@Override
	public String getDefault() {
		return default_;
	}

	@Override
	public void setDefault(String newDefault) {
		String oldDefault = default_;
		default_ = newDefault;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ABSTRACT_NAMED_XSD_TARGET__DEFAULT, oldDefault, default_));
	}

	@Override
	public XSDForm getForm() {
		return form;
	}

	@Override
	public void setForm(XSDForm newForm) {
		XSDForm oldForm = form;
		// A null form falls back to QUALIFIED, so the field is never null and eIsSet can compare
		// by identity. Passing null therefore notifies with QUALIFIED as the new value, not null.
		form = newForm == null ? FORM_EDEFAULT : newForm;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ABSTRACT_NAMED_XSD_TARGET__FORM, oldForm, form));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs not listed here belong to the inherited typed-target features and go to the
		// superclass. The four IDs here must match the ones handled in eSet, eUnset and eIsSet.
		switch (featureID) {
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__QUALIFIED_NAME:
				return getQualifiedName();
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__FIXED:
				return getFixed();
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__DEFAULT:
				return getDefault();
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__FORM:
				return getForm();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__QUALIFIED_NAME:
				setQualifiedName((String)newValue);
				return;
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__FIXED:
				setFixed((String)newValue);
				return;
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__DEFAULT:
				setDefault((String)newValue);
				return;
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__FORM:
				// A value of any type other than XSDForm throws ClassCastException. Null is
				// accepted and becomes QUALIFIED.
				setForm((XSDForm)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__QUALIFIED_NAME:
				// Unsetting goes through the setters, so listeners receive a SET notification
				// carrying the default, not an UNSET one.
				setQualifiedName(QUALIFIED_NAME_EDEFAULT);
				return;
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__FIXED:
				setFixed(FIXED_EDEFAULT);
				return;
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__DEFAULT:
				setDefault(DEFAULT_EDEFAULT);
				return;
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__FORM:
				setForm(FORM_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__QUALIFIED_NAME:
				// With a null default, "set" simply means non-null, so an empty string counts as
				// set.
				return QUALIFIED_NAME_EDEFAULT == null ? qualifiedName != null : !QUALIFIED_NAME_EDEFAULT.equals(qualifiedName);
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__FIXED:
				return FIXED_EDEFAULT == null ? fixed != null : !FIXED_EDEFAULT.equals(fixed);
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__DEFAULT:
				return DEFAULT_EDEFAULT == null ? default_ != null : !DEFAULT_EDEFAULT.equals(default_);
			case BindingPackage.ABSTRACT_NAMED_XSD_TARGET__FORM:
				// Because form is never null, explicitly setting QUALIFIED makes the feature read
				// as not set, the same as never having touched it.
				return form != FORM_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without the attribute values.
		if (eIsProxy()) return super.toString();

		// The superclass text comes first and already holds the typed-target group, so a full
		// string reads like "... (qualifiedTypeName: t, qualifiedXSDBaseTypeName: null, mixed:
		// false) (qualifiedName: n, fixed: null, default: null, form: " followed by the form
		// literal's text.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (qualifiedName: ");
		result.append(qualifiedName);
		result.append(", fixed: ");
		result.append(fixed);
		result.append(", default: ");
		result.append(default_);
		result.append(", form: ");
		result.append(form);
		result.append(')');
		return result.toString();
	}

} //AbstractNamedXSDTargetImpl
