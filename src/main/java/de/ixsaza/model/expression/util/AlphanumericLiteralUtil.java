/*
 * Turns an expression literal node into the plain Java value it holds, through one shared
 * instance. getValue checks the literal against each known literal kind in turn and returns that
 * kind's own value, and any other literal falls back to its source text.
 */
package de.ixsaza.model.expression.util;

import de.ixsaza.model.expression.AlphanumericLiteral;
import de.ixsaza.model.expression.BooleanLiteral;
import de.ixsaza.model.expression.DateLiteral;
import de.ixsaza.model.expression.FloatLiteral;
import de.ixsaza.model.expression.IntegerLiteral;
import de.ixsaza.model.expression.StringLiteral;
import de.ixsaza.model.expression.TimeLiteral;
import de.ixsaza.model.expression.TimestampLiteral;

public final class AlphanumericLiteralUtil {

	/**
	 * Created eagerly; the private constructor below means no other instance can be made.
	 */
	private static final AlphanumericLiteralUtil INSTANCE = new AlphanumericLiteralUtil();

	private AlphanumericLiteralUtil() {
	}

	public static AlphanumericLiteralUtil getInstance() {
		return INSTANCE;
	}
	
	public Object getValue(final AlphanumericLiteral alpha) {
		if (alpha instanceof IntegerLiteral) {
			return ((IntegerLiteral) alpha).getValue();
		} else if (alpha instanceof FloatLiteral) {
			return ((FloatLiteral) alpha).getValue();
		} else if (alpha instanceof BooleanLiteral) {
			// The primitive flag is boxed so that every branch returns an Object.
			return new Boolean(((BooleanLiteral) alpha).isValue());
		} else if (alpha instanceof StringLiteral) {
			return ((StringLiteral) alpha).getValue();
		} else if (alpha instanceof TimeLiteral) {
			return ((TimeLiteral) alpha).getValue();
		} else if (alpha instanceof DateLiteral) {
			return ((DateLiteral) alpha).getValue();
		} else if (alpha instanceof TimestampLiteral) {
			return ((TimestampLiteral) alpha).getValue();
		}
		// This is reached only when no literal kind above matched, and it gives back the raw
		// source text rather than a parsed value.
		return alpha.getSource();
	}
}
