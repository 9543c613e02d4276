package de.ixsaza.runtime.vrinternal.bind.xml.context;

/**
 * The various XML representation of a model feature or collection element.
 */
public enum XMLRepresentation {
	/**
	 * The feature or element is represented by an element.
	 */
	ELEMENT("element"),
	/**
	 * The feature is represented by an attribute.
	 */
	ATTRIBUTE("attribute"),
	/**
	 * The feature is represented as the value of an element.
	 */
	VALUE("value"),
	/**
	 * The feature is represented as the raw value of an element.
	 */
	RAW_VALUE("rawValue"),
	/**
	 * The element is a list element.
	 */
	LIST_ELEMENT("listElement"), LIST_ATTRIBUTE("listAttribute"),
	/**
	 * The element is a list element within an element containing a list of text values.
	 */
	LIST_VALUE("listValue"),
	/**
	 * The feature is a collection whose list of elements is wrapped by a wrapper element.
	 */
	WRAPPED_COLLECTION("wrappedCollection"),
	/**
	 * The feature is a collection whose list of elements is not wrapped by a wrapper element.
	 */
	UNWRAPPED_COLLECTION("unwrappedCollection"),
	/**
	 * The feature is a map that is modeled as a wrapped collection of map entries, each with a key and a value
	 * element.
	 */
	WRAPPED_MAP("wrappedMap");

	private final String literal;

	private XMLRepresentation(final String literal) {
		this.literal = literal;
	}

	public String literal() {
		return literal;
	}

	@Override
	public String toString() {
		return literal();
	}

	/**
	 * Returns null for an unknown or null literal; callers must handle that result.
	 */
	public static XMLRepresentation byLiteral(final String literal) {
		for (final XMLRepresentation value : XMLRepresentation.values()) {
			// Matching is exact and case-sensitive, so "Element" does not match ELEMENT.
			if (value.literal().equals(literal)) {
				return value;
			}
		}
		return null;
	}

}
