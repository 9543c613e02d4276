package de.ixsaza.runtime.vrinternal.resources.http;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IMApiKeyAuthDescriptor extends AuthenticationDescriptor {

  public static final String METHOD = "IMAPIKeyAuthentication";

  public static final String APIKEY = "apikey";

  /**
   * Built once and wrapped unmodifiable, so every instance shares the same name set.
   */
  private static final Set<String> PARAMETER_NAMES;
  static {
    Set<String> parameterNames = new HashSet<>();
    parameterNames.add(APIKEY);
    PARAMETER_NAMES = Collections.unmodifiableSet(parameterNames);
  }

  public IMApiKeyAuthDescriptor() {
    super(METHOD, PARAMETER_NAMES);
  }

  public IMApiKeyAuthDescriptor(final String apiKey) {
    super(METHOD, PARAMETER_NAMES);
    setApiKey(apiKey);
  }

  @Override
  public Set<String> getSecretParameterNames() {
    return Collections.singleton(APIKEY);
  }
  
  @Override
  public Set<String> getProvidedParameterNames() {
    return Collections.singleton(APIKEY);
  }

  @Override
  protected String getI18nPrefix() {
    return "IMApiKeyAuthDescriptor";
  }

  public void setApiKey(final String apiKey) {
    String simpleObfuscate = SimpleObfuscator.obfuscate(apiKey);
    setParameterValue(APIKEY, simpleObfuscate);
  }
  
  public String getApiKey() {
    return getParameterValue(APIKEY);
  }
}
