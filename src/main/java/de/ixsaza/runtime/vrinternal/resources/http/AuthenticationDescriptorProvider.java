/*
 * Maps three authentication methods to their descriptor classes, creates descriptors and finds an
 * entry by method name. The method name is read by reflection from the class's own static METHOD
 * field, so each listed class must declare that field itself rather than inherit it.
 */
package de.ixsaza.runtime.vrinternal.resources.http;

public enum AuthenticationDescriptorProvider {
  NONE(NoneAuthDescriptor.class),
  BASIC_AUTH(BasicAuthDescriptor.class),
  IM_IDCTX_FORWARDING_AUTH(IMIdentityContextForwardingAuthDescriptor.class);

  private Class<? extends AuthenticationDescriptor> type;

  private AuthenticationDescriptorProvider(final Class<? extends AuthenticationDescriptor> type) {
    this.type = type;
  }

  public String getAuthenticationMethodName() {
    String fieldName = "METHOD";
    return this.<String> getConstantValue(fieldName);
  }

  /**
   * Each call creates a new instance through the class's no-argument constructor. Reflective
   * failures are wrapped in an unchecked RuntimeException.
   */
  public AuthenticationDescriptor getAuthenticationDescriptor() {
    try {
      return type.newInstance();
    } catch (InstantiationException
        | IllegalAccessException e) {
      throw new RuntimeException (e);
    }
  }

  private <T> T getConstantValue(final String fieldName) {
    try {
      return (T) type.getDeclaredField(fieldName).get(null);
    } catch (NoSuchFieldException | SecurityException | IllegalAccessException e) {
      throw new RuntimeException (e);
    }
  }

  /**
   * Scans the three entries in order. A null or unmatched name ends in IllegalArgumentException
   * rather than returning null.
   */
  public static AuthenticationDescriptorProvider findByMethodName(final String methodName) {
    for (AuthenticationDescriptorProvider provider : values()) {
      if (provider.getAuthenticationMethodName().equals(methodName)) {
        return provider;
      }
    }
    throw new IllegalArgumentException("Unknown authentication method '" + methodName + "'.");
  }
}
