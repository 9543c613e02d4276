/*
 * Represents a value given by an expression. It owns one contained Expression and counts as empty
 * when that expression is missing or its text is blank. The expression reference follows EMF
 * containment handling: proxies are resolved on read, and on write the old object is detached and
 * the new one attached, with notifications batched. The reflective methods route this feature's ID
 * to those accessors and pass every other ID to the superclass.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.expression.Expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Expression Value</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.ExpressionValueImpl#getExpression <em>Expression</em>}</li>
 * </ul>
 */
public class ExpressionValueImpl extends ValueImpl implements ExpressionValue {
	/**
	 * The cached value of the '{@link #getExpression() <em>Expression</em>}' containment reference.
	 * @see #getExpression()
	 */
	protected Expression expression;

	protected ExpressionValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.EXPRESSION_VALUE;
	}

	@Override
	public Expression getExpression() {
		// Resolves a proxy in place and, if the resolved object differs, moves containment from
		// the proxy to the resolved expression and sends a RESOLVE notification.
		if (expression != null && expression.eIsProxy()) {
			InternalEObject oldExpression = (InternalEObject)expression;
			expression = (Expression)eResolveProxy(oldExpression);
			if (expression != oldExpression) {
				InternalEObject newExpression = (InternalEObject)expression;
				// EOPPOSITE_FEATURE_BASE minus the feature ID encodes a containment reference that
				// has no opposite feature.
				NotificationChain msgs = oldExpression.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.EXPRESSION_VALUE__EXPRESSION, null, null);
				if (newExpression.eInternalContainer() == null) {
					msgs = newExpression.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.EXPRESSION_VALUE__EXPRESSION, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.EXPRESSION_VALUE__EXPRESSION, oldExpression, expression));
			}
		}
		return expression;
	}

	/**
	 * Returns the field without resolving a proxy; eGet uses it when resolve is false.
	 */
	public Expression basicGetExpression() {
		return expression;
	}

	/**
	 * Only assigns the field and queues a SET notification; containment changes are left to the
	 * caller.
	 */
	public NotificationChain basicSetExpression(Expression newExpression, NotificationChain msgs) {
		Expression oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.EXPRESSION_VALUE__EXPRESSION, oldExpression, newExpression);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setExpression(Expression newExpression) {
		// Detach the old expression, attach the new one, set the field, then send all queued
		// notifications at once; reassigning the same expression only sends a SET notification
		// whose old and new values are equal.
		if (newExpression != expression) {
			NotificationChain msgs = null;
			if (expression != null)
				msgs = ((InternalEObject)expression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.EXPRESSION_VALUE__EXPRESSION, null, msgs);
			if (newExpression != null)
				msgs = ((InternalEObject)newExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.EXPRESSION_VALUE__EXPRESSION, null, msgs);
			msgs = basicSetExpression(newExpression, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.EXPRESSION_VALUE__EXPRESSION, newExpression, newExpression));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.EXPRESSION_VALUE__EXPRESSION:
				// EMF calls this when the expression moves elsewhere; the field is cleared without
				// calling back into the expression.
				return basicSetExpression(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.EXPRESSION_VALUE__EXPRESSION:
				if (resolve) return getExpression();
				return basicGetExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.EXPRESSION_VALUE__EXPRESSION:
				setExpression((Expression)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.EXPRESSION_VALUE__EXPRESSION:
				setExpression((Expression)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.EXPRESSION_VALUE__EXPRESSION:
				// Set exactly when an expression is present, even one whose text is blank.
				return expression != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A value without expression text holds nothing.
	 */
	@Override
	public boolean isEmpty() {
		// For example, text "  " trims to empty and gives true, and "1" gives false; getText is
		// read up to twice, and the blank test uses the last read.
		return expression == null || expression.getText() == null || expression.getText().trim().isEmpty();
	}

} //ExpressionValueImpl
