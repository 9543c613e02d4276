/*
 * An immutable name and ordinal pair implementing IBindingConfiguration; the constructor rejects a
 * null name or a negative ordinal with IllegalArgumentException.
 */
package de.ixsaza.runtime.vrinternal.code;

import de.ixsaza.runtime.IBindingConfiguration;

public class BindingConfiguration implements IBindingConfiguration {

	private final String name;
	private final int ordinal;

	public BindingConfiguration(final String name, final int ordinal) {
		if (name == null) {
			throw new IllegalArgumentException("Name may not be null");
		}
		if (ordinal < 0) {
			throw new IllegalArgumentException("Ordinal must not be negative");
		}
		this.name = name;
		this.ordinal = ordinal;
	}

	public String getName() {
		return name;
	}

	public int ordinal() {
		return ordinal;
	}

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer();
		// For name "X" and ordinal 3 this yields "X ordinal: 3".
		sb.append(this.name).append(" ordinal: ").append(this.ordinal);
		return sb.toString();
	}
}
