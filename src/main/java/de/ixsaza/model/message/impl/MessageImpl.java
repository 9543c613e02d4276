/*
 * Implements Message as an EMF object with one field per feature. The affected object is a plain
 * reference that may be a proxy and is resolved on read. The exception information is contained:
 * setting or resolving it detaches the old child and attaches the new one through eInverseRemove
 * and eInverseAdd. The notifications are collected in a chain that is dispatched once. Type and
 * severity never hold null because their setters substitute the defaults, and toString renders the
 * key bound with its arguments, then type, severity and any exception information.
 */
package de.ixsaza.model.message.impl;

import com.zenraren.core.model.rule.common.standalone.AbstractMessages;

import de.ixsaza.model.message.ExceptionInformation;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.message.MessagePackage;
import de.ixsaza.model.message.MessageType;
import de.ixsaza.model.message.Severity;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

public class MessageImpl extends EObjectImpl implements Message {
	/**
	 * Non-containment reference; may hold an unresolved proxy until getAffectedObject is called.
	 */
	protected EObject affectedObject;

	protected static final String MESSAGE_KEY_EDEFAULT = null;

	protected String messageKey = MESSAGE_KEY_EDEFAULT;

	/**
	 * Created lazily by getMessageArgs and null until that first call, which toString and eIsSet
	 * rely on.
	 */
	protected EList<String> messageArgs;

	/**
	 * Defaults used when the setters get null and by eUnset; eIsSet treats these exact values as
	 * unset.
	 */
	protected static final MessageType MESSAGE_TYPE_EDEFAULT = MessageType.UNKNOWN_LITERAL;

	protected MessageType messageType = MESSAGE_TYPE_EDEFAULT;

	protected static final Severity SEVERITY_EDEFAULT = Severity.INFO_LITERAL;

	protected Severity severity = SEVERITY_EDEFAULT;

	/**
	 * Contained child; its container link is kept in step with this field by
	 * setExceptionInformation and eInverseRemove.
	 */
	protected ExceptionInformation exceptionInformation;

