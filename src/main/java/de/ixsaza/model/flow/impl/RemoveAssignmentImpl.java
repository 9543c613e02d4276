package de.ixsaza.model.flow.impl;

import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.RemoveAssignment;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>RemoveAssignment</b></em>'.
 * @generated
 */
public class RemoveAssignmentImpl extends AssignmentImpl implements RemoveAssignment {
	protected RemoveAssignmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowPackage.Literals.REMOVE_ASSIGNMENT;
	}

} //RemoveAssignmentImpl
