package de.ixsaza.model.flow.impl;

import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.IterationOver;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>IterationOver</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.flow.impl.IterationOverImpl#getLoopVariable <em>loopVariable</em>}</li>
 * </ul>
 * @generated
 */
public abstract class IterationOverImpl extends IterationImpl implements IterationOver {
	protected Expression loopVariable;

	protected IterationOverImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.ITERATION_OVER;
	}

	public Expression getLoopVariable() {
		if (loopVariable != null && loopVariable.eIsProxy()) {
			InternalEObject oldLoopVariable = (InternalEObject)loopVariable;
			loopVariable = (Expression)eResolveProxy(oldLoopVariable);
			if (loopVariable != oldLoopVariable) {
				InternalEObject newLoopVariable = (InternalEObject)loopVariable;
				NotificationChain msgs = oldLoopVariable.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.ITERATION_OVER__LOOP_VARIABLE, null, null);
				if (newLoopVariable.eInternalContainer() == null) {
					msgs = newLoopVariable.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.ITERATION_OVER__LOOP_VARIABLE, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowPackage.ITERATION_OVER__LOOP_VARIABLE, oldLoopVariable, loopVariable));
			}
		}
		return loopVariable;
	}

	public Expression basicGetLoopVariable() {
		return loopVariable;
	}

	public NotificationChain basicSetLoopVariable(Expression newLoopVariable, NotificationChain msgs) {
		Expression oldLoopVariable = loopVariable;
		loopVariable = newLoopVariable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FlowPackage.ITERATION_OVER__LOOP_VARIABLE, oldLoopVariable, newLoopVariable);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLoopVariable(Expression newLoopVariable) {
		if (newLoopVariable != loopVariable) {
			NotificationChain msgs = null;
			if (loopVariable != null)
				msgs = ((InternalEObject)loopVariable).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.ITERATION_OVER__LOOP_VARIABLE, null, msgs);
			if (newLoopVariable != null)
				msgs = ((InternalEObject)newLoopVariable).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.ITERATION_OVER__LOOP_VARIABLE, null, msgs);
			msgs = basicSetLoopVariable(newLoopVariable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.ITERATION_OVER__LOOP_VARIABLE, newLoopVariable, newLoopVariable));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowPackage.ITERATION_OVER__LOOP_VARIABLE:
				return basicSetLoopVariable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowPackage.ITERATION_OVER__LOOP_VARIABLE:
				if (resolve) return getLoopVariable();
				return basicGetLoopVariable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowPackage.ITERATION_OVER__LOOP_VARIABLE:
				setLoopVariable((Expression)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowPackage.ITERATION_OVER__LOOP_VARIABLE:
				setLoopVariable((Expression)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowPackage.ITERATION_OVER__LOOP_VARIABLE:
				return loopVariable != null;
		}
		return super.eIsSet(featureID);
	}

} //IterationOverImpl
