package de.ixsaza.runtime.stateflow;

/**
 * Interface to represent a transition of a stateflow.
 * 
 */
public interface ITransition {

	/**
	 * Returns the event name which triggers the transition.
	 * 
	 * @return
	 */
	public String getEventName();

	/**
	 * Returns the source / start state of this ITransition instance.
	 * 
	 * @return
	 */
	public IState getSourceState();

	/**
	 * Returns the target / end state of this ITransition instance.
	 * 
	 * @return
	 */
	public IState getTargetState();

}
