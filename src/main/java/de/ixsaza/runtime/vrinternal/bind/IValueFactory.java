package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.metadata.IAttributeInfo;

/**
 * Can be used for preprocessing a source value into another value. This operation takes place while reading an object
 * graph, i.e. while reading simple attribute and collection element values.
 */
public interface IValueFactory {

  /**
   * The returned IValue may report isSet() false, so a factory can drop a base value instead of
   * converting it.
   */
  IValue<?> createValue(Object baseValue, IAttributeInfo attributeInfo);
}
