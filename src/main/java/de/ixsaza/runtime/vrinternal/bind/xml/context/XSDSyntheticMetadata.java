/*
 * Uses the same scheme as XSDMetadata for synthetic entries, but keys are just its own prefix plus
 * the literal, with no qualifier form. The single constant VR_NAMESPACE has a null default, so
 * getValue returns null when the entry is absent; XMLRootContext relies on this to fall back to
 * the qualified name.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import java.util.Map;

public enum XSDSyntheticMetadata {

  VR_NAMESPACE("ixsazaNamespace", null);



  /**
   * This prefix does not begin with vrinternal.xsd., so XSDMetadata.hasXSDMetadata ignores
   * synthetic keys such as vrinternal.synthetic.xsd.ixsazaNamespace.
   */
  private static final String KEY_PREFIX = "vrinternal.synthetic.xsd.";

  private final String literal;

  private final String defaultValue;

  private final String key;

  private XSDSyntheticMetadata(String literal, String defaultValue) {
    this.literal = literal;
    this.key = createKey(literal);
    this.defaultValue = defaultValue;
  }

  private String createKey(String suffix) {
    return KEY_PREFIX + suffix;
  }

  public String getLiteral() {
    return literal;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public String getKey() {
    return key;
  }

  public String getValue(Map<String, String> metadata) {
    String value = metadata.get(getKey());
    return value == null ? getDefaultValue() : value;
  }

  public boolean put(Map<String, String> map, Object value) {
    if (value != null) {
      String str = value.toString();
      if (!str.equals(defaultValue)) {
        map.put(getKey(), str);
        return true;
      }
    }
    return false;
  }

  /**
   * Unlike getValue, this tells a missing key apart from one stored with the default value.
   */
  public boolean hasEntry(Map<String, String> metadata) {
    return metadata.containsKey(getKey());
  }

  public static boolean hasXSDMetadata(Map<String, String> metadata) {
    for (String key : metadata.keySet()) {
      if (key.startsWith(KEY_PREFIX)) {
        return true;
      }
    }
    return false;
  }

}
