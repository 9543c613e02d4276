/*
 * Stores eight edge-routing settings: four enum-valued, three boolean and one int, each in its own
 * field that starts at a fixed default. Every setter captures the old value, stores the new one
 * and, when listeners are attached, sends a SET notification carrying both values. The reflective
 * eGet, eSet, eUnset and eIsSet methods switch on the StateFlowLayoutPackage feature ID and
 * delegate to those same accessors, so a change made either way reaches the same listeners. A
 * feature counts as set only while its field differs from its default, and unsetting writes the
 * default back through the setter.
 */
package com.zenraren.core.rules.model.layout.stateflowlayout.impl;

import com.zenraren.core.rules.model.layout.stateflowlayout.JumpLinkStatus;
import com.zenraren.core.rules.model.layout.stateflowlayout.JumpLinkType;
import com.zenraren.core.rules.model.layout.stateflowlayout.Routing;
import com.zenraren.core.rules.model.layout.stateflowlayout.RoutingStyle;
import com.zenraren.core.rules.model.layout.stateflowlayout.Smoothness;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Routing Style</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.RoutingStyleImpl#getRouting <em>Routing</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.RoutingStyleImpl#getSmoothness <em>Smoothness</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.RoutingStyleImpl#isAvoidObstructions <em>Avoid Obstructions</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.RoutingStyleImpl#isClosestDistance <em>Closest Distance</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.RoutingStyleImpl#getJumpLinkStatus <em>Jump Link Status</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.RoutingStyleImpl#getJumpLinkType <em>Jump Link Type</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.RoutingStyleImpl#isJumpLinksReverse <em>Jump Links Reverse</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.RoutingStyleImpl#getRoundedBendpointsRadius <em>Rounded Bendpoints Radius</em>}</li>
 * </ul>
 *
 */
public class RoutingStyleImpl extends EObjectImpl implements RoutingStyle
{

	/**
   * The default value of the '{@link #getRouting() <em>Routing</em>}' attribute.
   * 
   * @see #getRouting()
	 */
	protected static final Routing ROUTING_EDEFAULT = Routing.RECTILINEAR_LITERAL;

	/**
   * The cached value of the '{@link #getRouting() <em>Routing</em>}' attribute.
   * 
   * @see #getRouting()
	 */
	protected Routing routing = ROUTING_EDEFAULT;

	/**
   * The default value of the '{@link #getSmoothness() <em>Smoothness</em>}' attribute.
   * 
   * @see #getSmoothness()
	 */
	protected static final Smoothness SMOOTHNESS_EDEFAULT = Smoothness.NONE_LITERAL;

	/**
   * The cached value of the '{@link #getSmoothness() <em>Smoothness</em>}' attribute.
   * 
   * @see #getSmoothness()
	 */
	protected Smoothness smoothness = SMOOTHNESS_EDEFAULT;

	/**
   * The default value of the '{@link #isAvoidObstructions() <em>Avoid Obstructions</em>}' attribute.
   * 
   * @see #isAvoidObstructions()
	 */
	protected static final boolean AVOID_OBSTRUCTIONS_EDEFAULT = false;

	/**
   * The cached value of the '{@link #isAvoidObstructions() <em>Avoid Obstructions</em>}' attribute.
   * 
   * @see #isAvoidObstructions()
	 */
	protected boolean avoidObstructions = AVOID_OBSTRUCTIONS_EDEFAULT;

	/**
   * The default value of the '{@link #isClosestDistance() <em>Closest Distance</em>}' attribute.
   * 
   * @see #isClosestDistance()
	 */
	protected static final boolean CLOSEST_DISTANCE_EDEFAULT = false;

	/**
   * The cached value of the '{@link #isClosestDistance() <em>Closest Distance</em>}' attribute.
   * 
   * @see #isClosestDistance()
	 */
	protected boolean closestDistance = CLOSEST_DISTANCE_EDEFAULT;

	/**
   * The default value of the '{@link #getJumpLinkStatus() <em>Jump Link Status</em>}' attribute.
   * 
   * @see #getJumpLinkStatus()
	 */
	protected static final JumpLinkStatus JUMP_LINK_STATUS_EDEFAULT = JumpLinkStatus.BELOW_LITERAL;

	/**
   * The cached value of the '{@link #getJumpLinkStatus() <em>Jump Link Status</em>}' attribute.
   * 
   * @see #getJumpLinkStatus()
	 */
	protected JumpLinkStatus jumpLinkStatus = JUMP_LINK_STATUS_EDEFAULT;

	/**
   * The default value of the '{@link #getJumpLinkType() <em>Jump Link Type</em>}' attribute.
   * 
   * @see #getJumpLinkType()
	 */
	protected static final JumpLinkType JUMP_LINK_TYPE_EDEFAULT = JumpLinkType.SQUARE_LITERAL;

