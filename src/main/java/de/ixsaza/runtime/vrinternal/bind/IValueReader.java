/*
 * Reads values at a typed context in three ways: it checks for null, or it reads a simple value or
 * a reference value, each wrapped as an IValue.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;

public interface IValueReader<T, Ex extends Exception> {

  boolean isNullValue(AbstractTypedContext context) throws Ex;

  IValue<T> readSimpleValue(AbstractTypedContext context) throws Ex;

  IValue<T> readReferenceValue(AbstractTypedContext context) throws Ex;
}
