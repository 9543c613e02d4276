/*
 * Resolves rule runner messages through one MessageBundle, which is loaded with this class's class
 * loader when the class is first used.
 */
package de.ixsaza.rulerunner.util;

import de.ixsaza.runtime.vrinternal.util.MessageBundle;

/**
 * RuleRunner Messages
 * 
 */
public final class RuleRunnerMessages {

    private static final String DEFAULT_RULERUNNER_BUNDLE = "de.ixsaza.rulerunner.locale.messages";

    private RuleRunnerMessages() {
        super();
    }

    private static final MessageBundle MESSAGE_BUNDLE = MessageBundle.getBundle(DEFAULT_RULERUNNER_BUNDLE,
        RuleRunnerMessages.class.getClassLoader());

    public static String getString(String key) {
        return MESSAGE_BUNDLE.getString(key);
    }

    public static String getString(String key, Object... values) {
        return MESSAGE_BUNDLE.getString(key, values);
    }

    /**
     * Calls with exactly one argument, such as getString(key, e.getMessage()), bind here instead
     * of to the varargs form, because Java tries fixed-arity methods first.
     */
    public static String getString(String key, Object value) {
        return MESSAGE_BUNDLE.getString(key, value);
    }
}
