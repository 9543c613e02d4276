package de.ixsaza.model.flow.impl;

import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.flow.Counter;
import de.ixsaza.model.flow.FlowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Counter</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.flow.impl.CounterImpl#getStart <em>start</em>}</li>
 *   <li>{@link de.ixsaza.model.flow.impl.CounterImpl#getEnd <em>end</em>}</li>
 *   <li>{@link de.ixsaza.model.flow.impl.CounterImpl#getStep <em>step</em>}</li>
 * </ul>
 * @generated
 */
public class CounterImpl extends IterationOverImpl implements Counter {
	protected Expression start;

	protected Expression end;

	protected Expression step;

	protected CounterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.COUNTER;
	}

	public Expression getStart() {
		if (start != null && start.eIsProxy()) {
			InternalEObject oldStart = (InternalEObject)start;
			start = (Expression)eResolveProxy(oldStart);
			if (start != oldStart) {
				InternalEObject newStart = (InternalEObject)start;
				NotificationChain msgs = oldStart.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.COUNTER__START, null, null);
				if (newStart.eInternalContainer() == null) {
					msgs = newStart.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.COUNTER__START, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowPackage.COUNTER__START, oldStart, start));
			}
		}
		return start;
	}

	public Expression basicGetStart() {
		return start;
	}

	public NotificationChain basicSetStart(Expression newStart, NotificationChain msgs) {
		Expression oldStart = start;
		start = newStart;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FlowPackage.COUNTER__START, oldStart, newStart);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStart(Expression newStart) {
		if (newStart != start) {
			NotificationChain msgs = null;
			if (start != null)
				msgs = ((InternalEObject)start).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.COUNTER__START, null, msgs);
			if (newStart != null)
				msgs = ((InternalEObject)newStart).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.COUNTER__START, null, msgs);
			msgs = basicSetStart(newStart, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.COUNTER__START, newStart, newStart));
	}

	public Expression getEnd() {
		if (end != null && end.eIsProxy()) {
			InternalEObject oldEnd = (InternalEObject)end;
			end = (Expression)eResolveProxy(oldEnd);
			if (end != oldEnd) {
				InternalEObject newEnd = (InternalEObject)end;
				NotificationChain msgs = oldEnd.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.COUNTER__END, null, null);
				if (newEnd.eInternalContainer() == null) {
					msgs = newEnd.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.COUNTER__END, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowPackage.COUNTER__END, oldEnd, end));
			}
		}
		return end;
	}

	public Expression basicGetEnd() {
		return end;
	}

	public NotificationChain basicSetEnd(Expression newEnd, NotificationChain msgs) {
		Expression oldEnd = end;
		end = newEnd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FlowPackage.COUNTER__END, oldEnd, newEnd);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setEnd(Expression newEnd) {
		if (newEnd != end) {
			NotificationChain msgs = null;
			if (end != null)
				msgs = ((InternalEObject)end).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.COUNTER__END, null, msgs);
			if (newEnd != null)
				msgs = ((InternalEObject)newEnd).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.COUNTER__END, null, msgs);
			msgs = basicSetEnd(newEnd, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.COUNTER__END, newEnd, newEnd));
	}

	public Expression getStep() {
		if (step != null && step.eIsProxy()) {
			InternalEObject oldStep = (InternalEObject)step;
			step = (Expression)eResolveProxy(oldStep);
			if (step != oldStep) {
				InternalEObject newStep = (InternalEObject)step;
				NotificationChain msgs = oldStep.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.COUNTER__STEP, null, null);
				if (newStep.eInternalContainer() == null) {
					msgs = newStep.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.COUNTER__STEP, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowPackage.COUNTER__STEP, oldStep, step));
			}
		}
		return step;
	}

	public Expression basicGetStep() {
		return step;
	}

	public NotificationChain basicSetStep(Expression newStep, NotificationChain msgs) {
		Expression oldStep = step;
		step = newStep;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, FlowPackage.COUNTER__STEP, oldStep, newStep);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStep(Expression newStep) {
		if (newStep != step) {
			NotificationChain msgs = null;
			if (step != null)
				msgs = ((InternalEObject)step).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - FlowPackage.COUNTER__STEP, null, msgs);
			if (newStep != null)
				msgs = ((InternalEObject)newStep).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - FlowPackage.COUNTER__STEP, null, msgs);
			msgs = basicSetStep(newStep, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowPackage.COUNTER__STEP, newStep, newStep));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowPackage.COUNTER__START:
				return basicSetStart(null, msgs);
			case FlowPackage.COUNTER__END:
				return basicSetEnd(null, msgs);
			case FlowPackage.COUNTER__STEP:
				return basicSetStep(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowPackage.COUNTER__START:
				if (resolve) return getStart();
				return basicGetStart();
			case FlowPackage.COUNTER__END:
				if (resolve) return getEnd();
				return basicGetEnd();
			case FlowPackage.COUNTER__STEP:
				if (resolve) return getStep();
				return basicGetStep();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowPackage.COUNTER__START:
				setStart((Expression)newValue);
				return;
			case FlowPackage.COUNTER__END:
				setEnd((Expression)newValue);
				return;
			case FlowPackage.COUNTER__STEP:
				setStep((Expression)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowPackage.COUNTER__START:
				setStart((Expression)null);
				return;
			case FlowPackage.COUNTER__END:
				setEnd((Expression)null);
				return;
			case FlowPackage.COUNTER__STEP:
				setStep((Expression)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowPackage.COUNTER__START:
				return start != null;
			case FlowPackage.COUNTER__END:
				return end != null;
			case FlowPackage.COUNTER__STEP:
				return step != null;
		}
		return super.eIsSet(featureID);
	}

} //CounterImpl
