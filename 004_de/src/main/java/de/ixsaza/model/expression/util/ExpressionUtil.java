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

/**
 * Stateless helper reached through a shared singleton instance.
 */
public final class ExpressionUtil {

  private static final ExpressionUtil INSTANCE = new ExpressionUtil();

  private ExpressionUtil() {
  // do nothing
  }

  public static ExpressionUtil getInstance() {
    return INSTANCE;
  }

  /**
   * Creates an {@link Expression} from the given <code>text</code>.
   * @param text the text to create an expression from.
   * @return new {@link Expression} from {@link String} <code>text</code>. Can be referenced somewhere else.
   */
  public Expression createExpression(String text) {
    Expression expression = ExpressionFactory.eINSTANCE.createExpression();
    expression.setText(text);
    return expression;
  }

  /**
   * Get the text of the given {@link Expression}.
   * @param expression the {@link Expression} to get text from
   * @return the text, or an empty string if there is none
   */
  public String getText(Expression expression) {
    // A null expression and a null text both give "", so callers cannot tell them apart from an
    // empty text.
    String text = "";
    if (expression != null && expression.getText() != null) {
      text = expression.getText();
    }
    return text;
  }

  /**
   * Returns the {@link Action} that contains this {@link Expression}.
   * @param expression the expression that must reside within an action
   * @return the {@link Action} that contains this {@link Expression}, or <code>null</code> if none was found
   */
  public Action getAction(Expression expression) {
    // Starts at the direct container, so an Action passed as expression itself is never returned;
    // expression must not be null.
    EObject container = expression.eContainer();
    while (container != null) {
      if (container instanceof Action) {
        return (Action) container;
      }
      container = container.eContainer();
    }

    return null;
  }

  /**
   * Returns the containing {@link ActionCall} if it exists.
   * The search stops at the first containing {@link Statement}.
   *
   * @param expression
   *          the expression to return the calling action.
   * @return the {@link ActionCall} or <code>null</code> if no one was found.
   */
  public ActionCall getActionCall(Expression expression) {
    EObject container = expression.eContainer();

    // Walks up until the first ActionCall, but gives up at the first Statement so an ActionCall
    // outside the enclosing statement is not found.
    while (container != null) {
      if (container instanceof ActionCall) {
        return (ActionCall) container;
      } else if (container instanceof Statement) {
        break;
      }

      container = container.eContainer();
    }

    return null;
  }

  /**
   * This creates a {@link PrefixedExpression} along with an {@link Expression} prefix created from the given text.
   * If the prefix already exists as an {@link Expression}, use {@link #createPrefixedExpression(Expression, String)}
   * @param prefix the text of the prefix
   * @param expression the text of the expression
   * @return the {@link PrefixedExpression}
   */
  public PrefixedExpression createPrefixedExpression(String prefix, String expression) {
    PrefixedExpression prefixedExpression = ExpressionFactory.eINSTANCE.createPrefixedExpression();
    prefixedExpression.setText(expression);
    // The prefix text is wrapped in a freshly created Expression owned by the new prefixed
    // expression.
    prefixedExpression.setPrefix(Expression.UTIL.createExpression(prefix));
    return prefixedExpression;
  }

  /**
   * This creates a {@link PrefixedExpression} with the given {@link Expression} as prefix. If the prefix is only
   * available as text, use {@link #createPrefixedExpression(String, String)}
   * @param prefix the {@link Expression} of the prefix
   * @param expression the text of the expression
   * @return the {@link PrefixedExpression}
   */
  public PrefixedExpression createPrefixedExpression(Expression prefix, String expression) {
    PrefixedExpression prefixedExpression = ExpressionFactory.eINSTANCE.createPrefixedExpression();
    prefixedExpression.setText(expression);
    prefixedExpression.setPrefix(prefix);
    return prefixedExpression;
  }

  /**
   * Whether the left most expression in a partial expression is a out parameter.
   * @param partialExpression the partial expression
   * @return whether the left most expression in a partial expression is a out parameter
   */
  public boolean isOutParameter(PartialExpression partialExpression) {
    // A null expression or one whose left-most part is not a Parameter yields false.
    ContextElement element = findContextElement(partialExpression);
    return element instanceof Parameter && ((Parameter)element).isOutput();
  }

  /**
   * Whether the left most expression in a partial expression is a Input Parameter.
   * @param partialExpression the partial expression
   * @return whether the left most expression in a partial expression is an Input Parameter.
   */
  public boolean isInputOnlyParameter(PartialExpression partialExpression) {
    ContextElement element = findContextElement(partialExpression);
    // True only for a Parameter not marked as output; anything else, including no element, is
    // false.
    return element instanceof Parameter && !((Parameter)element).isOutput();
  }

  /**
   * Whether the partial expression refers to a constant, either through its left most expression
   * or through a constant segment in a selection.
   * @param partialExpression the partial expression
   * @return whether the partial expression refers to a constant.
   */
  public boolean isConstant(PartialExpression partialExpression) {
    // Only identifiers whose target is a TypedInitializableIdentifierTarget can be constant; other
    // identifier targets fall through to false.
    if (partialExpression instanceof Identifier) {
      Identifier id = (Identifier) partialExpression;
      if (id.getTarget() instanceof TypedInitializableIdentifierTarget) {
        TypedInitializableIdentifierTarget target = (TypedInitializableIdentifierTarget) id.getTarget();
        return target.getNamedMagic() instanceof Constant;
      }
    } else if (partialExpression instanceof Selection) {
      Selection sel = (Selection) partialExpression;
      // A constant segment anywhere along the left chain of selections makes the whole expression
      // constant.
      return sel.getRightOperand() instanceof ConstantSegment || isConstant(sel.getLeftOperand());
    } else if (partialExpression instanceof IndexOperation) {
      IndexOperation indexOp = (IndexOperation) partialExpression;
      return isConstant(indexOp.getLeftOperand());
    }

    return false;
  }

