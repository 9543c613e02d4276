/*
 * Abstract named element that adds a boolean magic flag, defaulting to false, on top of
 * NamedElementImpl. The setter notifies listeners, and the reflective methods route the flag's
 * feature ID to the typed accessors. The feature-ID mapping ties this flag to the one declared by
 * Magic, so code addressing the flag through Magic's ID reaches the same field here.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Magic;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.impl.NamedElementImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Named Magic</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.NamedMagicImpl#isMagic <em>Magic</em>}</li>
 * </ul>
 */
public abstract class NamedMagicImpl extends NamedElementImpl implements NamedMagic {
	/**
	 * The default value of the '{@link #isMagic() <em>Magic</em>}' attribute.
	 * @see #isMagic()
	 */
	protected static final boolean MAGIC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMagic() <em>Magic</em>}' attribute.
	 * @see #isMagic()
	 */
	protected boolean magic = MAGIC_EDEFAULT;

	protected NamedMagicImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.NAMED_MAGIC;
	}

	@Override
	public boolean isMagic() {
		return magic;
	}

	@Override
	public void setMagic(boolean newMagic) {
		boolean oldMagic = magic;
		magic = newMagic;
		// The notification is sent even when the flag did not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.NAMED_MAGIC__MAGIC, oldMagic, magic));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.NAMED_MAGIC__MAGIC:
				return isMagic();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.NAMED_MAGIC__MAGIC:
				// A null newValue throws NullPointerException when unboxed.
				setMagic((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.NAMED_MAGIC__MAGIC:
				// Unsetting restores false, after which eIsSet reports false.
				setMagic(MAGIC_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.NAMED_MAGIC__MAGIC:
				// Only true counts as set, because the default is false.
				return magic != MAGIC_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Magic.class) {
			switch (derivedFeatureID) {
				// Example: NAMED_MAGIC__MAGIC under Magic maps to MAGIC__MAGIC, and any other ID
				// yields -1. eDerivedStructuralFeatureID performs the reverse mapping, so the two
				// methods must stay in step.
				case ContextPackage.NAMED_MAGIC__MAGIC: return ContextPackage.MAGIC__MAGIC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Magic.class) {
			switch (baseFeatureID) {
				case ContextPackage.MAGIC__MAGIC: return ContextPackage.NAMED_MAGIC__MAGIC;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy keeps the plain superclass string; otherwise the magic flag is appended.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (magic: ");
		result.append(magic);
		result.append(')');
		return result.toString();
	}

} //NamedMagicImpl
