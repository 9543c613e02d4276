/*
 * Holds the layout of one state flow: owned lists of nodes and edges, a plain reference to the
 * StateFlow it lays out, and a routing style that this layout owns as its container. The node and
 * edge lists are created lazily as containment lists, so anything added becomes a child of this
 * layout. The routing style follows the same detach, attach, assign and dispatch sequence as the
 * owned parts of an edge. The reflective eGet, eSet, eUnset and eIsSet methods map feature IDs
 * onto these accessors, and eInverseRemove clears the matching field or list entry when a child is
 * detached from elsewhere.
 */
package com.zenraren.core.rules.model.layout.stateflowlayout.impl;

import com.zenraren.core.rules.model.layout.stateflowlayout.AbstractNode;
import com.zenraren.core.rules.model.layout.stateflowlayout.RoutingStyle;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowEdge;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayout;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage;

import de.ixsaza.model.stateflow.StateFlow;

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
 * An implementation of the model object '<em><b>State Flow Layout</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.StateFlowLayoutImpl#getNodes <em>Nodes</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.StateFlowLayoutImpl#getEdges <em>Edges</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.StateFlowLayoutImpl#getStateFlow <em>State Flow</em>}</li>
 *   <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.StateFlowLayoutImpl#getRoutingStyle <em>Routing Style</em>}</li>
 * </ul>
 * </p>
 */
public class StateFlowLayoutImpl extends EObjectImpl implements StateFlowLayout {
    /**
     * The cached value of the '{@link #getNodes() <em>Nodes</em>}' containment reference list.
     *
     * @see #getNodes()
     */
    protected EList<AbstractNode> nodes;

    /**
     * The cached value of the '{@link #getEdges() <em>Edges</em>}' containment reference list.
     *
     * @see #getEdges()
     */
    protected EList<StateFlowEdge> edges;

    /**
     * The cached value of the '{@link #getStateFlow() <em>State Flow</em>}' reference.
     *
     * @see #getStateFlow()
     */
    protected StateFlow stateFlow;

    /**
     * The cached value of the '{@link #getRoutingStyle() <em>Routing Style</em>}' reference.
     *
     * @see #getRoutingStyle()
     */
    protected RoutingStyle routingStyle;

