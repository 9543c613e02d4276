/*
 * Provides one shared action definition whose action is always the no-op StandardAction singleton,
 * so no instance or lazy proxy is ever created through it.
 */
package de.ixsaza.runtime.vrinternal.action;

import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.action.IActionDefinition;

/**
 * Singleton instance of StandardActionDefinition.
 *
 *
 */
public final class StandardActionDefinition extends ActionDefinition {

	// Singleton
	public static final IActionDefinition INSTANCE = new StandardActionDefinition();

	/**
	 * Private constructor.
	 */
	private StandardActionDefinition() {
		// This class name makes the superclass constructor store StandardAction.INSTANCE directly.
		super(StandardAction.class.getName(), false);
	}

	/**
	 * {@inheritDoc}
	 */
	public IAction getActionInstance() {
		// Returns the singleton without the superclass's null check or creation path.
		return StandardAction.INSTANCE;
	}

}
