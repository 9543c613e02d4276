package com.zenraren.core.model.rule.common.standalone;

import org.eclipse.osgi.util.NLS;

/**
 * Base of the message catalogs: the subclasses' public static String fields are filled from their
 * bundle with {@link #initializeMessages(String, Class)}, and {@link #bind(String, Object[])}
 * fills the {0}, {1} ... placeholders of a message. Both come from Eclipse's {@link NLS}, which
 * works without a running platform.
 */
public abstract class AbstractMessages extends NLS {

	/**
	 * The constructor is protected and empty because only subclasses are made; the catalogs are
	 * used through their static fields.
	 */
	protected AbstractMessages() {
	}
}
