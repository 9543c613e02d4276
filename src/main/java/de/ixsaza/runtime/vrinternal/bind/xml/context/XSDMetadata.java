/*
 * Enumerates XSD facts stored as string entries in metadata maps, each under a key built from a
 * shared prefix, an optional qualifier and the constant's literal. Reads fall back to the
 * constant's default when the key is missing. Writes skip null values and values equal to the
 * default, so put adds only non-default entries. Typed readers convert the stored or default
 * string to boolean or int.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import java.util.Map;

public enum XSDMetadata {

  XML_REPRESENTATION("xmlRrepresentation", "element"),

  QUALIFIED_NAME("qualifiedName", null),

  QUALIFIED_TYPE_NAME("qualifiedTypeName", "{http://www.w3.org/2001/XMLSchema}anyType"),

  QUALIFIED_XSD_BASE_TYPE_NAME("qualifiedXSDBaseTypeName", "{http://www.w3.org/2001/XMLSchema}anyType"),

  FORM("form", "unqualified"),

  DEFAULT("default", null),

  FIXED("fixed", null),

  ELEMENT_NILLABLE("nillable", Boolean.FALSE.toString()),

  ELEMENT_MINOCCURS("minOccurs", Integer.valueOf(1).toString()),

  MODEL_GROUP_COMPOSITOR("compositor", "sequence"),

  ELEMENT_MAXOCCURS("maxOccurs", Integer.valueOf(1).toString()),

  ELEMENT_SUBSTITUTION_GROUP("substitutionGroup", null),

  ATTRIBUTE_USE("attributeUse", "optional"),

  CONSTANT_VALUE("constantValue", null),
  
  SYNTHTIC("synthetic","false");

  /**
   * Every key starts with this prefix, which is what hasXSDMetadata tests for.
   */
  private static final String VRINTERNAL_XSD = "vrinternal.xsd.";

  private final String literal;

  private final String defaultValue;

  private final String key;

  XSDMetadata(String literal, String defaultValue) {
    this.literal = literal;
    this.key = createKey(null, literal);
    this.defaultValue = defaultValue;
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

  /**
   * A null qualifier reuses the key cached at construction; otherwise the key is rebuilt, so FORM
   * with qualifier x gives vrinternal.xsd.x.form.
   */
  public String getKey(String qualifier) {
    return qualifier == null ? getKey() : createKey(qualifier, literal);
  }

  public String getValue(Map<String, String> metadata) {
    return getValue(metadata, null);
  }

  public String getValue(Map<String, String> metadata, String qualifier) {
    String value = metadata.get(getKey(qualifier));
    return value == null ? getDefaultValue() : value;
  }

  public boolean getBoolValue(Map<String, String> metadata) {
    return getBoolValue(metadata, null);
  }

  /**
   * Boolean.valueOf yields true only for the text true, in any letter case, so a missing entry
   * with a null default reads as false.
   */
  public boolean getBoolValue(Map<String, String> metadata, String qualifier) {
    String value = (getValue(metadata, qualifier));
    return Boolean.valueOf(value);
  }

  public int getIntValue(Map<String, String> metadata) {
    return getIntValue(metadata, null);
  }

  /**
   * Integer.valueOf throws NumberFormatException on non-numeric text and also on null, which
   * happens for a key absent from the map whose default is null.
   */
  public int getIntValue(Map<String, String> metadata, String qualifier) {
    String value = (getValue(metadata, qualifier));
    return Integer.valueOf(value);
  }

  public boolean put(Map<String, String> map, Object value) {
    return put(map, this, null, value);
  }

  public boolean put(Map<String, String> map, String qualifier, Object value) {
    return put(map, this, qualifier, value);
  }

  private static boolean put(Map<String, String> map, XSDMetadata metadata, String qualifier,
      Object value) {
    return put(map, metadata.getKey(qualifier), value, metadata.getDefaultValue());
  }

  /**
   * Stores the value's toString only when it differs from the default. A null or default value
   * leaves any existing entry for the key untouched and returns false.
   */
  private static boolean put(Map<String, String> map, String key, Object value, String defaultValue) {
    if (value != null) {
      String str = value.toString();
      if (!str.equals(defaultValue)) {
        map.put(key, str);
        return true;
      }
    }
    return false;
  }

  private static String createKey(String qualifier, String suffix) {
    StringBuilder sb = new StringBuilder();
    sb.append(VRINTERNAL_XSD);
    if (qualifier != null) {
      sb.append(qualifier);
      sb.append(".");
    }
    sb.append(suffix);
    return sb.toString();
  }

  public static boolean hasXSDMetadata(Map<String, String> metadata) {
    for (String key : metadata.keySet()) {
      if (key.startsWith(VRINTERNAL_XSD)) {
        return true;
      }
    }
    return false;
  }

}
