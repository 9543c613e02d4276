/*
 * Choice between array form and object form for maps.
 */
package de.ixsaza.runtime.vrinternal.bind;

public enum MapRepresentation {
  ARRAY,
  OBJECT,
}
