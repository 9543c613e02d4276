package de.ixsaza.model.flow.impl;

import de.ixsaza.model.flow.ClearManipulation;
import de.ixsaza.model.flow.FlowPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ClearManipulation</b></em>'.
 * @generated
 */
public class ClearManipulationImpl extends ManipulationImpl implements ClearManipulation {
	protected ClearManipulationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.CLEAR_MANIPULATION;
	}

} //ClearManipulationImpl
