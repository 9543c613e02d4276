package de.ixsaza.runtime.vrinternal.resources.http;

import java.util.ResourceBundle;

/**
 * The texts of the HTTP resource configuration.
 */
final class Messages {

  private static final String BUNDLE_NAME = "de.ixsaza.runtime.vrinternal.resources.http.messages"; //$NON-NLS-1$

  /**
   * Loaded once when the class initializes; if the bundle cannot be found, the first use of this
   * class fails.
   */
  private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

  private Messages() {
  }

  /**
   * @throws java.util.MissingResourceException for an unknown key
   */
  static String getString(String key) {
    return RESOURCE_BUNDLE.getString(key);
  }
}
