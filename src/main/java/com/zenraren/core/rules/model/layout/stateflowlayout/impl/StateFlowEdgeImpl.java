/*
 * Holds the layout data for one state-flow transition: a plain reference to the Transition, three
 * single-valued parts that the edge owns as their container (label position, routing style,
 * bendpoints), and an owned list of note shapes. The typed getters resolve proxies on read, and
 * the owned parts also move the container link from the proxy to the resolved object. The setters
 * keep each owned child's container pointing at this edge. The reflective eGet, eSet, eUnset and
 * eIsSet methods map numeric feature IDs to these accessors, and eInverseRemove clears a field
 * when its child is detached from elsewhere.
 */
package com.zenraren.core.rules.model.layout.stateflowlayout.impl;

import com.zenraren.core.rules.model.layout.stateflowlayout.BendPoints;
import com.zenraren.core.rules.model.layout.stateflowlayout.Point;
import com.zenraren.core.rules.model.layout.stateflowlayout.RoutingStyle;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowEdge;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowShape;

import de.ixsaza.model.stateflow.Transition;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>State Flow Edge</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.StateFlowEdgeImpl#getTransition <em>Transition</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.StateFlowEdgeImpl#getLabelPosition <em>Label Position</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.StateFlowEdgeImpl#getRoutingStyle <em>Routing Style</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.StateFlowEdgeImpl#getBendpoints <em>Bendpoints</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.StateFlowEdgeImpl#getNotes <em>Notes</em>}</li>
 * </ul>
 * </p>
 */
public class StateFlowEdgeImpl extends EObjectImpl implements StateFlowEdge {
    /**
     * The cached value of the '{@link #getTransition() <em>Transition</em>}' reference.
     *
     * @see #getTransition()
     */
    protected Transition transition;

    /**
     * The cached value of the '{@link #getLabelPosition() <em>Label Position</em>}' reference.
     *
     * @see #getLabelPosition()
     */
    protected Point labelPosition;

    /**
     * The cached value of the '{@link #getRoutingStyle() <em>Routing Style</em>}' reference.
     *
     * @see #getRoutingStyle()
     */
    protected RoutingStyle routingStyle;

    /**
     * The cached value of the '{@link #getBendpoints() <em>Bendpoints</em>}' reference.
     *
     * @see #getBendpoints()
     */
    protected BendPoints bendpoints;

    /**
     * The cached value of the '{@link #getNotes() <em>Notes</em>}' containment reference list.
     *
     * @see #getNotes()
     */
    protected EList<StateFlowShape> notes;

