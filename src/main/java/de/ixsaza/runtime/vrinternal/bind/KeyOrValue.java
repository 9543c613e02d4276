/*
 * Two-valued tag that tells a key apart from a value.
 */
package de.ixsaza.runtime.vrinternal.bind;

public enum KeyOrValue {
  KEY,
  VALUE;
}
