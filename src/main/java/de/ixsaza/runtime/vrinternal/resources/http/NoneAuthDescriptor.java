/*
 * Authentication without parameters; the base getters and setters reject every name.
 */
package de.ixsaza.runtime.vrinternal.resources.http;

import java.util.Collections;
import java.util.Set;

public class NoneAuthDescriptor extends AuthenticationDescriptor {

  public static final String METHOD = "None";
  /**
   * Must stay above INSTANCE: static fields initialize in order, so swapping the two would pass
   * null to the constructor.
   */
  private static final Set<String> PARAMETER_NAMES = Collections.emptySet();
  public static final NoneAuthDescriptor INSTANCE = new NoneAuthDescriptor();

  protected NoneAuthDescriptor() {
    super(METHOD, PARAMETER_NAMES);
  }

  @Override
  protected String getI18nPrefix() {
    return "NoneAuthDescriptor";
  }
}
