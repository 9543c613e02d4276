package de.ixsaza.model.context;

import de.ixsaza.model.context.util.EnumerationUtil;

import org.eclipse.emf.common.util.EList;

/**
 * A class whose literals are literal constants held in its own group.
 */
public interface Enumeration extends VRClass {
  
  /**
   * Shared helper instance for all enumerations.
   */
  EnumerationUtil UTIL = EnumerationUtil.INSTANCE;

  /**
   * @return the enumLiteralGroup
   */
  RootElementGroup getEnumLiteralGroup();

  /**
   * @param value the value to be set for enumLiteralGroup
   */
  void setEnumLiteralGroup(RootElementGroup value);

  /**
   * Constants flagged as literal; getNonLiteralConstants returns the rest.
   */
  EList<Constant> getLiterals();

  EList<Constant> getNonLiteralConstants();


  
  
}
