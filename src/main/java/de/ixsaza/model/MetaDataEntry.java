package de.ixsaza.model;

import org.eclipse.emf.ecore.EObject;

/**
 * An entry of a meta data collection.
 */
public interface MetaDataEntry extends EObject {
	/**
	 * The key of this entry.
	 */
	String getKey();
	/**
	 * Sets the key of this entry.
	 */
	void setKey(String value);

	/**
	 * The value of this entry.
	 */
	String getValue();
	/**
	 * Sets the value stored under the key.
	 */
	void setValue(String value);

	/**
	 * The owning element of this meta data entry.
	 */
	MetaDataOwner getMetaDataOwner();
	/**
	 * Sets the element that owns this entry.
	 */
	void setMetaDataOwner(MetaDataOwner owner);
}
