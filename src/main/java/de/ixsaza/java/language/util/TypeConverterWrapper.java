package de.ixsaza.java.language.util;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConverter;
import de.ixsaza.model.context.AbstractTyped;

/**
 * Converts typed model elements and partial expressions into Java language types through the
 * given type converter.
 */
public class TypeConverterWrapper {

	private final ITypeConverter converter;

	/**
	 * The converter is stored without a null check, so a null converter fails only on the first
	 * convert call.
	 */
	public TypeConverterWrapper(ITypeConverter converter) {
		this.converter = converter;
	}

	/**
	 * The result, including any null, is whatever the wrapped converter returns for the typed
	 * element.
	 */
	public IType convert(AbstractTyped typed) {
		return converter.convert(typed);
	}
}
