package de.ixsaza.model;

/**
 * A context that can be executed.
 */
public interface ExecutableContext extends InterfaceContext {
}
