/*
 * Singleton helper that looks up an action type by name in a list and builds new Action objects
 * through the context factory, always giving them the standard boolean type.
 */
package de.ixsaza.model.context.util;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.ContextFactory;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

public final class ActionUtil {

	private final static ActionUtil instance = new ActionUtil();

	private ActionUtil() {
	}

	public static ActionUtil getInstance() {
		return instance;
	}

	/**
	 * Linear scan that returns the first type whose name equals the given name, or null when none
	 * matches. A null list or name throws IllegalArgumentException, and the raw list's elements
	 * are treated as ActionType.
	 */
	public ActionType getActionTypeByName(final EList types, final String name) {
		if (name == null || types == null) {
			throw new IllegalArgumentException("Arguments can not be null!");
		}
		for (final Iterator<ActionType> iterator = types.iterator(); iterator.hasNext();) {
			final ActionType type = iterator.next();
			if (name.equals(type.getName())) {
				return type;
			}
		}
		return null;
	}

	public Action createAction(final String name, final String actionTypeName) {
		final Action action = ContextFactory.eINSTANCE.createAction();
		action.setName(name);
		// The type name is fixed to the standard boolean type's name, independent of
		// actionTypeName.
		action.setTypeName(StandardTypes.getBoolean().getName());
		action.setActionTypeName(actionTypeName);
		return action;
	}

}
