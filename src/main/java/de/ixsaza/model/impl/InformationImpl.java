/*
 * Gives model objects one optional text attribute and exposes it through the typed getText and
 * setText pair and through the reflective eGet, eSet, eUnset and eIsSet switches, which map the
 * INFORMATION__TEXT feature ID onto the same field. Every change goes through setText, so
 * listeners receive one SET notification with the old and new text. Subclasses extend the
 * reflective switches and fall back to these methods for feature IDs they do not handle.
 */
package de.ixsaza.model.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Information;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Information</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.InformationImpl#getText <em>Text</em>}</li>
 * </ul>
 */
public abstract class InformationImpl extends EObjectImpl implements Information {
	/**
	 * The default value of the '{@link #getText() <em>Text</em>}' attribute.
	 * @see #getText()
	 */
	protected static final String TEXT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getText() <em>Text</em>}' attribute.
	 * @see #getText()
	 */
	protected String text = TEXT_EDEFAULT;

	protected InformationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.INFORMATION;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public void setText(String newText) {
		String oldText = text;
		text = newText;
		// The notification is built only when adapters are attached; it is sent even when old and
		// new text are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.INFORMATION__TEXT, oldText, text));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BasePackage.INFORMATION__TEXT:
				return getText();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BasePackage.INFORMATION__TEXT:
				setText((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BasePackage.INFORMATION__TEXT:
				// Unsetting restores null through setText, so listeners see an ordinary SET
				// notification rather than an UNSET one.
				setText(TEXT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BasePackage.INFORMATION__TEXT:
				// With a null default this reduces to text != null, so an empty string counts as
				// set.
				return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies skip the text and return only the base form.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (text: ");
		result.append(text);
		result.append(')');
		return result.toString();
	}

} //InformationImpl
