/*
 * Generates a boolean Java expression that asks whether the identifier wrapped by an Exists node
 * has been set. It calls vrIsSet on the hidden variable for the identifier's parent context inside
 * requestData, and passes the context's qualified name followed by the feature ID.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.model.Context;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.expression.Exists;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.PartialExpression;

public final class ExistsGeneratorUtil {

    private static final String METHOD_VR_IS_SET = "vrIsSet";
    private static final SourceTransformUtil SRC = SourceTransformUtil.getInstance();

    private ExistsGeneratorUtil() {

    }

    public static IJavaExpression generate(final Exists exists, final IType booleanType) {
        PartialExpression pe = exists.getOperand();
        // When assertions are disabled, an operand that is not an identifier fails instead with a
        // ClassCastException on the next line.
        assert (pe instanceof Identifier);
        Identifier ident = (Identifier) pe;
        ContextInhabitant ci = ident.getTarget().getContextInhabitant();
        Context context = ci.getParentContext();
        assert (context != null) : "Context not expected to be null for " + ident.getTextRepresentation();
        StringBuilder sb = new StringBuilder();
        sb.append("requestData");
        sb.append('.');
        sb.append(SRC.toHiddenContextVariableName(context));
        sb.append('.');
        sb.append(METHOD_VR_IS_SET);

        // For a context whose hidden variable is h, whose qualified name is Q and whose feature ID
        // is F, the text becomes requestData.h.vrIsSet(Q.F).
        sb.append('(').append(SRC.createFullQualifiedContextName(context)).append('.');
        sb.append(SRC.createFeatureID(ident.getTarget().getNamedMagic())).append(')');

        return new JavaExpression(booleanType, sb.toString());
    }
}
