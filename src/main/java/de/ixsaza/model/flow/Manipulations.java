package de.ixsaza.model.flow;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Manipulations</b></em>'.
 * @model
 * @generated
 */
public interface Manipulations extends Block {
	EList<Manipulation> getManipulations();
} // Manipulations
