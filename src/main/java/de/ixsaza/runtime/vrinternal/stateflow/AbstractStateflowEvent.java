package de.ixsaza.runtime.vrinternal.stateflow;

import de.ixsaza.runtime.stateflow.IStateflowEvent;

/**
 * Abstract implementation for a {@link IStateflowEvent}. Takes over the required implementation for
 * {@link IStateflowEvent#getKind()}.
 *
 */
public abstract class AbstractStateflowEvent implements IStateflowEvent {

    /**
     * stores the event kind, defaults to 0
     */
    private int kind = 0;

    /**
     * Constructs an {@link AbstractStateflowEvent} with the specified kind.
     *
     * @param kind
     *            the kind of the event (described by the constants of {@link IStateflowEvent}).
     */
    public AbstractStateflowEvent(final int kind) {
        // Valid kinds must set at least one of the three low bits; for example 8 alone is
        // rejected, while 9 is accepted.
        if ((kind & 7) == 0) {
            throw new IllegalArgumentException("kind is not one of the allowed constants, see IStateflowEvent");
        }
        this.kind = kind;
    }

    /**
     * @see de.ixsaza.runtime.stateflow.IStateflowEvent#getKind()
     */
    @Override
    public int getKind() {
        return this.kind;
    }
}
