/*
 * Stores the cause and message strings of an ExceptionInformation as plain fields. Each setter
 * keeps the old value and sends a SET notification when adapters are listening. The reflective
 * eGet, eSet, eUnset and eIsSet map the MessagePackage feature IDs onto these accessors and pass
 * unknown IDs to EObjectImpl.
 */
package de.ixsaza.model.message.impl;

import de.ixsaza.model.message.ExceptionInformation;
import de.ixsaza.model.message.MessagePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ExceptionInformationImpl extends EObjectImpl implements ExceptionInformation {
	/**
	 * Both defaults are null, so an attribute counts as set exactly when it holds a non-null
	 * string.
	 */
	protected static final String CAUSE_EDEFAULT = null;

	protected String cause = CAUSE_EDEFAULT;

	protected static final String MESSAGE_EDEFAULT = null;

	protected String message = MESSAGE_EDEFAULT;

	protected ExceptionInformationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MessagePackage.Literals.EXCEPTION_INFORMATION;
	}

	public String getCause() {
		return cause;
	}

	/**
	 * The old value is captured before the assignment so the notification can carry both old and
	 * new values.
	 */
	public void setCause(String newCause) {
		String oldCause = cause;
		cause = newCause;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MessagePackage.EXCEPTION_INFORMATION__CAUSE, oldCause, cause));
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String newMessage) {
		String oldMessage = message;
		message = newMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MessagePackage.EXCEPTION_INFORMATION__MESSAGE, oldMessage, message));
	}

	/**
	 * Returns the value directly; resolve and coreType make no difference for these two string
	 * attributes.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MessagePackage.EXCEPTION_INFORMATION__CAUSE:
				return getCause();
			case MessagePackage.EXCEPTION_INFORMATION__MESSAGE:
				return getMessage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MessagePackage.EXCEPTION_INFORMATION__CAUSE:
				setCause((String) newValue);
				return;
			case MessagePackage.EXCEPTION_INFORMATION__MESSAGE:
				setMessage((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setters, so listeners also get a SET notification carrying the
	 * null default.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MessagePackage.EXCEPTION_INFORMATION__CAUSE:
				setCause(CAUSE_EDEFAULT);
				return;
			case MessagePackage.EXCEPTION_INFORMATION__MESSAGE:
				setMessage(MESSAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MessagePackage.EXCEPTION_INFORMATION__CAUSE:
				return CAUSE_EDEFAULT == null ? cause != null : !CAUSE_EDEFAULT.equals(cause);
			case MessagePackage.EXCEPTION_INFORMATION__MESSAGE:
				return MESSAGE_EDEFAULT == null ? message != null : !MESSAGE_EDEFAULT.equals(message);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the base form; otherwise both fields are appended, e.g. the base text
	 * followed by " (cause: null, message: boom)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (cause: ");
		result.append(cause);
		result.append(", message: ");
		result.append(message);
		result.append(')');
		return result.toString();
	}

} // ExceptionInformationImpl
