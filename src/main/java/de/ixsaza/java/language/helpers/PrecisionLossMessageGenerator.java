/*
 * Produces an optional warning text when a type conversion loses precision. When both sides are
 * date-time types, it uses a separate message key. Multiple types are judged by their component
 * type.
 */
package de.ixsaza.java.language.helpers;

import com.zenraren.core.model.rule.common.standalone.AbstractMessages;

import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;

import java.util.Objects;
import java.util.Optional;

public final class PrecisionLossMessageGenerator {

    private PrecisionLossMessageGenerator() {
        // utility
    }

    public static Optional<String> generateMessage(IType leftType,
                                                   IType rightType,
                                                   ITypeConversion typeConversion,
                                                   String generalMessageKey,
                                                   String dateTimeRelatedMessageKey,
                                                   Object... parameters) {
        // A null conversion, or a cost class other than PRECISION_LOSS, yields an empty result.
        if (typeConversion != null && typeConversion.getCost().getCostClass().equals(ITypeConversion.COST_CLASS.PRECISION_LOSS)) {
            // The chosen key is bound with the caller's parameters.
            return Optional.of(AbstractMessages.bind(isJavaDateTimeRelatedType(leftType, rightType) ? dateTimeRelatedMessageKey : generalMessageKey, parameters));
        } else {
            return Optional.empty();
        }
    }

    /**
     * Checks if types are java date-time types only.
     * This is for precision loss checks since we want to find out if both types are java date-time types.
     */
    static boolean isJavaDateTimeRelatedType(IType leftType, IType rightType) {
        // Both sides must qualify; one date-time side and one other side select the general key.
        return isJavaDateTimeRelatedType(getTypeOrComponentType(leftType).getFullyQualifiedName())
                && isJavaDateTimeRelatedType(getTypeOrComponentType(rightType).getFullyQualifiedName());
    }

    /**
     * A multiple type is judged by its component type.
     */
    private static IType getTypeOrComponentType(IType type) {
        return type instanceof IMultipleType ? ((IMultipleType) type).getComponentType() : type;
    }

    /**
     * Accepts the registry's types plus java.sql.Date and java.util.Calendar, matched by fully
     * qualified name.
     */
    private static boolean isJavaDateTimeRelatedType(String typeName) {
        return DateTimeTypeRegistry.isJavaDateTimeRelatedType(typeName)
                || Objects.equals(typeName, java.sql.Date.class.getName())
                || Objects.equals(typeName, java.util.Calendar.class.getName());
    }
}
