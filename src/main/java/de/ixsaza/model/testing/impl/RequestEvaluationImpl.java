package de.ixsaza.model.testing.impl;

import de.ixsaza.model.execution.Request;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.testing.RequestEvaluation;
import de.ixsaza.model.testing.TestingPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>RequestEvaluation</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.testing.impl.RequestEvaluationImpl#getRequest <em>Request</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.RequestEvaluationImpl#isFailed <em>failed</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.RequestEvaluationImpl#getMessages <em>messages</em>}</li>
 * </ul>
 * @generated
 */
public class RequestEvaluationImpl extends EObjectImpl implements RequestEvaluation {
	protected Request request;

	protected static final boolean FAILED_EDEFAULT = true;

	protected boolean failed = FAILED_EDEFAULT;

	protected EList<Message> messages;

	protected RequestEvaluationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TestingPackage.Literals.REQUEST_EVALUATION;
	}

	public Request getRequest() {
		if (request != null && request.eIsProxy()) {
			InternalEObject oldRequest = (InternalEObject)request;
			request = (Request)eResolveProxy(oldRequest);
			if (request != oldRequest) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TestingPackage.REQUEST_EVALUATION__REQUEST, oldRequest, request));
			}
		}
		return request;
	}

	public Request basicGetRequest() {
		return request;
	}

	public void setRequest(Request newRequest) {
		Request oldRequest = request;
		request = newRequest;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TestingPackage.REQUEST_EVALUATION__REQUEST, oldRequest, request));
	}

	public boolean isFailed() {
		return failed;
	}

	public void setFailed(boolean newFailed) {
		boolean oldFailed = failed;
		failed = newFailed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TestingPackage.REQUEST_EVALUATION__FAILED, oldFailed, failed));
	}

	public EList<Message> getMessages() {
		if (messages == null) {
			messages = new EObjectContainmentEList.Resolving<Message>(Message.class, this, TestingPackage.REQUEST_EVALUATION__MESSAGES);
		}
		return messages;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TestingPackage.REQUEST_EVALUATION__MESSAGES:
				return ((InternalEList<?>)getMessages()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TestingPackage.REQUEST_EVALUATION__REQUEST:
				if (resolve) return getRequest();
				return basicGetRequest();
			case TestingPackage.REQUEST_EVALUATION__FAILED:
				return isFailed();
			case TestingPackage.REQUEST_EVALUATION__MESSAGES:
				return getMessages();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TestingPackage.REQUEST_EVALUATION__REQUEST:
				setRequest((Request)newValue);
				return;
			case TestingPackage.REQUEST_EVALUATION__FAILED:
				setFailed((Boolean)newValue);
				return;
			case TestingPackage.REQUEST_EVALUATION__MESSAGES:
				getMessages().clear();
				getMessages().addAll((Collection<? extends Message>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TestingPackage.REQUEST_EVALUATION__REQUEST:
				setRequest((Request)null);
				return;
			case TestingPackage.REQUEST_EVALUATION__FAILED:
				setFailed(FAILED_EDEFAULT);
				return;
			case TestingPackage.REQUEST_EVALUATION__MESSAGES:
				getMessages().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TestingPackage.REQUEST_EVALUATION__REQUEST:
				return request != null;
			case TestingPackage.REQUEST_EVALUATION__FAILED:
				return failed != FAILED_EDEFAULT;
			case TestingPackage.REQUEST_EVALUATION__MESSAGES:
				return messages != null && !messages.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (failed: ");
		result.append(failed);
		result.append(')');
		return result.toString();
	}

} //RequestEvaluationImpl
