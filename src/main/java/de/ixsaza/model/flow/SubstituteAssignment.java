package de.ixsaza.model.flow;

/**
 * A representation of the model object '<em><b>SubstituteAssignment</b></em>'.
 * @model
 * @generated
 */
public interface SubstituteAssignment extends Assignment, AssignmentBindable {

} // SubstituteAssignment
