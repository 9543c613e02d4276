package de.ixsaza.model;

/**
 * A localized information specifies a language.
 */
public interface LocalizedInformation extends Information {
	/**
	 * @return the language of this information
	 */
	Language getLanguage();

	/**
	 * Sets the language this information is written in.
	 */
	void setLanguage(Language value);
}
