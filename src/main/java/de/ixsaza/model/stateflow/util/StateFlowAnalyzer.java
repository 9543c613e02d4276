/*
 * Checks whether a state flow's splits and joins pair up properly. The flow is first copied
 * without its decision gateway rules. On the copy, each split gate whose branches all reach one
 * common gate is repeatedly replaced, together with that gate and the states between them, by a
 * single merged gate. Validation then marks states valid backwards from states with no outgoing
 * transitions. The flow passes only if every state ends up valid. Contraction changes the flow it
 * is given, which is why isValid works on the copy.
 */
package de.ixsaza.model.stateflow.util;

import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowFactory;
import de.ixsaza.model.stateflow.StateFlowGate;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Analysiert StateFlows, indem zusammengehoerige Split/Join-Gates schrittweise
 * zu einem einzelnen Gate zusammengezogen werden.
 */
public class StateFlowAnalyzer {

	
	/**
	 * -Kopiere die StateFlow
	 * -Decision-Gateway-Regeln werden nicht mitkopiert
	 * @param flow
	 * @return
	 */
	public StateFlow createFlatCopy(StateFlow flow){
		// The copier skips the decision gateway rules containment, so those rules are absent from
		// the copy.
		EcoreUtil.Copier hierarchyEraser = new EcoreUtil.Copier() {
			 private static final long serialVersionUID = 1L;

			@Override
			protected void copyContainment(EReference originalReference, EObject originalObject, EObject copyEObject)
			{
				if(originalReference != StateFlowPackage.Literals.STATE_FLOW__DECISION_GATEWAY_RULES){
					super.copyContainment(originalReference, originalObject, copyEObject);
				}
			}
		    
		};
		
		StateFlow result = (StateFlow) hierarchyEraser.copy(flow);
		// Must follow copy(): it points the copied cross-references, such as transition endpoints,
		// at the copies rather than at the originals.
		hierarchyEraser.copyReferences();
		
		return result;	
	}
	
	/**
	 * -Sucht zu split das gemeinsame Join-Gate aller ausgehenden Pfade
	 * -Liefert null, wenn es kein eindeutiges Join-Gate gibt
	 * @param split
	 * @return
	 */
	public AtomicSplitJoin computeAtomicSplitJoin(StateFlowGate split){
		Set<State> intermediateStates = new HashSet<State>();
		HashSet<Transition> visitedTransitions = new HashSet<Transition>(); 
		// The joins map caches, per ordinary state, the gate that its branches led to.
		StateFlowGate join = findJoin(split.getOutgoingTransitions(),intermediateStates,visitedTransitions,new HashMap<State, StateFlowGate>());
		if(join != null){
			return new AtomicSplitJoin(split, join, intermediateStates);
		}
		return null;
	}
	
	
	/**
	 * Walks transitions depth-first and returns the single gate that every unvisited path reaches,
	 * or null if paths end without a gate or reach different gates. For example, G1→A→G2 and
	 * G1→B→G2 return G2, while a branch B→G3 returns null. A state with no outgoing transitions
	 * yields null for its branch.
	 */
	private StateFlowGate findJoin(List<Transition> transitions, Set<State> intermediateStates, HashSet<Transition> visitedTransitions, Map<State, StateFlowGate> joins){
		StateFlowGate join = null;
		
		for(Transition transition : transitions){
			// A transition that was already visited adds no constraint, so reaching it again on
			// another path is harmless.
			if(!visitedTransitions.contains(transition)){
				visitedTransitions.add(transition);
				
			
				State state = transition.getToState();
				
				StateFlowGate newJoin;
				if (state instanceof StateFlowGate){
					newJoin = (StateFlowGate) state;
				}else if(joins.containsKey(state)){
					// Branches that merge at an ordinary state lead to the join found from it before.
					newJoin = joins.get(state);
				}else{
					intermediateStates.add(state);
					newJoin = findJoin(state.getOutgoingTransitions(),intermediateStates, visitedTransitions, joins);					
					joins.put(state, newJoin);
				}
				
				// The first branch result becomes the candidate, and any later branch that
				// disagrees with it, or finds no gate, fails the whole search.
				if(newJoin == null || (join != null && newJoin != join)){
					return null;
				}
				join = newJoin;
			}
		}
		
		return join;
	}

