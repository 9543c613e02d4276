/*
 * Builds Java source text for a model value assigned either to a typed element or to a bare type.
 * The target is converted to an internal Java type, the value is rendered as an expression of that
 * type, and the expression is then coerced to that type with TypeUtil.convertTo. For the
 * typed-element variant only, a BigDecimal target with configured fractional digits has its source
 * wrapped in a VRUtil scale call.
 */
package de.ixsaza.java.language.expressions;

import de.ixsaza.java.language.TypeInvestigator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.runtime.vrinternal.util.vr3.VRUtil;

public final class AssignmentUtil {
	/**
	 * The fully qualified name lets the generated call compile without an import.
	 */
	private static final String VRUTIL_SCALE = VRUtil.class.getName() + ".scale";

	private AssignmentUtil() {
	}

	public static String toSource(Value value, Typed typed, JavaRuleModelEnvironmentConfiguration configuration) {
		IType cType;
		cType = new TypeConverterWrapper(TypeConverter.INSTANCE).convert(typed);
		IJavaExpression gen = ValueUtil.toJava(value, cType, configuration);
		gen = TypeUtil.convertTo(gen, cType);
		String src = gen.getSource();
		// Scaling applies only when the converted type is the BigDecimal singleton.
		if (cType.equals(BigDecimalType.INSTANCE)) {
			src = attachBigDecimalScale(typed, src);
		}	
		return src;
	}

	/**
	 * For example, the code "x" with 2 fractional digits becomes the scale call with arguments "x,
	 * 2". When no digits are found, the code is returned unchanged.
	 */
	public static String attachBigDecimalScale(Typed typed, String currentInitCode) {
		Integer fractions = TypeInvestigator.findFractionalDigits(typed);
		if (fractions != null) {
			StringBuilder sb = new StringBuilder();
			sb.append(VRUTIL_SCALE).append('(').append(currentInitCode).append(", ");
			sb.append(fractions).append(')');
			return sb.toString();
		}
		return currentInitCode;
	}

	/**
	 * There is no Typed element here, so no fractional digits are looked up and no scale wrapping
	 * happens. Only VRClass and DataType targets are handled; any other type throws
	 * IllegalStateException.
	 */
	public static String toSource(Value value, Type type, JavaRuleModelEnvironmentConfiguration configuration) {
		IType cType;
		if (type instanceof VRClass) {
			cType = TypeConverter.INSTANCE.convert((VRClass) type);
		} else if (type instanceof DataType) {
			cType = TypeConverter.INSTANCE.convertType(type, null);
		} else {
			throw new IllegalStateException("Cannot produce source for "+type);
		}
		IJavaExpression gen = ValueUtil.toJava(value, cType, configuration);
		gen = TypeUtil.convertTo(gen, cType);
		return gen.getSource();
	}
}
