/*
 * Reads and writes the settings of an HTTP resource held in a raw config Map: base URL,
 * authentication, headers, options and timeouts. A model value is stored under a plain key and may
 * be overridden by flat runtime keys that share a prefix such as httpHeader. or option.;
 * getPropertiesMap strips that prefix before the values are merged over the model. Authentication
 * is written as method name plus parameter map. It is read back by building a descriptor for the
 * stored method, decoding its secret values on a copy of the config, and filling in each declared
 * parameter.
 */
package de.ixsaza.runtime.vrinternal.resources.http;

import de.ixsaza.runtime.resource.IResourceType;
import de.ixsaza.runtime.vrinternal.service.NamedValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <ul>
 * <li>baseUrl (STRING)
 * <li>Authentication
 * <ul>
 * <li>authenticationMethod (STRING)
 * <li>authenticationMethodParameter (Configuration)
 * </ul>
 * <li>httpHeader
 * <ul>
 * <li>name : value (STRING)
 * </ul>
 * </ul>
 *
 */
public final class HttpResourceType implements IResourceType {
  private static final Log LOG = LogFactory.getLog(HttpResourceType.class);
  
  /**
   * 60 * 1000 = 60000. getTimeout falls back to these values when the key is missing or holds
   * neither a String nor an Integer.
   */
  public static final int DEFAULT_CONNECT_TIMEOUT = 60 * 1000;
  public static final int DEFAULT_READ_TIMEOUT = 60 * 1000;

  private static final String RESOURCE_TYPE_NAME = "HTTP";

  // model keys
  public static final String KEY_AUTH_METHOD = "authenticationMethod";
  public static final String KEY_AUTHENTICATION_METHOD_PARAMETER = "authenticationMethodParameter";

  public static final String KEY_BASE_URL = "baseUrl";
  public static final String KEY_HTTP_HEADER = "httpHeader";
  /**
   * Flat keys under this prefix override single headers; e.g. httpHeader.Accept replaces the model
   * header named Accept.
   */
  public static final String KEYPREFIX_HTTP_HEADER = KEY_HTTP_HEADER + '.';
  public static final String KEY_CONNECT_TIMEOUT = "connectTimeout";
  public static final String KEY_READ_TIMEOUT = "readTimeout";

  public static final String KEY_OPTIONS = "options";

  // runtime keys
  public static final String KEYPREFIX_OPTION = "option.";
  public static final String KEY_OPTION_MAX_RESPONSE_CONTENT_SIZE = "maxResponseContentSize";

  private HttpResourceType() {
    // reuse same instance
  }

  public static final HttpResourceType INSTANCE = new HttpResourceType();

  @Override
  public String getName() {
    return RESOURCE_TYPE_NAME;
  }

  public static String getBaseURL(final Map config) {
    return getValue(KEY_BASE_URL, String.class, config);
  }

  /**
   * getOptions already merges in the flat option. keys, so writing its result back also stores
   * those runtime values under options.
   */
  public static void setMaxContentSize(final int maxContentSize, final Map config) {
    Map<String, String> options = getOptions(config);
    options.put(KEY_OPTION_MAX_RESPONSE_CONTENT_SIZE, Integer.toString(maxContentSize));
    setOptions(options, config);
  }

  public static int getMaxContentSize(final Map config) {
    int maxContentSize;
    Map<String, String> defaults = getOptions(config);
    Map<String, String> overrides = getModelMap(KEYPREFIX_OPTION, config);
    // The order is: the nested map stored under the literal key option., then the merged options,
    // then 32. Example: options {maxResponseContentSize=64} plus the flat key
    // option.maxResponseContentSize=128 gives 128 through the second branch, because the flat key
    // wins in getOptions. Non-numeric text throws NumberFormatException.
    if (overrides != null && overrides.containsKey(KEY_OPTION_MAX_RESPONSE_CONTENT_SIZE)) {
      maxContentSize = Integer.parseInt(overrides.get(KEY_OPTION_MAX_RESPONSE_CONTENT_SIZE));
    } else if (defaults != null && defaults.containsKey(KEY_OPTION_MAX_RESPONSE_CONTENT_SIZE)) {
      maxContentSize = Integer.parseInt(defaults.get(KEY_OPTION_MAX_RESPONSE_CONTENT_SIZE));
    } else {
      maxContentSize = 32;
    }
    return maxContentSize;
  }

  private static void setOptions(final Map<String, String> options, final Map config) {
    config.put(KEY_OPTIONS, options);
  }

  /**
   * Returns a fresh map: model options go in first, then flat option. keys on top, so the flat key
   * wins on a shared name. The stored model map is not modified.
   */
  public static Map<String, String> getOptions(final Map config) {
    Map<String, String> overrides = getPropertiesMap(KEYPREFIX_OPTION, config);
    Map<String, String> defaults = getOptionsFromModel(config);

    Map<String, String> options = new HashMap<>();
    options.putAll(defaults);
    options.putAll(overrides);

    return options;
  }