    /**
     * Starts with all features null; the node and edge lists are only created on first access.
     */
    protected StateFlowLayoutImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The feature IDs handled by the reflective switches below are interpreted against this
        // class literal.
        return StateFlowLayoutPackage.Literals.STATE_FLOW_LAYOUT;
    }

    @Override
    public EList<AbstractNode> getNodes() {
        // Created lazily; the list resolves proxies and makes this layout the container of each
        // node added to it.
        if (nodes == null) {
            nodes = new EObjectContainmentEList.Resolving<>(AbstractNode.class, this, StateFlowLayoutPackage.STATE_FLOW_LAYOUT__NODES);
        }
        return nodes;
    }

    @Override
    public EList<StateFlowEdge> getEdges() {
        // Created lazily like the node list; adding an edge makes this layout its container.
        if (edges == null) {
            edges = new EObjectContainmentEList.Resolving<>(StateFlowEdge.class, this, StateFlowLayoutPackage.STATE_FLOW_LAYOUT__EDGES);
        }
        return edges;
    }

    @Override
    public StateFlow getStateFlow() {
        // The StateFlow is a plain reference. A proxy is replaced by the resolved object, and a
        // RESOLVE notification is sent only when the object actually changed.
        if (stateFlow != null && stateFlow.eIsProxy()) {
            InternalEObject oldStateFlow = (InternalEObject) stateFlow;
            stateFlow = (StateFlow) eResolveProxy(oldStateFlow);
            if (stateFlow != oldStateFlow) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, StateFlowLayoutPackage.STATE_FLOW_LAYOUT__STATE_FLOW, oldStateFlow, stateFlow));
                }
            }
        }
        return stateFlow;
    }

    public StateFlow basicGetStateFlow() {
        return stateFlow;
    }

    @Override
    public void setStateFlow(StateFlow newStateFlow) {
        // There is no identity check, so setting the same StateFlow again still sends a SET with
        // equal old and new values; no container link is involved.
        StateFlow oldStateFlow = stateFlow;
        stateFlow = newStateFlow;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.STATE_FLOW_LAYOUT__STATE_FLOW, oldStateFlow, stateFlow));
        }
    }

    @Override
    public RoutingStyle getRoutingStyle() {
        // The routing style is owned by this layout, so resolving its proxy also moves the
        // container link from the proxy to the resolved object.
        if (routingStyle != null && routingStyle.eIsProxy()) {
            InternalEObject oldRoutingStyle = (InternalEObject) routingStyle;
            routingStyle = (RoutingStyle) eResolveProxy(oldRoutingStyle);
            if (routingStyle != oldRoutingStyle) {
                InternalEObject newRoutingStyle = (InternalEObject) routingStyle;
                // EOPPOSITE_FEATURE_BASE minus the feature ID encodes a containment with no
                // opposite feature; this call clears the old proxy's container.
                NotificationChain msgs = oldRoutingStyle.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_LAYOUT__ROUTING_STYLE, null,
                        null);
                // The resolved object is adopted only if no other container already owns it.
                if (newRoutingStyle.eInternalContainer() == null) {
                    msgs = newRoutingStyle.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_LAYOUT__ROUTING_STYLE, null, msgs);
                }
                // Container-change notifications go out before this layout's RESOLVE notification.
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(
                            new ENotificationImpl(this, Notification.RESOLVE, StateFlowLayoutPackage.STATE_FLOW_LAYOUT__ROUTING_STYLE, oldRoutingStyle, routingStyle));
                }
            }
        }
        return routingStyle;
    }

    public RoutingStyle basicGetRoutingStyle() {
        return routingStyle;
    }

    /**
     * Assigns the field without changing any child's container and queues the SET notification on
     * the chain, or starts a chain when msgs is null.
     */
    public NotificationChain basicSetRoutingStyle(RoutingStyle newRoutingStyle, NotificationChain msgs) {
        RoutingStyle oldRoutingStyle = routingStyle;
        routingStyle = newRoutingStyle;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.STATE_FLOW_LAYOUT__ROUTING_STYLE, oldRoutingStyle,
                    newRoutingStyle);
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
        // Compares by identity. When the value differs, the old style is detached, the new one
        // attached, the field written, and the collected chain dispatched once. Passing the same
        // object only sends a SET with identical old and new values.
        if (newRoutingStyle != routingStyle) {
            NotificationChain msgs = null;
            if (routingStyle != null) {
                msgs = ((InternalEObject) routingStyle).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_LAYOUT__ROUTING_STYLE, null, msgs);
            }
            if (newRoutingStyle != null) {
                msgs = ((InternalEObject) newRoutingStyle).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StateFlowLayoutPackage.STATE_FLOW_LAYOUT__ROUTING_STYLE, null, msgs);
            }
            msgs = basicSetRoutingStyle(newRoutingStyle, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.STATE_FLOW_LAYOUT__ROUTING_STYLE, newRoutingStyle, newRoutingStyle));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called when one of this layout's children is detached, for example moved to another
        // container. Nodes and edges lose just that entry, and the routing style field is reset to
        // null without calling back into the child.
        switch (featureID) {
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__NODES:
                return ((InternalEList<?>) getNodes()).basicRemove(otherEnd, msgs);
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__EDGES:
                return ((InternalEList<?>) getEdges()).basicRemove(otherEnd, msgs);
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__ROUTING_STYLE:
                return basicSetRoutingStyle(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__NODES:
                // The node and edge lists are returned, created if needed, whatever the resolve
                // flag says.
                return getNodes();
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__EDGES:
                return getEdges();
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__STATE_FLOW:
                // With resolve false, any StateFlow or routing style proxy is returned unresolved.
                if (resolve) {
                    return getStateFlow();
                }
                return basicGetStateFlow();
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__ROUTING_STYLE:
                if (resolve) {
                    return getRoutingStyle();
                }
                return basicGetRoutingStyle();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__NODES:
                // Replaces the list content: it is cleared first, then every element of newValue
                // is added and contained by this layout. A value that is not a Collection throws a
                // ClassCastException.
                getNodes().clear();
                getNodes().addAll((Collection<? extends AbstractNode>) newValue);
                return;
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__EDGES:
                getEdges().clear();
                getEdges().addAll((Collection<? extends StateFlowEdge>) newValue);
                return;
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__STATE_FLOW:
                // Single-valued features go through their public setters, so the routing style
                // gets its container handling and both features send their notifications.
                setStateFlow((StateFlow) newValue);
                return;
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__ROUTING_STYLE:
                setRoutingStyle((RoutingStyle) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__NODES:
                // Clearing the list detaches every node; the list object itself stays in place.
                getNodes().clear();
                return;
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__EDGES:
                getEdges().clear();
                return;
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__STATE_FLOW:
                // Unsetting means setting null through the public setter, which also detaches an
                // owned routing style.
                setStateFlow((StateFlow) null);
                return;
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__ROUTING_STYLE:
                setRoutingStyle((RoutingStyle) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__NODES:
                // An empty list counts as unset, the same as a list never created.
                return nodes != null && !nodes.isEmpty();
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__EDGES:
                return edges != null && !edges.isEmpty();
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__STATE_FLOW:
                // Reads the field directly, so an unresolved proxy counts as set without being
                // loaded.
                return stateFlow != null;
            case StateFlowLayoutPackage.STATE_FLOW_LAYOUT__ROUTING_STYLE:
                return routingStyle != null;
        }
        return super.eIsSet(featureID);
    }

} //StateFlowLayoutImpl
