/*
 * Generates source that yields every value of a model class, typed as an array of that class's
 * Java type. The class is resolved through TypeConverter, and the source is a member access
 * appended to its fully qualified name. Which member is used depends on whether the class is
 * external.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.ValuesOfExpression;

import java.util.Optional;

/**
 * Generates Java source code for {@link ValuesOfExpression}s.
 *
 */
public class ValuesOfExpressionGenerator implements IPartialExpressionGenerator<ValuesOfExpression> {
    @Override
    public IJavaExpression generate(ValuesOfExpression valuesOfExpression,
            JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {

        VRClass clazz = valuesOfExpression.getVrClass();
        IStructuredType type = TypeConverter.INSTANCE.convert(clazz);

        String sourceString = createJavaSourceCode(clazz, type);

        // The expression's type wraps the structured type in an ArrayType, whatever type hint was
        // given.
        return new JavaExpression(new ArrayType(type), sourceString, true);
    }

    private String createJavaSourceCode(VRClass clazz, IStructuredType type) {
        String fullyQualifiedName = type.getFullyQualifiedName();

        StringBuilder stringBuilder = new StringBuilder();

        // For a class com.x.Color this yields "com.x.Color.values()" when external and
        // "com.x.Color.ALL_VALUES.toArray()" otherwise.
        stringBuilder.append(fullyQualifiedName);
        stringBuilder.append(".");

        // external classes provide values(), generated classes an ALL_VALUES collection
        stringBuilder.append(clazz.isExternal() ? "values()" : "ALL_VALUES.toArray()");

        return stringBuilder.toString();
    }
}
