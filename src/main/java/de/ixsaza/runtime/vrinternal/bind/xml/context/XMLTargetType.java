/*
 * Names the three XML targets a value can bind to: element, attribute or plain value.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

public enum XMLTargetType {

  ELEMENT, ATTRIBUTE, VALUE

}
