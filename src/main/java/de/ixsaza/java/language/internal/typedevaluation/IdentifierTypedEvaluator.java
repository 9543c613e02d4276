/*
 * Types an identifier by what it refers to. A typed-initializable target gets the converted type
 * of its typed initializable, and a class target gets the structured type of its class. Any other
 * target, including null, raises IllegalStateException.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.IdentifierTarget;
import de.ixsaza.model.expression.TypedInitializableIdentifierTarget;
import de.ixsaza.model.expression.VRClassIdentfierTarget;

// returns either the type of the TypedInitializable, if any, or the structured type, if any

public class IdentifierTypedEvaluator implements IJavaTypedEvaluator<Identifier> {

    @Override
    public IJavaTyped evaluateType(Identifier expr, JavaRuleModelEnvironmentConfiguration config) {
        IdentifierTarget target = expr.getTarget();
        // The typed-initializable check runs first, so a target of both kinds is typed by its
        // typed initializable.
        if (target instanceof TypedInitializableIdentifierTarget) {
            TypedInitializableIdentifierTarget typedTarget = (TypedInitializableIdentifierTarget) target;
            // A fresh TypeConverterWrapper around the shared TypeConverter.INSTANCE is created on
            // each call.
            IType type = new TypeConverterWrapper(TypeConverter.INSTANCE).convert(typedTarget.getTypedInitializable());
            return new JavaTyped(type);
        } else if (target instanceof VRClassIdentfierTarget) {
            VRClassIdentfierTarget classTarget = (VRClassIdentfierTarget) target;
            IStructuredType type = TypeConverter.INSTANCE.convert(classTarget.getVrClass());
            return new JavaTyped(type);
        } else {
            throw new IllegalStateException("Cannot handle RootIdentifierPart: " + target);
        }
    }
}