  public static void setBaseURL(final String baseUrl, final Map config) {
    config.put(KEY_BASE_URL, baseUrl);
  }

  public static AuthenticationDescriptor getAuthenticationDescriptor(final Map config) {
    String method = getAuthenticationMethod(config);
    AuthenticationDescriptor descriptor = createAuthenticationDescriptor(method);
    // Values come from a decoded copy of the config, merged with flat keys prefixed by the method
    // name, e.g. BasicAuthentication.username.
    Map<String, String> parametersMap = getAuthenticationMethodParameter(config, descriptor);

    // For all descriptor specific properties..
    Set<String> parameters = descriptor.getParameterNames();

    for (String key : parameters) {

      // Because we read previously saved values of configuration.model!
      String value = parametersMap.get(key);
      // Every declared name is set, even when it is absent, which leaves null. Values go in
      // through setParameterValue rather than the subclass setters, so the decoded strings are
      // stored as they are and not encoded again.
      descriptor.setParameterValue(key, value);
    }

    return descriptor;
  }

  public static void setAuthenticationDescriptor(final AuthenticationDescriptor authDesc, final Map config) {
    // The stored map is the descriptor's read-only view, so later changes to that descriptor show
    // up in the config. Values set through subclass setters are the encoded strings that
    // getAuthenticationDescriptor decodes.
    config.put(KEY_AUTH_METHOD, authDesc.getMethod());
    config.put(KEY_AUTHENTICATION_METHOD_PARAMETER, authDesc.getParameters());
  }

  private static Map<String, String> getAuthenticationMethodParameter(final Map config, final AuthenticationDescriptor descriptor) {
    String propertiesPrefix = descriptor.getMethod() + '.';

    // we have to clone the HashMap as we have to make sure we don't modify the actual
    // value in the model, otherwise this can cause errors when the descriptor is saved,
    // i.e., when we write the descriptor into the model.
    Map clone = new HashMap(config);
    deobfuscateSecretsFromModel(descriptor, clone);
    // Decoding happens before the merge and touches only the nested map, so flat prefixed values
    // are taken as given.
    return getProperties(KEY_AUTHENTICATION_METHOD_PARAMETER, propertiesPrefix, clone);
  }

  @SuppressWarnings ("unchecked")
  private static void deobfuscateSecretsFromModel(final AuthenticationDescriptor descriptor, final Map clone) {

    Map authParams = (Map)clone.get(HttpResourceType.KEY_AUTHENTICATION_METHOD_PARAMETER);
    if (null != authParams) {
      authParams = new HashMap(authParams);
      clone.put(HttpResourceType.KEY_AUTHENTICATION_METHOD_PARAMETER, authParams);

      Set<String> secretParameterNames = descriptor.getSecretParameterNames();
      for (String secretParameterName : secretParameterNames) {

        String secret = (String)authParams.get(secretParameterName);
        if (secret != null) {
          secret = SimpleObfuscator.deobfuscate(secret);
          authParams.put(secretParameterName, secret);
        }
      }
    }
  }

  public static String getAuthenticationMethod(final Map config) {
    return getValue(HttpResourceType.KEY_AUTH_METHOD, String.class, config);
  }

  public static List<NamedValue> getHttpHeader(final Map config) {
    Map<String, String> overrides = getPropertiesMap(KEYPREFIX_HTTP_HEADER, config);
    List<NamedValue> defaults = getHeaderFromModel(config);

    List<NamedValue> httpHeaders = new ArrayList<>();
    // Model headers come first, minus any name that also has a flat override; then every override
    // is appended. Example: model Accept=json with httpHeader.Accept=xml yields a single
    // Accept=xml at the end. Names must match exactly, including case.
    for (NamedValue header : defaults) {
      if (!overrides.containsKey(header.getName())) {
        httpHeaders.add(header);
      }
    }

    for (Map.Entry<String, String> entry : overrides.entrySet()) {
      httpHeaders.add(new NamedValue(entry.getKey(), entry.getValue()));
    }

    return httpHeaders;
  }

  @SuppressWarnings ("unchecked")
  private static List<NamedValue> getHeaderFromModel(final Map config) {

    Object model = config.get(KEY_HTTP_HEADER); // Map<String, String> or List<NamedValue>
    if (model instanceof Map) {
      List<NamedValue> headers = new ArrayList<>();
      for (Map.Entry<String, String> entry : ((Map<String, String>)model).entrySet()) {
        headers.add(new NamedValue(entry.getKey(), entry.getValue()));
      }
      return headers;
    }
    // Any non-null value that is neither a Map nor a List throws ClassCastException here. A stored
    // List is returned as it is, not copied.
    List<NamedValue> header = (List<NamedValue>)model;
    if (null == header) {
      header = Collections.emptyList();
    }
    return header;
  }

