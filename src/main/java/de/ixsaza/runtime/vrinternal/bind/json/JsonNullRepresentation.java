package de.ixsaza.runtime.vrinternal.bind.json;

/**
 * Enumeration for the serialized representation of <tt>null</tt> values
 * in JSon.
 */
public enum JsonNullRepresentation {
  /**
   * Attributes and parameters that are <code>null</code> are not
   * serialized to JSon.
   */
  SKIP,

  /**
   * Each attribute and parameter that is <code>null</code>
   * is represented as <code>null</code> in the JSon representation.
   */
  NULL
}
