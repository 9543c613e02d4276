/*
 * Represents a message as an EMF model object: an affected object, a key with string arguments, a
 * type, a severity and optional exception information. Both references are proxy-resolved lazily
 * in their getters. The exception information is held with containment bookkeeping: setters and
 * proxy resolution call eInverseRemove and eInverseAdd on the child with a negative feature ID,
 * which makes this message the child's container. The notifications from that work are gathered in
 * one NotificationChain and dispatched together. toString renders the key through
 * AbstractMessages.bind when an argument list exists.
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

/**
 * An implementation of the model object '<em><b>Message</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.message.impl.MessageImpl#getAffectedObject <em>Affected Object</em>}</li>
 *   <li>{@link de.ixsaza.model.message.impl.MessageImpl#getMessageKey <em>Message Key</em>}</li>
 *   <li>{@link de.ixsaza.model.message.impl.MessageImpl#getMessageArgs <em>Message Args</em>}</li>
 *   <li>{@link de.ixsaza.model.message.impl.MessageImpl#getMessageType <em>Message Type</em>}</li>
 *   <li>{@link de.ixsaza.model.message.impl.MessageImpl#getSeverity <em>Severity</em>}</li>
 *   <li>{@link de.ixsaza.model.message.impl.MessageImpl#getExceptionInformation <em>Exception Information</em>}</li>
 * </ul>
 */
public class MessageImpl extends EObjectImpl implements Message {
	/**
	 * The cached value of the '{@link #getAffectedObject() <em>Affected Object</em>}' reference.
	 * @see #getAffectedObject()
	 */
	protected EObject affectedObject;

