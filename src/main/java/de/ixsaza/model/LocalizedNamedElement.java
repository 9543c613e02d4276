package de.ixsaza.model;

/**
 * An element having a localized name.
 */
public interface LocalizedNamedElement extends NamedElement {
	/**
	 * Returns the localized name of this object.
	 */
	String getLocalizedName();

	/**
	 * Sets the localized name of this element.
	 */
	void setLocalizedName(String value);
}
