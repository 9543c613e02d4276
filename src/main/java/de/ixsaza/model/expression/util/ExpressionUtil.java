package de.ixsaza.model.expression.util;

import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.AttributeSegment;
import de.ixsaza.model.expression.ConstantSegment;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionFactory;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.PrefixedExpression;
import de.ixsaza.model.expression.Selection;
import de.ixsaza.model.expression.TypedInitializableIdentifierTarget;
import de.ixsaza.model.flow.ActionCall;
import de.ixsaza.model.flow.Statement;

import org.eclipse.emf.ecore.EObject;

public final class ExpressionUtil {

	private static final ExpressionUtil INSTANCE = new ExpressionUtil();

	private ExpressionUtil() {
	}

	public static ExpressionUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * Creates new Expression filled with given text.
	 * 
	 * @param text text of expression
	 * @return new created Expression
	 */
	public Expression createExpression(final String text) {
		final Expression expression = ExpressionFactory.eINSTANCE.createExpression();
		expression.setText(text);
		return expression;
	}

	/**
	 * Gets the text of a expression. If expression is null or the text is null, the
	 * method returns an empty String
	 */
	public String getText(final Expression expression) {
		String text = "";
		if (expression != null && expression.getText() != null) {
			text = expression.getText();
		}
		return text;
	}

	/**
	 * Gets the action that contains the expression.
	 * 
	 * @param expression for which the action is needed.
	 * @return null means, no action is containing this expression.
	 */
	public Action getAction(final Expression expression) {
		// Searches up through all containers, so an Action at any level above the expression is
		// found.
		EObject eContainer = expression.eContainer();
		while (eContainer != null) {
			if (eContainer instanceof Action) {
				return (Action) eContainer;
			}
			eContainer = eContainer.eContainer();
		}
		return null;
	}

	/**
	 * Gets the ActionCall, that is the container of an expression.
	 * 
	 * @param expression expression
	 * @return can be null
	 */
	public ActionCall getActionCall(final Expression expression) {
		// The search stops at the first Statement, so an ActionCall that lies above a Statement is
		// never returned.
		EObject eContainer = expression.eContainer();
		while (eContainer != null) {
			if (eContainer instanceof ActionCall) {
				return (ActionCall) eContainer;
			} else if (eContainer instanceof Statement) {
				return null;
			}
			eContainer = eContainer.eContainer();
		}
		return null;
	}

	/**
	 * Creates new PrefixedExpression filled with given text and prefix.
	 * 
	 * @param prefix text of the prefix expression
	 * @param expression text of expression
	 * @return new created PrefixedExpression
	 */
	public PrefixedExpression createPrefixedExpression(final String prefix, final String expression) {
		final PrefixedExpression prefixedExpression = ExpressionFactory.eINSTANCE.createPrefixedExpression();
		prefixedExpression.setText(expression);
		// The prefix text is wrapped in a plain Expression built by this utility.
		prefixedExpression.setPrefix(Expression.UTIL.createExpression(prefix));
		return prefixedExpression;
	}

	/**
	 * Creates new PrefixedExpression filled with given text and prefix.
	 *
	 * @param prefix prefix expression
	 * @param expression text of expression
	 * @return new created PrefixedExpression
	 */
	public PrefixedExpression createPrefixedExpression(final Expression prefix, final String expression) {
		final PrefixedExpression prefixedExpression = ExpressionFactory.eINSTANCE.createPrefixedExpression();
		prefixedExpression.setText(expression);
		prefixedExpression.setPrefix(prefix);
		return prefixedExpression;
	}

	/**
	 * Checks if the using expression is an parameter to a function or an action and
	 * is an out parameter.
	 *
	 * @param partialExpression partialExpression
	 * @return true, if the partialExpression is an out parameter.
	 */
	public boolean isOutParameter(final PartialExpression partialExpression) {
		// Returns false when no context element resolves, including for a null input.
		final ContextElement element = findContextElement(partialExpression);
		return element instanceof Parameter && ((Parameter) element).isOutput();
	}

	/**
	 * Checks if the using expression is an parameter to a function or an action and
	 * is an input only parameter.
	 *
	 * @param partialExpression partialExpression
	 * @return true, if the partialExpression is an in parameter.
	 */
	public boolean isInputOnlyParameter(final PartialExpression partialExpression) {
		final ContextElement element = findContextElement(partialExpression);
		// Returns false when the element is not a Parameter, so a null or non-parameter element
		// counts neither as input-only nor as output.
		return element instanceof Parameter && !((Parameter) element).isOutput();
	}

	/**
	 * Checks if the expression represents a constant. This can only be done
	 * heuristically.
	 *
	 * @param partialExpression partialExpression
	 * @return true, if the partialExpression represents a constant.
	 */
	public boolean isConstant(final PartialExpression partialExpression) {
		// Identifiers count only when their target is a typed initializable target whose named
		// element is a Constant.
		boolean isConstant = false;
		if (partialExpression instanceof Identifier) {
			final Identifier id = (Identifier) partialExpression;
			if (id.getTarget() instanceof TypedInitializableIdentifierTarget) {
				final TypedInitializableIdentifierTarget target = (TypedInitializableIdentifierTarget) id.getTarget();
				isConstant = target.getNamedMagic() instanceof Constant;
			}
		} else if (partialExpression instanceof Selection) {
			final Selection sel = (Selection) partialExpression;
			// A selection counts as constant when either its last segment is a constant or
			// something further left is a constant.
			isConstant = (sel.getRightOperand() instanceof ConstantSegment) || isConstant(sel.getLeftOperand());
		} else if (partialExpression instanceof IndexOperation) {
			final IndexOperation indexOp = (IndexOperation) partialExpression;
			isConstant = isConstant(indexOp.getLeftOperand());
		}
		return isConstant;
	}

