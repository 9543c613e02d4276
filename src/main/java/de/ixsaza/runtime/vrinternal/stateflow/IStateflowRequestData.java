package de.ixsaza.runtime.vrinternal.stateflow;

import de.ixsaza.runtime.IRequestData;

/**
 * Extends {@link IRequestData} to provide stateflow specific features.
 *
 */
public interface IStateflowRequestData extends IRequestData {

    /**
     * @return the {@link ITransitionInvoker}. Used to invoke transitions programmatically to other
     *         states than in the stateflow models.
     */
    ITransitionInvoker getTransitionInvoker();

    /**
     * Sets the {@link ITransitionInvoker}. Used to invoke transitions programmatically to other
     * states than in the stateflow models.
     *
     * @param transitionInvoker the ITransitionInvoker to set for this stateflow data.
     */
    void setTransitionInvoker(ITransitionInvoker transitionInvoker);

}
