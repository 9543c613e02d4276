package de.ixsaza.rulerunner.vrinternal.model.util;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.model.context.Value;

/**
 * provide interface for simple type creator
 */
public interface ITypeCreationSupport {

  /**
   * Creates a runtime object of the given type from a model value; objHint is passed through as
   * given.
   */
  Object create(IType type, Value value, Object objHint);

  Class getObjectClassForType(IType type);

}