	/**
   * The cached value of the '{@link #getJumpLinkType() <em>Jump Link Type</em>}' attribute.
   * 
   * @see #getJumpLinkType()
	 */
	protected JumpLinkType jumpLinkType = JUMP_LINK_TYPE_EDEFAULT;

	/**
   * The default value of the '{@link #isJumpLinksReverse() <em>Jump Links Reverse</em>}' attribute.
   * 
   * @see #isJumpLinksReverse()
	 */
	protected static final boolean JUMP_LINKS_REVERSE_EDEFAULT = false;

	/**
   * The cached value of the '{@link #isJumpLinksReverse() <em>Jump Links Reverse</em>}' attribute.
   * 
   * @see #isJumpLinksReverse()
	 */
	protected boolean jumpLinksReverse = JUMP_LINKS_REVERSE_EDEFAULT;

	/**
   * The default value of the '{@link #getRoundedBendpointsRadius() <em>Rounded Bendpoints Radius</em>}' attribute.
   * 
   * @see #getRoundedBendpointsRadius()
	 */
	protected static final int ROUNDED_BENDPOINTS_RADIUS_EDEFAULT = 0;

	/**
   * The cached value of the '{@link #getRoundedBendpointsRadius() <em>Rounded Bendpoints Radius</em>}' attribute.
   * 
   * @see #getRoundedBendpointsRadius()
	 */
	protected int roundedBendpointsRadius = ROUNDED_BENDPOINTS_RADIUS_EDEFAULT;

	/**
	 * Protected, so code outside this package and its subclasses cannot create instances with new;
	 * every field starts at its default.
	 */
	protected RoutingStyleImpl()
	{
		super();
	}

	@Override
  protected EClass eStaticClass()
	{
		// Supplies the EClass this object reports as its type; the feature IDs used in the
		// switches below belong to that class.
		return StateFlowLayoutPackage.Literals.ROUTING_STYLE;
	}

	@Override
  public Routing getRouting()
	{
		// Never null after construction, because the field starts at the default and setRouting
		// replaces null with it.
		return routing;
	}

	@Override
  public void setRouting(Routing newRouting)
	{
		Routing oldRouting = routing;
		// A null argument is stored as the default, so setRouting(null) acts like an unset:
		// afterwards, eIsSet for this feature returns false.
		routing = newRouting == null ? ROUTING_EDEFAULT : newRouting;
		// eNotificationRequired is false when no adapters are attached or delivery is switched
		// off, so the change is then silent; otherwise a notification is sent even when the new
		// value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.ROUTING_STYLE__ROUTING, oldRouting, routing));
	}

	@Override
  public Smoothness getSmoothness()
	{
		return smoothness;
	}

