/*
 * Holds one step of an enumeration-based expression: an element type plus either a text or an
 * enumeration constant. Instances are built only through three static factories, each pairing a
 * type with the field it uses. Index and attribute steps carry text with one leading and one
 * trailing double quote stripped. Constant steps carry a required Constant and a null text, and no
 * field changes after construction.
 */
package de.ixsaza.rulerunner.vrinternal.model.util.enumeration;

import de.ixsaza.model.context.Constant;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * Data class containing information about the expression elements which make up
 * enumeration-based expressions.
 */
@Log4j2
public class EnumerationExpressionData {

	private static final String DOUBLE_QUOTES = "\"";

	public enum ExpressionElementType {
		INDEX_OPERATION, ATTRIBUTE_SEGMENT, ENUM_CONSTANT_SEGMENT
	}

	private final ExpressionElementType elementType;
	private final String expressionText;
	private final Constant constant;

	private EnumerationExpressionData(ExpressionElementType elementType, String textualRepresentation, Constant constant) {
		this.elementType = elementType;
		this.expressionText = removeDuplicatedDoubleQuotesIfNeeded(textualRepresentation);
		// Only constant steps require a Constant, and attribute and index steps always pass null;
		// a constant step with a null constant throws instead of building an object.
		if (ExpressionElementType.ENUM_CONSTANT_SEGMENT.equals(elementType) && constant == null) {
			throw new EnumerationExpressionException("Constant must not be null in case of '"
					+ ExpressionElementType.ENUM_CONSTANT_SEGMENT + "' expression type");
		}
		this.constant = constant;

		// Logged after every field is assigned, so the reflective toString shows the final state
		// of the object.
		LoggingHelper.debug(log, "Created '" + this + "'");
	}

	public static EnumerationExpressionData newAttributeSegmentData(String textualRepresentation) {
		return new EnumerationExpressionData(ExpressionElementType.ATTRIBUTE_SEGMENT, textualRepresentation, null);
	}

	public static EnumerationExpressionData newIndexOperationData(String textualRepresentation) {
		return new EnumerationExpressionData(ExpressionElementType.INDEX_OPERATION, textualRepresentation, null);
	}

	public static EnumerationExpressionData newEnumConstantSegmentData(Constant constant) {
		return new EnumerationExpressionData(ExpressionElementType.ENUM_CONSTANT_SEGMENT, null, constant);
	}

	public ExpressionElementType getElementType() {
		return elementType;
	}

	public String getExpressionText() {
		return expressionText;
	}

	public Constant getConstant() {
		return constant;
	}

	@Override
	public String toString() {
		return new ReflectionToStringBuilder(this).toString();
	}

	private String removeDuplicatedDoubleQuotesIfNeeded(String textualRepresentation) {
		if (textualRepresentation == null) {
			return textualRepresentation;
		}

		// At most one quote is removed at each end: '"abc"' gives start 1 and end 4 and so 'abc',
		// while '""x""' only loses its outer pair and becomes '"x"'.
		int startIndex = textualRepresentation.startsWith(DOUBLE_QUOTES) ? 1 : 0;
		int endIndex = textualRepresentation.endsWith(DOUBLE_QUOTES) ? textualRepresentation.length() - 1 : textualRepresentation.length();

		// Math.max keeps the range valid when the whole text is a single quote: start 1 and end 0
		// become substring(1, 1), an empty string. An empty input likewise stays empty.
		String result = textualRepresentation.substring(startIndex, Math.max(startIndex, endIndex));

		if (!result.equals(textualRepresentation)) {
			LoggingHelper.trace(log, "Removed duplicated double quotes [" + textualRepresentation + "] <=> [" + result
					+ "]");
		}

		return result;
	}

}
