/*
 * Turns an integer literal into Java source of the type that IntegerTypeDiscoverer reports for it.
 * That is a plain byte, short or int literal, an "L"-suffixed long, or a BigInteger built from its
 * decimal string. The type hint and config are ignored, and every result is marked as new.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.IntegerTypeDiscoverer;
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

public class IntegerLiteralGenerator implements IPartialExpressionGenerator<IntegerLiteral> {

	@Override
	public IJavaExpression generate(IntegerLiteral expr, JavaRuleModelEnvironmentConfiguration config,
			Optional<IType> typeHint) {
		return smartDetermineValue(expr);
	}

	private static IJavaExpression caseLong(BigInteger big) {
		StringBuilder sb = new StringBuilder();
		// The 'L' suffix lets values outside the int range compile; for example, 5000000000 is
		// emitted as "5000000000L".
		return new JavaExpression(LongType.INSTANCE, sb.append(big.longValue()).append('L').toString(), true);
	}

	private static IJavaExpression caseInt(BigInteger big) {
		// intValue keeps only the low-order bits, so this case, like the short and byte cases,
		// relies on the discoverer having chosen a type wide enough for the value.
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
	private static IJavaExpression caseBigInteger(BigInteger value) {
		StringBuilder sb = new StringBuilder();
		sb.append("new ").append(BigInteger.class.getName()); //$NON-NLS-1$
		// The value is emitted as a quoted decimal string; for example, 2^70 becomes new
		// java.math.BigInteger("1180591620717411303424").
		sb.append("(\"").append(value.toString()).append("\")").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		return new JavaExpression(BigIntegerType.INSTANCE, sb.toString(), true);
	}

	private static IJavaExpression smartDetermineValue(IntegerLiteral literal) {
		JavaIntegerType type = IntegerTypeDiscoverer.typeOf(literal, null);
		BigInteger value = literal.getValue();
		// 0 = byte, 1 = short, 2 = int, 3 = long, anything else needs a BigInteger
		switch (type.getValue()) {
		case JavaIntegerType.BYTE:
			return caseByte(value);
		case JavaIntegerType.SHORT:
			return caseShort(value);
		case JavaIntegerType.INT:
			return caseInt(value);
		case JavaIntegerType.LONG:
			return caseLong(value);
		default:
			return caseBigInteger(value);
		}
	}
}
