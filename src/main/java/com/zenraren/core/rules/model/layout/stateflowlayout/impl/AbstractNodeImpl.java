package com.zenraren.core.rules.model.layout.stateflowlayout.impl;

import com.zenraren.core.rules.model.layout.stateflowlayout.AbstractNode;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>AbstractNode</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.AbstractNodeImpl#getX <em>x</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.AbstractNodeImpl#getY <em>y</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.AbstractNodeImpl#getHeight <em>height</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.AbstractNodeImpl#getWidth <em>width</em>}</li>
 * </ul>
 * @generated
 */
public abstract class AbstractNodeImpl extends EObjectImpl implements AbstractNode {
	protected static final int X_EDEFAULT = 0;

	protected int x = X_EDEFAULT;

	protected static final int Y_EDEFAULT = 0;

	protected int y = Y_EDEFAULT;

	protected static final int HEIGHT_EDEFAULT = 0;

	protected int height = HEIGHT_EDEFAULT;

	protected static final int WIDTH_EDEFAULT = 0;

	protected int width = WIDTH_EDEFAULT;

	protected AbstractNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StateFlowLayoutPackage.Literals.ABSTRACT_NODE;
	}

	public int getX() {
		return x;
	}

	public void setX(int newX) {
		int oldX = x;
		x = newX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.ABSTRACT_NODE__X, oldX, x));
	}

	public int getY() {
		return y;
	}

	public void setY(int newY) {
		int oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.ABSTRACT_NODE__Y, oldY, y));
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int newHeight) {
		int oldHeight = height;
		height = newHeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.ABSTRACT_NODE__HEIGHT, oldHeight, height));
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int newWidth) {
		int oldWidth = width;
		width = newWidth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.ABSTRACT_NODE__WIDTH, oldWidth, width));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StateFlowLayoutPackage.ABSTRACT_NODE__X:
				return getX();
			case StateFlowLayoutPackage.ABSTRACT_NODE__Y:
				return getY();
			case StateFlowLayoutPackage.ABSTRACT_NODE__HEIGHT:
				return getHeight();
			case StateFlowLayoutPackage.ABSTRACT_NODE__WIDTH:
				return getWidth();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StateFlowLayoutPackage.ABSTRACT_NODE__X:
				setX((Integer)newValue);
				return;
			case StateFlowLayoutPackage.ABSTRACT_NODE__Y:
				setY((Integer)newValue);
				return;
			case StateFlowLayoutPackage.ABSTRACT_NODE__HEIGHT:
				setHeight((Integer)newValue);
				return;
			case StateFlowLayoutPackage.ABSTRACT_NODE__WIDTH:
				setWidth((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StateFlowLayoutPackage.ABSTRACT_NODE__X:
				setX(X_EDEFAULT);
				return;
			case StateFlowLayoutPackage.ABSTRACT_NODE__Y:
				setY(Y_EDEFAULT);
				return;
			case StateFlowLayoutPackage.ABSTRACT_NODE__HEIGHT:
				setHeight(HEIGHT_EDEFAULT);
				return;
			case StateFlowLayoutPackage.ABSTRACT_NODE__WIDTH:
				setWidth(WIDTH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StateFlowLayoutPackage.ABSTRACT_NODE__X:
				return x != X_EDEFAULT;
			case StateFlowLayoutPackage.ABSTRACT_NODE__Y:
				return y != Y_EDEFAULT;
			case StateFlowLayoutPackage.ABSTRACT_NODE__HEIGHT:
				return height != HEIGHT_EDEFAULT;
			case StateFlowLayoutPackage.ABSTRACT_NODE__WIDTH:
				return width != WIDTH_EDEFAULT;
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
		result.append(", height: ");
		result.append(height);
		result.append(", width: ");
		result.append(width);
		result.append(')');
		return result.toString();
	}

} //AbstractNodeImpl