    /**
     * Starts with every feature null; the notes list is only created on first access through
     * getNotes.
     */
    protected StateFlowEdgeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The reflective methods and the feature IDs used throughout this class are interpreted
        // against this class literal.
        return StateFlowLayoutPackage.Literals.STATE_FLOW_EDGE;
    }

    @Override
    public Transition getTransition() {
        // A proxy is a placeholder for an object in another resource; eResolveProxy loads it and
        // returns the real object, or the proxy itself if it cannot be resolved.
        if (transition != null && transition.eIsProxy()) {
            InternalEObject oldTransition = (InternalEObject) transition;
            transition = (Transition) eResolveProxy(oldTransition);
            // A RESOLVE notification is sent only when resolution produced a different object, so
            // a proxy that fails to resolve stays in the field silently.
            if (transition != oldTransition) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, StateFlowLayoutPackage.STATE_FLOW_EDGE__TRANSITION, oldTransition, transition));
                }
            }
        }
        return transition;
    }

    /**
     * Returns the field as is, even an unresolved proxy; eGet uses this when its caller asks for
     * no resolution.
     */
    public Transition basicGetTransition() {
        return transition;
    }

    @Override
    public void setTransition(Transition newTransition) {
        // There is no identity check here, so setting the current value again still sends a SET
        // with equal old and new values. The transition is a plain reference, so no container link
        // is touched.
        Transition oldTransition = transition;
        transition = newTransition;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.STATE_FLOW_EDGE__TRANSITION, oldTransition, transition));
        }
    }

    @Override
    public Point getLabelPosition() {
        // Same resolution as for the transition, but this part is owned by the edge, so the
        // container link must also move from the proxy to the resolved object.
        if (labelPosition != null && labelPosition.eIsProxy()) {
            InternalEObject oldLabelPosition = (InternalEObject) labelPosition;
            labelPosition = (Point) eResolveProxy(oldLabelPosition);
            if (labelPosition != oldLabelPosition) {
                InternalEObject newLabelPosition = (InternalEObject) labelPosition;
                // EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF encoding for a
                // containment with no opposite feature. Calling eInverseRemove on the old proxy
                // clears its container, and null is passed as the starting chain.
                NotificationChain msgs = oldLabelPosition.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_EDGE__LABEL_POSITION, null, null);
                // The resolved object is adopted only if nothing else already contains it, so an
                // object owned elsewhere is not taken over.
                if (newLabelPosition.eInternalContainer() == null) {
                    msgs = newLabelPosition.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_EDGE__LABEL_POSITION, null, msgs);
                }
                // The container-change notifications collected above are dispatched before the
                // RESOLVE notification for this edge.
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, StateFlowLayoutPackage.STATE_FLOW_EDGE__LABEL_POSITION, oldLabelPosition, labelPosition));
                }
            }
        }
        return labelPosition;
    }

    public Point basicGetLabelPosition() {
        return labelPosition;
    }

    /**
     * Assigns the field without touching either child's container; the caller must handle
     * eInverseRemove and eInverseAdd. The SET notification is queued on the chain (or becomes the
     * chain when msgs is null), so the caller sends it with one dispatch.
     */
    public NotificationChain basicSetLabelPosition(Point newLabelPosition, NotificationChain msgs) {
        Point oldLabelPosition = labelPosition;
        labelPosition = newLabelPosition;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.STATE_FLOW_EDGE__LABEL_POSITION, oldLabelPosition, newLabelPosition);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setLabelPosition(Point newLabelPosition) {
        // Compares by identity. For example, if A is held and B is passed, A is detached, B is
        // attached, and the field becomes B. If A is passed again, the else branch below runs
        // instead.
        if (newLabelPosition != labelPosition) {
            NotificationChain msgs = null;
            // The old child is detached first and the new one attached second. Both calls extend
            // the same chain, so every notification goes out together at the end.
            if (labelPosition != null) {
                msgs = ((InternalEObject) labelPosition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_EDGE__LABEL_POSITION, null, msgs);
            }
            if (newLabelPosition != null) {
                msgs = ((InternalEObject) newLabelPosition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_EDGE__LABEL_POSITION, null, msgs);
            }
            // The field is written only after the children's container links have changed, and the
            // chain is dispatched last.
            msgs = basicSetLabelPosition(newLabelPosition, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            // Setting the same object again sends a SET whose old and new values are identical,
            // without changing any container link.
            eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.STATE_FLOW_EDGE__LABEL_POSITION, newLabelPosition, newLabelPosition));
        }
    }

    @Override
    public RoutingStyle getRoutingStyle() {
        // Same proxy-resolution and container-transfer steps as getLabelPosition, applied to the
        // routing style this edge owns.
        if (routingStyle != null && routingStyle.eIsProxy()) {
            InternalEObject oldRoutingStyle = (InternalEObject) routingStyle;
            routingStyle = (RoutingStyle) eResolveProxy(oldRoutingStyle);
            if (routingStyle != oldRoutingStyle) {
                InternalEObject newRoutingStyle = (InternalEObject) routingStyle;
                NotificationChain msgs = oldRoutingStyle.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_EDGE__ROUTING_STYLE, null, null);
                if (newRoutingStyle.eInternalContainer() == null) {
                    msgs = newRoutingStyle.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_EDGE__ROUTING_STYLE, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, StateFlowLayoutPackage.STATE_FLOW_EDGE__ROUTING_STYLE, oldRoutingStyle, routingStyle));
                }
            }
        }
        return routingStyle;
    }

    public RoutingStyle basicGetRoutingStyle() {
        return routingStyle;
    }

    /**
     * Low-level assignment with a queued notification, matching basicSetLabelPosition;
     * setRoutingStyle and eInverseRemove call it.
     */
    public NotificationChain basicSetRoutingStyle(RoutingStyle newRoutingStyle, NotificationChain msgs) {
        RoutingStyle oldRoutingStyle = routingStyle;
        routingStyle = newRoutingStyle;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.STATE_FLOW_EDGE__ROUTING_STYLE, oldRoutingStyle, newRoutingStyle);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setRoutingStyle(RoutingStyle newRoutingStyle) {
        // Same detach, attach, assign and dispatch order as setLabelPosition; passing null just
        // detaches the current style.
        if (newRoutingStyle != routingStyle) {
            NotificationChain msgs = null;
            if (routingStyle != null) {
                msgs = ((InternalEObject) routingStyle).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_EDGE__ROUTING_STYLE, null, msgs);
            }
            if (newRoutingStyle != null) {
                msgs = ((InternalEObject) newRoutingStyle).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_EDGE__ROUTING_STYLE, null, msgs);
            }
            msgs = basicSetRoutingStyle(newRoutingStyle, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.STATE_FLOW_EDGE__ROUTING_STYLE, newRoutingStyle, newRoutingStyle));
        }
    }

    @Override
    public BendPoints getBendpoints() {
        // Same proxy-resolution and container-transfer steps as getLabelPosition, applied to the
        // bendpoints this edge owns.
        if (bendpoints != null && bendpoints.eIsProxy()) {
            InternalEObject oldBendpoints = (InternalEObject) bendpoints;
            bendpoints = (BendPoints) eResolveProxy(oldBendpoints);
            if (bendpoints != oldBendpoints) {
                InternalEObject newBendpoints = (InternalEObject) bendpoints;
                NotificationChain msgs = oldBendpoints.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_EDGE__BENDPOINTS, null, null);
                if (newBendpoints.eInternalContainer() == null) {
                    msgs = newBendpoints.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_EDGE__BENDPOINTS, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, StateFlowLayoutPackage.STATE_FLOW_EDGE__BENDPOINTS, oldBendpoints, bendpoints));
                }
            }
        }
        return bendpoints;
    }

    public BendPoints basicGetBendpoints() {
        return bendpoints;
    }

    /**
     * Low-level assignment with a queued notification; it does not change the container of the old
     * or new bendpoints.
     */
    public NotificationChain basicSetBendpoints(BendPoints newBendpoints, NotificationChain msgs) {
        BendPoints oldBendpoints = bendpoints;
        bendpoints = newBendpoints;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.STATE_FLOW_EDGE__BENDPOINTS, oldBendpoints, newBendpoints);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setBendpoints(BendPoints newBendpoints) {
        // Same detach, attach, assign and dispatch order as setLabelPosition; passing null just
        // detaches the current bendpoints.
        if (newBendpoints != bendpoints) {
            NotificationChain msgs = null;
            if (bendpoints != null) {
                msgs = ((InternalEObject) bendpoints).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_EDGE__BENDPOINTS, null, msgs);
            }
            if (newBendpoints != null) {
                msgs = ((InternalEObject) newBendpoints).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_EDGE__BENDPOINTS, null, msgs);
            }
            msgs = basicSetBendpoints(newBendpoints, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.STATE_FLOW_EDGE__BENDPOINTS, newBendpoints, newBendpoints));
        }
    }

    @Override
    public EList<StateFlowShape> getNotes() {
        // Created lazily, so an edge without notes keeps the field null. The list is a containment
        // list that resolves proxies, and adding a shape makes this edge its container.
        if (notes == null) {
            notes = new EObjectContainmentEList.Resolving<>(StateFlowShape.class, this, StateFlowLayoutPackage.STATE_FLOW_EDGE__NOTES);
        }
        return notes;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called when a child owned by this edge is detached, for example after it is moved to
        // another container. The field is reset through the basic setter rather than the public
        // one, so eInverseRemove is not called back on the child.
        switch (featureID) {
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__LABEL_POSITION:
                return basicSetLabelPosition(null, msgs);
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__ROUTING_STYLE:
                return basicSetRoutingStyle(null, msgs);
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__BENDPOINTS:
                return basicSetBendpoints(null, msgs);
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__NOTES:
                // For notes, only the given shape is removed from the list; the other entries
                // stay.
                return ((InternalEList<?>) getNotes()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // With resolve false, the basic getters return any proxy unresolved; with resolve true,
        // the typed getters resolve it first and may send RESOLVE notifications.
        switch (featureID) {
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__TRANSITION:
                if (resolve) {
                    return getTransition();
                }
                return basicGetTransition();
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__LABEL_POSITION:
                if (resolve) {
                    return getLabelPosition();
                }
                return basicGetLabelPosition();
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__ROUTING_STYLE:
                if (resolve) {
                    return getRoutingStyle();
                }
                return basicGetRoutingStyle();
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__BENDPOINTS:
                if (resolve) {
                    return getBendpoints();
                }
                return basicGetBendpoints();
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__NOTES:
                // Always returns the list, creating it if needed, and ignores the resolve flag.
                return getNotes();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__TRANSITION:
                // Each single-valued case goes through its public setter, so owned children get
                // the same container handling as a direct call.
                setTransition((Transition) newValue);
                return;
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__LABEL_POSITION:
                setLabelPosition((Point) newValue);
                return;
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__ROUTING_STYLE:
                setRoutingStyle((RoutingStyle) newValue);
                return;
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__BENDPOINTS:
                setBendpoints((BendPoints) newValue);
                return;
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__NOTES:
                // Replaces the whole content: the list is cleared, then every element of newValue
                // is added and becomes contained by this edge. A value that is not a Collection
                // throws a ClassCastException.
                getNotes().clear();
                getNotes().addAll((Collection<? extends StateFlowShape>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__TRANSITION:
                // Unsetting sets the value to null through the public setter, so an owned child is
                // also detached from this edge.
                setTransition((Transition) null);
                return;
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__LABEL_POSITION:
                setLabelPosition((Point) null);
                return;
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__ROUTING_STYLE:
                setRoutingStyle((RoutingStyle) null);
                return;
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__BENDPOINTS:
                setBendpoints((BendPoints) null);
                return;
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__NOTES:
                // Clears the notes, detaching each shape; the list object itself stays in place,
                // even if it had to be created just to be cleared.
                getNotes().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__TRANSITION:
                // Reads the fields directly, so an unresolved proxy counts as set and nothing is
                // loaded.
                return transition != null;
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__LABEL_POSITION:
                return labelPosition != null;
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__ROUTING_STYLE:
                return routingStyle != null;
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__BENDPOINTS:
                return bendpoints != null;
            case StateFlowLayoutPackage.STATE_FLOW_EDGE__NOTES:
                // A notes list that was created but is empty counts as unset, the same as one
                // never created.
                return notes != null && !notes.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //StateFlowEdgeImpl
