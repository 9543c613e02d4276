package com.zenraren.core.rules.model.layout.stateflowlayout.impl;

import com.zenraren.core.rules.model.layout.stateflowlayout.BendPoint;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Bend Point</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.BendPointImpl#getSourceX <em>Source X</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.BendPointImpl#getSourceY <em>Source Y</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.BendPointImpl#getTargetX <em>Target X</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.BendPointImpl#getTargetY <em>Target Y</em>}</li>
 * </ul>
 *
 */
public class BendPointImpl extends EObjectImpl implements BendPoint
{

	/**
   * The default value of the '{@link #getSourceX() <em>Source X</em>}' attribute.
   * 
   * @see #getSourceX()
	 */
	protected static final int SOURCE_X_EDEFAULT = 0;

	/**
   * The cached value of the '{@link #getSourceX() <em>Source X</em>}' attribute.
   * 
   * @see #getSourceX()
	 */
	protected int sourceX = SOURCE_X_EDEFAULT;

	/**
   * The default value of the '{@link #getSourceY() <em>Source Y</em>}' attribute.
   * 
   * @see #getSourceY()
	 */
	protected static final int SOURCE_Y_EDEFAULT = 0;

	/**
   * The cached value of the '{@link #getSourceY() <em>Source Y</em>}' attribute.
   * 
   * @see #getSourceY()
	 */
	protected int sourceY = SOURCE_Y_EDEFAULT;

	/**
   * The default value of the '{@link #getTargetX() <em>Target X</em>}' attribute.
   * 
   * @see #getTargetX()
	 */
	protected static final int TARGET_X_EDEFAULT = 0;

	/**
   * The cached value of the '{@link #getTargetX() <em>Target X</em>}' attribute.
   * 
   * @see #getTargetX()
	 */
	protected int targetX = TARGET_X_EDEFAULT;

	/**
   * The default value of the '{@link #getTargetY() <em>Target Y</em>}' attribute.
   * 
   * @see #getTargetY()
	 */
	protected static final int TARGET_Y_EDEFAULT = 0;

	/**
   * The cached value of the '{@link #getTargetY() <em>Target Y</em>}' attribute.
   * 
   * @see #getTargetY()
	 */
	protected int targetY = TARGET_Y_EDEFAULT;

	/**
	 * Instances are meant to be created through the package factory rather than directly, since
	 * the constructor is protected; every coordinate starts at 0.
	 */
	protected BendPointImpl()
	{
		super();
	}

	@Override
  protected EClass eStaticClass()
	{
		// Ties this object to the BEND_POINT metaclass, which is where the feature IDs used by
		// eGet, eSet, eUnset and eIsSet are defined.
		return StateFlowLayoutPackage.Literals.BEND_POINT;
	}

	@Override
  public int getSourceX()
	{
		return sourceX;
	}

	@Override
  public void setSourceX(int newSourceX)
	{
		// The old value is captured before the assignment so the SET notification can report both
		// values; a notification is sent even when the value is unchanged.
		int oldSourceX = sourceX;
		sourceX = newSourceX;
		// Building the notification is skipped when there are no adapters, so plain setters stay
		// cheap.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.BEND_POINT__SOURCE_X, oldSourceX, sourceX));
	}

	@Override
  public int getSourceY()
	{
		return sourceY;
	}

	@Override
  public void setSourceY(int newSourceY)
	{
		int oldSourceY = sourceY;
		sourceY = newSourceY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.BEND_POINT__SOURCE_Y, oldSourceY, sourceY));
	}

	@Override
  public int getTargetX()
	{
		return targetX;
	}

	@Override
  public void setTargetX(int newTargetX)
	{
		int oldTargetX = targetX;
		targetX = newTargetX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.BEND_POINT__TARGET_X, oldTargetX, targetX));
	}

	@Override
  public int getTargetY()
	{
		return targetY;
	}

	@Override
  public void setTargetY(int newTargetY)
	{
		int oldTargetY = targetY;
		targetY = newTargetY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.BEND_POINT__TARGET_Y, oldTargetY, targetY));
	}

	@Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		// Any feature ID not handled here is passed to the superclass, which handles IDs this
		// class does not own.
		switch (featureID)
		{
			case StateFlowLayoutPackage.BEND_POINT__SOURCE_X:
				return getSourceX();
			case StateFlowLayoutPackage.BEND_POINT__SOURCE_Y:
				return getSourceY();
			case StateFlowLayoutPackage.BEND_POINT__TARGET_X:
				return getTargetX();
			case StateFlowLayoutPackage.BEND_POINT__TARGET_Y:
				return getTargetY();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
  public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case StateFlowLayoutPackage.BEND_POINT__SOURCE_X:
				// The cast to Integer is unboxed on the way in, so a null value throws
				// NullPointerException and any other type throws ClassCastException.
				setSourceX((Integer)newValue);
				return;
			case StateFlowLayoutPackage.BEND_POINT__SOURCE_Y:
				setSourceY((Integer)newValue);
				return;
			case StateFlowLayoutPackage.BEND_POINT__TARGET_X:
				setTargetX((Integer)newValue);
				return;
			case StateFlowLayoutPackage.BEND_POINT__TARGET_Y:
				setTargetY((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
  public void eUnset(int featureID)
	{
		switch (featureID)
		{
			// Unsetting stores the default value 0 through the setter, so listeners still get a
			// SET notification.
			case StateFlowLayoutPackage.BEND_POINT__SOURCE_X:
				setSourceX(SOURCE_X_EDEFAULT);
				return;
			case StateFlowLayoutPackage.BEND_POINT__SOURCE_Y:
				setSourceY(SOURCE_Y_EDEFAULT);
				return;
			case StateFlowLayoutPackage.BEND_POINT__TARGET_X:
				setTargetX(TARGET_X_EDEFAULT);
				return;
			case StateFlowLayoutPackage.BEND_POINT__TARGET_Y:
				setTargetY(TARGET_Y_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
  public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			// A coordinate counts as set only when it differs from 0, so a point explicitly placed
			// at 0 reads as unset and may be left out when saved.
			case StateFlowLayoutPackage.BEND_POINT__SOURCE_X:
				return sourceX != SOURCE_X_EDEFAULT;
			case StateFlowLayoutPackage.BEND_POINT__SOURCE_Y:
				return sourceY != SOURCE_Y_EDEFAULT;
			case StateFlowLayoutPackage.BEND_POINT__TARGET_X:
				return targetX != TARGET_X_EDEFAULT;
			case StateFlowLayoutPackage.BEND_POINT__TARGET_Y:
				return targetY != TARGET_Y_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
  public String toString()
	{
		// A proxy prints only the superclass form, because its attribute fields are never filled
		// in.
		if (eIsProxy()) return super.toString();

		// For example, a point from (10, 20) to (30, 40) renders as the superclass text followed
		// by " (sourceX: 10, sourceY: 20, targetX: 30, targetY: 40)".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (sourceX: ");
		result.append(sourceX);
		result.append(", sourceY: ");
		result.append(sourceY);
		result.append(", targetX: ");
		result.append(targetX);
		result.append(", targetY: ");
		result.append(targetY);
		result.append(')');
		return result.toString();
	}

} //BendPointImpl
