package de.ixsaza.model;

/**
 * Examples annotating an element.
 */
public interface Example extends LocalizedInformation {
	/**
	 * @return the textual representation of an example
	 */
	String getExample();

	/**
	 * Sets the textual representation of this example.
	 */
	void setExample(String example);
}
