package de.ixsaza.runtime.stateflow;

import de.ixsaza.runtime.metadata.IMetaDataInfo;

/**
 * Interface which represents a state of a stateflow
 * 
 */
public interface IState extends IMetaDataInfo {

	/**
	 * Returns all transitions which have their source / start state set to this one.
	 * 
	 * @return
	 */
	public ITransition[] getOutgoingTransitions();

	/**
	 * Returns true if this IState is an end state.
	 * 
	 * @return
	 */
	public boolean isEndState();
	
	
	/**
	 * RuleExecutedOnEnterEvent and RuleExecutedOnExitEvent use this name in their toString output.
	 */
	String getName();
}
