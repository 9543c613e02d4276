package de.ixsaza.runtime.vrinternal.stateflow;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.stateflow.IStateflowData;

/**
 * Holds stateflow data, used internally.
 *
 */
public class StateflowData implements IStateflowData {

    /**
     * Instances are serialized; changing the fields without updating this value breaks reading
     * stored data.
     */
    private static final long serialVersionUID = 7878144907320773829L;

    /**
     * The request data of this stateflow.
     */
    private IRequestData requestData;

    /**
     * The current state of the stateflow.
     */
    private String currentStateName;

    /**
     * @see de.ixsaza.runtime.stateflow.IStateflowData #getCurrentStateName()
     */
    @Override
    public String getCurrentStateName() {
        // May be null until the owning stateflow sets a name, since nothing here sets a default.
        return this.currentStateName;
    }

    /**
     * Sets the name of the current state.
     */
    public void setCurrentStateName(final String currentStateName) {
        this.currentStateName = currentStateName;
    }

    /**
     * @see IStateflowData#getRequestData()
     */
    @Override
    public IRequestData getRequestData() {
        // Null unless set, either here or by the stateflow's initStateflowData().
        return this.requestData;
    }

    /**
     * Sets the request data of this stateflow.
     */
    public void setRequestData(final IRequestData requestData) {
        this.requestData = requestData;
    }
}
