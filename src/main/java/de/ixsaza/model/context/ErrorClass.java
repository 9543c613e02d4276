/*
 * A VRClass subtype that adds no members of its own.
 */
package de.ixsaza.model.context;

public interface ErrorClass extends VRClass {

} // ErrorClass
