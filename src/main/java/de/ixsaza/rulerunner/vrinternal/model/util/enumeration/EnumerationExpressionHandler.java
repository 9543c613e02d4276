/*
 * Turns an enumeration-based rootContext expression into a Java value by evaluating its steps
 * through reflection. It checks the expression's top-level shape, then has
 * EnumerationExpressionDataCollector produce the steps in evaluation order. One running value is
 * threaded through those steps: the enumeration constant supplies the start value, attribute steps
 * read a property of it, and index steps pick an element of a collection or map. Any exception on
 * the way becomes an EnumerationExpressionException carrying the expression text, and it is logged
 * at fatal level before it is rethrown.
 */
package de.ixsaza.rulerunner.vrinternal.model.util.enumeration;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.Selection;
import de.ixsaza.model.expression.util.ExpressionUtil;
import de.ixsaza.rulerunner.vrinternal.model.util.ITypeCreationSupport;
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;

import java.util.Collection;
import java.util.Map;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.lang.Validate;

/**
 * Creates values (enumeration constants; objects) from enumeration-based expressions.<br/>
 * See {@link #createValueFromEnumerationExpression(Expression)}.
 *
 */
@Log4j2
public class EnumerationExpressionHandler {

	private static final ExpressionUtil EXPRESSION_UTIL = ExpressionUtil.getInstance();

	private final ITypeCreationSupport typeCreationSupport;

	public EnumerationExpressionHandler(ITypeCreationSupport typeCreationSupport) {
		// Required because processEnumConstant uses it to map each constant's type to a Java
		// class.
		Validate.notNull(typeCreationSupport, "Type creation support must not be null!");
		this.typeCreationSupport = typeCreationSupport;
	}

	/**
	 * A <b>rootContext</b> expression is considered 'enumeration-based' if it contains an attribute
	 * selection or index operation on an enumeration literal.
	 * 
	 * @see EnumerationExpressionHandler
	 * @param expression
	 * @return <code>true</code> if the given expression is considered 'enumeration-based' 
	 */
	public boolean isEnumerationExpression(Expression expression) {
		return EXPRESSION_UTIL.containsAttributeSelectionOrIndexOperationOnEnumLiteral(expression.getExpression());
	}

	/**
	 * Create an object from the given expression. Note: the object not necessarily satisfies the given expression.
	 * To be more precise: it only satisfies those portions of the given expression, which contain enumeration-based
	 * attribute or constant selections.
	 * 
	 * @param expression
	 * @return an object satisfying the enumeration-based portions of the given expression.
	 */
	public Object createValueFromEnumerationExpression(Expression expression) {
		LoggingHelper.debug(log, "START - processing enum expression '" + expression + "'");

		final PartialExpression partialExpression = expression.getExpression();
		// Stays null until the first step. The collector guarantees that this step is an
		// enumeration constant, which ignores the running value.
		Object targetValue = null;
		try {
			// collect enumeration data (leaf-to-root)
			assertIsValidExpression(partialExpression);
			final EnumerationExpressionDataCollector collector = new EnumerationExpressionDataCollector();
			final Collection<EnumerationExpressionData> data = collector.collectExpressionData(partialExpression);

			// iterate through enumeration data (root-to-leaf)
			for (EnumerationExpressionData currentData : data) {

				final EnumerationExpressionData.ExpressionElementType elementType = currentData.getElementType();
				// Each case replaces the running value with the result of its step, so the value
				// left after the last step is the method's result.
				switch (elementType) {
				case ATTRIBUTE_SEGMENT:
					targetValue = processAttribute(targetValue, currentData);
					break;
				case ENUM_CONSTANT_SEGMENT:
					targetValue = processEnumConstant(currentData);
					break;
				case INDEX_OPERATION:
					targetValue = processIndexOperation(targetValue, currentData);
					break;
				default:
					// All three element types have a case, so this branch is reached only if the
					// enum gains another value.
					throw new EnumerationExpressionException("Invalid expression element type '" + elementType + "'", partialExpression.getTextRepresentation());
				}
			}
		} catch (Exception ex) {
			// Every exception is routed here, including those from reflection, number parsing or
			// array access in the step methods.
			throw wrapExceptionIfNeeded(ex, partialExpression);
		}

		LoggingHelper.debug(log, "Resulting value '" + targetValue + "'");
		LoggingHelper.debug(log, "END - processing enum expression '" + expression + "'");

		return targetValue;
	}

