/*
 * Turns an AsA model expression into Java source by first generating the operand through the
 * shared expression generator. It then maps the target class to a structured type through the
 * subclass's type converter and wraps the result in parentheses typed with that target. A String
 * operand is resolved to a literal by name; any other operand gets a plain Java cast.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.ITypeConverter;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.AsA;
import de.ixsaza.model.expression.PartialExpression;

/**
 * Generator for {@link AsA} expressions.
 *
 */
public abstract class AbstractAsAGenerator<T extends AbstractJavaRuleModelEnvironmentConfiguration> extends AbstractJavaPartitialExpressionGenerator<AsA, T> {

	private static final String STRING_SIMPLE_NAME = String.class.getSimpleName();

  @Override
  public IJavaExpression generate(AsA expr, T config) {

    PartialExpression operand = expr.getOperand();
    IJavaExpression left = getExpressionGenerator().generate(operand, config);

    final VRClass clazz = expr.getVrClass();

    IStructuredType type = getTypeConverter().convert(clazz);

    StringBuilder sb = new StringBuilder();
    sb.append('(');

    if ( isExpressionPointingToStringType(operand) ) {

    	// External enumerations go through a runtime helper that is given the enum class, while
    	// others use the target type's own static byName method.
    	if ( isExternalEnumeration(clazz) ) {
	      sb.append("de.ixsaza.runtime.vrinternal.functions.EnumerationFunctions.getLiteralByName(");
	      sb.append(left.getSource());
	      sb.append(", ");
	      sb.append(type.getFullyQualifiedName());
	      sb.append(".class)");
    	}
    	else {
	      sb.append(type.getFullyQualifiedName());
	      sb.append(".byName(");
	      sb.append(left.getSource());
	      sb.append(")");
    	}
    }
    		else {
      // For operand source x and target a.b.C this yields ((a.b.C) x), because the surrounding
      // appends add the outer pair.
      sb.append('(').append(type.getFullyQualifiedName()).append(')').append(' ');
      sb.append(left.getSource());
    }

    sb.append(')');

    return new JavaExpression(type, sb.toString());

  }

  private boolean isExpressionPointingToStringType(PartialExpression partialExpression) {
		// Only the simple name is compared, so any model type whose name is exactly "String" takes
		// the by-name path.
		return STRING_SIMPLE_NAME.equals(partialExpression.getTypeName());
	}

	private boolean isExternalEnumeration(final VRClass clazz) {
		return clazz instanceof Enumeration && ((Enumeration) clazz).isExternal();
	}

protected abstract ITypeConverter getTypeConverter();

}
