package de.ixsaza.model.stateflow.util;

import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlowGate;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Contains all states of an atomic split/join pair.
 * Does not contain any states that belong to outer gates.
 */
public class AtomicSplitJoin {
	/** the initial split. */
	private StateFlowGate split;
	/** the initial join. */
	private StateFlowGate join;
	/** the states inside the splitted branches (not the split and not the join). */
	private Collection<State> intermediateStates;
	
	public AtomicSplitJoin(StateFlowGate split, StateFlowGate join,
			Set<State> intermediateStates) {
		super();
		this.split = split;
		this.join = join;
		// Stores the caller's set as given, so later changes to it show up here.
		this.intermediateStates = intermediateStates;
	}

	public StateFlowGate getSplit() {
		return split;
	}

	public StateFlowGate getJoin() {
		return join;
	}

	public Collection<State> getIntermediateStates() {
		return intermediateStates;
	}
	
	/**
	 * Builds a fresh set on each call, so callers may modify it freely. Split and join are added
	 * explicitly, so the result always holds them even though they are not in the intermediate
	 * states.
	 */
	public Set<State> getAllStates()	{
		Set<State> allStates = new HashSet<State>(2+intermediateStates.size());
		allStates.add(split);
		allStates.add(join);
		allStates.addAll(intermediateStates);
		return allStates;
	}

}
