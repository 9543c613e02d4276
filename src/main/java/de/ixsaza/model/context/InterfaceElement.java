/*
 * A typed, initializable context element; Parameter and Action both build on it.
 */
package de.ixsaza.model.context;

public interface InterfaceElement extends TypedInitializable, ContextElement {

}
