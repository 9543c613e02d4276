/*
 * Turns the literal held in an ExpressionValue into a Java object of a requested class.
 * createObject takes out the PartialExpression, and an ExpressionSwitch subclass picks a converter
 * matching the literal's model type. That converter then performs the class-specific conversion.
 * Negation nodes are unwrapped recursively and mark the inner converter to negate. Expression
 * kinds with no case reach defaultCase and raise IllegalStateException.
 */
package de.ixsaza.java.language.internal.instance.converters;

import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.expression.BooleanLiteral;
import de.ixsaza.model.expression.DateLiteral;
import de.ixsaza.model.expression.FloatLiteral;
import de.ixsaza.model.expression.IntegerLiteral;
import de.ixsaza.model.expression.Negation;
import de.ixsaza.model.expression.NullLiteral;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.StringLiteral;
import de.ixsaza.model.expression.TimeLiteral;
import de.ixsaza.model.expression.TimestampLiteral;
import de.ixsaza.model.expression.util.ExpressionSwitch;

import org.eclipse.emf.ecore.EObject;

public final class ObjectForLiteralCreator {

	private ObjectForLiteralCreator() {
		// Utility class
	}

	/**
	 * The assert is only checked when assertions are enabled.
	 */
	public static Object createObject(ExpressionValue sourceValue, Class<?> targetType) {
		assert sourceValue.getExpression().getExpression() != null : "ExpressionValue does not contain a PartialExpression";
		AbstractConverter<?> converter = getConverterFor(sourceValue.getExpression().getExpression());
		return converter.convert(targetType);
	}

	private static AbstractConverter<?> getConverterFor(PartialExpression pe) {
		// A new switch is made per call; it has no fields, so nothing carries over between calls.
		EXSwitch converterSwitch = new EXSwitch();
		return converterSwitch.doSwitch(pe);
	}

	private static class EXSwitch extends ExpressionSwitch<AbstractConverter<?>> {

		/**
		 * Converts the operand first, then sets the flag on the returned converter, e.g. -(3)
		 * yields an IntegerLiteralConverter for 3 that outputs -3. Converters that ignore the
		 * flag, such as the boolean one, return the operand's plain value.
		 */
		@Override
		public AbstractConverter<?> caseNegation(Negation object) {
			AbstractConverter<?> operand = doSwitch(object.getOperand());
			operand.setNegateOnConvert(true);
			return operand;
		}

		@Override
		public AbstractConverter<?> caseNullLiteral(NullLiteral object) {
			return new NullLiteralConverter(object);
		}

		@Override
		public AbstractConverter<?> caseBooleanLiteral(BooleanLiteral object) {
			return new BooleanLiteralConverter(object);
		}

		@Override
		public AbstractConverter<?> caseStringLiteral(StringLiteral object) {
			return new StringLiteralConverter(object);
		}

		@Override
		public AbstractConverter<?> caseIntegerLiteral(IntegerLiteral object) {
			return new IntegerLiteralConverter(object);
		}

		@Override
		public AbstractConverter<?> caseFloatLiteral(FloatLiteral object) {
			return new FloatLiteralConverter(object);
		}

		@Override
		public AbstractConverter<?> caseTimeLiteral(TimeLiteral object) {
			return new TimeLiteralConverter(object);
		}

		@Override
		public AbstractConverter<?> caseDateLiteral(DateLiteral object) {
			return new DateLiteralConverter(object);
		}

		@Override
		public AbstractConverter<?> caseTimestampLiteral(TimestampLiteral object) {
			return new TimestampLiteralConverter(object);
		}

		/**
		 * Reached for expression kinds without an override above, so unsupported expressions fail
		 * here instead of producing a null converter.
		 */
		@Override
		public AbstractConverter<?> defaultCase(EObject object) {
			throw new IllegalStateException("Unable to convert " + object);
		}

	}

}
