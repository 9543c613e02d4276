package de.ixsaza.runtime.vrinternal.stateflow;

import de.ixsaza.runtime.stateflow.IStateflowEvent;
import de.ixsaza.runtime.stateflow.IStateflowEventListener;
import de.ixsaza.runtime.stateflow.TransitionFiredEvent;
import de.ixsaza.runtime.stateflow.TransitionTargetTriggeredEvent;
import de.ixsaza.runtime.vrinternal.stateflow.state.DecisionGate;
import de.ixsaza.runtime.vrinternal.util.TypedArray;

/**
 * Merges the two halves of a hop through a decision gate into one event from the real source to
 * the real target, so listeners never see a gate.
 */
public class StateflowEventDelegate implements IStateflowEventDelegate {

    /**
     * List holding registered StateflowListeners.
     */
    protected TypedArray stateflowListeners = new TypedArray(IStateflowEventListener.class);
    /**
     * List to support decision gates.
     */
    protected TypedArray eventList = new TypedArray(TransitionFiredEvent.class);

    @Override
    public void fireStateflowEvent(final IStateflowEvent stateflowEvent) {
        IStateflowEvent event = stateflowEvent;
        // kind 1: transition fired, kind 2: transition target triggered
        if (stateflowEvent.getKind() == 1) {
            // The cast assumes kind 1 is always sent as a TransitionFiredEvent; any other class
            // fails here.
            event = handleTransitionFiredEvent((TransitionFiredEvent) stateflowEvent);
        } else if (stateflowEvent.getKind() == 2) {
            event = handleTransitionTargetTriggeredEvent((TransitionTargetTriggeredEvent) stateflowEvent);
        }
        // A null result means the event was consumed, for example while waiting for its decision
        // gate partner.
        if (event != null) {
            this.notifyStateflowListeners(event);
        }
    }

    /**
     * Consume the TransitionFiredEvent if it is related to a DecisionGate. Otherwise pass it for
     * notification.
     *
     * @param event
     *            the TransitionFiredEvent
     * @return the event if no decision gate was involved, the combined event if the partner of a
     *         decision gate transition is known, <code>null</code> otherwise.
     */
    protected TransitionFiredEvent handleTransitionFiredEvent(final TransitionFiredEvent event) {
        // process TransitionFiredEvent of a DecisionGate
        if (event.getTriggeringEvent() != null) {
            // standard transition
            if (event.getSourceState() instanceof DecisionGate || event.getTargetState() instanceof DecisionGate) {
                // process TransistionFiredEvent to DecisionGate
                if (event.getTargetState() instanceof DecisionGate) {
                    // store for later processing when an outgoing TransitionFiredEvents arrives
                    eventList.addElement(event);
                    // check if partner Transition exists
                    final TransitionFiredEvent partnerEvent = getPartnerTransition(event);
                    // Partner found: both halves leave the buffer, so each outgoing gate event is
                    // combined at most once.
                    if (partnerEvent != null) {
                        // combine if partner exists
                        eventList.removeElement(partnerEvent);
                        // Without a partner, the incoming event stays buffered and null is
                        // returned until a matching outgoing event arrives.
                        eventList.removeElement(event);
                        final TransitionFiredEvent combinedEvent = new TransitionFiredEvent(event.getTriggeringEvent(),
                                event.getSourceState(), partnerEvent.getTargetState());
                        return combinedEvent;
                    }
                }
            } else {
                // in this case we do not need to process the event
                return event;
            }
        } else {
            // An event with no triggering event is taken as leaving a gate; it is buffered, and
            // only an incoming event can release it.
            if (event.getSourceState() instanceof DecisionGate) {
                // this is an outgoing TransitionFiredEvent of a DecisionGate
                // store to be combine later when an incoming TransitionFiredEvent arrives
                eventList.addElement(event);
                return null;
            }
        }
        // Events that are not gate-related and have no trigger fall through here and are dropped.
        return null;
    }

    /**
     * Searches in the {@link #eventList} if there is an event that can be combined (serve as
     * partner) with the given event.
     *
     * @param event the event to find a partner for.
     * @return the partner event or <code>null</code>
     */
    private TransitionFiredEvent getPartnerTransition(final TransitionFiredEvent event) {
        final Object[] elements = eventList.getElements();
        for (int i = 0; i < elements.length; i++) {
            final TransitionFiredEvent partner = (TransitionFiredEvent) elements[i];
            // Identity comparison: the partner must leave the very gate instance this event
            // entered.
            if (partner.getSourceState() == event.getTargetState()) {
                return partner;
            }
        }
        return null;
    }

    /**
     * Process a triggered target state. Default implementation provides pass through.
     * Override this method to handle {@link TransitionTargetTriggeredEvent} and fire a transition.
     *
     * @param event the TransitionTargetTriggeredEvent
     * @return the event or <code>null</code> to consume the event.
     */
    protected TransitionTargetTriggeredEvent handleTransitionTargetTriggeredEvent(final TransitionTargetTriggeredEvent event) {
        // Subclasses may return null to keep listeners from seeing target triggers.
        return event;
    }

    /**
     * Method for notifying the stateflowListeners.
     *
     * @param stateflowEvent the event passed to every listener
     */
    private void notifyStateflowListeners(final IStateflowEvent stateflowEvent) {
        final Object[] listeners = stateflowListeners.getElements();
        for (int i = 0; i < listeners.length; i++) {
            final IStateflowEventListener listener = (IStateflowEventListener) listeners[i];
            // Listeners are called in turn; an exception in one stops delivery to the rest.
            listener.handleStateflowEvent(stateflowEvent);
        }
    }


    @Override
    public void addStateflowEventListener(final IStateflowEventListener stateflowListener) {
        stateflowListeners.addElement(stateflowListener);
    }

    @Override
    public void removeStateflowListener(final IStateflowEventListener stateflowListener) {
        stateflowListeners.removeElement(stateflowListener);
    }
}
