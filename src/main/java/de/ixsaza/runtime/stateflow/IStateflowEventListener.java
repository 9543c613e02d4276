package de.ixsaza.runtime.stateflow;

/**
 * <code>IStateflowEventListener</code> allow for clients to get notification of stateflow execution events.<br />
 * Please note that an instance can be reused and registered to several IStateflows. The listener's
 * {@link #handleStateflowEvent(IStateflowEvent)} may be notified in several threads concurrently.
 * 
 */
public interface IStateflowEventListener {

	/**
	 * <code>handleStateflowEvent</code> is called, when a event occurres while executing the current stateflow.
	 * 
	 * @param stateflowEvent
	 */
	void handleStateflowEvent(IStateflowEvent stateflowEvent);
}
