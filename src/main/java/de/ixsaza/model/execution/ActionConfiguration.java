package de.ixsaza.model.execution;

/**
 * Action configuration.
 */
public interface ActionConfiguration extends TypedInitializableEnablementHandler {}
