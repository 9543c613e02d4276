package de.ixsaza.model.execution.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.ActionValue;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.VariableValue;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.impl.ElementImpl;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.rule.Rule;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>RequestResult</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.RequestResultImpl#getRequest <em>request</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.RequestResultImpl#getParameterValues <em>parameterValues</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.RequestResultImpl#getVariableValues <em>variableValues</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.RequestResultImpl#getActionValues <em>actionValues</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.RequestResultImpl#getMessages <em>messages</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.RequestResultImpl#getErrorValue <em>errorValue</em>}</li>
 * </ul>
 * @generated
 */
public class RequestResultImpl extends ElementImpl implements RequestResult {
	protected Request request;

	protected EList<ParameterValue> parameterValues;

	protected EList<VariableValue> variableValues;

	protected EList<ActionValue> actionValues;

	protected EList<Message> messages;

	protected StructuredValue errorValue;

	protected RequestResultImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.REQUEST_RESULT;
	}

	public Request getRequest() {
		if (request != null && request.eIsProxy()) {
			InternalEObject oldRequest = (InternalEObject)request;
			request = (Request)eResolveProxy(oldRequest);
			if (request != oldRequest) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldRequest, request));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldRequest, request));
	}

	public EList<ParameterValue> getParameterValues() {
		if (parameterValues == null) {
			parameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this, 2);
		}
		return parameterValues;
	}

	public EList<VariableValue> getVariableValues() {
		if (variableValues == null) {
			variableValues = new EObjectContainmentEList.Resolving<VariableValue>(VariableValue.class, this, 3);
		}
		return variableValues;
	}

	public EList<ActionValue> getActionValues() {
		if (actionValues == null) {
			actionValues = new EObjectContainmentEList.Resolving<ActionValue>(ActionValue.class, this, 4);
		}
		return actionValues;
	}

	public EList<Message> getMessages() {
		if (messages == null) {
			messages = new EObjectContainmentEList.Resolving<Message>(Message.class, this, 5);
		}
		return messages;
	}

	public StructuredValue getErrorValue() {
		if (errorValue != null && errorValue.eIsProxy()) {
			InternalEObject oldErrorValue = (InternalEObject)errorValue;
			errorValue = (StructuredValue)eResolveProxy(oldErrorValue);
			if (errorValue != oldErrorValue) {
				InternalEObject newErrorValue = (InternalEObject)errorValue;
				NotificationChain msgs = oldErrorValue.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, null);
				if (newErrorValue.eInternalContainer() == null) {
					msgs = newErrorValue.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldErrorValue, errorValue));
			}
		}
		return errorValue;
	}

	public StructuredValue basicGetErrorValue() {
		return errorValue;
	}

	public NotificationChain basicSetErrorValue(StructuredValue newErrorValue, NotificationChain msgs) {
		StructuredValue oldErrorValue = errorValue;
		errorValue = newErrorValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldErrorValue, newErrorValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setErrorValue(StructuredValue newErrorValue) {
		if (newErrorValue != errorValue) {
			NotificationChain msgs = null;
			if (errorValue != null)
				msgs = ((InternalEObject)errorValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newErrorValue != null)
				msgs = ((InternalEObject)newErrorValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetErrorValue(newErrorValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newErrorValue, newErrorValue));
	}

	/**
	 * @generated NOT
	 */
	public Context getParentContext() {
		return ContextInhabitantImpl.getContext(this);
	}

	/**
	 * The rule of the request this result belongs to.
	 * @generated NOT
	 */
	public Rule getRule() {
		return getRequest() != null ? getRequest().getRule() : null;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return ((InternalEList<?>)getParameterValues()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList<?>)getVariableValues()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList<?>)getActionValues()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList<?>)getMessages()).basicRemove(otherEnd, msgs);
			case 6:
				return basicSetErrorValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				if (resolve) return getRequest();
				return basicGetRequest();
			case 2:
				return getParameterValues();
			case 3:
				return getVariableValues();
			case 4:
				return getActionValues();
			case 5:
				return getMessages();
			case 6:
				if (resolve) return getErrorValue();
				return basicGetErrorValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setRequest((Request)newValue);
				return;
			case 2:
				getParameterValues().clear();
				getParameterValues().addAll((Collection<? extends ParameterValue>)newValue);
				return;
			case 3:
				getVariableValues().clear();
				getVariableValues().addAll((Collection<? extends VariableValue>)newValue);
				return;
			case 4:
				getActionValues().clear();
				getActionValues().addAll((Collection<? extends ActionValue>)newValue);
				return;
			case 5:
				getMessages().clear();
				getMessages().addAll((Collection<? extends Message>)newValue);
				return;
			case 6:
				setErrorValue((StructuredValue)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setRequest((Request)null);
				return;
			case 2:
				getParameterValues().clear();
				return;
			case 3:
				getVariableValues().clear();
				return;
			case 4:
				getActionValues().clear();
				return;
			case 5:
				getMessages().clear();
				return;
			case 6:
				setErrorValue((StructuredValue)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return request != null;
			case 2:
				return parameterValues != null && !parameterValues.isEmpty();
			case 3:
				return variableValues != null && !variableValues.isEmpty();
			case 4:
				return actionValues != null && !actionValues.isEmpty();
			case 5:
				return messages != null && !messages.isEmpty();
			case 6:
				return errorValue != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ContextInhabitant.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ContextInhabitant.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //RequestResultImpl
