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
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.REQUEST_RESULT__REQUEST, oldRequest, request));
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
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.REQUEST_RESULT__REQUEST, oldRequest, request));
	}

	public EList<ParameterValue> getParameterValues() {
		if (parameterValues == null) {
			parameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this, ExecutionPackage.REQUEST_RESULT__PARAMETER_VALUES);
		}
		return parameterValues;
	}

	public EList<VariableValue> getVariableValues() {
		if (variableValues == null) {
			variableValues = new EObjectContainmentEList.Resolving<VariableValue>(VariableValue.class, this, ExecutionPackage.REQUEST_RESULT__VARIABLE_VALUES);
		}
		return variableValues;
	}

	public EList<ActionValue> getActionValues() {
		if (actionValues == null) {
			actionValues = new EObjectContainmentEList.Resolving<ActionValue>(ActionValue.class, this, ExecutionPackage.REQUEST_RESULT__ACTION_VALUES);
		}
		return actionValues;
	}

	public EList<Message> getMessages() {
		if (messages == null) {
			messages = new EObjectContainmentEList.Resolving<Message>(Message.class, this, ExecutionPackage.REQUEST_RESULT__MESSAGES);
		}
		return messages;
	}

	public StructuredValue getErrorValue() {
		if (errorValue != null && errorValue.eIsProxy()) {
			InternalEObject oldErrorValue = (InternalEObject)errorValue;
			errorValue = (StructuredValue)eResolveProxy(oldErrorValue);
			if (errorValue != oldErrorValue) {
				InternalEObject newErrorValue = (InternalEObject)errorValue;
				NotificationChain msgs = oldErrorValue.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.REQUEST_RESULT__ERROR_VALUE, null, null);
				if (newErrorValue.eInternalContainer() == null) {
					msgs = newErrorValue.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.REQUEST_RESULT__ERROR_VALUE, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.REQUEST_RESULT__ERROR_VALUE, oldErrorValue, errorValue));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExecutionPackage.REQUEST_RESULT__ERROR_VALUE, oldErrorValue, newErrorValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setErrorValue(StructuredValue newErrorValue) {
		if (newErrorValue != errorValue) {
			NotificationChain msgs = null;
			if (errorValue != null)
				msgs = ((InternalEObject)errorValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.REQUEST_RESULT__ERROR_VALUE, null, msgs);
			if (newErrorValue != null)
				msgs = ((InternalEObject)newErrorValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.REQUEST_RESULT__ERROR_VALUE, null, msgs);
			msgs = basicSetErrorValue(newErrorValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.REQUEST_RESULT__ERROR_VALUE, newErrorValue, newErrorValue));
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
			case ExecutionPackage.REQUEST_RESULT__PARAMETER_VALUES:
				return ((InternalEList<?>)getParameterValues()).basicRemove(otherEnd, msgs);
			case ExecutionPackage.REQUEST_RESULT__VARIABLE_VALUES:
				return ((InternalEList<?>)getVariableValues()).basicRemove(otherEnd, msgs);
			case ExecutionPackage.REQUEST_RESULT__ACTION_VALUES:
				return ((InternalEList<?>)getActionValues()).basicRemove(otherEnd, msgs);
			case ExecutionPackage.REQUEST_RESULT__MESSAGES:
				return ((InternalEList<?>)getMessages()).basicRemove(otherEnd, msgs);
			case ExecutionPackage.REQUEST_RESULT__ERROR_VALUE:
				return basicSetErrorValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExecutionPackage.REQUEST_RESULT__REQUEST:
				if (resolve) return getRequest();
				return basicGetRequest();
			case ExecutionPackage.REQUEST_RESULT__PARAMETER_VALUES:
				return getParameterValues();
			case ExecutionPackage.REQUEST_RESULT__VARIABLE_VALUES:
				return getVariableValues();
			case ExecutionPackage.REQUEST_RESULT__ACTION_VALUES:
				return getActionValues();
			case ExecutionPackage.REQUEST_RESULT__MESSAGES:
				return getMessages();
			case ExecutionPackage.REQUEST_RESULT__ERROR_VALUE:
				if (resolve) return getErrorValue();
				return basicGetErrorValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExecutionPackage.REQUEST_RESULT__REQUEST:
				setRequest((Request)newValue);
				return;
			case ExecutionPackage.REQUEST_RESULT__PARAMETER_VALUES:
				getParameterValues().clear();
				getParameterValues().addAll((Collection<? extends ParameterValue>)newValue);
				return;
			case ExecutionPackage.REQUEST_RESULT__VARIABLE_VALUES:
				getVariableValues().clear();
				getVariableValues().addAll((Collection<? extends VariableValue>)newValue);
				return;
			case ExecutionPackage.REQUEST_RESULT__ACTION_VALUES:
				getActionValues().clear();
				getActionValues().addAll((Collection<? extends ActionValue>)newValue);
				return;
			case ExecutionPackage.REQUEST_RESULT__MESSAGES:
				getMessages().clear();
				getMessages().addAll((Collection<? extends Message>)newValue);
				return;
			case ExecutionPackage.REQUEST_RESULT__ERROR_VALUE:
				setErrorValue((StructuredValue)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExecutionPackage.REQUEST_RESULT__REQUEST:
				setRequest((Request)null);
				return;
			case ExecutionPackage.REQUEST_RESULT__PARAMETER_VALUES:
				getParameterValues().clear();
				return;
			case ExecutionPackage.REQUEST_RESULT__VARIABLE_VALUES:
				getVariableValues().clear();
				return;
			case ExecutionPackage.REQUEST_RESULT__ACTION_VALUES:
				getActionValues().clear();
				return;
			case ExecutionPackage.REQUEST_RESULT__MESSAGES:
				getMessages().clear();
				return;
			case ExecutionPackage.REQUEST_RESULT__ERROR_VALUE:
				setErrorValue((StructuredValue)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExecutionPackage.REQUEST_RESULT__REQUEST:
				return request != null;
			case ExecutionPackage.REQUEST_RESULT__PARAMETER_VALUES:
				return parameterValues != null && !parameterValues.isEmpty();
			case ExecutionPackage.REQUEST_RESULT__VARIABLE_VALUES:
				return variableValues != null && !variableValues.isEmpty();
			case ExecutionPackage.REQUEST_RESULT__ACTION_VALUES:
				return actionValues != null && !actionValues.isEmpty();
			case ExecutionPackage.REQUEST_RESULT__MESSAGES:
				return messages != null && !messages.isEmpty();
			case ExecutionPackage.REQUEST_RESULT__ERROR_VALUE:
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
