/*
 * Base for an HTTP authentication method: holds the method name, the set of parameter names that
 * method accepts, and the values set for them. Reads and writes of values are checked against that
 * name set, so a subclass decides which keys exist through the set it passes to the constructor.
 * Subclasses also report which names hold secret or provided values, and they supply the prefix
 * used for message lookup.
 */
package de.ixsaza.runtime.vrinternal.resources.http;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class AuthenticationDescriptor {

  private String method;
  private Set<String> parameterNames = new HashSet<>();
  /**
   * Only names in parameterNames get in here, because setParameterValue rejects any other name;
   * null values are accepted.
   */
  private Map<String, String> parameterMap = new HashMap<>();

  protected AuthenticationDescriptor(final String method, final Set<String> parameterNames) {
    this.method = method;
    this.parameterNames = parameterNames;
  }

  public String getMethod() {
    return method;
  }

  public Set<String> getParameterNames() {
    return parameterNames;
  }

  /**
   * Collections.unmodifiableMap gives a read-only view, not a copy, so later setParameterValue
   * calls show through it.
   */
  public Map<String, String> getParameters() {
    return Collections.unmodifiableMap(parameterMap);
  }

  public String getParameterValue(final String parameterName) {
    if (parameterNames.contains(parameterName)) {
      return parameterMap.get(parameterName);
    } else {
      throw new IllegalArgumentException("Parameter '" + parameterName + "' can not be handled by authentication method '" + method + "'");
    }
  }

  public void setParameterValue(final String parameterName, final String value) {
    if (parameterNames.contains(parameterName)) {
      parameterMap.put(parameterName, value);
    } else {
      throw new IllegalArgumentException("Parameter '" + parameterName + "' can not be handled by authentication method '" + method + "'");
    }
  }

  /**
   * Returns a set of parameter names, which will be pushed but impossible to read, they're secured internal. 
   * Internal Usage! 
   */
  public Set<String> getSecretParameterNames() {
    return Collections.emptySet();
  }
  
  /**
   * Returns a set of parameter names, which will be pushed. 
   * Internal Usage! 
   */
  public Set<String> getProvidedParameterNames() {
    return Collections.emptySet();
  }

  public String getI18n(final String name) {
    String prefix = getI18nPrefix();
    // The key is the prefix, an underscore and the name, e.g. BasicAuthDescriptor_username.
    return Messages.getString(prefix + '_' + name);
  }

  protected abstract String getI18nPrefix();

}
