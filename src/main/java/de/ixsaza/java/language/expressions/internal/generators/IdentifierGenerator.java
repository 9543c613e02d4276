/*
 * Translates an identifier of the rule model into Java source, both for reading and as the target
 * of an assignment. The identifier's target decides the result. A typed model element becomes an
 * access path with its converted type, and a model class becomes its fully qualified Java name.
 * Constants are read through their context's static path, and other elements through getter or
 * setter calls on the request data object. The leftHand flag passed through the private methods
 * picks the setter form.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.generators.LeftHandValue;
import de.ixsaza.java.language.helpers.PathUtil;
import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.Context;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.IdentifierTarget;
import de.ixsaza.model.expression.TypedInitializableIdentifierTarget;
import de.ixsaza.model.expression.VRClassIdentfierTarget;

import java.util.Optional;

public class IdentifierGenerator implements IPartialExpressionGenerator<Identifier>, IAssignmentGenerator<Identifier> {

    private static final String LEFT_PAREN = "(";
    private static final String BRACKETS = "()";
    private static final String GET = "get";
    private static final String SET = "set";

    @Override
    public IJavaExpression generate(Identifier expr, JavaRuleModelEnvironmentConfiguration config,
            Optional<IType> typeHint) {
        // Read access: leftHand is false, so non-constant elements produce a complete getter call.
        return generate(expr, false);
    }

    private IJavaExpression generate(Identifier expr, boolean leftHand) {
        return createRoot(expr.getTarget(), leftHand);
    }

    private IJavaExpression createRoot(IdentifierTarget target, boolean leftHand) {
        if (target instanceof TypedInitializableIdentifierTarget) {
            TypedInitializableIdentifierTarget typedTarget = (TypedInitializableIdentifierTarget) target;
            TypedInitializable typed = typedTarget.getTypedInitializable();

            return new JavaExpression(
                new TypeConverterWrapper(TypeConverter.INSTANCE).convert(typed),
                createRootSource(typedTarget, leftHand));

        }
        if (target instanceof VRClassIdentfierTarget) {
            VRClassIdentfierTarget classTarget = (VRClassIdentfierTarget) target;
            IStructuredType type = TypeConverter.INSTANCE.convert(classTarget.getVrClass());
            return new JavaExpression(type, type.getFullyQualifiedName());
        }
        // Any other target kind is rejected; a new target kind needs its own branch above.
        throw new IllegalStateException("Cannot handle RootIdentifierPart: " + target);
    }

    private static String createRootSource(IdentifierTarget root, boolean leftHand) {
        StringBuilder sb = new StringBuilder();

        Context ctx = root.getContextInhabitant().getParentContext();

        // An element without a parent context cannot be located, so generation stops with an error
        // that names the element.
        if (ctx == null) {
            StringBuilder err = new StringBuilder();
            err.append("Element '");
            err.append(root.getNamedMagic().getName());
            err.append("' does not exist. It is not contained in a context.");
            throw new IllegalStateException(err.toString());
        }

        if (root.getContextInhabitant() instanceof Constant) {
            // Constants are read as a static path: the parent contexts, then the context's class
            // name, then the constant as a Java identifier, joined by dots.
            sb.append(PathUtil.transformParentsToPath(ctx, "."));
            sb.append(SourceTransformUtil.getInstance().createIContextName(ctx)).append('.');
            sb.append(SourceTransformUtil.getInstance().toJavaIdentifier(root.getNamedMagic().getName()));
        } else {

            // Other elements are reached through the per-request data object and then the
            // context's hidden variable.
            sb.append("requestData").append('.');
            sb.append(SourceTransformUtil.getInstance().toHiddenContextVariableName(ctx)).append('.');

            boolean isSetter = isSetter(leftHand);

            String rootSrc = root.getNamedMagic().getName();
            sb.append(isSetter ? SET : GET);
            sb.append(SourceTransformUtil.getInstance().toAccessorName(rootSrc));

            // A getter is closed as get...(), while a setter is left open as set...( so that the
            // assigned value and closing parenthesis can be appended afterwards.
            sb.append(isSetter ? LEFT_PAREN : BRACKETS);
        }
        return sb.toString();
    }

    private static boolean isSetter(boolean leftHand) {
        return leftHand;
    }

    @Override
    public LeftHandValue generateAssignment(Identifier ident, JavaRuleModelEnvironmentConfiguration config) {
        // Passes leftHand true; the second flag is true, matching the open setter call built for
        // non-constant elements.
        return new LeftHandValue(generate(ident, true), true);
    }

}
