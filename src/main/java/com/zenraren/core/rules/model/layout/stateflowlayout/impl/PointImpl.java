package com.zenraren.core.rules.model.layout.stateflowlayout.impl;

import com.zenraren.core.rules.model.layout.stateflowlayout.Point;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Point</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.PointImpl#getX <em>x</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.PointImpl#getY <em>y</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.PointImpl#getOrigin <em>origin</em>}</li>
 * </ul>
 * @generated
 */
public class PointImpl extends EObjectImpl implements Point {
	protected static final int X_EDEFAULT = 0;

	protected int x = X_EDEFAULT;

	protected static final int Y_EDEFAULT = 0;

	protected int y = Y_EDEFAULT;

	protected static final double ORIGIN_EDEFAULT = 0.0;

	protected double origin = ORIGIN_EDEFAULT;

	protected PointImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StateFlowLayoutPackage.Literals.POINT;
	}

	public int getX() {
		return x;
	}

	public void setX(int newX) {
		int oldX = x;
		x = newX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.POINT__X, oldX, x));
	}

	public int getY() {
		return y;
	}

	public void setY(int newY) {
		int oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.POINT__Y, oldY, y));
	}

	public double getOrigin() {
		return origin;
	}

	public void setOrigin(double newOrigin) {
		double oldOrigin = origin;
		origin = newOrigin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.POINT__ORIGIN, oldOrigin, origin));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StateFlowLayoutPackage.POINT__X:
				return getX();
			case StateFlowLayoutPackage.POINT__Y:
				return getY();
			case StateFlowLayoutPackage.POINT__ORIGIN:
				return getOrigin();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StateFlowLayoutPackage.POINT__X:
				setX((Integer)newValue);
				return;
			case StateFlowLayoutPackage.POINT__Y:
				setY((Integer)newValue);
				return;
			case StateFlowLayoutPackage.POINT__ORIGIN:
				setOrigin((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StateFlowLayoutPackage.POINT__X:
				setX(X_EDEFAULT);
				return;
			case StateFlowLayoutPackage.POINT__Y:
				setY(Y_EDEFAULT);
				return;
			case StateFlowLayoutPackage.POINT__ORIGIN:
				setOrigin(ORIGIN_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StateFlowLayoutPackage.POINT__X:
				return x != X_EDEFAULT;
			case StateFlowLayoutPackage.POINT__Y:
				return y != Y_EDEFAULT;
			case StateFlowLayoutPackage.POINT__ORIGIN:
				return origin != ORIGIN_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (x: ");
		result.append(x);
		result.append(", y: ");
		result.append(y);
		result.append(", origin: ");
		result.append(origin);
		result.append(')');
		return result.toString();
	}

} //PointImpl
