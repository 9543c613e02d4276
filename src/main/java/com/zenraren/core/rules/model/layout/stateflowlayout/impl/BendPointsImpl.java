/*
 * Owns an ordered list of BendPoint objects as a single EMF containment feature. The list is
 * created lazily by getPoints, and every other method here goes through getPoints, so the field
 * can stay null until first use. Reflective access switches on the feature ID. When a point is
 * removed from the other side, control returns here through eInverseRemove.
 */
package com.zenraren.core.rules.model.layout.stateflowlayout.impl;

import com.zenraren.core.rules.model.layout.stateflowlayout.BendPoint;
import com.zenraren.core.rules.model.layout.stateflowlayout.BendPoints;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Bend Points</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.BendPointsImpl#getPoints <em>Points</em>}</li>
 * </ul>
 *
 */
public class BendPointsImpl extends EObjectImpl implements BendPoints
{

	/**
   * The cached value of the '{@link #getPoints() <em>Points</em>}' containment reference list.
   * 
   * @see #getPoints()
	 */
	protected EList<BendPoint> points;

	protected BendPointsImpl()
	{
		super();
	}

	@Override
  protected EClass eStaticClass()
	{
		return StateFlowLayoutPackage.Literals.BEND_POINTS;
	}

	@Override
  public EList<BendPoint> getPoints()
	{
		if (points == null)
		{
			// The Resolving containment list makes this object the container of each point added,
			// resolves proxies when elements are read, and tags every change with the points
			// feature ID.
			points = new EObjectContainmentEList.Resolving<BendPoint>(BendPoint.class, this, StateFlowLayoutPackage.BEND_POINTS__POINTS);
		}
		return points;
	}

	@Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case StateFlowLayoutPackage.BEND_POINTS__POINTS:
				// Runs when a contained point is removed from the other end, for example when it
				// moves to another container; basicRemove takes it out of the list without calling
				// back into the point.
				return ((InternalEList<?>)getPoints()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case StateFlowLayoutPackage.BEND_POINTS__POINTS:
				return getPoints();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
  @SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case StateFlowLayoutPackage.BEND_POINTS__POINTS:
				// Clearing first turns this into a replace: setting [p1, p2] over a list holding
				// [p3] leaves exactly [p1, p2].
				getPoints().clear();
				getPoints().addAll((Collection<? extends BendPoint>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
  public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case StateFlowLayoutPackage.BEND_POINTS__POINTS:
				getPoints().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
  public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case StateFlowLayoutPackage.BEND_POINTS__POINTS:
				// Reads the field directly, so a list that was never created and an empty one both
				// count as unset, and this check never creates the list.
				return points != null && !points.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //BendPointsImpl
