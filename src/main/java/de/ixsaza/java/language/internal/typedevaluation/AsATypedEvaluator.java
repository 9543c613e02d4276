package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.UnresolvableTypeException;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.AsA;

/**
 * The A as B is represented as in the vr dsl the type of the expression will be the class.
 */
public class AsATypedEvaluator implements IJavaTypedEvaluator<AsA> {

    /**
     * The result type is the converted target class, whatever the operand's own type is.
     */
    @Override
    public IJavaTyped evaluateType(AsA expr, JavaRuleModelEnvironmentConfiguration config) {
        VRClass clazz = expr.getVrClass();
        // A magic class has no structure that can be converted, so it is rejected before
        // conversion.
        if (clazz.isMagic()) {
            throw new UnresolvableTypeException("The structure '" + clazz.getName() + "' cannot be resolved.");
        }
        IStructuredType type = TypeConverter.INSTANCE.convert(clazz);
        return new JavaTyped(type);
    }
}
