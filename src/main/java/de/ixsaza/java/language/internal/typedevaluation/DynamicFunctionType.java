/*
 * Computes the result type of functions whose return type depends on the call. It is a shared
 * singleton built on AbstractDynamicFunctionType, with TypeConverter.INSTANCE as its converter.
 * For multiple-valued results, caseMultipleType chooses the container from the function
 * expression's flags. The overridden hooks supply the superclass with wrapping, map construction,
 * the Object type and type conversion.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.AbstractDynamicFunctionType;
import de.ixsaza.java.language.types.IMapType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.CollectionType;
import de.ixsaza.java.language.types.impl.ListType;
import de.ixsaza.java.language.types.impl.MapType;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.language.types.impl.SetType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.expression.FunctionExpression;

public final class DynamicFunctionType extends AbstractDynamicFunctionType {

    public static final DynamicFunctionType INSTANCE = new DynamicFunctionType();

    private DynamicFunctionType() {
        super(TypeConverter.INSTANCE);
    }

    @Override
    protected IMultipleType caseMultipleType(FunctionExpression functionExpression) {
        // Ordered takes precedence over unique, so an expression flagged as both gets a List or an
        // array, never a Set.
        if (functionExpression.isOrdered()) {
            return caseIterableOrdered(functionExpression);
        } else if (functionExpression.isUnique()) {
            return caseIterableUnique(functionExpression);
        } else {
            return caseIterable(functionExpression);
        }
    }

    protected IMultipleType caseIterable(FunctionExpression functionExpression) {
        return new CollectionType(baseObjectType(functionExpression));
    }

    protected IMultipleType caseIterableUnique(FunctionExpression functionExpression) {
        return new SetType(baseObjectType(functionExpression));
    }

    protected IMultipleType caseIterableOrdered(FunctionExpression functionExpression) {
        // A non-null index names the parameter whose type determines the result. The Integer
        // unboxes for List.get, so an index outside the parameter list throws
        // IndexOutOfBoundsException.
        Integer dynamicParamIndex = functionExpression.getFunction().getDetermineTypeByParameter();
        IType baseType;
        if (dynamicParamIndex != null) {
            // The parameter must be an AbstractTyped, otherwise the cast fails with
            // ClassCastException.
            AbstractTyped dynamicParameter = (AbstractTyped) functionExpression.getParameters().get(dynamicParamIndex);
            IType convertedParameter = converter.convert(dynamicParameter);

            // Only when the function is both dynamic iterable and dynamic ordered is an array
            // parameter returned as it is, instead of becoming a List.
            if (functionExpression.getFunction().isDynamicIterable() &&
                    functionExpression.getFunction().isDynamicOrdered() &&
                    convertedParameter instanceof ArrayType) {

                return (ArrayType) convertedParameter;
            }

            // Otherwise the element type comes from the parameter. A List of String yields String,
            // and a map yields its key or value type depending on isUseKeyTypeAsReturnValue. A
            // scalar parameter is its own element type.
            if (convertedParameter instanceof IMultipleType) {
                baseType = ((IMultipleType) convertedParameter).getComponentType();
            } else if (convertedParameter instanceof IMapType) {
                IMapType mt = (IMapType) convertedParameter;
                boolean useKey = functionExpression.getFunction().isUseKeyTypeAsReturnValue();
                baseType = useKey ? mt.getKeyType() : mt.getValueType();
            } else {
                baseType = convertedParameter;
            }

        } else {
            baseType = convertType(functionExpression.getType(), functionExpression.getTypeInfo());
        }
        // The base type is passed through TypeUtil.wrapIfNeccessary before the List is built, as
        // both type arguments are in newMapType.
        return new ListType(TypeUtil.wrapIfNeccessary(baseType));
    }

    @Override
    protected IType wrapIfNeccessary(IType type) {
        return TypeUtil.wrapIfNeccessary(type);
    }

    @Override
    protected MapType newMapType(IType keyType, IType baseType) {
        return new MapType(TypeUtil.wrapIfNeccessary(keyType), TypeUtil.wrapIfNeccessary(baseType));
    }

    @Override
    protected IType getObjectType() {
        return ObjectType.INSTANCE;
    }

    @Override
    protected IType convertType(Type type, TypedInfo typedInfo) {
        return TypeConverter.INSTANCE.convertType(type, typedInfo);
    }
}