	/**
	 * True only when an enum identifier target and also an index operation or attribute segment
	 * are found anywhere in the tree the switch walks.
	 */
	public boolean containsAttributeSelectionOrIndexOperationOnEnumLiteral(final PartialExpression partialExpression) {
		final EnumLiteralAttributeSelectionOrIndexOperationExpSwitch expressionSwitch = new EnumLiteralAttributeSelectionOrIndexOperationExpSwitch();
		expressionSwitch.doSwitch(partialExpression);
		final boolean enumIdentifierTargetFound = expressionSwitch.isEnumIdentifierTargetFound();
		final boolean indexOperationFound = expressionSwitch.isIndexOperationFound();
		final boolean attributeSegmentFound = expressionSwitch.isAttributeSegmentFound();
		return enumIdentifierTargetFound && (indexOperationFound || attributeSegmentFound);
	}

	public boolean containsSelectionOperandAtEndOfEnumLiteral(final PartialExpression partialExpression) {
		if (partialExpression instanceof Selection) {
			// Only the left operand is checked, so an enum-typed right side alone does not count.
			return isEnumLiteralExpression(((Selection) partialExpression).getLeftOperand());
		} else {
			return false;
		}
	}

	private boolean isEnumLiteralExpression(final PartialExpression partialExpression) {
		// Follows the chain of left operands through selections and index operations until an
		// enum-typed operand is reached or the chain ends.
		if (partialExpression.getType() instanceof Enumeration) {
			return true;
		}
		if (partialExpression instanceof Selection) {
			return isEnumLiteralExpression(((Selection) partialExpression).getLeftOperand());
		} else if (partialExpression instanceof IndexOperation) {
			return isEnumLiteralExpression(((IndexOperation) partialExpression).getLeftOperand());
		}
		return false;
	}

	/**
	 * We check if the following scenario is true: Whenever an attribute is read,
	 * then it is marked as read-only if the attribute does not exist as a writable
	 * attribute. This is regardless of the attribute being read as a constant or a
	 * variable. For example in the following expression {@code aPerson.name} the
	 * property 'name' would be marked as read-only if the property 'name' of the
	 * class 'Person' does not have a writable attribute with the name 'name'.
	 */
	public boolean isReadOnlyAttribute(final PartialExpression partialExpression) {
		if (partialExpression instanceof Selection) {
			final Selection selection = (Selection) partialExpression;
			if (selection.getRightOperand() instanceof AttributeSegment) {
				final AttributeSegment attributeSegment = (AttributeSegment) selection.getRightOperand();
				if (attributeSegment.getAttribute() != null) {
					final Attribute attribute = attributeSegment.getAttribute();
					final String attributeName = attribute.getName();
					// The left operand is used without a null check, so a selection whose left
					// side is missing fails here.
					final Type leftType = selection.getLeftOperand().getType();
					if (leftType instanceof VRClass) {
						final VRClass clazz = (VRClass) leftType;
						// An attribute that is missing from the class is not treated as read-only.
						return clazz.getAttribute(attributeName) != null && !clazz.hasWritableAttribute(attributeName);
					}
				}
			}
			// When this selection gives no answer, the left operand is checked, so a read-only
			// attribute earlier in a chain like a.b.c is still found.
			return isReadOnlyAttribute(selection.getLeftOperand());
		} else if (partialExpression instanceof IndexOperation) {
			return isReadOnlyAttribute(((IndexOperation) partialExpression).getLeftOperand());
		} else {
			return false;
		}
	}

	private ContextElement findContextElement(final PartialExpression partialExpression) {
		if (partialExpression == null) {
			return null;
		}
		final ExpressionSwitch<ContextElement> expSwitch = new ExpressionSwitch<ContextElement>() {
			@Override
			public ContextElement caseIdentifier(final Identifier identifier) {
				// The identifier target is used without a null check.
				final ContextInhabitant contextInhabitant = identifier.getTarget().getContextInhabitant();
				if (contextInhabitant instanceof ContextElement) {
					return (ContextElement) contextInhabitant;
				}
				// Falls back to the default switch result when the inhabitant is not a
				// ContextElement.
				return super.caseIdentifier(identifier);
			};

			@Override
			public ContextElement caseIndexOperation(final IndexOperation indexOperation) {
				// Index operations and selections resolve to the element behind their leftmost
				// operand, so a[i].x resolves through a.
				return doSwitch(indexOperation.getLeftOperand());
			};

			@Override
			public ContextElement caseSelection(final Selection selection) {
				return doSwitch(selection.getLeftOperand());
			};
		};
		return expSwitch.doSwitch(partialExpression);
	}

}
