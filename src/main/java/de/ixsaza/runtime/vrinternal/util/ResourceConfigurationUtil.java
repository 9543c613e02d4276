/*
 * Builds backend resource configurations from classpath properties. loadProperties reads a
 * .properties file at the classpath root, and extractOverridePropertiesForBinding turns it into a
 * flat override map in which keys prefixed with a binding name win over unprefixed ones.
 * overrideConfiguration then merges those overrides over a default configuration. It flags
 * password overrides with a marker entry, and for HTTP resources using identity-context forwarding
 * it writes a supplied identity context id under a dedicated key.
 */
package de.ixsaza.runtime.vrinternal.util;

import de.ixsaza.runtime.resource.IResourceConfiguration;
import de.ixsaza.runtime.resource.IResourceType;
import de.ixsaza.runtime.vrinternal.ResourceConfiguration;
import de.ixsaza.runtime.vrinternal.resources.http.HttpResourceType;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * This class contains utility functions to configure backend resources.
 *
 */
public final class ResourceConfigurationUtil {

    //Properties key to indicate that a password field of a configuration was loaded from a properties file.
    public static final String PASSWORD_LOADED_FROM_PROPERTIES = "$PASSWORD_LOADED_FROM_PROPERTIES$";
    
    // property key for overriding the identity context id of the
    // IMIdentityContextForwarding authentication method
    protected static final String IM_IDENTITY_CONTEXT_FORWARDING_OVERRIDE_PROPERTY = new StringBuilder()
	    .append("IMIdentityContextForwarding").append(".").append("identityContextId").toString();

    private ResourceConfigurationUtil() {
    }

    public static Properties loadProperties(Class clazz, String resourceName) {
	// The leading slash makes the name absolute, so "db" resolves to /db.properties at the
	// classpath root whatever the package of clazz.
	URL url = clazz.getResource("/" + resourceName+".properties");
	if (url != null) {
	    try {
		Properties props = new Properties();
		props.load(url.openStream());
		return props;
	    }
	    catch (IOException e) {
		// Read errors are rethrown unchecked, while a missing file gives null instead.
		throw new RuntimeException(e);
	    }
	}
	return null;
    }

    public static Map<String, String> getOverridePropertiesFromClasspath(Class clazz, String resourceName, String bindingName) {
	// Returns null, not an empty map, when the properties file is absent.
	Properties props = loadProperties(clazz, resourceName);
	Map<String, String> overrides = null;
	if (props != null) {
	    overrides = extractOverridePropertiesForBinding(props, bindingName);
	}
	return overrides;
    }

    public static Map<String, String> extractOverridePropertiesForBinding(Properties props, String bindingName) {
	Map<String, String> overrides = new HashMap();
	Map<String, String> bindingSpecificOverrides = new HashMap();

	String bindingPrefix = null;
	int bindingPrefixLength = 0;
	// A null or empty binding name leaves the prefix length at 0, so every key is treated as
	// general.
	if (bindingName != null && bindingName.length() > 0) {
	    bindingPrefix = new StringBuffer().append(bindingName).append('.').toString();
	    bindingPrefixLength = bindingPrefix.length();
	}

	Iterator propsIter = props.keySet().iterator();
	while (propsIter.hasNext()) {
	    String key = (String) propsIter.next();
	    String value = props.getProperty(key);
	    // Example with binding "b1": key "b1.url" goes to the binding map as "url", while key
	    // "url" stays general.
	    if (bindingPrefixLength > 0 && key.startsWith(bindingPrefix)) {
		bindingSpecificOverrides.put(key.substring(bindingPrefixLength), value);
	    } else {
		overrides.put(key, value);
	    }
	}

	// binding specific values must override general ones
	overrides.putAll(bindingSpecificOverrides);

	// Because the binding map is applied last, "b1.url=x" beats "url=y" and the result holds
	// url=x, whatever order props iterates in.
	return overrides;
    }

    @Deprecated
    public static void configureValues(Map configuration, String key, String bindingName, Properties props, Object defaultValue) {
	// Lookup order is bindingName.key, then key, then the default; a null bindingName yields the
	// literal prefix "null.".
	Object value = defaultValue;
	if (props != null) {
	    // The password marker is set whenever props is non-null and the key is password, even if
	    // neither property name is present.
	    if ("password".equalsIgnoreCase(key)) {
		// mark that a password was loaded from properties
		configuration.put(PASSWORD_LOADED_FROM_PROPERTIES, Boolean.TRUE.toString());
	    }
            String bindingAwareName = new StringBuffer().append(bindingName).append('.').append(key).toString();
            Object propValue = props.get(bindingAwareName);
            if (propValue == null) {
                propValue = props.get(key);
            }
            if (propValue != null) {
                value = propValue;
            }
        }
        configuration.put(key, value);
    }

    /**
     * Copies the value of overwriteKey into configuration under configKey and reports whether one
     * was present; a null value counts as absent.
     */
    static boolean overrrideProperty(String configKey, Map<String, Object> configuration, String overwriteKey, Map<String, String> overwrites) {
        boolean found = false;
        String value = overwrites.get(overwriteKey);
        if (value != null) {
	    configuration.put(configKey, value);
	    found = true;
	}
	return found;
    }

    public static IResourceConfiguration overrideConfiguration(IResourceConfiguration defaults, Map<String, String> overrides, String imIdentityContextId) {
	IResourceType resType = defaults.getResourceType();
	Map config = new HashMap();
	// Copying into a fresh map means the overrides below never write into the defaults' own map.
	config.putAll(defaults.getConfiguration());

	if (overrides != null) {
	    // Overrides replace defaults key by key; keys present only in the defaults survive.
	    config.putAll(overrides);
	    // mark that a password was loaded from properties
	    Iterator keysIter = overrides.keySet().iterator();
	    while (keysIter.hasNext()) {
		String key = (String) keysIter.next();
		// Key matching ignores case, so "Password" also sets the marker.
		if ("password".equalsIgnoreCase(key)) {
		    config.put(PASSWORD_LOADED_FROM_PROPERTIES, Boolean.TRUE.toString());
		}
	    }
	}
	// The identity context id applies only to the HTTP resource type, and only when the merged
	// configuration selects IMIdentityContextForwarding; because this runs after the merge, an
	// overridden method counts.
	if (imIdentityContextId != null && HttpResourceType.INSTANCE.equals(resType)) {
	    String authMethod = HttpResourceType.getAuthenticationMethod(config);
	    if ("IMIdentityContextForwarding".equals(authMethod)) {
		// The key written is "IMIdentityContextForwarding.identityContextId", built by the
		// constant above.
		config.put(IM_IDENTITY_CONTEXT_FORWARDING_OVERRIDE_PROPERTY,
			imIdentityContextId);
	    }
	}
	return new ResourceConfiguration(resType, config);
    }

}
