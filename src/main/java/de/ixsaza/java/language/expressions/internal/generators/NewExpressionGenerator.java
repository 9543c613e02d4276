/*
 * Emits a no-argument constructor call for the model class referenced by a NewExpression. It
 * resolves the class to its Java type through the shared TypeConverter and uses that type's fully
 * qualified name.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.NewExpression;

import java.util.Optional;

/**
 * Generates Java source code for {@link NewExpression}s.
 *
 */
public class NewExpressionGenerator implements IPartialExpressionGenerator<NewExpression> {
    @Override
    public IJavaExpression generate(NewExpression newExpression, JavaRuleModelEnvironmentConfiguration config,
            Optional<IType> typeHint) {

        VRClass clazz = newExpression.getVrClass();
        IStructuredType type = TypeConverter.INSTANCE.convert(clazz);

        StringBuilder source = new StringBuilder();
        // For a type named com.x.Foo this yields "new com.x.Foo()"; only the default constructor
        // is ever called.
        source.append("new ");
        source.append(type.getFullyQualifiedName());
        source.append("()");

        // The expression's type is the converted structured type, not a type hint.
        return new JavaExpression(type, source.toString(), true);
    }

}
