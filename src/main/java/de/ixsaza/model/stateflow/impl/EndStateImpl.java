package de.ixsaza.model.stateflow.impl;

import de.ixsaza.model.stateflow.EndState;
import de.ixsaza.model.stateflow.StateFlowPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>End State</b></em>'.
 */
public class EndStateImpl extends StateImpl implements EndState {
	protected EndStateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this class to END_STATE, so reflective access and the factory treat instances as
		// end states.
		return StateFlowPackage.Literals.END_STATE;
	}

} //EndStateImpl
