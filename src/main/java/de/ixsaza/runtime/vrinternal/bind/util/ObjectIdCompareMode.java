/*
 * Selects how ids match in cycle checks: EQUALS by equals, SAME by identity.
 */
package de.ixsaza.runtime.vrinternal.bind.util;

public enum ObjectIdCompareMode {
   EQUALS, SAME
}
