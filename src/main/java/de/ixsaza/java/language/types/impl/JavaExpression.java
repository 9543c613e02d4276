/*
 * Holds a piece of generated Java source together with its IType and an isNew flag, all fixed at
 * construction; a null source or type is rejected.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;

public class JavaExpression implements IJavaExpression {

	private final String source;
	private final IType type;
	private final boolean isNew;

	/**
	 * Defaults isNew to false.
	 */
	public JavaExpression(final IType type, final String source) {
		this(type, source, false);
	}
	
	public JavaExpression(final IType type, final String source,
			final boolean isNew) {

		super();

		if (source == null) {
			throw new IllegalArgumentException("Source may not be null!");
		}

		if (type == null) {
			throw new IllegalArgumentException("Type may not be null!");
		}

		this.source = source;
		this.type = type;
		this.isNew = isNew;
	}

	public String getSource() {
		return source;
	}

	public IType getType() {
		return type;
	}

	@Override
	public String toString() {
		// Prints the source followed by the type in parentheses, so x of IntType gives x(int).
		return source + '(' + type + ')';
	}

	public boolean isNew() {
		return isNew;
	}

}
