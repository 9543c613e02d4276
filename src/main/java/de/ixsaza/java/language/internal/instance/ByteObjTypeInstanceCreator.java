/*
 * Creates Byte values for the byte object type, using the integer base class so any decimal part
 * is cut off before parsing.
 */
package de.ixsaza.java.language.internal.instance;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.ByteObjType;
import de.ixsaza.model.context.ExpressionValue;

public class ByteObjTypeInstanceCreator extends IntegerTypeInstanceCreator<ByteObjType> {

	@Override
	public Class<ByteObjType> getType() {
		return ByteObjType.class;
	}

	@Override
	protected Class<?> getTargetType() {
		return Byte.class;
	}

	@Override
	protected Object fallBackinstantiate(IType type, ExpressionValue expressionValue) {
		Object result = null;
		String expressionText = getExpressionText(expressionValue);
		if (expressionText != null && expressionText.length() > 0) {
			// Values outside -128 to 127, such as 200, make Byte.valueOf throw
			// NumberFormatException.
			result = Byte.valueOf(expressionText);
		}
		return result;
	}
}
