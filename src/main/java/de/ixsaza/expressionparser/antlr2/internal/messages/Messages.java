/*
 * Looks up message texts by key in a resource bundle loaded once when the class initializes, and
 * fills in arguments with MessageFormat when any are given. The three getString overloads all end
 * in the array version, which returns the plain text when there are no values and the formatted
 * text otherwise. A missing key never throws to the caller; it yields the key wrapped in
 * exclamation marks. When test mode is switched on through setTestMode, each lookup calls
 * getBundle again instead of using the cached bundle.
 */
package de.ixsaza.expressionparser.antlr2.internal.messages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

    private static final String                BUNDLE_NAME = "de.ixsaza.expressionparser.antlr2.internal" //$NON-NLS-1$
                                                        + ".messages.messages";                            //$NON-NLS-1$

    /**
     * Runs during class initialization; if the bundle cannot be found, getBundle throws
     * MissingResourceException and the class fails to initialize.
     */
    private static final ResourceBundle        RESOURCE_BUNDLE =
        initializeResourceBundle();

    /**
     * Static, so switching it affects every later lookup in the whole process.
     */
    private static boolean                  resourceBundleTestMode = false;

    public static final String TOKEN_PREFIX                              = "Token.";

    public static final String ErrorMessage_UNKNOWN_TOKEN_ID =
        "ErrorMessage.UNKNOWN_TOKEN_ID";

    public static final String ErrorMessage_MISMATCHED_TOKEN =
        "ErrorMessage.MISMATCHED_TOKEN";

    public static final String ErrorMessage_NOT_EXPECTED_TOKEN =
        "ErrorMessage.NOT_EXPECTED_TOKEN";

    public static final String ErrorMessage_TOKEN_EXPECTED_IN_RANGE =
        "ErrorMessage.TOKEN_EXPECTED_IN_RANGE";

    public static final String ErrorMessage_TOKEN_NOT_EXPECTED_IN_RANGE =
        "ErrorMessage.TOKEN_NOT_EXPECTED_IN_RANGE";

    public static final String ErrorMessage_EXPECTING_TOKEN_NOT_IN_SET =
        "ErrorMessage.EXPECTING_TOKEN_NOT_IN_SET";

    public static final String ErrorMessage_EXPECTING_TOKEN_IN_SET =
        "ErrorMessage.EXPECTING_TOKEN_IN_SET";

    public static final String ErrorMessage_UNEXPECTED_CHAR =
        "ErrorMessage.UNEXPECTED_CHAR";

    public static final String ErrorMessage_NO_VIABLE_ALT_TOKEN =
        "ErrorMessage.NO_VIABLE_ALT_TOKEN";

    public static final String ErrorMessage_UNEXPECTED_END_SUBTREE =
        "ErrorMessage.UNEXPECTED_END_SUBTREE";

    public static final String ErrorMEssage_UNEXPECTED_AST_NODE =
        "ErrorMEssage.UNEXPECTED_AST_NODE";

    private Messages() {
        // do not instantiate
    }

    private static ResourceBundle initializeResourceBundle() {
        return ResourceBundle.getBundle(BUNDLE_NAME);
    }


    public static String getString(String key) {
        // The cast selects the array overload, so a key looked up without values comes back
        // unformatted.
        return getString(key, (Object[]) null);
    }

    public static String getString(String key, Object value) {
        // A single null value still becomes a one-element array, so the text goes through
        // MessageFormat.
        return getString(key, new Object[] { value });
    }


    public static String getString(String key, Object[] values) {
        try {
            String text = getInternationalizedString(key);

            // Without values the pattern is returned as stored, so placeholders such as {0} and
            // doubled quotes stay in the text.
            if (values == null || values.length == 0) {
                return text;
            } else {
                if (text != null) {
                    // For example, the pattern "Expected {0}" with values ["ID"] gives "Expected
                    // ID"; single quotes in a pattern act as escapes.
                    return MessageFormat.format(text, values);
                }
            }

        } catch (MissingResourceException e) {
            // Any values are dropped here, so the key FOO gives "!FOO!".
            return '!' + key + '!';
        }

        // no message text for the key: show the key with its values
        StringBuilder sb = new StringBuilder();
        // For key K with values a and b this builds "!K [a; b]!".
        sb.append('!').append(key).append(" [");
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append("; ");
            }
            sb.append(values[i]);
        }
        sb.append("]!");
        return sb.toString();

    }

    private static String getInternationalizedString(String key) {
        ResourceBundle resourceBundle = RESOURCE_BUNDLE;
        // used within test suite only
        if (resourceBundleTestMode) {
            // getBundle(name) uses the current default locale, so in test mode a changed default
            // locale is picked up on the next call.
            resourceBundle = initializeResourceBundle();
        }
        return resourceBundle.getString(key);
    }

    public static void setTestMode(boolean testMode) {
        resourceBundleTestMode = testMode;
    }
}
