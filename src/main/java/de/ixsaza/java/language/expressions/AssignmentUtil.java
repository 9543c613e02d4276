/*
 * Produces the initializer source for assigning a model Value to a target. The value is generated
 * through ValueUtil with the target's converted type as hint and then converted to that type. When
 * a Typed target converts to BigDecimal, the source is also wrapped in a scaling call that carries
 * the target's fractional digits.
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

@SuppressWarnings("javadoc")
public final class AssignmentUtil {
	/**
	 * Fully qualified so that the generated call needs no import.
	 */
	private static final String VRUTIL_SCALE = VRUtil.class.getName() + ".scale";

	private AssignmentUtil() {
	}

	public static String toSource(Value value, Typed typed, JavaRuleModelEnvironmentConfiguration configuration) {
		final IType cType = new TypeConverterWrapper(TypeConverter.INSTANCE).convert(typed);
		IJavaExpression gen = ValueUtil.toJava(value, cType, configuration);
		gen = TypeUtil.convertTo(gen, cType);
		String src = gen.getSource();
		if (cType.equals(BigDecimalType.INSTANCE)) {
			src = attachBigDecimalScale(typed, src);
		}
		return src;
	}

	/**
	 * When fractional digits are found, e.g. 2, the code becomes a call to the VRUtil scale method
	 * with the original code and 2 as its arguments; when none are found it is returned unchanged.
	 */
	public static String attachBigDecimalScale(Typed typed, String currentInitCode) {
		final Integer fractions = TypeInvestigator.findFractionalDigits(typed);
		if (fractions != null) {
			StringBuilder sb = new StringBuilder();
			sb.append(VRUTIL_SCALE).append('(').append(currentInitCode).append(", ");
			sb.append(fractions).append(')');
			return sb.toString();
		}
		return currentInitCode;
	}

	/**
	 * Accepts only VR classes and data types and throws for any other type; unlike the Typed
	 * overload it never attaches a scale.
	 */
	public static String toSource(Value value, Type type, JavaRuleModelEnvironmentConfiguration configuration) {
		IType cType;
		if (type instanceof VRClass)
			cType = TypeConverter.INSTANCE.convert((VRClass) type);
		else if (type instanceof DataType)
			cType = TypeConverter.INSTANCE.convertType(type, null);
		else
			throw new IllegalStateException("Cannot produce source for " + type);
		IJavaExpression gen = ValueUtil.toJava(value, cType, configuration);
		gen = TypeUtil.convertTo(gen, cType);
		return gen.getSource();
	}
}