	protected MessageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MessagePackage.Literals.MESSAGE;
	}

	/**
	 * Resolution replaces the stored proxy, so later calls return the resolved object; a RESOLVE
	 * notification goes out only if resolution returned a different object.
	 */
	public EObject getAffectedObject() {
		if (affectedObject != null && affectedObject.eIsProxy()) {
			InternalEObject oldAffectedObject = (InternalEObject) affectedObject;
			affectedObject = eResolveProxy(oldAffectedObject);
			if (affectedObject != oldAffectedObject && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, MessagePackage.MESSAGE__AFFECTED_OBJECT, oldAffectedObject, affectedObject));
		}
		return affectedObject;
	}

	/**
	 * Returns the stored value without resolving a proxy; eGet uses it when resolve is false.
	 */
	public EObject basicGetAffectedObject() {
		return affectedObject;
	}

	public void setAffectedObject(EObject newAffectedObject) {
		EObject oldAffectedObject = affectedObject;
		affectedObject = newAffectedObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MessagePackage.MESSAGE__AFFECTED_OBJECT, oldAffectedObject, affectedObject));
	}

	public String getMessageKey() {
		return messageKey;
	}

	public void setMessageKey(String newMessageKey) {
		String oldMessageKey = messageKey;
		messageKey = newMessageKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MessagePackage.MESSAGE__MESSAGE_KEY, oldMessageKey, messageKey));
	}

	/**
	 * The list is bound to this object and the MESSAGE__MESSAGE_ARGS feature ID, so adding to or
	 * removing from it notifies listeners of this message.
	 */
	public EList<String> getMessageArgs() {
		if (messageArgs == null) {
			messageArgs = new EDataTypeEList<String>(String.class, this, MessagePackage.MESSAGE__MESSAGE_ARGS);
		}
		return messageArgs;
	}

	public MessageType getMessageType() {
		return messageType;
	}

	public void setMessageType(MessageType newMessageType) {
		MessageType oldMessageType = messageType;
		// Null is replaced by UNKNOWN, so getMessageType never returns null; the notification
		// carries the substituted value.
		messageType = newMessageType == null ? MESSAGE_TYPE_EDEFAULT : newMessageType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MessagePackage.MESSAGE__MESSAGE_TYPE, oldMessageType, messageType));
	}

	public Severity getSeverity() {
		return severity;
	}

	public void setSeverity(Severity newSeverity) {
		Severity oldSeverity = severity;
		// Same substitution as for the type: null becomes INFO.
		severity = newSeverity == null ? SEVERITY_EDEFAULT : newSeverity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MessagePackage.MESSAGE__SEVERITY, oldSeverity, severity));
	}

	/**
	 * When the stored child is a proxy that resolves to another object, the proxy is removed as
	 * child. The resolved object is added as child only if it has no container yet, so an object
	 * already contained elsewhere is not moved.
	 */
	public ExceptionInformation getExceptionInformation() {
		if (exceptionInformation != null && exceptionInformation.eIsProxy()) {
			InternalEObject oldExceptionInformation = (InternalEObject) exceptionInformation;
			exceptionInformation = (ExceptionInformation) eResolveProxy(oldExceptionInformation);
			if (exceptionInformation != oldExceptionInformation) {
				InternalEObject newExceptionInformation = (InternalEObject) exceptionInformation;
				// EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's encoding for a containment
				// with no opposite feature on the child side.
				NotificationChain msgs = oldExceptionInformation.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MessagePackage.MESSAGE__EXCEPTION_INFORMATION, null, null);
				if (newExceptionInformation.eInternalContainer() == null) {
					msgs = newExceptionInformation.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MessagePackage.MESSAGE__EXCEPTION_INFORMATION, null, msgs);
				}
				// Container changes are dispatched before the RESOLVE notification for this
				// feature.
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, MessagePackage.MESSAGE__EXCEPTION_INFORMATION, oldExceptionInformation, exceptionInformation));
			}
		}
		return exceptionInformation;
	}

	public ExceptionInformation basicGetExceptionInformation() {
		return exceptionInformation;
	}

	/**
	 * Only swaps the field and appends a SET notification to msgs, creating the chain if msgs is
	 * null; it does not touch the child's container link, and the caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetExceptionInformation(ExceptionInformation newExceptionInformation, NotificationChain msgs) {
		ExceptionInformation oldExceptionInformation = exceptionInformation;
		exceptionInformation = newExceptionInformation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MessagePackage.MESSAGE__EXCEPTION_INFORMATION, oldExceptionInformation, newExceptionInformation);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Setting the same instance again skips the container work and only sends a SET notification
	 * whose old and new values are equal.
	 */
	public void setExceptionInformation(ExceptionInformation newExceptionInformation) {
		// For a new value, detaches the old child, then attaches the new one, which also detaches
		// it from any previous container. It then updates the field and dispatches all collected
		// notifications together.
		if (newExceptionInformation != exceptionInformation) {
			NotificationChain msgs = null;
			if (exceptionInformation != null)
				msgs = ((InternalEObject) exceptionInformation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MessagePackage.MESSAGE__EXCEPTION_INFORMATION, null, msgs);
			if (newExceptionInformation != null)
				msgs = ((InternalEObject) newExceptionInformation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MessagePackage.MESSAGE__EXCEPTION_INFORMATION, null, msgs);
			msgs = basicSetExceptionInformation(newExceptionInformation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MessagePackage.MESSAGE__EXCEPTION_INFORMATION, newExceptionInformation, newExceptionInformation));
	}

	/**
	 * Called by EMF when the contained exception information leaves this message from its own
	 * side, for example when it is added to another container; clears the field without calling
	 * back into the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MessagePackage.MESSAGE__EXCEPTION_INFORMATION:
				return basicSetExceptionInformation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve decides whether the two references go through the proxy-resolving getters or return
	 * the stored value.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MessagePackage.MESSAGE__AFFECTED_OBJECT:
				if (resolve) return getAffectedObject();
				return basicGetAffectedObject();
			case MessagePackage.MESSAGE__MESSAGE_KEY:
				return getMessageKey();
			case MessagePackage.MESSAGE__MESSAGE_ARGS:
				return getMessageArgs();
			case MessagePackage.MESSAGE__MESSAGE_TYPE:
				return getMessageType();
			case MessagePackage.MESSAGE__SEVERITY:
				return getSeverity();
			case MessagePackage.MESSAGE__EXCEPTION_INFORMATION:
				if (resolve) return getExceptionInformation();
				return basicGetExceptionInformation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MessagePackage.MESSAGE__AFFECTED_OBJECT:
				setAffectedObject((EObject) newValue);
				return;
			case MessagePackage.MESSAGE__MESSAGE_KEY:
				setMessageKey((String) newValue);
				return;
			case MessagePackage.MESSAGE__MESSAGE_ARGS:
				// The argument list is replaced in place, keeping the same list instance: it is
				// cleared, then filled from newValue, which must be a Collection of strings.
				getMessageArgs().clear();
				getMessageArgs().addAll((Collection<? extends String>) newValue);
				return;
			case MessagePackage.MESSAGE__MESSAGE_TYPE:
				setMessageType((MessageType) newValue);
				return;
			case MessagePackage.MESSAGE__SEVERITY:
				setSeverity((Severity) newValue);
				return;
			case MessagePackage.MESSAGE__EXCEPTION_INFORMATION:
				setExceptionInformation((ExceptionInformation) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MessagePackage.MESSAGE__AFFECTED_OBJECT:
				setAffectedObject((EObject) null);
				return;
			case MessagePackage.MESSAGE__MESSAGE_KEY:
				setMessageKey(MESSAGE_KEY_EDEFAULT);
				return;
			case MessagePackage.MESSAGE__MESSAGE_ARGS:
				getMessageArgs().clear();
				return;
			case MessagePackage.MESSAGE__MESSAGE_TYPE:
				// Unset sends type and severity back to UNKNOWN and INFO through their setters, so
				// listeners see SET notifications.
				setMessageType(MESSAGE_TYPE_EDEFAULT);
				return;
			case MessagePackage.MESSAGE__SEVERITY:
				setSeverity(SEVERITY_EDEFAULT);
				return;
			// Goes through setExceptionInformation, so the current child is also detached from
			// this message.
			case MessagePackage.MESSAGE__EXCEPTION_INFORMATION:
				setExceptionInformation((ExceptionInformation) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MessagePackage.MESSAGE__AFFECTED_OBJECT:
				// Checks the stored field without resolving a proxy.
				return affectedObject != null;
			case MessagePackage.MESSAGE__MESSAGE_KEY:
				return MESSAGE_KEY_EDEFAULT == null ? messageKey != null : !MESSAGE_KEY_EDEFAULT.equals(messageKey);
			case MessagePackage.MESSAGE__MESSAGE_ARGS:
				// An empty list and a list never created both count as unset.
				return messageArgs != null && !messageArgs.isEmpty();
			case MessagePackage.MESSAGE__MESSAGE_TYPE:
				// Identity check against the default, so explicitly setting UNKNOWN or INFO reads
				// as unset.
				return messageType != MESSAGE_TYPE_EDEFAULT;
			case MessagePackage.MESSAGE__SEVERITY:
				return severity != SEVERITY_EDEFAULT;
			case MessagePackage.MESSAGE__EXCEPTION_INFORMATION:
				return exceptionInformation != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder();

		// Once the argument list exists, even when empty, the key is passed as the pattern to
		// AbstractMessages.bind with the arguments as an array; a message whose list was never
		// created prints the raw key.
		if (messageArgs != null) {
			result.append(AbstractMessages.bind(messageKey, messageArgs.toArray()));
		}
		else {
			result.append(messageKey);
		}

		result.append(" (messageType: ");
		result.append(messageType);
		result.append(", severity: ");
		result.append(severity);
		result.append(')');

		// Exception information, when present, follows on a new line using its own toString.
		if (exceptionInformation != null) {
			result.append("\n");
			result.append(exceptionInformation);
		}

		return result.toString();
	}

} // MessageImpl
