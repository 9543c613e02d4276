package de.ixsaza.runtime.vrinternal.service;

/**
 * A name with a value, e.g. an HTTP header field.
 */
public final class NamedValue {

	/**
	 * The name may be null, as for the response status line in collectHeaders.
	 */
	private final String name;
	private final String value;

	public NamedValue(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return name + ": " + value;
	}
}
