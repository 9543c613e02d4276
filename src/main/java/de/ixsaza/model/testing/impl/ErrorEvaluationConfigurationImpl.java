package de.ixsaza.model.testing.impl;

import de.ixsaza.model.execution.Request;
import de.ixsaza.model.testing.ErrorEvaluationConfiguration;
import de.ixsaza.model.testing.ErrorEvaluationType;
import de.ixsaza.model.testing.TestingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ErrorEvaluationConfiguration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.testing.impl.ErrorEvaluationConfigurationImpl#getRequest <em>request</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.ErrorEvaluationConfigurationImpl#getEvaluationType <em>evaluationType</em>}</li>
 * </ul>
 * @generated
 */
public class ErrorEvaluationConfigurationImpl extends EObjectImpl implements ErrorEvaluationConfiguration {
	protected Request request;

	protected static final ErrorEvaluationType EVALUATION_TYPE_EDEFAULT = ErrorEvaluationType.PERMIT_NO_ERRORS;

	protected ErrorEvaluationType evaluationType = EVALUATION_TYPE_EDEFAULT;

	protected ErrorEvaluationConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TestingPackage.Literals.ERROR_EVALUATION_CONFIGURATION;
	}

	public Request getRequest() {
		if (request != null && request.eIsProxy()) {
			InternalEObject oldRequest = (InternalEObject)request;
			request = (Request)eResolveProxy(oldRequest);
			if (request != oldRequest) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TestingPackage.ERROR_EVALUATION_CONFIGURATION__REQUEST, oldRequest, request));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TestingPackage.ERROR_EVALUATION_CONFIGURATION__REQUEST, oldRequest, request));
	}

	public ErrorEvaluationType getEvaluationType() {
		return evaluationType;
	}

	public void setEvaluationType(ErrorEvaluationType newEvaluationType) {
		ErrorEvaluationType oldEvaluationType = evaluationType;
		evaluationType = newEvaluationType == null ? EVALUATION_TYPE_EDEFAULT : newEvaluationType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TestingPackage.ERROR_EVALUATION_CONFIGURATION__EVALUATION_TYPE, oldEvaluationType, evaluationType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TestingPackage.ERROR_EVALUATION_CONFIGURATION__REQUEST:
				if (resolve) return getRequest();
				return basicGetRequest();
			case TestingPackage.ERROR_EVALUATION_CONFIGURATION__EVALUATION_TYPE:
				return getEvaluationType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TestingPackage.ERROR_EVALUATION_CONFIGURATION__REQUEST:
				setRequest((Request)newValue);
				return;
			case TestingPackage.ERROR_EVALUATION_CONFIGURATION__EVALUATION_TYPE:
				setEvaluationType((ErrorEvaluationType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TestingPackage.ERROR_EVALUATION_CONFIGURATION__REQUEST:
				setRequest((Request)null);
				return;
			case TestingPackage.ERROR_EVALUATION_CONFIGURATION__EVALUATION_TYPE:
				setEvaluationType(EVALUATION_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TestingPackage.ERROR_EVALUATION_CONFIGURATION__REQUEST:
				return request != null;
			case TestingPackage.ERROR_EVALUATION_CONFIGURATION__EVALUATION_TYPE:
				return evaluationType != EVALUATION_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (evaluationType: ");
		result.append(evaluationType);
		result.append(')');
		return result.toString();
	}

} //ErrorEvaluationConfigurationImpl
