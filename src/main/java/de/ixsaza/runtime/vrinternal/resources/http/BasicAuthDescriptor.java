package de.ixsaza.runtime.vrinternal.resources.http;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class BasicAuthDescriptor extends AuthenticationDescriptor {

  public static final String METHOD = "BasicAuthentication";
  public static final String USERNAME = "username";
  public static final String PASSWORD = "password";
  /**
   * Built once, wrapped unmodifiable, and shared by every instance as its parameter name set.
   */
  private static final Set<String> PARAMETER_NAMES;
  static {
    Set<String> parameterNames = new HashSet<>();
    parameterNames.add(USERNAME);
    parameterNames.add(PASSWORD);

    PARAMETER_NAMES = Collections.unmodifiableSet(parameterNames);
  }

  public BasicAuthDescriptor() {
    super(METHOD, PARAMETER_NAMES);
  }

  public BasicAuthDescriptor(final String username, final String password) {
    super(METHOD, PARAMETER_NAMES);
    setUsername(username);
    setPassword(password);
  }

  public String getUsername() {
    return getParameterValue(USERNAME);
  }

  public void setUsername(final String username) {
    setParameterValue(USERNAME, username);
  }

  public String getPassword() {
    return getParameterValue(PASSWORD);
  }

  public void setPassword(final String password) {
    String simpleObfuscate = SimpleObfuscator.obfuscate(password);
    setParameterValue(PASSWORD, simpleObfuscate);
  }

  @Override
  public Set<String> getSecretParameterNames() {
    return Collections.singleton(PASSWORD);
  }

  @Override
  protected String getI18nPrefix() {
    return "BasicAuthDescriptor";
  }
}