  /**
   * Returns whether the given {@link PartialExpression} contains an enum literal together with
   * an {@link AttributeSegment} or an {@link IndexOperation}.
   * @param partialExpression the given {@link PartialExpression}
   * @return whether the given {@link PartialExpression} contains an enum literal together with
   * an {@link AttributeSegment} or an {@link IndexOperation}.
   */
  public boolean containsAttributeSelectionOrIndexOperationOnEnumLiteral(PartialExpression partialExpression) {
    // The switch records three flags while visiting; the result needs an enum target plus either
    // an index or an attribute segment.
    EnumLiteralAttributeSelectionOrIndexOperationExpSwitch expressionSwitch = new EnumLiteralAttributeSelectionOrIndexOperationExpSwitch();
    expressionSwitch.doSwitch(partialExpression);

    boolean enumIdentifierTargetFound = expressionSwitch.isEnumIdentifierTargetFound();
    boolean indexOperationFound = expressionSwitch.isIndexOperationFound();
    boolean attributeSegmentFound = expressionSwitch.isAttributeSegmentFound();

    return enumIdentifierTargetFound && (indexOperationFound || attributeSegmentFound);
  }

  /**
   * Returns whether the given {@link PartialExpression} is a {@link Selection} whose left operand
   * is an enum literal expression.
   * @param partialExpression the given {@link PartialExpression}.
   * @return whether the given {@link PartialExpression} is a {@link Selection} whose left operand
   * is an enum literal expression
   */
  public boolean containsSelectionOperandAtEndOfEnumLiteral(PartialExpression partialExpression) {
    if (partialExpression instanceof Selection) {
      // Only the left operand is checked, so "E.x" is true when E's chain leads to an enumeration
      // type.
      return isEnumLiteralExpression(((Selection) partialExpression).getLeftOperand());
    }
    return false;
  }

  private boolean isEnumLiteralExpression(PartialExpression partialExpression) {
    // A non-null expression is required; getType is called before any recursion, so a null left
    // operand throws.
    if (partialExpression.getType() instanceof Enumeration) {
      return true;
    } else if (partialExpression instanceof Selection) {
      return isEnumLiteralExpression(((Selection) partialExpression).getLeftOperand());
    } else if (partialExpression instanceof IndexOperation) {
      return isEnumLiteralExpression(((IndexOperation) partialExpression).getLeftOperand());
    }
    return false;
  }

  /**
   * Returns whether the given {@link PartialExpression} contains an {@link AttributeSegment} that is marked as read-only.
   * @param partialExpression the given {@link PartialExpression}
   * @return whether it contains an {@link AttributeSegment} that is marked as read-only
   */
  public boolean isReadOnlyAttribute(PartialExpression partialExpression) {
    if (partialExpression instanceof Selection) {
      Selection selection = (Selection) partialExpression;
      if (selection.getRightOperand() instanceof AttributeSegment) {
        AttributeSegment attributeSegment = (AttributeSegment) selection.getRightOperand();
        if (attributeSegment.getAttribute() != null) {
          Attribute attribute = attributeSegment.getAttribute();
          String attributeName = attribute.getName();
          Type leftType = selection.getLeftOperand().getType();
          if (leftType instanceof VRClass) {
            VRClass clazz = (VRClass) leftType;
            // Read-only means the class declares the attribute but has no writable one of that
            // name; an unknown attribute gives false here without checking further left.
            return clazz.getAttribute(attributeName) != null && !clazz.hasWritableAttribute(attributeName);
          }
        }
      }
      // Reached when the right side is not a resolvable attribute on a class type; the check then
      // continues down the left chain, so any read-only step counts.
      return this.isReadOnlyAttribute(selection.getLeftOperand());
    } else if (partialExpression instanceof IndexOperation) {
      return this.isReadOnlyAttribute(((IndexOperation) partialExpression).getLeftOperand());
    }
    return false;
  }

  /**
   * Finds the context element of the left-most identifier by following left operands of selections
   * and index operations.
   */
  private ContextElement findContextElement(PartialExpression partialExpression) {
    if (partialExpression == null) {
      return null;
    }

    ExpressionSwitch<ContextElement> expSwitch = new ExpressionSwitch<ContextElement>() {

      @Override
      public ContextElement caseIdentifier(Identifier identifier) {
        // Assumes every identifier has a target; a null target throws here.
        ContextInhabitant contextInhabitant = identifier.getTarget().getContextInhabitant();
        if (contextInhabitant instanceof ContextElement) {
          return (ContextElement) contextInhabitant;
        }

        // Identifiers whose inhabitant is not a context element fall back to the switch default.
        return super.caseIdentifier(identifier);
      }

      @Override
      public ContextElement caseIndexOperation(IndexOperation indexOperation) {
        return doSwitch(indexOperation.getLeftOperand());
      }

      @Override
      public ContextElement caseSelection(Selection selection) {
        return doSwitch(selection.getLeftOperand());
      }
    };

    return expSwitch.doSwitch(partialExpression);
  }

}
