/*
 * Variable element that adds two boolean attributes, visible (default true) and static (default
 * false), on top of the typed, initializable base with its default value. Each setter stores the
 * new value and sends a SET notification with the old and new values when listeners exist. The
 * reflective methods route the two feature IDs to these accessors and pass all others to the
 * superclass. Visible is also mapped to the visible feature of ContextElement, so code that
 * addresses the feature through that interface's ID reaches the same field.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.GroupableElement;
import de.ixsaza.model.context.Variable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Variable</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.VariableImpl#isVisible <em>Visible</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VariableImpl#isStatic <em>Static</em>}</li>
 * </ul>
 */
public class VariableImpl extends TypedInitializableImpl implements Variable {
	/**
	 * The default value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 * @see #isVisible()
	 */
	protected static final boolean VISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 * @see #isVisible()
	 */
	protected boolean visible = VISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isStatic() <em>Static</em>}' attribute.
	 * @see #isStatic()
	 */
	protected static final boolean STATIC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStatic() <em>Static</em>}' attribute.
	 * @see #isStatic()
	 */
	protected boolean static_ = STATIC_EDEFAULT;

	protected VariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.VARIABLE;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public void setVisible(boolean newVisible) {
		boolean oldVisible = visible;
		visible = newVisible;
		// There is no equality check, unlike the reference setter in the base class, so setting
		// the same value still notifies with old equal to new.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.VARIABLE__VISIBLE, oldVisible, visible));
	}

	@Override
	public boolean isStatic() {
		return static_;
	}

	@Override
	public void setStatic(boolean newStatic) {
		boolean oldStatic = static_;
		static_ = newStatic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.VARIABLE__STATIC, oldStatic, static_));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.VARIABLE__VISIBLE:
				return isVisible();
			case ContextPackage.VARIABLE__STATIC:
				return isStatic();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.VARIABLE__VISIBLE:
				// newValue must be a non-null Boolean, because a null fails when it is unboxed to
				// the primitive parameter.
				setVisible((Boolean)newValue);
				return;
			case ContextPackage.VARIABLE__STATIC:
				setStatic((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.VARIABLE__VISIBLE:
				// Unsetting restores the declared defaults: visible becomes true and static
				// becomes false.
				setVisible(VISIBLE_EDEFAULT);
				return;
			case ContextPackage.VARIABLE__STATIC:
				setStatic(STATIC_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.VARIABLE__VISIBLE:
				// Set means different from the default. A variable explicitly made visible
				// therefore still counts as unset: visible true gives false, and static true gives
				// true.
				return visible != VISIBLE_EDEFAULT;
			case ContextPackage.VARIABLE__STATIC:
				return static_ != STATIC_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// GroupableElement contributes no feature that this class maps, so every ID yields -1.
		if (baseClass == GroupableElement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ContextElement.class) {
			switch (derivedFeatureID) {
				// Translates Variable's visible ID into ContextElement's ID for the same feature;
				// other Variable features have no counterpart there.
				case ContextPackage.VARIABLE__VISIBLE: return ContextPackage.CONTEXT_ELEMENT__VISIBLE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == GroupableElement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ContextElement.class) {
			switch (baseFeatureID) {
				// Inverse of the mapping above, from the ContextElement visible ID back to
				// Variable's.
				case ContextPackage.CONTEXT_ELEMENT__VISIBLE: return ContextPackage.VARIABLE__VISIBLE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy returns only the base text. Otherwise both flags are appended, for example "
		// (visible: true, static: false)".
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (visible: ");
		result.append(visible);
		result.append(", static: ");
		result.append(static_);
		result.append(')');
		return result.toString();
	}

} //VariableImpl
