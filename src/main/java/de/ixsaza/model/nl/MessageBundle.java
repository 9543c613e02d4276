package de.ixsaza.model.nl;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <p>
 * This message class offers you to read text strings from resource bundles based on property files
 * (which might contain placeholders). It wraps <code>
 * {@link java.util.ResourceBundle ResourceBundle}</code> functionality.
 * </p>
 *
 * @see java.text.MessageFormat
 */
public final class MessageBundle {

  /**
   * Default size of the buffer (initialized with the value 100).
   */
  private static final int BUFFER_INIT_SIZE = 100;

  /**
   * Resource bundle in which the values (key/value pairs) are loaded. Can be <code>null</code>.
   */
  private ResourceBundle resources = null;

  /**
   * Retrieves a Message Bundle for the locale specified by properties file name (<i>application
   * base name</i>).
   *
   * @param bundlePath Fully qualified name for the property file.
   * @return Created Message Bundle object.
   */
  public static MessageBundle getBundle(final String bundlePath) {
    // A null class loader makes the constructor use the two-argument ResourceBundle lookup.
    return new MessageBundle(bundlePath, null);
  }

  /**
   * Retrieves a Message Bundle for the locale specified by properties file name (<i>application
   * base name</i>).
   *
   * @param bundlePath Fully qualified name for the property file.
   * @param classLoader The classLoader used to load the resource.
   * @return Created Message Bundle object.
   */
  public static MessageBundle getBundle(final String bundlePath, final ClassLoader classLoader) {
    return new MessageBundle(bundlePath, classLoader);
  }

  /**
   * Retrieves a Message Bundle for the locale, which contains the specified {@link Class} of a
   * message set.
   *
   * @param bundleName Base name of the property file to load.
   * @param baseClass {@link Class} to load property file from the same locations.
   * @return Created Message Bundle object.
   */
  @SuppressWarnings({
    "rawtypes", "unchecked"
  })
  public static MessageBundle getBundle(final String bundleName, final Class baseClass) {

    // Create fully qualified bundle name
    StringBuffer name = new StringBuffer(BUFFER_INIT_SIZE);

    // Without package information the package prefix, including the trailing dot, is cut from the
    // class name; for example "a.b.Foo" gives "a.b.".
    if (baseClass.getPackage() == null) {
      name.append(baseClass.getName().substring(0, baseClass.getName().lastIndexOf('.') + 1));
    } else {
      // The dot added here keeps both branches producing the same "package.bundleName" form.
      name.append(baseClass.getPackage().getName());
      name.append('.');
    }
    name.append(bundleName);

    // Create new set of message texts for the requested bundle
    return new MessageBundle(name.toString(), baseClass.getClassLoader());
  }

  /**
   * Private Constructor.
   * 
   * @param bundlePath Fully qualified name for the property file.
   * @param classLoader The classLoader used to load the resource.
   */
  private MessageBundle(final String bundlePath, final ClassLoader classLoader) {
    super();

    // The bundle is resolved once, for the default locale current at construction; a later change
    // of default locale does not affect this instance.
    if (classLoader != null) {
      // ResourceBundle.getBundle throws MissingResourceException when no bundle is found, so
      // construction fails rather than leaving resources null.
      this.resources = ResourceBundle.getBundle(bundlePath, Locale.getDefault(), classLoader);
    } else {
      this.resources = ResourceBundle.getBundle(bundlePath, Locale.getDefault());
    }
  }

  /**
   * Returns the message text for the requested key name (without placeholder).
   *
   * @param key Key to the requested message text
   * @return Message, without placeholder substitution. If no text is available, the key is
   *         returned instead of the value.
   */
  public String getString(final String key) {

    // Retrieve requested text (if possible), without substitution
    if (this.resources != null && this.resources.containsKey(key)) {
      // ResourceBundle.getString throws MissingResourceException for an unknown key instead of
      // returning null, so the key is checked before the lookup.
      String text = this.resources.getString(key);
      if (text != null) {
        return text;
      }
    }

    // No correct text available -> return error indicator
    return key;
  }

  /**
   * Returns the message text for the requested key name with all placeholders replaced by values.
   *
   * @param key Key to the requested message text
   * @param values Array with used values
   * @return Message with all placeholders replaced by values. If no text is available, the key
   *         name plus the values appended are used instead of the properly localized value.
   */
  public String getString(final String key, final Object[] values) {

    // Retrieve requested text (if possible) and do the value substitutions
    if (this.resources != null && this.resources.containsKey(key)) {
      String text = this.resources.getString(key);
      if (text != null) {
        // MessageFormat applies its own quoting rules, so single quotes in the stored text must be
        // doubled to appear literally.
        return MessageFormat.format(text, values);
      }
    }

    // No correct text available -> return error indicator
    String message = key + " [";
    // values must not be null here; null elements print as "null". For example key "k" with values
    // {1, 2} gives "k [1; 2]".
    for (int i = 0; i < values.length; i++) {
      if (i > 0) {
        message += "; ";
      }
      message += values[i];
    }
    return message + ']';
  }

  /**
   * Returns the message text for the requested key name with all placeholders replace by the given
   * value.
   *
   * @param key Key to the requested message text
   * @param value Value of the first substitution parameter
   * @return Message with all placeholders replaced by values. If no text is available, the key
   *         name plus the values appended are used instead of the properly localized value.
   */
  public String getString(final String key, final Object value) {
    // Wraps the single value, so a null value becomes one null argument rather than a null array.
    return getString(key, new Object[] {
      value
    });
  }

  /**
   * Returns the message text for the requested key name with all placeholders replace by the given
   * value.
   * 
   * @param key Key to the requested message text
   * @param value1 First substitution parameter
   * @param value2 Second substitution parameter
   * @return Message with all placeholders replaced by values. If no text is available, the key
   *         name plus the values appended are used instead of the properly localized value.
   */
  public String getString(final String key, final Object value1, final Object value2) {
    return getString(key, new Object[] {
      value1, value2
    });
  }

}
