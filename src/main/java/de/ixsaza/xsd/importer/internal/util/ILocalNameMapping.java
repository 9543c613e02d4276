/*
 * Lookup of a mapped object by a type's local name alone.
 */
package de.ixsaza.xsd.importer.internal.util;

public interface ILocalNameMapping<T> {
	
	public T getMappedObject(final String typeName);

}
