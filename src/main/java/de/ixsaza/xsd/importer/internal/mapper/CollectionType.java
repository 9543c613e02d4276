/*
 * Names the two ways a collection can be represented: wrapped or unwrapped.
 */
package de.ixsaza.xsd.importer.internal.mapper;

public enum CollectionType {
	UNWRAPPED_COLLECTION,
	WRAPPED_COLLECTION
}
