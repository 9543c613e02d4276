/*
 * Looks up localized texts in a resource bundle and fills in placeholders with MessageFormat. Each
 * public constant holds its own name, and callers pass it as the lookup key. All getString
 * overloads delegate to the Object[] variant. That variant returns the raw text when there are no
 * values, a formatted text otherwise, and a "!key!" marker when the key is missing.
 */
package de.ixsaza.generator.internal.messages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

    private static final String BUNDLE_NAME = "de.ixsaza.generator.internal.messages.messages"; //$NON-NLS-1$

    /**
     * The bundle is loaded once when the class is initialized; if no bundle exists under
     * BUNDLE_NAME, the MissingResourceException is thrown at that point.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private Messages() {
        // hide me
    }

    public static String JavaIOOutputWriter_unableToCreateFile = "JavaIOOutputWriter_unableToCreateFile";
    public static String JavaIOOutputWriter_unableToWriteFile = "JavaIOOutputWriter_unableToWriteFile";
    public static String JavaIOOutputWriter_WindowsFilePathTooLong = "JavaIOOutputWriter_WindowsFilePathTooLong";

    public static String VelocityCreator_BeginTaskGeneratingCode = "VelocityCreator_BeginTaskGeneratingCode";
    public static String VelocityCreator_CompundGeneratorExceptionMessage = "VelocityCreator_CompundGeneratorExceptionMessage";
    public static String VelocityCreator_duplicateKeysInContributions = "VelocityCreator_duplicateKeysInContributions";
    public static String VelocityCreator_ERROR_BECAUSE_PROXY = "VelocityCreator_ERROR_BECAUSE_PROXY";
    public static String VelocityCreator_ExceptionDuringCreate = "VelocityCreator_ExceptionDuringCreate";
    public static String VelocityCreator_noTemplateDefinitions = "VelocityCreator_noTemplateDefinitions";
    public static String VelocityCreator_SubTaskProcessingModelElement = "VelocityCreator_SubTaskProcessingModelElement";

    public static String AbstractVelocityGenerator_elementCanNotBeCreated = "AbstractVelocityGenerator_elementCanNotBeCreated";
    public static String AbstractVelocityGenerator_invalidModel = "AbstractVelocityGenerator_invalidModel";

    public static String getString(String key) {
        // The null array means the bundle text is returned without any MessageFormat processing.
        return getString(key, (Object[]) null);
    }

    public static String getString(String key, Object value) {
        return getString(key, new Object[] { value });
    }

    public static String getString(String key, Object[] values) {
        try {
            String text = RESOURCE_BUNDLE.getString(key);
            // Skipping MessageFormat when there are no values leaves quotes and braces in the text
            // untouched.
            if (values == null || values.length == 0) {
                return text;
            }
            if (text != null) {
                // For example, a text "Cannot create {0}" with the value "a.txt" becomes "Cannot
                // create a.txt".
                return MessageFormat.format(text, values);
            }
        } catch (MissingResourceException e) {
            // A missing key yields "!key!" instead of an exception, so callers always get a
            // printable string.
            return '!' + key + '!';
        }

        // This point is reached only when the bundle returned null text and values were given; the
        // key and values are then shown raw, for example "!X [a; 3]!".
        StringBuilder sb = new StringBuilder();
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

}