	/**
	 * The default value of the '{@link #getMessageKey() <em>Message Key</em>}' attribute.
	 * @see #getMessageKey()
	 */
	protected static final String MESSAGE_KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMessageKey() <em>Message Key</em>}' attribute.
	 * @see #getMessageKey()
	 */
	protected String messageKey = MESSAGE_KEY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMessageArgs() <em>Message Args</em>}' attribute list.
	 * @see #getMessageArgs()
	 */
	protected EList<String> messageArgs;

	/**
	 * The default value of the '{@link #getMessageType() <em>Message Type</em>}' attribute.
	 * @see #getMessageType()
	 */
	protected static final MessageType MESSAGE_TYPE_EDEFAULT = MessageType.UNKNOWN_LITERAL;

	/**
	 * The cached value of the '{@link #getMessageType() <em>Message Type</em>}' attribute.
	 * @see #getMessageType()
	 */
	protected MessageType messageType = MESSAGE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSeverity() <em>Severity</em>}' attribute.
	 * @see #getSeverity()
	 */
	protected static final Severity SEVERITY_EDEFAULT = Severity.INFO_LITERAL;

	/**
	 * The cached value of the '{@link #getSeverity() <em>Severity</em>}' attribute.
	 * @see #getSeverity()
	 */
	protected Severity severity = SEVERITY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getExceptionInformation() <em>Exception Information</em>}' reference.
	 * @see #getExceptionInformation()
	 */
	protected ExceptionInformation exceptionInformation;

	protected MessageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MessagePackage.Literals.MESSAGE;
	}

	@Override
	public EObject getAffectedObject() {
		// A proxy is swapped for its resolved object on first access. If resolution fails,
		// eResolveProxy hands back the same proxy, the identity check below sees no change, and no
		// RESOLVE is sent.
		if (affectedObject != null && affectedObject.eIsProxy()) {
			InternalEObject oldAffectedObject = (InternalEObject)affectedObject;
			affectedObject = eResolveProxy(oldAffectedObject);
			if (affectedObject != oldAffectedObject) {
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, MessagePackage.MESSAGE__AFFECTED_OBJECT, oldAffectedObject, affectedObject));
			}
		}
		return affectedObject;
	}

	/**
	 * Returns the raw field without resolving, which eGet uses when resolve is false. The result
	 * may still be a proxy.
	 */
	public EObject basicGetAffectedObject() {
		return affectedObject;
	}

	@Override
	public void setAffectedObject(EObject newAffectedObject) {
		// Sends SET even when the new reference equals the old one, because there is no equality
		// check.
		EObject oldAffectedObject = affectedObject;
		affectedObject = newAffectedObject;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, MessagePackage.MESSAGE__AFFECTED_OBJECT, oldAffectedObject, affectedObject));
	}

	@Override
	public String getMessageKey() {
		return messageKey;
	}

	@Override
	public void setMessageKey(String newMessageKey) {
		String oldMessageKey = messageKey;
		messageKey = newMessageKey;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, MessagePackage.MESSAGE__MESSAGE_KEY, oldMessageKey, messageKey));
	}

	@Override
	public EList<String> getMessageArgs() {
		// Created on first access, so messageArgs stays null until someone asks for it. The list
		// knows its owner and feature ID, so adds and removes notify listeners of this message.
		if (messageArgs == null) {
			messageArgs = new EDataTypeEList<String>(String.class, this, MessagePackage.MESSAGE__MESSAGE_ARGS);
		}
		return messageArgs;
	}

	@Override
	public MessageType getMessageType() {
		return messageType;
	}

	@Override
	public void setMessageType(MessageType newMessageType) {
		MessageType oldMessageType = messageType;
		// Null is replaced by UNKNOWN_LITERAL, so this field is never null and the notification
		// reports the stored value, not null.
		messageType = newMessageType == null ? MESSAGE_TYPE_EDEFAULT : newMessageType;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, MessagePackage.MESSAGE__MESSAGE_TYPE, oldMessageType, messageType));
	}

	@Override
	public Severity getSeverity() {
		return severity;
	}

	@Override
	public void setSeverity(Severity newSeverity) {
		Severity oldSeverity = severity;
		// Same null rule as the message type: null stores INFO_LITERAL.
		severity = newSeverity == null ? SEVERITY_EDEFAULT : newSeverity;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, MessagePackage.MESSAGE__SEVERITY, oldSeverity, severity));
	}

	@Override
	public ExceptionInformation getExceptionInformation() {
		if (exceptionInformation != null && exceptionInformation.eIsProxy()) {
			InternalEObject oldExceptionInformation = (InternalEObject)exceptionInformation;
			exceptionInformation = (ExceptionInformation)eResolveProxy(oldExceptionInformation);
			// After resolution the containment link must move from the proxy to the real object.
			if (exceptionInformation != oldExceptionInformation) {
				InternalEObject newExceptionInformation = (InternalEObject)exceptionInformation;
				// Detaches the proxy from this container and starts the notification chain.
				NotificationChain msgs = oldExceptionInformation.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MessagePackage.MESSAGE__EXCEPTION_INFORMATION, null, null);
				// The resolved object is adopted only if nothing else already contains it, so an
				// existing container is not taken over.
				if (newExceptionInformation.eInternalContainer() == null) {
					msgs = newExceptionInformation.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MessagePackage.MESSAGE__EXCEPTION_INFORMATION, null, msgs);
				}
				// Container changes are dispatched before the RESOLVE notification for this
				// message.
				if (msgs != null)
					msgs.dispatch();
				if (this.eNotificationRequired())
					this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, MessagePackage.MESSAGE__EXCEPTION_INFORMATION, oldExceptionInformation, exceptionInformation));
			}
		}
		return exceptionInformation;
	}

	public ExceptionInformation basicGetExceptionInformation() {
		return exceptionInformation;
	}

	/**
	 * Only swaps the field and appends a SET notification to the caller's chain. It does no
	 * inverse bookkeeping and does not dispatch, so callers must handle both. When the incoming
	 * chain is null, the notification itself becomes the chain.
	 */
	public NotificationChain basicSetExceptionInformation(ExceptionInformation newExceptionInformation, NotificationChain msgs) {
		ExceptionInformation oldExceptionInformation = exceptionInformation;
		exceptionInformation = newExceptionInformation;
		if (this.eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MessagePackage.MESSAGE__EXCEPTION_INFORMATION, oldExceptionInformation, newExceptionInformation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setExceptionInformation(ExceptionInformation newExceptionInformation) {
		// When the value changes, the old child is detached, the new one is attached with this as
		// its container, and then the field is set. All resulting notifications go out in one
		// dispatch at the end. When the same object is passed again, only a SET notification with
		// old equal to new is sent.
		if (newExceptionInformation != exceptionInformation) {
			NotificationChain msgs = null;
			// The old child is detached first so its container link is cleared before the field
			// moves on.
			if (exceptionInformation != null)
				msgs = ((InternalEObject)exceptionInformation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MessagePackage.MESSAGE__EXCEPTION_INFORMATION, null, msgs);
			if (newExceptionInformation != null)
				msgs = ((InternalEObject)newExceptionInformation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MessagePackage.MESSAGE__EXCEPTION_INFORMATION, null, msgs);
			msgs = basicSetExceptionInformation(newExceptionInformation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, MessagePackage.MESSAGE__EXCEPTION_INFORMATION, newExceptionInformation, newExceptionInformation));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when the contained exception information is detached from the other side, for
		// example when it is added to another container. The field is cleared through basicSet so
		// no further inverse call loops back to the child.
		switch (featureID) {
			case MessagePackage.MESSAGE__EXCEPTION_INFORMATION:
				return this.basicSetExceptionInformation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MessagePackage.MESSAGE__AFFECTED_OBJECT:
				// With resolve false, a proxy is returned as stored, without triggering
				// resolution.
				if (resolve)
					return this.getAffectedObject();
				return this.basicGetAffectedObject();
			case MessagePackage.MESSAGE__MESSAGE_KEY:
				return this.getMessageKey();
			case MessagePackage.MESSAGE__MESSAGE_ARGS:
				return this.getMessageArgs();
			case MessagePackage.MESSAGE__MESSAGE_TYPE:
				return this.getMessageType();
			case MessagePackage.MESSAGE__SEVERITY:
				return this.getSeverity();
			case MessagePackage.MESSAGE__EXCEPTION_INFORMATION:
				if (resolve)
					return this.getExceptionInformation();
				return this.basicGetExceptionInformation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({"null", "unchecked"})
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MessagePackage.MESSAGE__AFFECTED_OBJECT:
				this.setAffectedObject((EObject)newValue);
				return;
			case MessagePackage.MESSAGE__MESSAGE_KEY:
				this.setMessageKey((String)newValue);
				return;
			case MessagePackage.MESSAGE__MESSAGE_ARGS:
				// Replaces the whole list: clear, then add every element of the given collection.
				// This fires notifications for both steps.
				this.getMessageArgs().clear();
				this.getMessageArgs().addAll((Collection<? extends String>)newValue);
				return;
			case MessagePackage.MESSAGE__MESSAGE_TYPE:
				this.setMessageType((MessageType)newValue);
				return;
			case MessagePackage.MESSAGE__SEVERITY:
				this.setSeverity((Severity)newValue);
				return;
			case MessagePackage.MESSAGE__EXCEPTION_INFORMATION:
				this.setExceptionInformation((ExceptionInformation)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MessagePackage.MESSAGE__AFFECTED_OBJECT:
				// Unsetting either reference writes null through its setter, so the exception
				// information also loses this message as its container.
				this.setAffectedObject((EObject)null);
				return;
			case MessagePackage.MESSAGE__MESSAGE_KEY:
				this.setMessageKey(MESSAGE_KEY_EDEFAULT);
				return;
			case MessagePackage.MESSAGE__MESSAGE_ARGS:
				// Unsetting the arguments clears the list but keeps it allocated. eIsSet below
				// still reports false for an empty list.
				this.getMessageArgs().clear();
				return;
			case MessagePackage.MESSAGE__MESSAGE_TYPE:
				this.setMessageType(MESSAGE_TYPE_EDEFAULT);
				return;
			case MessagePackage.MESSAGE__SEVERITY:
				this.setSeverity(SEVERITY_EDEFAULT);
				return;
			case MessagePackage.MESSAGE__EXCEPTION_INFORMATION:
				this.setExceptionInformation((ExceptionInformation)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MessagePackage.MESSAGE__AFFECTED_OBJECT:
				// Reads the field directly, so an unresolved proxy counts as set without being
				// resolved.
				return affectedObject != null;
			case MessagePackage.MESSAGE__MESSAGE_KEY:
				return MESSAGE_KEY_EDEFAULT == null ? messageKey != null : !MESSAGE_KEY_EDEFAULT.equals(messageKey);
			case MessagePackage.MESSAGE__MESSAGE_ARGS:
				// A list that was never created and a list that is empty both count as unset.
				return messageArgs != null && !messageArgs.isEmpty();
			case MessagePackage.MESSAGE__MESSAGE_TYPE:
				// Enum defaults are compared by identity: explicitly setting UNKNOWN_LITERAL or
				// INFO_LITERAL reads as unset, just like setting null.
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
		if (this.eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder();
		// The inherited text is not used. Once getMessageArgs has been called, even for an empty
		// list, the key and the argument array go to AbstractMessages.bind and its result is
		// appended. Otherwise the raw key is appended, which prints "null" when it is unset.
		if (messageArgs != null)
			result.append(AbstractMessages.bind(messageKey, messageArgs.toArray()));
		else
			result.append(messageKey);
		result.append(" (messageType: ");
		result.append(messageType);
		result.append(", severity: ");
		result.append(severity);
		result.append(')');
		// The exception information's own toString is appended on a new line, and only when one is
		// present.
		if (exceptionInformation != null) {
			result.append("\n");
			result.append(exceptionInformation);
		}
		return result.toString();
	}

} // MessageImpl
