/*
 * Lookup of a mapped object by a type's qualified name.
 */
package de.ixsaza.xsd.importer.internal.util;

import javax.xml.namespace.QName;

public interface IQNameMapping<T> {
	
	public T getMappedObject(final QName qName);

}
