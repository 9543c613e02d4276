/*
 * Types an assignment that can also carry assignment bindings.
 */
package de.ixsaza.model.flow;

public interface AddAssignment extends Assignment,AssignmentBindable {

}
