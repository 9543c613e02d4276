package de.ixsaza.runtime.vrinternal.bind.java;

import de.ixsaza.runtime.vrinternal.util.BooleanOption;

/**
 * Runtime options for the Java binding.
 */
public final class JavaOptions {
  /**
   * Private constructor: the class only holds constants and is never instantiated.
   */
  private JavaOptions() {
  }

  /**
   * Package-private root of all binding option names; the shared Java prefix below extends it,
   * giving keys under "vr.bind.java.".
   */
  static final String PREFIX_BIND = "vr.bind."; //$NON-NLS-1$

  /**
   * Base name for the shared options related to Java.
   */
  public static final String PREFIX_SHARED_JAVA = PREFIX_BIND + "java."; //$NON-NLS-1$

  /**
   * Key for the option {@link #TREAT_UNHANDLED_PARAMETERS_AND_ATTRIBUTES_AS_NULL}.
   */
  public static final String KEY_TREAT_UNHANDLED_PARAMETERS_AND_ATTRIBUTES_AS_NULL = "treatUnhandledParametersAndAttributesAsNull"; //$NON-NLS-1$

  /**
   * Shared option determining whether unhandled parameters or attributes should be treated as <tt>null</tt>.
   * <p>
   * The option is by default <b>off</b>.
   */
  public static final BooleanOption TREAT_UNHANDLED_PARAMETERS_AND_ATTRIBUTES_AS_NULL = new BooleanOption(new String[] { PREFIX_SHARED_JAVA
      + KEY_TREAT_UNHANDLED_PARAMETERS_AND_ATTRIBUTES_AS_NULL }, false);
}
