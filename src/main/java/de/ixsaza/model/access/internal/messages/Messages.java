/*
 * Exposes localized message strings as public static fields: the resource bundle is loaded eagerly
 * when the class initializes, and the static block hands the bundle name and this class to the
 * inherited initializeMessages.
 */
package de.ixsaza.model.access.internal.messages;

import com.zenraren.core.model.rule.common.standalone.AbstractMessages;

import java.util.ResourceBundle;

/**
 * NLS catalog
 * 
 */
public class Messages extends AbstractMessages {
  private static final String BUNDLE_NAME = "de.ixsaza.model.access.internal.messages.messages"; //$NON-NLS-1$
  public static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
  public static String AbstractStreamTransformation_Process;
  public static String modelLoader_IllegalMetaModelVersion;
  static {
    initializeMessages(BUNDLE_NAME, Messages.class);
  }

  private Messages() {
  }

}
