package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.BetweenOperation;
import de.ixsaza.model.expression.PartialExpression;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Generator to create a call to the Between() function.
 *
 */
public abstract class AbstractBetweenGenerator<T extends BetweenOperation> {

  /**
   * Produces theCall(a, b, c) with all three operands converted to one shared type; the result
   * carries the target type, not the operand type.
   */
  protected final IJavaExpression generate(EList<PartialExpression> operands, String theCall, AbstractJavaRuleModelEnvironmentConfiguration config) {

    // Between needs exactly 3 operands
    if (operands.size() != 3) {
      // Fails fast before any operand is generated, so an empty or two-element list never reaches
      // the type lookup.
      throw new IllegalArgumentException("Expecting 3 operands for Between but was " + operands.size());
    }

    // Transform the 3 operands
    List<IJavaExpression> list = process(operands, config);

    // Check if all operands belong to the same type, transform to a common
    // type if necessary.
    IType t = getCommonType(getITypes(list));

    // The common type is the object type? Then use the type of the first
    // operand which is not of type Object instead.
    if (t == getObjectType()) {
      // When the common type falls back to Object, the first operand with a concrete type decides,
      // e.g. (Object, int, int) compares as int; if all are Object, Object stays.
      t = determineTypeOfAny(list);
    }
    // Only checked with assertions enabled; a null type would otherwise fail later inside
    // transform.
    assert t != null : "Expecting to find a commmon IType for collection " + list;

    // Transform the expressions into this type
    list = transform(list, t);

    String src = makeSource(theCall, list);
    return new JavaExpression(getTargetType(), src);
  }

  private IType determineTypeOfAny(List<IJavaExpression> list) {

    // Return the type of the first expression which is not of type Object;
    // if all are of type Object, the object type is returned.
    for (IJavaExpression expression : list) {
      if (expression.getType() != getObjectType()) {
        // Found it!
        return expression.getType();
      }
    }
    return getObjectType();
  }

  /**
   * Joins the sources with ", " and no trailing separator, e.g. "between(a, b, c)".
   */
  private String makeSource(String theCall, List<IJavaExpression> list) {
    StringBuilder sb = new StringBuilder(theCall);
    sb.append('(');
    boolean isFirst = true;
    for (IJavaExpression expression : list) {
      if (isFirst) {
        isFirst = false;
      }
      else {
        sb.append(", ");
      }
      sb.append(expression.getSource());
    }

    sb.append(')');

    return sb.toString();
  }

  private List<IJavaExpression> transform(List<IJavaExpression> list, IType t) {
    List<IJavaExpression> l = new ArrayList<IJavaExpression>(list.size());

    for (IJavaExpression expression : list) {

      // Check if a type conversion is necessary.
      ITypeConversion typeConversion = expression.getType().getTypeConversion(t);

      // Every operand must be convertible to the chosen type; without assertions a missing
      // conversion shows up as a NullPointerException on the next line.
      assert typeConversion != null : "No type conversion from " + expression.getType() + " to " + t;

      // Transform the type (or not!)
      String applied = typeConversion.applyTo(expression.getSource());
      l.add(new JavaExpression(t, applied));
    }

    return l;
  }

  private List<IType> getITypes(List<IJavaExpression> list) {
    List<IType> l = new ArrayList<IType>(list.size());
    for (IJavaExpression expression : list) {
      l.add(expression.getType());
    }

    return l;
  }

  private List<IJavaExpression> process(EList<PartialExpression> operands, AbstractJavaRuleModelEnvironmentConfiguration config) {
    List<IJavaExpression> list = new ArrayList<IJavaExpression>(operands.size());
    for (PartialExpression pe : operands) {
      list.add(createJavaExpression(pe, config));
    }
    return list;
  }

  protected abstract IType getTargetType();

  protected abstract IType getObjectType();

  protected abstract IJavaExpression createJavaExpression(PartialExpression pe, AbstractJavaRuleModelEnvironmentConfiguration config);

  protected abstract IType getCommonType(List<IType> list);
}
