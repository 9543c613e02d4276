package de.ixsaza.expressionparser.internal.messages;

import com.zenraren.core.model.rule.common.standalone.AbstractMessages;

/**
 * Messages class to get human readable messages.
 *
 */
public final class Messages extends AbstractMessages
{
    /**
     * Resolved as a resource bundle relative to the classpath; renaming this package requires
     * moving the properties files as well.
     */
    private static final String BUNDLE_NAME = "de.ixsaza.expressionparser.internal.messages.messages";

    static
    {
        // Runs once when the class is first loaded, so the message fields are filled before any
        // caller reads them.
        initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages()
    {
        // not instantiable
    }
}
