package de.ixsaza.model.flow;

/**
 * A representation of the model object '<em><b>RemoveAssignment</b></em>'.
 * @model
 * @generated
 */
public interface RemoveAssignment extends Assignment {

} // RemoveAssignment
