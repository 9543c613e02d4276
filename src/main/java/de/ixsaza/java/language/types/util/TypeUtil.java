package de.ixsaza.java.language.types.util;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.impl.ObjectType;

import java.util.List;

/**
 * Central place for managing <code>IType</code> examination.
 */
public final class TypeUtil extends AbstractTypeUtil {

	/**
	 * Static helpers delegate to this single instance so the shared base class logic runs with
	 * ObjectType as its object type.
	 */
	public static final TypeUtil INSTANCE = new TypeUtil();

	private TypeUtil() {
		// Singleton
	}

	@Override
	protected IType getObjectType() {
		// Supplies the Java root type used by the base class, e.g. as the fallback common type.
		return ObjectType.INSTANCE;
	}

	/**
	 * Find common type in list.
	 * 
	 * @param list
	 *            list holding the types.
	 * @return common type.
	 */
	public static IType getCommonType(final List<IType> list) {
		// The result is whatever the base class finds for the list; this class only supplies
		// ObjectType as its root.
		return INSTANCE.findCommonType(list);
	}

	/**
	 * Wrap primitive types into their object counterparts if necessary.
	 * 
	 * @param type
	 *            {@link IType} that should be wrapped if primitive needs wrapping.
	 * @return the wrapped {@link IType}, or the given type if no wrapping is needed.
	 */
	public static IType wrapIfNeccessary(final IType type) {
		// Used for generic type arguments, which cannot be primitive; non-primitive types are
		// returned as given.
		return INSTANCE.doWrapIfNeccessary(type);
	}

	/**
	 * Wrap expression of primitive types in Java-Wrapper.
	 * 
	 * @param ijexp
	 *            expression that may need wrapping (e.g. double needs to be converted to {@link Double}).
	 * @return newly created expression.
	 */
	public static IJavaExpression wrapPrimitive(final IJavaExpression ijexp) {
		return INSTANCE.doWrapPrimitive(ijexp);
	}

	/**
	 * Convert expression to use type without wrapping.
	 * 
	 * @param expression
	 *            {@link IJavaExpression} to wrap.
	 * @param type
	 *            {@link IType} target type.
	 * @return a newly created Java expression.
	 */
	public static IJavaExpression convertTo(final IJavaExpression expression, final IType type) {
		return INSTANCE.doConvertTo(expression, type);
	}

	/**
	 * Convert expression to use type without wrapping.
	 * 
	 * @param expression
	 *            {@link IJavaExpression} to wrap.
	 * @param type
	 *            {@link IType} target type.
	 * @param conversion
	 *            {@link ITypeConversion} containing actual conversion to use.
	 * @return a newly created Java expression.
	 */
	public static IJavaExpression convertTo(final IJavaExpression expression, final IType type,
			final ITypeConversion conversion) {
		// The caller's conversion is passed on, so the given conversion is what the base class
		// uses.
		return INSTANCE.doConvertTo(expression, type, conversion);
	}

	/**
	 * Convert expression to the given type if possible.
	 * 
	 * @param expression
	 *            {@link IJavaExpression} to convert.
	 * @param type
	 *            {@link IType} target type.
	 * @return a Java expression.
	 */
	public static IJavaExpression convertIfPossible(final IJavaExpression expression, final IType type) {
		// Unlike convertTo, this variant is meant for when conversion may not be possible; its
		// exact outcome is decided by the base class.
		return INSTANCE.doConvertIfPossible(expression, type);
	}

}
