/*
 * Walks a rootContext expression tree from its outermost node down through left operands, turning
 * each index operation and each relevant selection into an EnumerationExpressionData step. Each
 * call creates a fresh private switch, which collects steps into its own list as it recurses. The
 * switch then reverses the list so the enumeration constant, which is reached last, comes first.
 * The result is refused unless that first step holds a constant, so callers can evaluate the steps
 * in order, starting from a known enum value.
 */
package de.ixsaza.rulerunner.vrinternal.model.util.enumeration;

import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.expression.AttributeSegment;
import de.ixsaza.model.expression.ConstantSegment;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.Segment;
import de.ixsaza.model.expression.Selection;
import de.ixsaza.model.expression.util.ExpressionSwitch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import lombok.extern.log4j.Log4j2;

/**
 * See {@link #collectExpressionData(PartialExpression)}.
 */
@Log4j2
public class EnumerationExpressionDataCollector {

	/**
	 * Create {@link EnumerationExpressionData} objects for each relevant expression element.
	 * <ul>
	 * <li>consider (leaf-to-root) Selections and IndexOperations.</li>
	 * <li>for Selections, only retain AttributeSegments and ConstantSegments (EnumLiteral).</li>
	 * <li>a <b>rootContext</b> expression either consists of a single Selection; or of a combination of
	 * Selections and IndexOperations.</li>
	 * </ul>
	 * 
	 * @param partialExpression
	 *            the partial expression given by property <b>rootContext</b>.
	 * @return a collection of EnumerationExpressionData objects.
	 */
	public Collection<EnumerationExpressionData> collectExpressionData(PartialExpression partialExpression) {
		// A new switch per call keeps each collection's list separate; getExpressionData is called
		// once, after doSwitch has filled the list.
		InternalExpressionSwitch expressionSwitch = new InternalExpressionSwitch();
		expressionSwitch.doSwitch(partialExpression);
		return expressionSwitch.getExpressionData();
	}

	private final class InternalExpressionSwitch extends ExpressionSwitch<ContextElement> {

		/**
		 * Filled outer-to-inner during recursion: for the selection of items on Color.RED, indexed
		 * by 2, the order is '2', 'items', RED until getExpressionData reverses it.
		 */
		private final List<EnumerationExpressionData> expressionData = new ArrayList<EnumerationExpressionData>();

		@Override
		public ContextElement caseIndexOperation(final IndexOperation indexOperation) {
			LoggingHelper.trace(log, "ENTER - index operation '" + indexOperation + "'");

			final PartialExpression leftOperand = indexOperation.getLeftOperand();
			final PartialExpression rightOperand = indexOperation.getRightOperand();

			// The index is kept as the right operand's raw text; quotes are stripped when the data
			// object is built.
			final String rightOperandText = rightOperand.getTextRepresentation();
			expressionData.add(EnumerationExpressionData.newIndexOperationData(rightOperandText));

			LoggingHelper.trace(log, "LEAVE - index operation '" + indexOperation + "'");
			// Recursion continues only along the left operand, which holds the inner part of the
			// expression.
			return doSwitch(leftOperand);
		}

		@Override
		public ContextElement caseSelection(final Selection selection) {
			LoggingHelper.trace(log, "ENTER - selection '" + selection + "'");

			final PartialExpression leftOperand = selection.getLeftOperand();
			final Segment rightOperand = selection.getRightOperand();

			final String rightOperandText = rightOperand.getTextRepresentation();
			// Attribute selections are always kept. A constant selection is kept only when its
			// left operand is typed as an Enumeration, and any other selection is logged and
			// skipped but still recursed into.
			if (rightOperand instanceof AttributeSegment) {
				expressionData.add(EnumerationExpressionData.newAttributeSegmentData(rightOperandText));
			} else if (rightOperand instanceof ConstantSegment && leftOperand.getType() instanceof Enumeration) {
				// *** ENUMERATION constants **************************************
				expressionData.add(EnumerationExpressionData.newEnumConstantSegmentData(((ConstantSegment) rightOperand).getConstant()));
			} else {
				logSkipWarning(selection);
			}

			LoggingHelper.trace(log, "LEAVE - selection '" + selection + "'");
			return doSwitch(leftOperand);
		}

		public Collection<EnumerationExpressionData> getExpressionData() {
			// Reversal turns the outer-to-inner collection order into evaluation order, inner to
			// outer, and it changes the list in place.
			Collections.reverse(expressionData);
			final List<EnumerationExpressionData> result = Collections.unmodifiableList(expressionData);
			// Only the first step is checked. An empty list, or one whose innermost step is not an
			// enumeration constant, throws, so evaluation never starts without an enum value.
			if (!result.isEmpty() && result.iterator().next().getConstant() != null) {
				return logResult(result);
			}
			throw new EnumerationExpressionException("Unable to find enumeration constant in expression");
		}

		private Collection<EnumerationExpressionData> logResult(List<EnumerationExpressionData> result) {
			LoggingHelper.debug(log, "Collected '" + result.size() + "' expression data objects");
			LoggingHelper.trace(log, "Result '" + result + "'");
			return result;
		}

		private void logSkipWarning(final Selection selection) {
			LoggingHelper.warn(log, "Skipping over non-relevant selection '" + selection + "':");
			LoggingHelper.warn(log, "  [ left '" + getClassNameNullSafe(selection.getLeftOperand()) + "' ]");
			LoggingHelper.warn(log, "  [ right '" + getClassNameNullSafe(selection.getRightOperand()) + "' ]");
		}

		private String getClassNameNullSafe(Object o) {
			// A null operand yields the text 'null' instead of failing on getClass.
			return String.valueOf(o != null ? o.getClass().getName() : o);
		}
	}
}