	private void assertIsValidExpression(PartialExpression partialExpression) {
		if (!(partialExpression instanceof Selection) && !(partialExpression instanceof IndexOperation)) {
			throw new EnumerationExpressionException("Found invalid partial expression; it must start with Selection or IndexOperation",
					partialExpression.getTextRepresentation());
		}
	}

	private Object processEnumConstant(EnumerationExpressionData data) {
		final Constant constant = data.getConstant();
		final String constantName = constant.getName();

		// The constant's model type is converted to an IType and then resolved to the Java
		// enumeration class, whose constant of the same name is read reflectively.
		final IType enumType = TypeConverter.INSTANCE.convertType(constant.getType());
		final Class enumerationClass = typeCreationSupport.getObjectClassForType(enumType);

		LoggingHelper.trace(log, "processEnumConstant input '" + (enumerationClass != null ? enumerationClass.getName() : enumerationClass) + "." + constantName
				+ "'");
		final Object result = ReflectiveUtil.getConstant(enumerationClass, constantName);
		LoggingHelper.debug(log, "processEnumConstant '" + result + "'");

		return result;
	}

	private Object processAttribute(Object reflectionTarget, EnumerationExpressionData data) {
		final String expressionText = data.getExpressionText();
		LoggingHelper.trace(log, "processAttribute input '"
				+ (reflectionTarget != null ? reflectionTarget.getClass().getName() : reflectionTarget) + "." + expressionText + "'");

		// Reads the property named by the attribute text from the value produced by the previous
		// step.
		final Object result = new ReflectiveUtil().getProperty(reflectionTarget, expressionText);
		LoggingHelper.debug(log, "processAttribute '" + result + "'");

		return result;
	}

	private Object processIndexOperation(Object reflectionTarget, EnumerationExpressionData data) {
		Object result;

		// Throws for a null or unsupported running value before the index text is used.
		IndexOperationTargetType targetType = IndexOperationTargetType.getTargetTypeFor(reflectionTarget);
		final String expressionText = data.getExpressionText();

		switch (targetType) {
		case COLLECTION:
			result = processCollectionTargetType(reflectionTarget, expressionText);
			break;
		case MAP:
			result = processMapTargetType(reflectionTarget, expressionText);
			break;
		default:
			throw new EnumerationExpressionException("Invalid index operation target type '" + targetType + "'");
		}
		return result;
	}

	private Object processCollectionTargetType(Object reflectionTarget, String expressionText) {
		final Object[] targetArray = ((Collection) reflectionTarget).toArray();
		// Expression indices are one-based: the text '2' gives index 1, the second element in
		// toArray order. '0', or a value past the size, fails with ArrayIndexOutOfBoundsException,
		// and non-numeric text fails with NumberFormatException; the caller wraps both.
		final int expressionTextAsInt = Integer.parseInt(expressionText);
		final int index = expressionTextAsInt - 1; // one-based index ranging from 1 to n of n-element collection
		LoggingHelper.trace(log, "processCollection input 'index=" + index + "'");
		final Object result = targetArray[index];
		LoggingHelper.debug(log, "processCollection '" + result + "'");
		return result;
	}

	private Object processMapTargetType(Object reflectionTarget, String expressionText) {
		final Map targetMap = (Map) reflectionTarget;
		LoggingHelper.trace(log, "processMap input 'key=" + expressionText + "'>");
		// The lookup key is always the index text as a String, so only entries whose keys equal
		// that String match. Otherwise the map's get result, null for standard maps, flows into
		// the next step.
		final Object result = targetMap.get(expressionText);
		LoggingHelper.debug(log, "processMap '" + result + "'");
		return result;
	}

	private EnumerationExpressionException wrapExceptionIfNeeded(Exception ex, PartialExpression partialExpression) {
		// An EnumerationExpressionException is reused as it is; any other exception is wrapped,
		// keeping its message and cause.
		final EnumerationExpressionException result = !(ex instanceof EnumerationExpressionException) ? new EnumerationExpressionException(ex.getMessage(), ex)
				: (EnumerationExpressionException) ex;

		// Expression text that is already set, as in the exception from assertIsValidExpression,
		// is not overwritten.
		if (result.getPartialExpressionText() == null) {
			result.setPartialExpressionText(partialExpression.getTextRepresentation());
		}

		LoggingHelper.fatal(log, result);
		return result;
	}
}