  @SuppressWarnings ("unchecked")
  private static Map<String, String> getOptionsFromModel(final Map config) {

    // Returns the stored map itself; getOptions copies it before merging, so the model stays
    // unchanged.
    Map<String, String> options = (Map<String, String>)config.get(KEY_OPTIONS);
    if (null == options) {
      options = new HashMap<>();
    }
    return options;
  }

  public static void setHttpHeader(final List<NamedValue> httpHeader, final Map config) {
    // Headers are stored as a name-to-value HashMap, so a duplicate name keeps its last value and
    // list order is lost.
    Map<String, String> m = new HashMap<>();
    for (NamedValue h : httpHeader) {
      m.put(h.getName(), h.getValue());
    }
    config.put(HttpResourceType.KEY_HTTP_HEADER, m);
  }

  private static AuthenticationDescriptor createAuthenticationDescriptor(final String method) {
    AuthenticationDescriptor descriptor = null;
    // A null method maps to None, and an unknown name falls through to default, so this method
    // never returns null.
    switch (method == null ? NoneAuthDescriptor.METHOD : method) {
    case BasicAuthDescriptor.METHOD:
      descriptor = new BasicAuthDescriptor();
      break;
    case IMApiKeyAuthDescriptor.METHOD:
      descriptor = new IMApiKeyAuthDescriptor();
      break;
    case IMIdentityContextForwardingAuthDescriptor.METHOD: {
      descriptor = new IMIdentityContextForwardingAuthDescriptor();
      break;
    }
    case NoneAuthDescriptor.METHOD:
    default:
      descriptor = new NoneAuthDescriptor();
      break;
    }
    return descriptor;
  }

  private static <T> T getValue(final String key, final Class<T> type, final Map config) {
    Object value = config.get(key);
    return convert(value, type);
  }

  private static <T> T convert(final Object sourceValue, final Class<T> targetType) {

    T result = null;
    // Returns null for a null value or a value of another type; e.g. an Integer under baseUrl
    // makes getBaseURL return null.
    if (null != sourceValue && targetType.isAssignableFrom(sourceValue.getClass())) {
      result = (T)sourceValue;
    }

    return result;
  }

  public static String getI18n(final String value) {
    return Messages.getString("HttpResourceType_" + value);
  }

  private static Map<String, String> getProperties(final String modelKey, final String propertiesPrefix, final Map config) {

    Map<String, String> modelMap = getModelMap(modelKey, config);
    if (modelMap == null) {
      modelMap = new HashMap<>();
    }

    // Flat keys with the prefix are merged over the nested model map; a missing nested map counts
    // as empty.
    Map<String, String> propertiesMap = getPropertiesMap(propertiesPrefix, config);
    Map<String, String> result = override(modelMap, propertiesMap);

    return result;
  }

  private static Map<String, String> override(final Map<String, String> modelMap, final Map<String, String> propertiesMap) {

    Map<String, String> result = new HashMap<>(modelMap);

    for (Map.Entry<String, String> entry : propertiesMap.entrySet()) {
      String key = entry.getKey();
      String value = entry.getValue();
      // put returns the value it replaced, so the debug line is logged only when a non-null model
      // value is overwritten.
      String previous = result.put(key, value);
      if (null != previous) {
        // We'd like to know:
        LOG.debug("Value of key '" + key + "' is replaced by runtime configuration!");
      }
    }
    return result;
  }

  @SuppressWarnings ("unchecked")
  private static Map<String, String> getModelMap(final String key, final Map config) {

    return (Map<String, String>)config.get(key);
  }

  @SuppressWarnings ("unchecked")
  private static Map<String, String> getPropertiesMap(final String prefix, final Map config) {

    Map<String, String> result = new HashMap<>();

    Set<Map.Entry<?, ?>> entrySet = config.entrySet();

    for (Iterator<?> i = entrySet.iterator(); i.hasNext();) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>)i.next();
      Object key = entry.getKey();

      // Keys that are not Strings are skipped. The prefix is cut off, e.g. prefix option. and key
      // option.x yield x. A value that is not a String is stored as null.
      if (key instanceof String) {
        String keyString = (String)key;
        if (keyString.startsWith(prefix)) {
          keyString = keyString.substring(prefix.length());
          result.put(keyString, convert(entry.getValue(), String.class));
        }
      }
    }
    return result;
  }

  public static int getConnectTimeout(final Map config) {
    return getTimeout(config, KEY_CONNECT_TIMEOUT, DEFAULT_CONNECT_TIMEOUT);
  }

  public static int getReadTimeout(final Map config) {
    return getTimeout(config, KEY_READ_TIMEOUT, DEFAULT_READ_TIMEOUT);
  }

  private static int getTimeout(final Map config, final String key, final int defaultValue) {
    int timeout = defaultValue;
    Object object = config.get(key);
    // String values are parsed and throw NumberFormatException on bad text; Integers are used as
    // they are; any other type, such as Long, keeps the default.
    if (object instanceof String) {
      timeout = Integer.parseInt((String)object);
    } else if (object instanceof Integer) {
      timeout = ((Integer) object);
    }
    return timeout;
  }
}
