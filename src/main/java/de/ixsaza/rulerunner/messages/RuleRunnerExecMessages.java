/*
 * Looks up localized message texts from one fixed bundle base name, returned either raw or filled
 * in through MessageFormat. Each call loads the bundle for the requested locale, or for the JVM
 * default locale. If the bundle found is for a different language, the call reloads it for the
 * root locale, so the base properties are used instead of some unrelated language.
 */
package de.ixsaza.rulerunner.messages;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RuleRunner Messages
 * 
 */
final public class RuleRunnerExecMessages {

    private static final String BUNDLE_BASE_NAME = "de.ixsaza.rulerunner.messages.locale.messages";

    private RuleRunnerExecMessages() {
        super();
    }

    public static String getString(String key) {
        return getString(key, Locale.getDefault());
    }

    public static String getString(String key, Object[] values) {
        return getString(key, values, Locale.getDefault());
    }

    public static String getString(String key, Locale locale) {
        ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_BASE_NAME, locale);
        // ResourceBundle.getBundle falls back to the default locale's bundle before the base one.
        // For example, asking for "fr" on a JVM whose default is "de" would return German texts,
        // and this check swaps them for the root bundle.
        if (!bundle.getLocale().getLanguage().equals(locale.getLanguage())) {
            bundle = ResourceBundle.getBundle(BUNDLE_BASE_NAME, new Locale(""));
        }
        return bundle.getString(key);
    }

    public static String getString(String key, Object[] values, Locale locale) {
        ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_BASE_NAME, locale);
        if (!bundle.getLocale().getLanguage().equals(locale.getLanguage())) {
            bundle = ResourceBundle.getBundle(BUNDLE_BASE_NAME, new Locale(""));
        }
        // Placeholders such as {0} are filled from values in order, and a missing key throws
        // MissingResourceException from getString.
        return MessageFormat.format(bundle.getString(key), values);
    }
}
