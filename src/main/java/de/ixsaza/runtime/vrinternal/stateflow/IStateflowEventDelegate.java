/*
 * Registry of stateflow event listeners that also dispatches events; AbstractStateflow holds one
 * instance and passes it to rules and transitions.
 */
package de.ixsaza.runtime.vrinternal.stateflow;

import de.ixsaza.runtime.stateflow.IStateflowEvent;
import de.ixsaza.runtime.stateflow.IStateflowEventListener;

public interface IStateflowEventDelegate {

    void addStateflowEventListener(IStateflowEventListener stateflowListener);

    void removeStateflowListener(IStateflowEventListener stateflowListener);

    void fireStateflowEvent(IStateflowEvent stateflowEvent);

}
