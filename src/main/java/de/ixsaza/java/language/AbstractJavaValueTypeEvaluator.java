/*
 * Determines the Java type of a context Value by dispatching on its kind. Expression values are
 * parsed if needed and typed by the subclass, and references are followed. Maps and lists are
 * typed element by element, and structured values map to their VRClass. A type hint flows
 * downward: a list uses the hint's component type, and a map uses its key and value types. The
 * hint replaces an element's type when that type converts to it. The public entry turns
 * UnresolvableTypeException into null, while other exceptions propagate. Subclasses build the
 * concrete result types.
 */
package de.ixsaza.java.language;

import de.ixsaza.expressionparser.ExpressionParserUtil;
import de.ixsaza.expressionparser.IParseResult;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IMapType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.UnresolvableTypeException;
import de.ixsaza.java.language.types.impl.UnresolvedType;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.MapEntryValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.ValueReference;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.PartialExpression;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;

public abstract class AbstractJavaValueTypeEvaluator<T extends AbstractJavaRuleModelEnvironmentConfiguration> {
	
    public IJavaTyped evaluateJavaType(final Value value, final T configuration) {
    	// Evaluates with no type hint.
    	return evaluateJavaType(value, null, configuration);
    }

    public IJavaTyped evaluateJavaType(final Value value, IType typeHint, final T configuration) {
    	// Only UnresolvableTypeException is caught, so a null result means the type could not be
    	// resolved. It may also come from a nested list or map element, which makes the whole
    	// value null.
    	try {
    		return doEvaluateJavaType(value, typeHint, configuration);
    	}
    	catch (final UnresolvableTypeException e) {
    		return null;
    	}
    }
    
	private IJavaTyped doEvaluateJavaType(final Value value, IType typeHint, final T configuration) {
		// The checks run in this order and the first match wins; a null value matches none of them
		// and ends in the IllegalStateException below.
		if (value instanceof ExpressionValue) {
			return doExpression((ExpressionValue) value, Optional.ofNullable(typeHint), configuration);
		}
		
		if (value instanceof ValueReference) {
			// A reference is followed recursively with the same hint, so chains of references
			// resolve to the final value's type.
			final Value refValue = ((ValueReference) value).getValue();
			if (refValue == null) {
				// This call always throws, so the recursion below never receives a null value.
				dealWithInvalidValueReferenz((ValueReference) value);
			}
			return doEvaluateJavaType(refValue, typeHint, configuration);
		}
		
		if (value instanceof MapValue) {
			return doMap((MapValue) value, typeHint, configuration);
		}
		
		if (value instanceof ListValue) {
			return doList((ListValue) value, typeHint, configuration);
		}
		
		if (value instanceof StructuredValue) {
			return doStructure((StructuredValue) value);
		}
		
		throw new IllegalStateException("Unable to handle: " + value);
	}
	
    private void dealWithInvalidValueReferenz(final ValueReference value) {
    	final String msg = "ValueReference does not reference a value.";
		String reason = "";
		
		// The message names an unresolved EMF proxy or the owning resource's URI; when neither
		// applies, only the base message is used.
		if (value.eIsProxy()) {
			reason = " Value is a proxy: " + value + ".";
		}
		else if (value.eResource() != null) {
			final URI uri = value.eResource().getURI();
			reason = " ValueReference is invalid. Please check resource with uri: " + uri;
		}
		
    	throw new IllegalStateException(msg + reason);
	}

	protected IJavaTyped doStructure(final StructuredValue sv) {
		final VRClass clazz = sv.getVrClass();
		final IType type;
		// A missing class gives an UnresolvedType carrying the class name, so typing continues
		// instead of failing.
		if (clazz == null) {
			type = new UnresolvedType(sv.getVrClassName());
		}
		else {
			type = convertVrClass(clazz);
		}
		return newJavaTyped(type);
	}

	protected abstract IStructuredType convertVrClass(final VRClass clazz);

	protected abstract IJavaTyped newJavaTyped(final IType type);

