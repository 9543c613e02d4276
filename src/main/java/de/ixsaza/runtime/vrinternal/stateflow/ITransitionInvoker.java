package de.ixsaza.runtime.vrinternal.stateflow;

import de.ixsaza.runtime.stateflow.IState;

/**
 *         This class enables you to programmatically transition to some other state in the stateflow
 *         as explicitly modeled in the stateflow models.
 */
public interface ITransitionInvoker {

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
     */
    void transition(String stateName, long id);

    /**
     * Fires a possible scheduled transition. Only the latest scheduled transition will be
     * performed.
     *
     * @see #transition(String, long)
     * @return the IState that has been transitioned to or <code>null</code>.
     */
    IState fireTransition();
}
