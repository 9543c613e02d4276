/*
 * Computes the result type of a function expression as a multiple type, a map type or a single
 * type, chosen from flags on the expression. When the function names a parameter index through
 * getDetermineTypeByParameter, the type comes from that actual parameter's converted type instead
 * of the expression's declared type. caseMap and baseType share this parameter lookup. Subclasses
 * supply the target type system: multiple types, map construction, the object fallback, wrapping
 * and conversion of declared model types.
 */
package de.ixsaza.java.language;

import de.ixsaza.java.language.types.IMapType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConverter;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.expression.FunctionExpression;

public abstract class AbstractDynamicFunctionType {
	
	/**
	 * Converts actual parameters in caseMap and baseType; it is built once from the constructor
	 * argument.
	 */
	protected final TypeConverterWrapper converter;
	
	/**
	 * A null converter is rejected here so that it cannot fail later inside caseMap or baseType.
	 */
	protected AbstractDynamicFunctionType(final ITypeConverter typeConverter) {
		if (typeConverter == null) {
			throw new IllegalArgumentException("typeConverter must not be null.");
		}
		this.converter = new TypeConverterWrapper(typeConverter);
	}

	
	public IType determineType(final FunctionExpression fe) {
		IType result;
		
		// The iterable check runs first, so an expression that is flagged as both iterable and map
		// is typed as a multiple type.
		if (fe.isIterable()) {
			result = caseMultipleType(fe);
		}
		else if (fe.isMap()) {
			result = caseMap(fe);
		}
		else {
			result = caseSimpleType(fe);
		}		
		return result;
	}
	
	
	protected abstract IMultipleType caseMultipleType(final FunctionExpression fe);

	
	protected IMapType caseMap(final FunctionExpression fe) {
		IMapType result;
		IType keyType;
		IType baseType;
		
		final Integer dynamicParamIndex = fe.getFunction().getDetermineTypeByParameter();	
		if (dynamicParamIndex != null) {
			// The index is used as given; List.get throws IndexOutOfBoundsException if the
			// expression has fewer parameters.
			final AbstractTyped dynamicParameter = fe.getParameters().get(dynamicParamIndex);
			final IType convertedParameter = converter.convert(dynamicParameter);
			// A parameter that already is a map is returned unchanged, and its own key type wins
			// over guessKeyType.
			if (convertedParameter instanceof IMapType) {
				return (IMapType) convertedParameter;
			}
			else {
				keyType = guessKeyType(fe);
				// The key comes from guessKeyType, and the value is the element type of a multiple
				// parameter or the parameter type itself.
				baseType = convertedParameter instanceof IMultipleType 
						 ? ((IMultipleType) convertedParameter).getComponentType()
						 : convertedParameter;
			}
		}
		else {
			keyType = guessKeyType(fe);
			baseType = convertType(fe.getType(), fe.getTypeInfo());
		}		
		result = newMapType(keyType, baseType);		
		return result;	
	}
	

	protected IType guessKeyType(final FunctionExpression fe) {
		IType keyType;
		// Without a declared key type the key falls back to the subclass's object type.
		if (fe.getKeyType() != null) {
			keyType = convertType(fe.getKeyType(), fe.getKeyTypeInfo());
		}
		else {
			keyType = getObjectType();
		}
		return keyType;
	}
	
	
	protected IType caseSimpleType(final FunctionExpression fe) {
		return baseType(fe);
	}

	
	protected IType baseType(final FunctionExpression fe) {
		IType baseType;
		
		final Integer dynamicParamIndex = fe.getFunction().getDetermineTypeByParameter();	
		if (dynamicParamIndex != null) {
			final AbstractTyped dynamicParameter = fe.getParameters().get(dynamicParamIndex);
			final IType convertedParameter = converter.convert(dynamicParameter);
			// A multiple parameter yields its element type, and a map yields its key type when
			// isUseKeyTypeAsReturnValue is set, else its value type. For example, a map parameter
			// with key K and value V gives K only if the flag is true.
			if (convertedParameter instanceof IMultipleType) {
				baseType = ((IMultipleType) convertedParameter).getComponentType();
			}
			else if (convertedParameter instanceof IMapType) {
				final boolean useKey = fe.getFunction().isUseKeyTypeAsReturnValue();
				final IMapType mt = (IMapType) convertedParameter;
				baseType = useKey ? mt.getKeyType() : mt.getValueType();
			}
			else {
				baseType = convertedParameter;
			}
		}
		else {
			baseType = convertType(fe.getType(), fe.getTypeInfo());
		}		
		return baseType;	
	}
	

	protected IType baseObjectType(final FunctionExpression fe) {
		// Same lookup as baseType, with the result then passed through the subclass's
		// wrapIfNeccessary.
		final IType baseType = baseType(fe);
		return wrapIfNeccessary(baseType);
	}

	
	protected abstract IType wrapIfNeccessary(final IType type);


	protected abstract IMapType newMapType(final IType keyType, final IType valueType);

	
	protected abstract IType getObjectType();


	protected abstract IType convertType(final Type type, final TypedInfo info);

}
