/*
 * Represents an exception's cause and message text as an EMF model object. Both attributes are
 * optional strings that default to null. The typed setters store the new value and, when listeners
 * are attached, send a SET notification carrying the old and new values. The reflective eGet,
 * eSet, eUnset and eIsSet methods map MessagePackage feature IDs onto those same accessors, so
 * generic EMF code behaves the same as typed calls.
 */
package de.ixsaza.model.message.impl;

import de.ixsaza.model.message.ExceptionInformation;
import de.ixsaza.model.message.MessagePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Exception Information</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.message.impl.ExceptionInformationImpl#getCause <em>Cause</em>}</li>
 *   <li>{@link de.ixsaza.model.message.impl.ExceptionInformationImpl#getMessage <em>Message</em>}</li>
 * </ul>
 */
public class ExceptionInformationImpl extends EObjectImpl implements ExceptionInformation {
	/**
	 * The default value of the '{@link #getCause() <em>Cause</em>}' attribute.
	 * @see #getCause()
	 */
	protected static final String CAUSE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCause() <em>Cause</em>}' attribute.
	 * @see #getCause()
	 */
	protected String cause = CAUSE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 * @see #getMessage()
	 */
	protected static final String MESSAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMessage() <em>Message</em>}' attribute.
	 * @see #getMessage()
	 */
	protected String message = MESSAGE_EDEFAULT;

	/**
	 * Protected, so instances come from inside the package or from subclasses. Both fields start
	 * at their null defaults.
	 */
	protected ExceptionInformationImpl() {
		super();
	}

	/**
	 * Links this object to its EClass in MessagePackage, which EObjectImpl uses to look up
	 * features reflectively.
	 */
	@Override
	protected EClass eStaticClass() {
		return MessagePackage.Literals.EXCEPTION_INFORMATION;
	}

	@Override
	public String getCause() {
		return cause;
	}

	@Override
	public void setCause(String newCause) {
		// The previous value is captured first so the notification can report both values. There
		// is no equality check, so setting the same string still notifies, with old equal to new.
		String oldCause = cause;
		cause = newCause;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, MessagePackage.EXCEPTION_INFORMATION__CAUSE, oldCause, cause));
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public void setMessage(String newMessage) {
		String oldMessage = message;
		message = newMessage;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, MessagePackage.EXCEPTION_INFORMATION__MESSAGE, oldMessage, message));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Any feature ID other than these two, including inherited ones, falls through to
		// EObjectImpl.
		switch (featureID) {
			case MessagePackage.EXCEPTION_INFORMATION__CAUSE:
				return this.getCause();
			case MessagePackage.EXCEPTION_INFORMATION__MESSAGE:
				return this.getMessage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MessagePackage.EXCEPTION_INFORMATION__CAUSE:
				// A value that is not a String fails the cast before the field changes.
				this.setCause((String)newValue);
				return;
			case MessagePackage.EXCEPTION_INFORMATION__MESSAGE:
				this.setMessage((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MessagePackage.EXCEPTION_INFORMATION__CAUSE:
				// Unsetting writes the null default through the setter, so listeners see a SET
				// from the old value to null.
				this.setCause(CAUSE_EDEFAULT);
				return;
			case MessagePackage.EXCEPTION_INFORMATION__MESSAGE:
				this.setMessage(MESSAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MessagePackage.EXCEPTION_INFORMATION__CAUSE:
				// With a null default this is just a non-null test: an empty string counts as set.
				return CAUSE_EDEFAULT == null ? this.cause != null : !CAUSE_EDEFAULT.equals(this.cause);
			case MessagePackage.EXCEPTION_INFORMATION__MESSAGE:
				return MESSAGE_EDEFAULT == null ? this.message != null : !MESSAGE_EDEFAULT.equals(this.message);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text. Otherwise " (cause: null, message: boom)" is
		// appended, and absent values show as null.
		if (this.eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (cause: ");
		result.append(this.cause);
		result.append(", message: ");
		result.append(this.message);
		result.append(')');
		return result.toString();
	}

} //ExceptionInformationImpl
