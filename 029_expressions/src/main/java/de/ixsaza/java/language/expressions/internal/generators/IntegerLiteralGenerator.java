package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.IntegerTypeDiscoverer;
import de.ixsaza.java.language.JAVA_VERSION;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigIntegerType;
import de.ixsaza.java.language.types.impl.ByteType;
import de.ixsaza.java.language.types.impl.IntType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.LongType;
import de.ixsaza.java.language.types.impl.ShortType;
import de.ixsaza.java.model.JavaIntegerType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.IntegerLiteral;

import java.math.BigInteger;
import java.util.Optional;

/**
 * Emits an integer literal in the narrowest Java type the value fits, ignoring the type hint.
 */
public class IntegerLiteralGenerator implements IPartialExpressionGenerator<IntegerLiteral> {

	private static final String VALUE_OF = ".valueOf("; //$NON-NLS-1$

	@Override
	public IJavaExpression generate(IntegerLiteral expr, JavaRuleModelEnvironmentConfiguration config,
			Optional<IType> typeHint) {
		return smartDetermineValue(expr, config);
	}

	private static IJavaExpression caseLong(BigInteger big) {
		StringBuilder sb = new StringBuilder();
		// The L suffix keeps values beyond the int range from failing to compile.
		return new JavaExpression(LongType.INSTANCE, sb.append(big.longValue()).append('L').toString(), true);
	}

	private static IJavaExpression caseInt(BigInteger big) {
		return new JavaExpression(IntType.INSTANCE, Integer.toString(big.intValue()), true);
	}

	private static IJavaExpression caseShort(BigInteger big) {
		return new JavaExpression(ShortType.INSTANCE, Short.toString(big.shortValue()), true);
	}

	private static IJavaExpression caseByte(BigInteger big) {
		return new JavaExpression(ByteType.INSTANCE, Byte.toString(big.byteValue()), true);
	}

	/**
	 * Values too big for long go through the string constructor, since no Java literal
	 * can hold them.
	 */
	private static IJavaExpression caseBigInteger(BigInteger value, JavaRuleModelEnvironmentConfiguration config) {
		boolean useJava5 = useJava5(config);
		StringBuilder sb = new StringBuilder();
		if (useJava5) {
			sb.append("new ").append(BigInteger.class.getName()).append("(\"").append(value.toString()).append("\")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else {
			sb.append("new ").append(BigInteger.class.getName()); //$NON-NLS-1$
			sb.append("(\"").append(value.toString()).append("\")").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return new JavaExpression(BigIntegerType.INSTANCE, sb.toString(), true);
	}

	private static boolean useJava5(JavaRuleModelEnvironmentConfiguration config) {
		if (config != null) {
			// True only when the configured Java version equals VERSION50; a null
			// config yields false.
			return JAVA_VERSION.VERSION50.getVersion().equals(config.getJavaVersion());
		}
		return false;
	}

	private static IJavaExpression smartDetermineValue(IntegerLiteral literal,
			JavaRuleModelEnvironmentConfiguration config) {
		// The discoverer decides the width, so the narrowing conversions below do not lose digits.
		JavaIntegerType type = IntegerTypeDiscoverer.typeOf(literal, null);
		BigInteger value = literal.getValue();
		// 0 = byte, 1 = short, 2 = int, 3 = long, anything else needs a BigInteger
		switch (type.getValue()) {
		case 0:
			return caseByte(value);
		case 1:
			return caseShort(value);
		case 2:
			return caseInt(value);
		case 3:
			return caseLong(value);
		default:
			return caseBigInteger(value, config);
		}
	}
}