	public void contract(AtomicSplitJoin splitJoin) {
		StateFlowGate split = splitJoin.getSplit();
		StateFlowGate join = splitJoin.getJoin();
		
		StateFlowGate newGate = StateFlowFactory.eINSTANCE.createStateFlowGate();
		// The merged gate is named from both gates, for example "S~J".
		newGate.setName(split.getName()+'~'+join.getName());
		
		
		StateFlow stateFlow = split.getStateFlow();

		Set<State> contractedStates = splitJoin.getAllStates();
		
		// The new gate is added before redirecting, so the redirected transitions point at a state
		// that is already in the flow.
		stateFlow.getStates().add(newGate);		
		for(State state: contractedStates){
			// Loops over a copy of the list so that removing or redirecting transitions cannot
			// disturb the iteration.
			for(Transition incoming : new ArrayList<Transition>(state.getIncomingTransitions())){				
				// Transitions inside the contracted region are dropped, and only the edges
				// crossing its border are moved onto the merged gate.
				if(contractedStates.contains(incoming.getFromState())){			
					stateFlow.getTransitions().remove(incoming);					
				} else {
					incoming.setToState(newGate);
				}				
			}
			for(Transition outgoing : new ArrayList<Transition>(state.getOutgoingTransitions())){				
				if(contractedStates.contains(outgoing.getToState())){
					stateFlow.getTransitions().remove(outgoing);
				}else{
					outgoing.setFromState(newGate);
				}
			}			
		}
		stateFlow.getStates().removeAll(contractedStates);
	}

	public void contractAllSplits(StateFlow stateFlow){
		AtomicSplitJoin splitJoin = null; 
		do{

			
			// The scan stops at the first contractible gate, and the contraction runs after the
			// loop because it changes the states list being iterated.
			for(State state : stateFlow.getStates()){
				if(!(state instanceof StateFlowGate)){
					continue;
				}
				
				splitJoin = computeAtomicSplitJoin((StateFlowGate)state);
				if(splitJoin != null){
					break;
				}			
			}
			
			if(splitJoin != null){
				contract(splitJoin);					
			}
		}while (splitJoin != null);		
	}	
	
	public boolean isValid(StateFlow stateFlow){
		// Works on a flat copy, so contracting never alters the caller's flow.
		StateFlow copy = createFlatCopy(stateFlow);
		contractAllSplits(copy);	
		
		Set<State> statesToValidate = new HashSet<State>(copy.getStates());
		Set<State> validStates = new HashSet<State>();
		
		boolean foundValidState = true;
		// This is a fixpoint loop. States with no outgoing transitions become valid first, and the
		// loop stops once a full pass adds nothing, for example when a cycle remains.
		while(!statesToValidate.isEmpty() && foundValidState){			
			foundValidState = false;
			Iterator<State> it = statesToValidate.iterator();
			while(it.hasNext()){
				State state = it.next();
				
				if(leadsOnlyToValidStates(state, validStates)){
					validStates.add(state);
					it.remove();
					foundValidState = true;
				}
			}
			
		}
		
		return statesToValidate.isEmpty();
	}
	
	private boolean leadsOnlyToValidStates(State state, Set<State> validStates){
		List<Transition> outgoingTransitions = state.getOutgoingTransitions();
		// A gate that still has several outgoing transitions after contraction is a split that had
		// no matching join, so it is never valid.
		if(state instanceof StateFlowGate && outgoingTransitions.size() > 1){					
			return false;								
		}
	
		for(Transition outgoingTransition: outgoingTransitions){
			if(!validStates.contains(outgoingTransition.getToState())){
				return false;
			}			
		}
		
		return true;
	}

}
