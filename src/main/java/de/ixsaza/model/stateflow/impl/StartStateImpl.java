package de.ixsaza.model.stateflow.impl;

import de.ixsaza.model.stateflow.StartState;
import de.ixsaza.model.stateflow.StateFlowPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Start State</b></em>'.
 */
public class StartStateImpl extends StateImpl implements StartState {
	protected StartStateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this class to START_STATE, the type held by a state flow's start state reference.
		return StateFlowPackage.Literals.START_STATE;
	}

} //StartStateImpl