	private IJavaTyped doList(final ListValue lv, final IType typeHint, final T configuration) {
		// A hint that is not a multiple type gives a null component hint, which means no hint.
		final IType componentTypeHint = determineSaneComponentTypeHint(typeHint);
		final EList<ListElement> listElements = lv.getElements();
		final List<IType> containedTypes = new ArrayList<>(listElements.size());
		for (final ListElement le : listElements) {
			// Elements without a value are skipped, so containedTypes can be shorter than the
			// element list.
			if (le.getValue() != null) {
				final IType gen = createComponentType(le.getValue(), componentTypeHint, configuration);
				containedTypes.add(gen);
			}
		}
		return makeListType(containedTypes);
	}

	protected abstract IJavaTyped makeListType(final List<IType> containedTypes);

	protected IJavaTyped doMap(final MapValue mv, final IType typeHint, final T configuration) {
		final IType keyTypeHint = determineSaneKeyTypeHint(typeHint);
		final IType valueTypeHint = determineSaneValueTypeHint(typeHint);
		final EList<MapEntryValue> entries = mv.getEntries();
		final List<IType> keys = new ArrayList<>(entries.size());
		final List<IType> values = new ArrayList<>(entries.size());
		for (final MapEntryValue me : entries) {
			// Entries missing a key or a value are skipped. keys and values are appended together,
			// so index i of each list belongs to the same entry.
			if (me.getKey() != null && me.getValue() != null) {
				final IType key = createComponentType(me.getKey(), keyTypeHint, configuration);
				keys.add(key);
				final IType val = createComponentType(me.getValue(), valueTypeHint, configuration);
				values.add(val);
			}
		}
		return makeMapType(keys, values);
	}

	protected abstract IJavaTyped makeMapType(final List<IType> keys, final List<IType> values);

	
    protected IJavaTyped doExpression(final ExpressionValue value, final Optional<IType> typeHint, final T configuration) {
        final Expression expression = value.getExpression();
        // Null or empty text, or an expression that cannot be obtained, gives the subclass's null
        // type.
        if (expression.getText() != null && expression.getText().length() > 0) {
            final PartialExpression pe = getPartialExpression(expression);
            if (pe != null) {
                return evaluateType(pe, typeHint, configuration);
            }
        }
        return newNullType();
    }

    protected PartialExpression getPartialExpression(final Expression expression) {
        // An already parsed expression is used as is. Otherwise the text is parsed, and the result
        // is accepted only if parsing succeeded with no unbound elements; else null is returned.
        PartialExpression pe = expression.getExpression();
        if (pe == null) {
            final IParseResult result = ExpressionParserUtil.getParseResult(expression);
            if (result.wasSuccessful() && result.getUnboundElements().isEmpty()) {
                return result.getExpression();
            }
        }
        return pe;
    }

    protected abstract IJavaTyped newNullType();

    protected abstract IJavaTyped evaluateType(final PartialExpression pe, final Optional<IType> typeHint, final T configuration);

	private IType createComponentType(final Value value, final IType componentTypeHint, final T configuration) {
		// The element is typed without a hint, and the hint is applied afterwards. If the
		// element's type has a conversion to the hint, the hint replaces it; for example, with
		// hint H and an element type that converts to H, the element becomes H. The result is then
		// passed through TypeUtil.wrapIfNeccessary.
		IType componentType = doEvaluateJavaType(value, null, configuration).getType();
		if (componentTypeHint != null) {
			final ITypeConversion tc = componentType.getTypeConversion(componentTypeHint);
			if (tc != null) {
				componentType = componentTypeHint;
			}
		}			
		return TypeUtil.wrapIfNeccessary(componentType);
	}
	
	private IType determineSaneValueTypeHint(final IType typeHint) {
		// Returns null, meaning no value hint, unless the hint is a map type.
		return typeHint instanceof IMapType ? ((IMapType)typeHint).getValueType() : null;
	}
	
	private IType determineSaneKeyTypeHint(final IType typeHint) {
		// Returns null, meaning no key hint, unless the hint is a map type.
		return typeHint instanceof IMapType ? ((IMapType)typeHint).getKeyType() : null;
	}
	
	private IType determineSaneComponentTypeHint(final IType typeHint) {
		return typeHint instanceof IMultipleType ? ((IMultipleType)typeHint).getComponentType() : null;
	}

}