	@Override
  public void setSmoothness(Smoothness newSmoothness)
	{
		Smoothness oldSmoothness = smoothness;
		// Same null rule as routing: a null smoothness is stored as the default literal.
		smoothness = newSmoothness == null ? SMOOTHNESS_EDEFAULT : newSmoothness;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.ROUTING_STYLE__SMOOTHNESS, oldSmoothness, smoothness));
	}

	@Override
  public boolean isAvoidObstructions()
	{
		return avoidObstructions;
	}

	@Override
  public void setAvoidObstructions(boolean newAvoidObstructions)
	{
		boolean oldAvoidObstructions = avoidObstructions;
		// Primitive boolean, so there is no null case; the old value is captured before the write
		// so the notification can report both states.
		avoidObstructions = newAvoidObstructions;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.ROUTING_STYLE__AVOID_OBSTRUCTIONS, oldAvoidObstructions, avoidObstructions));
	}

	@Override
  public boolean isClosestDistance()
	{
		return closestDistance;
	}

	@Override
  public void setClosestDistance(boolean newClosestDistance)
	{
		boolean oldClosestDistance = closestDistance;
		// Works like setAvoidObstructions; with false as the default, only true makes this feature
		// count as set.
		closestDistance = newClosestDistance;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.ROUTING_STYLE__CLOSEST_DISTANCE, oldClosestDistance, closestDistance));
	}

	@Override
  public JumpLinkStatus getJumpLinkStatus()
	{
		return jumpLinkStatus;
	}

	@Override
  public void setJumpLinkStatus(JumpLinkStatus newJumpLinkStatus)
	{
		JumpLinkStatus oldJumpLinkStatus = jumpLinkStatus;
		// A null status falls back to the default literal, which keeps the field non-null for
		// toString and eIsSet.
		jumpLinkStatus = newJumpLinkStatus == null ? JUMP_LINK_STATUS_EDEFAULT : newJumpLinkStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.ROUTING_STYLE__JUMP_LINK_STATUS, oldJumpLinkStatus, jumpLinkStatus));
	}

	@Override
  public JumpLinkType getJumpLinkType()
	{
		return jumpLinkType;
	}

	@Override
  public void setJumpLinkType(JumpLinkType newJumpLinkType)
	{
		JumpLinkType oldJumpLinkType = jumpLinkType;
		// A null type falls back to the default literal, as the other enum setters do.
		jumpLinkType = newJumpLinkType == null ? JUMP_LINK_TYPE_EDEFAULT : newJumpLinkType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.ROUTING_STYLE__JUMP_LINK_TYPE, oldJumpLinkType, jumpLinkType));
	}

	@Override
  public boolean isJumpLinksReverse()
	{
		return jumpLinksReverse;
	}

	@Override
  public void setJumpLinksReverse(boolean newJumpLinksReverse)
	{
		boolean oldJumpLinksReverse = jumpLinksReverse;
		// The default is false, so eIsSet reports this feature only while it is true.
		jumpLinksReverse = newJumpLinksReverse;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.ROUTING_STYLE__JUMP_LINKS_REVERSE, oldJumpLinksReverse, jumpLinksReverse));
	}

	@Override
  public int getRoundedBendpointsRadius()
	{
		return roundedBendpointsRadius;
	}

	@Override
  public void setRoundedBendpointsRadius(int newRoundedBendpointsRadius)
	{
		int oldRoundedBendpointsRadius = roundedBendpointsRadius;
		// Any int is stored unchanged, including negative values. Because the default is 0, an
		// explicit 0 cannot be told apart from an unset radius: setting 5 and then 0 leaves eIsSet
		// returning false.
		roundedBendpointsRadius = newRoundedBendpointsRadius;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.ROUTING_STYLE__ROUNDED_BENDPOINTS_RADIUS, oldRoundedBendpointsRadius, roundedBendpointsRadius));
	}

	@Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		// Returns each value boxed: the booleans as Boolean and the radius as Integer. Callers
		// cast the result back to those types.
		switch (featureID)
		{
			case StateFlowLayoutPackage.ROUTING_STYLE__ROUTING:
				return getRouting();
			case StateFlowLayoutPackage.ROUTING_STYLE__SMOOTHNESS:
				return getSmoothness();
			case StateFlowLayoutPackage.ROUTING_STYLE__AVOID_OBSTRUCTIONS:
				return isAvoidObstructions();
			case StateFlowLayoutPackage.ROUTING_STYLE__CLOSEST_DISTANCE:
				return isClosestDistance();
			case StateFlowLayoutPackage.ROUTING_STYLE__JUMP_LINK_STATUS:
				return getJumpLinkStatus();
			case StateFlowLayoutPackage.ROUTING_STYLE__JUMP_LINK_TYPE:
				return getJumpLinkType();
			case StateFlowLayoutPackage.ROUTING_STYLE__JUMP_LINKS_REVERSE:
				return isJumpLinksReverse();
			case StateFlowLayoutPackage.ROUTING_STYLE__ROUNDED_BENDPOINTS_RADIUS:
				return getRoundedBendpointsRadius();
		}
		// Feature IDs other than this class's eight are handled by the base class.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
  public void eSet(int featureID, Object newValue)
	{
		// Casts newValue to the feature's type and calls its setter, so a reflective change
		// notifies exactly as a direct call would.
		switch (featureID)
		{
			case StateFlowLayoutPackage.ROUTING_STYLE__ROUTING:
				setRouting((Routing)newValue);
				return;
			case StateFlowLayoutPackage.ROUTING_STYLE__SMOOTHNESS:
				setSmoothness((Smoothness)newValue);
				return;
			case StateFlowLayoutPackage.ROUTING_STYLE__AVOID_OBSTRUCTIONS:
				// Unboxing a null Boolean here throws NullPointerException, unlike the enum cases,
				// where null becomes the default.
				setAvoidObstructions((Boolean)newValue);
				return;
			case StateFlowLayoutPackage.ROUTING_STYLE__CLOSEST_DISTANCE:
				setClosestDistance((Boolean)newValue);
				return;
			case StateFlowLayoutPackage.ROUTING_STYLE__JUMP_LINK_STATUS:
				setJumpLinkStatus((JumpLinkStatus)newValue);
				return;
			case StateFlowLayoutPackage.ROUTING_STYLE__JUMP_LINK_TYPE:
				setJumpLinkType((JumpLinkType)newValue);
				return;
			case StateFlowLayoutPackage.ROUTING_STYLE__JUMP_LINKS_REVERSE:
				setJumpLinksReverse((Boolean)newValue);
				return;
			case StateFlowLayoutPackage.ROUTING_STYLE__ROUNDED_BENDPOINTS_RADIUS:
				// Same unboxing as the booleans: the value must be a non-null Integer.
				setRoundedBendpointsRadius((Integer)newValue);
				return;
		}
		// IDs not handled above go to the base class, which deals with features this class does
		// not declare.
		super.eSet(featureID, newValue);
	}

	@Override
  public void eUnset(int featureID)
	{
		// Each case writes the default through the setter rather than the field, so unsetting also
		// sends a SET notification with the old value.
		switch (featureID)
		{
			case StateFlowLayoutPackage.ROUTING_STYLE__ROUTING:
				setRouting(ROUTING_EDEFAULT);
				return;
			case StateFlowLayoutPackage.ROUTING_STYLE__SMOOTHNESS:
				setSmoothness(SMOOTHNESS_EDEFAULT);
				return;
			case StateFlowLayoutPackage.ROUTING_STYLE__AVOID_OBSTRUCTIONS:
				setAvoidObstructions(AVOID_OBSTRUCTIONS_EDEFAULT);
				return;
			case StateFlowLayoutPackage.ROUTING_STYLE__CLOSEST_DISTANCE:
				setClosestDistance(CLOSEST_DISTANCE_EDEFAULT);
				return;
			case StateFlowLayoutPackage.ROUTING_STYLE__JUMP_LINK_STATUS:
				setJumpLinkStatus(JUMP_LINK_STATUS_EDEFAULT);
				return;
			case StateFlowLayoutPackage.ROUTING_STYLE__JUMP_LINK_TYPE:
				setJumpLinkType(JUMP_LINK_TYPE_EDEFAULT);
				return;
			case StateFlowLayoutPackage.ROUTING_STYLE__JUMP_LINKS_REVERSE:
				setJumpLinksReverse(JUMP_LINKS_REVERSE_EDEFAULT);
				return;
			case StateFlowLayoutPackage.ROUTING_STYLE__ROUNDED_BENDPOINTS_RADIUS:
				setRoundedBendpointsRadius(ROUNDED_BENDPOINTS_RADIUS_EDEFAULT);
				return;
		}
		// Any other feature ID is unset by the base class.
		super.eUnset(featureID);
	}

	@Override
  public boolean eIsSet(int featureID)
	{
		// Compares the stored value with its default using !=. For the enum features this is a
		// reference comparison, which works because the setters store only the given literal or
		// the default constant itself.
		switch (featureID)
		{
			case StateFlowLayoutPackage.ROUTING_STYLE__ROUTING:
				return routing != ROUTING_EDEFAULT;
			case StateFlowLayoutPackage.ROUTING_STYLE__SMOOTHNESS:
				return smoothness != SMOOTHNESS_EDEFAULT;
			case StateFlowLayoutPackage.ROUTING_STYLE__AVOID_OBSTRUCTIONS:
				return avoidObstructions != AVOID_OBSTRUCTIONS_EDEFAULT;
			case StateFlowLayoutPackage.ROUTING_STYLE__CLOSEST_DISTANCE:
				return closestDistance != CLOSEST_DISTANCE_EDEFAULT;
			case StateFlowLayoutPackage.ROUTING_STYLE__JUMP_LINK_STATUS:
				return jumpLinkStatus != JUMP_LINK_STATUS_EDEFAULT;
			case StateFlowLayoutPackage.ROUTING_STYLE__JUMP_LINK_TYPE:
				return jumpLinkType != JUMP_LINK_TYPE_EDEFAULT;
			case StateFlowLayoutPackage.ROUTING_STYLE__JUMP_LINKS_REVERSE:
				return jumpLinksReverse != JUMP_LINKS_REVERSE_EDEFAULT;
			case StateFlowLayoutPackage.ROUTING_STYLE__ROUNDED_BENDPOINTS_RADIUS:
				// The radius is compared by value, so 0 always reads as unset here.
				return roundedBendpointsRadius != ROUNDED_BENDPOINTS_RADIUS_EDEFAULT;
		}
		// Remaining IDs fall through to the base class.
		return super.eIsSet(featureID);
	}

	@Override
  public String toString()
	{
		// For a proxy, only the base description is returned, without the attribute values.
		if (eIsProxy()) return super.toString();

		// Starts from the base class text and appends every field in declaration order inside
		// parentheses, ending for example with ", jumpLinksReverse: false,
		// roundedBendpointsRadius: 0)".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (routing: ");
		result.append(routing);
		result.append(", smoothness: ");
		result.append(smoothness);
		result.append(", avoidObstructions: ");
		result.append(avoidObstructions);
		result.append(", closestDistance: ");
		result.append(closestDistance);
		result.append(", jumpLinkStatus: ");
		result.append(jumpLinkStatus);
		result.append(", jumpLinkType: ");
		result.append(jumpLinkType);
		result.append(", jumpLinksReverse: ");
		result.append(jumpLinksReverse);
		result.append(", roundedBendpointsRadius: ");
		result.append(roundedBendpointsRadius);
		// Closes the parenthesis opened by the first append.
		result.append(')');
		return result.toString();
	}

} //RoutingStyleImpl
