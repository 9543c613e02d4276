package de.ixsaza.runtime.stateflow;

/**
 * Represents a stateflow.
 * 
 */
public interface IStateflow {

	/**
	 * Creates an instance of a IEvent for the specified event name. The passed name might be null in which case an empty event instance is
	 * created.
	 * 
	 * @param eventName
	 * @return
	 */
	public IEvent createEvent(String eventName);

	/**
	 * Executes one transition step of all parallel or-states which are specified in the stateflow. For each or-state, the current state of
	 * the current IStateflowData object is used to determine which transition needs to be fired.
	 * 
	 * @param stateflowEvent
	 * @return
	 */
	public IStateflowData transition(IEvent stateflowEvent);

	/**
	 * Returns true if the current stateflow is in an end state.
	 * 
	 * @return
	 */
	public boolean isInEndState();

	/**
	 * Sets the currently used stateflow data.
	 * 
	 * @param stateflowData
	 */
	public void setCurrentStateflowData(IStateflowData stateflowData);

	/**
	 * Returns the currently used stateflow data.
	 * 
	 * @return
	 */
	public IStateflowData getCurrentStateflowData();

	/**
	 * Creates an instance of stateflow data for this stateflow. The stateflow data object specfies the current state of all or-state in
	 * this stateflow.
	 * 
	 * @return
	 */
	public IStateflowData createStateflowData(String stateName);

	/**
	 * Searches all state in this stateflow where the IState#getStateName is equal to the given name. If only one state is found, this one is
	 * returned. If no or more states are found, an Exception is thrown.
	 * 
	 * @param stateName
	 * @return
	 */
	public IState getStateByName(String stateName);

	/**
	 * Adds a IStateflowEventListener to this Stateflow.
	 * 
	 * @param stateflowEventListener
	 */
	public void addStateflowEventListener(IStateflowEventListener stateflowEventListener);

	/**
	 * Removes a IStateflowEventListener from this Stateflow.
	 * 
	 * @param stateflowEventListener
	 */
	public void removeStateflowEventListener(IStateflowEventListener stateflowEventListener);

}
