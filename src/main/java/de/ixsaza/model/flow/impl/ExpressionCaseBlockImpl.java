package de.ixsaza.model.flow.impl;

import de.ixsaza.model.expression.PrefixedExpression;
import de.ixsaza.model.flow.ExpressionCaseBlock;
import de.ixsaza.model.flow.FlowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ExpressionCaseBlock</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.flow.impl.ExpressionCaseBlockImpl#getCondition <em>condition</em>}</li>
 * </ul>
 * @generated
 */
public class ExpressionCaseBlockImpl extends CaseBlockImpl implements ExpressionCaseBlock {
	protected PrefixedExpression condition;

	protected ExpressionCaseBlockImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.EXPRESSION_CASE_BLOCK;
	}

	public PrefixedExpression getCondition() {
		if (condition != null && condition.eIsProxy()) {
			InternalEObject oldCondition = (InternalEObject)condition;
			condition = (PrefixedExpression)eResolveProxy(oldCondition);
			if (condition != oldCondition) {
				InternalEObject newCondition = (InternalEObject)condition;
				NotificationChain msgs = oldCondition.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.EXPRESSION_CASE_BLOCK__CONDITION, null, null);
				if (newCondition.eInternalContainer() == null) {
					msgs = newCondition.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.EXPRESSION_CASE_BLOCK__CONDITION, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowPackage.EXPRESSION_CASE_BLOCK__CONDITION, oldCondition, condition));
			}
		}
		return condition;
	}

	public PrefixedExpression basicGetCondition() {
		return condition;
	}

	public NotificationChain basicSetCondition(PrefixedExpression newCondition, NotificationChain msgs) {
		PrefixedExpression oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FlowPackage.EXPRESSION_CASE_BLOCK__CONDITION, oldCondition, newCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCondition(PrefixedExpression newCondition) {
		if (newCondition != condition) {
			NotificationChain msgs = null;
			if (condition != null)
				msgs = ((InternalEObject)condition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.EXPRESSION_CASE_BLOCK__CONDITION, null, msgs);
			if (newCondition != null)
				msgs = ((InternalEObject)newCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.EXPRESSION_CASE_BLOCK__CONDITION, null, msgs);
			msgs = basicSetCondition(newCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.EXPRESSION_CASE_BLOCK__CONDITION, newCondition, newCondition));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowPackage.EXPRESSION_CASE_BLOCK__CONDITION:
				return basicSetCondition(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowPackage.EXPRESSION_CASE_BLOCK__CONDITION:
				if (resolve) return getCondition();
				return basicGetCondition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowPackage.EXPRESSION_CASE_BLOCK__CONDITION:
				setCondition((PrefixedExpression)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowPackage.EXPRESSION_CASE_BLOCK__CONDITION:
				setCondition((PrefixedExpression)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowPackage.EXPRESSION_CASE_BLOCK__CONDITION:
				return condition != null;
		}
		return super.eIsSet(featureID);
	}

} //ExpressionCaseBlockImpl
