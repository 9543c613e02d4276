/*
 * Types a float literal as the primitive double when FloatTypeDiscoverer reports DOUBLE for it,
 * and as BigDecimal for any other reported kind.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.FloatTypeDiscoverer;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.impl.DoubleType;
import de.ixsaza.java.model.JavaFloatType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.FloatLiteral;

/**
 * Float literals are typed as double if the discovered Java float type says so,
 * otherwise as BigDecimal.
 */
public class FloatLiteralTypedEvaluator implements IJavaTypedEvaluator<FloatLiteral> {

    @Override
    public IJavaTyped evaluateType(FloatLiteral fl, JavaRuleModelEnvironmentConfiguration config) {
           // The discoverer is called with null as its second argument. config plays no part in
           // this evaluator.
           JavaFloatType type = FloatTypeDiscoverer.typeOf(fl, null);
        if (type.getValue() == JavaFloatType.DOUBLE) {
            return new JavaTyped(DoubleType.INSTANCE);
        } else {
            return new JavaTyped(BigDecimalType.INSTANCE);
        }
    }
}
