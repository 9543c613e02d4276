package de.ixsaza.runtime.vrinternal.stateflow;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.stateflow.IState;
import de.ixsaza.runtime.stateflow.IStateflowEvent;
import de.ixsaza.runtime.stateflow.ITransition;
import de.ixsaza.runtime.stateflow.TransitionTargetTriggeredEvent;
import de.ixsaza.runtime.vrinternal.stateflow.transition.Transition;
import de.ixsaza.runtime.vrinternal.util.StateflowUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects target requests made while a rule runs and later performs only the last one.
 */
public class TransitionInvoker implements ITransitionInvoker {

    protected final ISession session;
    protected final ITransition[] transitions;
    protected final IStateflowEventDelegate eventDelegate;
    protected final IRequestData data;
    protected final String rulePath;

    /**
     * Holds every requested target in call order; only the last entry is used by fireTransition().
     */
    protected List transitionTargets = new ArrayList();

    /**
     * Constructor.
     *
     * @param eventDelegate the {@link IStateflowEventDelegate}.
     * @param transitions the transitions to transition to.
     * @param session the stateflow session.
     * @param data the request data.
     * @param rulePath the rulePath
     */
    public TransitionInvoker(final IStateflowEventDelegate eventDelegate, final ITransition[] transitions, final ISession session,
            final IRequestData data, final String rulePath) {
        this.transitions = transitions;
        this.eventDelegate = eventDelegate;
        this.session = session;
        this.data = data;
        this.rulePath = rulePath;
    }

    /**
     * Remembers transition to an <code>id</code>dentified <code>stateName</code> for later
     * execution. Only the transition to the last transitioned target state (the latest remembered
     * state) will actually be performed.
     *
     * @see #fireTransition()
     * @param stateName
     *            the name of the state where to transition to.
     * @param id
     *            the id of the source state.
     *
     * @see ITransitionInvoker#transition(String, long)
     */
    @Override
    public void transition(final String stateName, final long id) {

        // The name is recorded before it is validated, so an unknown target stays in the list even
        // though the call throws.
        this.transitionTargets.add(stateName);

        final ITransition transition = StateflowUtil.getTransitionByTargetStateName(transitions, stateName);
        if (transition == null) {
            throw new VRRuntimeException("The transition to state '" + stateName
                    + "' could not be found - The transition can not be performed.");
        }

        final IStateflowEvent transitionTriggeredEvent = new TransitionTargetTriggeredEvent(transition.getTargetState(),
                rulePath, id);
        // Each request notifies listeners right away, even the ones that a later request
        // overrides.
        eventDelegate.fireStateflowEvent(transitionTriggeredEvent);
    }

    /**
     * Fires a possible scheduled transition. Only the latest scheduled transition will be
     * performed.
     *
     * @see #transition(String, long)
     * @return the IState that has been transitioned to or <code>null</code>.
     *
     * @see ITransitionInvoker#fireTransition()
     */
    @Override
    public IState fireTransition() {
        if (!this.transitionTargets.isEmpty()) {

            // Later requests override earlier ones; for example targets A then B warp only to B.
            final String targetState = (String) this.transitionTargets.get(this.transitionTargets.size() - 1);
            // The cast assumes the matching transition is a Transition; a null result would fail
            // here.
            final Transition transition = (Transition) StateflowUtil.getTransitionByTargetStateName(this.transitions, targetState);
            // A null triggering event marks the warp as programmatic, which the delegate treats as
            // a possible gate exit.
            return transition.warp(eventDelegate, null, this.session, this.data);
        }
        return null;
    }

}
