package com.zenraren.core.rules.model.layout.stateflowlayout.util;

import com.zenraren.core.rules.model.layout.internal.messages.Messages;
import com.zenraren.core.rules.model.layout.stateflowlayout.AbstractNode;
import com.zenraren.core.rules.model.layout.stateflowlayout.RoutingStyle;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowEdge;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayout;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutFactory;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowNode;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowShape;

import de.ixsaza.model.stateflow.StartState;
import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowFactory;
import de.ixsaza.model.stateflow.Transition;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Provides utility methods for state flows and their layout.
 *
 */
public final class StateFlowUtil {

    /**
     * Returns a StateFlowLayout with a StateFlow containing the StartState.
     * 
     * @return StateFlowLayout with a StateFlow containing the StartState
     */
    public static StateFlowLayout createStateFlowLayout() {
        StateFlow stateFlow = StateFlowFactory.eINSTANCE.createStateFlow();
        StartState startState = StateFlowFactory.eINSTANCE.createStartState();
        startState.setName(Messages.StateFlowUtil_Start_Name);
        // The start state must be in the states list before the layout is built, or no node would
        // be made for it.
        stateFlow.getStates().add(startState);
        stateFlow.setStartState(startState);
        return createStateFlowLayout(stateFlow);
    }

    /**
     * Returns a StateFlowLayout with a given StateFlow.
     * 
     * @return StateFlowLayout with a given StateFlow
     */
    public static StateFlowLayout createStateFlowLayout(StateFlow stateFlow) {
        StateFlowLayoutFactory layoutFactory = StateFlowLayoutFactory.eINSTANCE;
        StateFlowLayout layout = layoutFactory.createStateFlowLayout();
        RoutingStyle routingStyle = layoutFactory.createRoutingStyle();
        layout.setRoutingStyle(routingStyle);
        layout.setStateFlow(stateFlow);

        // Nodes and edges follow the order of the state flow's lists; states or transitions added
        // later get no layout element from this method.
        for (State state : stateFlow.getStates()) {
            StateFlowNode node = layoutFactory.createStateFlowNode();
            // The -1 height and width mark a node whose size is not yet set.
            node.setHeight(-1);
            node.setWidth(-1);
            node.setState(state);
            layout.getNodes().add(node);
        }

        for (Transition transition : stateFlow.getTransitions()) {
            StateFlowEdge edge = layoutFactory.createStateFlowEdge();
            edge.setTransition(transition);
            layout.getEdges().add(edge);
        }

        return layout;
    }

    /**
     * Returns the layout model of a given StateFlow or null if there is no such model.
     * 
     * @param stateFlow
     *            StateFlow to find layout model for
     * @return layout model of the given StateFlow
     */
    public static StateFlowLayout getLayout(StateFlow stateFlow) {
        Resource resource = stateFlow.eResource();

        // The layout is expected as the second root of the state flow's resource; any other root
        // count, including a resource with only the state flow, yields null.
        if (resource != null && resource.getContents().size() == 2) {
            return (StateFlowLayout) resource.getContents().get(1);
        }

        return null;

    }

    /**
     * Returns the layout EObject of a given EObject which can be StateFlow or State or Transition or EObject nested
     * inside State/Transition or null if there is no such layout EObject.
     * 
     * @param eObject
     *            to find layout model for
     * @return layout model of the given StateFlow
     */

    public static EObject getLayoutModel(EObject eObject) {
        // Stays null for everything but a StateFlow, since a match inside the layout returns at
        // once.
        EObject layoutModel = null;

        if (eObject instanceof StateFlow) {
            layoutModel = getLayout((StateFlow) eObject);
        } else {
            // Reaches the state flow from any nested object, so the layout holds only
            // StateFlowNode, StateFlowShape and StateFlowEdge entries keyed by identity of their
            // model element.
            StateFlow stateFlow = de.ixsaza.model.stateflow.util.StateFlowUtil.findContainingStateFlow(eObject);

            if (stateFlow != null) {
                StateFlowLayout layout = getLayout(stateFlow);

                if (layout != null) {
                    EList<AbstractNode> nodes = layout.getNodes();

                    // A note is looked up both as a child of its node's notes list and as a
                    // top-level node; the first match in node order wins.
                    for (AbstractNode abstractNode : nodes) {
                        if (abstractNode instanceof StateFlowNode) {
                            if (((StateFlowNode) abstractNode).getState().equals(eObject)) {
                                return abstractNode;
                            } else {

                                List<StateFlowShape> shapes = ((StateFlowNode) abstractNode).getNotes(); // get all shapes
                                for (StateFlowShape currentShape : shapes) {
                                    if (currentShape.getNote() != null && currentShape.getNote().equals(eObject)) {
                                        return currentShape;
                                    }
                                }
                            }

                        }
                        // Reached for every node; a StateFlowShape whose note is null is skipped
                        // here, while a StateFlowNode with a null state above throws; notes nested
                        // in a node are null-checked too.
                        if (abstractNode instanceof StateFlowShape && ((StateFlowShape) abstractNode).getNote() != null
                                && ((StateFlowShape) abstractNode).getNote().equals(eObject)) {
                            return abstractNode;
                        }
                    }

                    List<StateFlowEdge> edges = layout.getEdges();

                    for (StateFlowEdge edge : edges) {
                        if (edge.getTransition().equals(eObject)) {
                            return edge;
                        }
                    }

                }
            }

        }

        return layoutModel;

    }

    /**
     * Returns a collection of layout states for the given states.
     * 
     * @param states
     *            list of states
     * @return collection of layout states for the given states
     */
    public static Collection<StateFlowNode> getNodes(Collection<State> states) {
        // A set drops repeats, so the result may be smaller than the input and loses its order;
        // states with no layout node are skipped.
        Set<StateFlowNode> layoutStates = new HashSet<>();

        for (State state : states) {
            EObject eObject = getLayoutModel(state);
            if (eObject != null && eObject instanceof StateFlowNode) {
                layoutStates.add((StateFlowNode) eObject);
            }
        }
        return layoutStates;
    }
}
