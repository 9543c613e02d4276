/*
 * Turns Java objects into model Value trees, guided by a model Type or Typed: null becomes a
 * "null" expression, primitives and enum constants become expression text, lists, arrays and maps
 * become list or map values, and bean-like objects become structured values built from their
 * readable attributes. Each public createValue resets the cycle map and then recurses through the
 * two innerCreateValue overloads. The Typed overload routes iterables and maps to the list and map
 * builders. The Type overload picks primitive, structured or enumeration handling. Objects still
 * being converted are tracked by identity, so meeting one again yields a ValueReference instead of
 * endless recursion.
 */
package de.ixsaza.rulerunner.vrinternal.execution;

import de.ixsaza.java.language.TypeInvestigator;
import de.ixsaza.java.language.helpers.BeanTypeUtil;
import de.ixsaza.java.language.util.ExpressionProducerRegistry;
import de.ixsaza.java.model.JavaBeanTypeBinding;
import de.ixsaza.java.model.JavaConstantBinding;
import de.ixsaza.model.Context;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.MapEntryValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.ValueReference;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionFactory;
import de.ixsaza.rulerunner.util.RuleRunnerMessages;
import de.ixsaza.rulerunner.vrinternal.model.util.ModelToJavaUtil;
import de.ixsaza.rulerunner.vrinternal.reflection.ModelReflectiveUtil;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.code.VREnumeration;
import de.ixsaza.runtime.vrinternal.functions.EnumerationFunctions;
import de.ixsaza.runtime.vrinternal.util.ArrayUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ValueBuilder {

	/**
	 * Holds by identity each Java object whose StructuredValue is still being filled; entries are
	 * removed when that object is finished, so only objects on the current descent path remain,
	 * and equal but distinct objects are each converted in full.
	 */
	private Map<Object, Value> alreadyProcessedCycles;
	/**
	 * Keyed by runtime class, so the type found on the first lookup is reused for later values of
	 * that class even when their hint differs; a stored null is treated as a miss and searched
	 * again.
	 */
	private Map<Class, Type> javaClassToTypeCache;
	/**
	 * Filled on first use and then kept for this builder's lifetime; empty when no context was
	 * given.
	 */
	private List<VRClass> reachableVRClassesCache;
	private Context context;

	public ValueBuilder(Context context) {
		this.context = context;
		alreadyProcessedCycles = new IdentityHashMap<Object, Value>();
		javaClassToTypeCache = new HashMap<Class, Type>();
	}

	public Value createValue(Type type, Object javaResultValue) {
		// Clearing first means entries left by an earlier call that ended in an exception cannot
		// turn objects of this call into references.
		alreadyProcessedCycles.clear();
		return innerCreateValue(type, javaResultValue);
	}

	private Value innerCreateValue(Type type, Object javaResultValue) {
		Value result = null;
		if (javaResultValue == null) {
			return createNullExpressionValue();
		}
		// Must be tested before isPrimitive, because ANY is itself a DataType and would otherwise
		// go straight to the primitive producer.
		if (isAny(type)) {
			// Without a hint the result is null unless some reachable class resolves to the
			// value's runtime class name; in that case the primitive producer for ANY renders the
			// value instead.
			Type effectiveType = findBestFittingType(javaResultValue, null);
			if (effectiveType != null) {
				result = createStructuredValue(effectiveType, javaResultValue);
			} else {
				result = createPrimitiveValue(type, javaResultValue);
			}
		} else if (isPrimitive(type)) {
			result = createPrimitiveValue(type, javaResultValue);
		} else if (isStructured(type)) {
			// The declared class acts as the hint; a reachable subclass matching the runtime class
			// takes precedence, and a fitted Enumeration is rendered as a constant expression
			// rather than a structured value.
			Type effectiveType = findBestFittingType(javaResultValue,
					(VRClass) type);
			if (effectiveType instanceof Enumeration) {
				result = createEnumerationValue((Enumeration) effectiveType,
						javaResultValue);
			} else {
				result = createStructuredValue(effectiveType, javaResultValue);
			}
		} else if (isEnumeration(javaResultValue)) {
			result = createEnumerationValue((Enumeration) type, javaResultValue);
		}

		return result;
	}

	public Value createValue(Typed typed, Object javaResultValue) {
		alreadyProcessedCycles.clear();
		return innerCreateValue(typed, javaResultValue);
	}

	private Value innerCreateValue(Typed typed, Object javaResultValue) {
		Value resultValue = null;

		if (javaResultValue != null) {
			// Checked before the collection tests so an attribute pointing back to an object still
			// being built becomes a reference to it.
			if (alreadyProcessedCycles.containsKey(javaResultValue)) {
				resultValue = createValueReferenceFor(alreadyProcessedCycles
						.get(javaResultValue));
			} else if (typed.isIterable()) {
				resultValue = createValueForIterableType(typed, javaResultValue);
			} else if (typed.isMap()) {
				resultValue = createValueForMap(typed, (Map) javaResultValue);
			} else {
				resultValue = innerCreateValue(typed.getType(), javaResultValue);
			}
		}

		return resultValue;
	}

	/**
	 * Example: for a value of class a.Foo with a hint resolving to a.Bar, the reachable classes
	 * are scanned and one resolving to a.Foo replaces the hint; if none matches, the hint is kept
	 * and cached for a.Foo.
	 */
	private Type findBestFittingType(Object javaValue, VRClass typeHint) {
		Type effectiveType = null;
		if (javaValue != null) {
			effectiveType = javaClassToTypeCache.get(javaValue.getClass());
			if (effectiveType == null) {
				effectiveType = typeHint;
				String className = javaValue.getClass().getName();
				if (typeHint == null
						|| !className
								.equals(getFullyQuallifiedClassName(typeHint))) {
					List<VRClass> reachableTypes = getReachableVRClasses();
					for (VRClass vrClass : reachableTypes) {
						String fullyQualifiedClassname = getFullyQuallifiedClassName(vrClass);
						if (className.equals(fullyQualifiedClassname)) {
							effectiveType = vrClass;
							break;
						}
					}
				}
				javaClassToTypeCache.put(javaValue.getClass(), effectiveType);
			}
		}
		return effectiveType;
	}

	private String getFullyQuallifiedClassName(VRClass vrClass) {
		String fullyQualifiedClassname;
		// External classes take their Java bean binding's class name, internal ones the name
		// BeanTypeUtil generates, so both can be compared with getClass().getName().
		if (vrClass.isExternal()) {
			JavaBeanTypeBinding javaBeanTypeBinding = TypeInvestigator
					.findJavaBeanTypeBinding(vrClass);
			fullyQualifiedClassname = javaBeanTypeBinding
					.getFullyQualifiedClassname();
		} else {
			fullyQualifiedClassname = BeanTypeUtil
					.createFullQualifiedClassNameForInternalBeanType(vrClass);
		}
		return fullyQualifiedClassname;
	}

	@SuppressWarnings("unchecked")
	private List<VRClass> getReachableVRClasses() {
		if (reachableVRClassesCache != null) {
			return reachableVRClassesCache;
		}
		if (context != null) {
			List list = context
					.getReachableElementsByClass(VRClass.class);
			reachableVRClassesCache = new ArrayList<VRClass>(list);
		} else {
			reachableVRClassesCache = Collections.emptyList();
		}
		return reachableVRClassesCache;
	}

	private Value createValueReferenceFor(Value value) {
		ValueReference reference = ContextFactory.eINSTANCE
				.createValueReference();
		// The reference points at the existing value instead of copying it.
		reference.setValue(value);
		return reference;
	}

	private Value createValueForMap(Typed typed, Map javaResultValue) {
		Set<Map.Entry> entrySet = javaResultValue.entrySet();
		// An empty map yields the "{}" expression instead of a MapValue with no entries, matching
		// empty lists and arrays.
		if (entrySet.isEmpty()) {
			return createEmptyCollection();
		}

		MapValue mapValue = ContextFactory.eINSTANCE.createMapValue();
		for (Iterator<Map.Entry> iterator = entrySet.iterator(); iterator.hasNext();) {
			Map.Entry entry = iterator.next();
			Object javaKey = entry.getKey();
			Object javaValue = entry.getValue();
			MapEntryValue entryValue = createMapEntry(typed, javaKey, javaValue);
			mapValue.getEntries().add(entryValue);
		}
		return mapValue;
	}

	private MapEntryValue createMapEntry(Typed typed, Object javaKey,
			Object javaValue) {
		MapEntryValue entryValue = ContextFactory.eINSTANCE
				.createMapEntryValue();
		Type keyType = typed.getKeyType();
		Type valueType = typed.getType();
		// Keys and values go through the Type overload, which has no list or map branch.
		Value keyValue = innerCreateValue(keyType, javaKey);
		Value valueValue = innerCreateValue(valueType, javaValue);
		entryValue.setKey(keyValue);
		entryValue.setValue(valueValue);
		return entryValue;
	}

	/**
	 * Static so it can be used without a builder; also returned for every null Java value.
	 */
	public static ExpressionValue createNullExpressionValue() {
		ExpressionValue result = ContextFactory.eINSTANCE
				.createExpressionValue();
		Expression expression = ExpressionFactory.eINSTANCE
				.createExpression();
		expression.setText("null");
		result.setExpression(expression);
		return result;
	}

	public static ExpressionValue createBooleanExpressionValue(boolean state) {
		ExpressionValue value = ContextFactory.eINSTANCE
				.createExpressionValue();
		Expression expression = ExpressionFactory.eINSTANCE.createExpression();
		// Produces the text "true" or "false".
		expression.setText(String.valueOf(state));
		value.setExpression(expression);
		return value;
	}

	/**
	 * Finds the model constant whose bound Java constant name resolves, on the value's class, to a
	 * literal equal to the value.
	 */
	private Value createEnumerationValue(Enumeration enumeration,
			Object javaResultValue) {
		ExpressionValue expressionValue = createNullExpressionValue();
		List<Constant> constants = enumeration.getConstants();
		Expression expr = null;

		for (Constant constant : constants) {
			JavaConstantBinding javaConstantBinding = TypeInvestigator
					.findJavaConstantBinding(constant);
			// A constant without a Java binding has no name to look up, so it cannot match.
			if (javaConstantBinding == null) {
				continue;
			}
			String constantName = javaConstantBinding.getConstantName();

			Object literalByName = EnumerationFunctions.getLiteralByName(
					constantName, javaResultValue.getClass());

			if (javaResultValue.equals(literalByName)) {
				expr = ExpressionProducerRegistry.getProducer(
						PrimitiveType.ANY_LITERAL).produce(
						enumeration.getName() + "." + constant.getName());

				// strip the surrounding quotes of the produced literal
				String exprText = expr.getText();
				// Example: for enumeration Color and constant Red the produced text
				// "\"Color.Red\"" becomes Color.Red.
				expr.setText(exprText.substring(1, exprText.length() - 1));

				break;
			}
		}

		// With no matching constant, the value is rendered as an ANY literal and everything before
		// its first dot is replaced by the enumeration name: "Pkg.RED" becomes "Color.RED"; text
		// without a dot is kept as produced.
		if (expr == null) {
			expr = ExpressionProducerRegistry.getProducer(PrimitiveType.ANY_LITERAL).produce(javaResultValue);
			String exprText = expr.getText();
			int idx = exprText.indexOf('.');
			if (idx != -1) {
				StringBuffer strBuf = new StringBuffer(enumeration.getName());
				strBuf.append(exprText.substring(idx));
				expr.setText(strBuf.toString());
			}
		}

		expressionValue.setExpression(expr);

		return expressionValue;
	}

	private static boolean isEnumeration(Object javaResultValue) {
		// True for Java enums and for objects implementing VREnumeration.
		return javaResultValue != null
				&& (javaResultValue instanceof Enum || VREnumeration.class
						.isAssignableFrom(javaResultValue.getClass()));
	}

	/**
	 * Collections and arrays become list elements in iteration order; the "{}" expression is
	 * prepared up front for the empty case, and any other object raises VRRuntimeException naming
	 * the type.
	 */
	private Value createValueForIterableType(Typed typed, Object javaResultValue) {
		ExpressionValue emptyList = createEmptyCollection();
		ListValue value = ContextFactory.eINSTANCE.createListValue();
		if (javaResultValue instanceof Collection) {
			Iterator collectionIt = ((Collection) javaResultValue).iterator();
			int i = 0;
			while (collectionIt.hasNext()) {
				Object javaElement = collectionIt.next();
				ListElement modelListElement = createListElement(typed, i,
						javaElement);
				value.getElements().add(modelListElement);
				i++;
			}
			// A collection's emptiness is only known after iterating, so the filled-in but empty
			// ListValue is discarded here.
			if (i == 0) {
				return emptyList;
			}
		} else if (javaResultValue.getClass().isArray()) {
			int length = ArrayUtil.getArrayLength(javaResultValue);
			if (length == 0) {
				return emptyList;
			}
			for (int i = 0; i < length; i++) {
				// Array.get boxes elements of primitive arrays, so int[] and Object[] take the
				// same path.
				Object javaElement = Array.get(javaResultValue, i);
				ListElement modelListElement = createListElement(typed, i,
						javaElement);
				value.getElements().add(modelListElement);
			}
		} else {
			throw new VRRuntimeException(RuleRunnerMessages.getString(
					"exception.dont_know_how_to_handle",
					typed.getTypeName()));
		}
		return value;
	}

	private ExpressionValue createEmptyCollection() {
		ExpressionValue value = ContextFactory.eINSTANCE
				.createExpressionValue();
		Expression exprs = ExpressionFactory.eINSTANCE.createExpression();
		exprs.setText("{}");
		value.setExpression(exprs);
		return value;
	}

	private Value createStructuredValue(Type type, Object javaResultValue) {
		Value result;
		if (alreadyProcessedCycles.containsKey(javaResultValue)) {
			Value value = alreadyProcessedCycles.get(javaResultValue);
			result = createValueReferenceFor(value);
		} else {
			StructuredValue structuredValue = ContextFactory.eINSTANCE
					.createStructuredValue();
			// Registered before the attributes are read, so a property leading back to this object
			// finds it in the map and becomes a reference.
			alreadyProcessedCycles.put(javaResultValue, structuredValue);
			VRClass vrClass = (VRClass) type;
			structuredValue.setVrClassName(vrClass.getName());
			for (Iterator attributeListIt = vrClass.getAllAttributes()
					.iterator(); attributeListIt.hasNext();) {
				Attribute modelAttribute = (Attribute) attributeListIt.next();
				// Write-only attributes are skipped entirely.
				if (modelAttribute.isWriteOnly()) {
					continue;
				}
				String attributeNameJava = ModelToJavaUtil
						.getJavaAttributeName(modelAttribute);
				String attributeNameModel = modelAttribute.getName();
				AttributeValue modelAttributeValue = ContextFactory.eINSTANCE
						.createAttributeValue();
				modelAttributeValue.setTargetName(attributeNameModel);
				// The property is read under its Java name while the attribute value is labelled
				// with the model name.
				Object javaValue = ModelReflectiveUtil.instance().getProperty(
						javaResultValue, attributeNameJava);
				// Attributes whose property is null are left out rather than given a "null"
				// expression.
				if (javaValue != null) {
					// The attribute itself is passed as Typed so list and map attributes are
					// expanded.
					Value modelValue = innerCreateValue(modelAttribute,
							javaValue);
					modelAttributeValue.setValue(modelValue);
					structuredValue.getAttributeValues().add(modelAttributeValue);
				}
			}
			// Removing the entry means an object reached again along a separate, non-cyclic path
			// is converted again instead of referenced.
			alreadyProcessedCycles.remove(javaResultValue);
			result = structuredValue;
		}
		return result;
	}

	// model list indices start at 1
	private ListElement createListElement(Typed typed, int index,
			Object javaElement) {
		ListElement modelListElement = ContextFactory.eINSTANCE
				.createListElement();
		// Java position 0 is stored as index 1, position 2 as index 3.
		modelListElement.setIndex(index + 1);
		// Elements go through the Type overload, so a nested collection element is not expanded as
		// a list; cycles are still caught inside createStructuredValue.
		Value modelListElementValue = innerCreateValue(typed.getType(),
				javaElement);
		modelListElement.setValue(modelListElementValue);
		return modelListElement;
	}

	private static boolean isAny(Type type) {
		// ANY is modelled as a DataType whose primitive type is ANY_LITERAL.
		return isPrimitive(type)
				&& PrimitiveType.ANY_LITERAL
						.equals(((DataType) type).getPrimitiveType());
	}

	private static boolean isStructured(Type type) {
		return type instanceof VRClass;
	}

	private static boolean isPrimitive(Type type) {
		return type instanceof DataType;
	}

	private Value createPrimitiveValue(Type type, Object javaResultValue) {
		ExpressionValue expressionValue = ContextFactory.eINSTANCE
				.createExpressionValue();

		// Every caller reaches here only with a DataType, either after isPrimitive or after isAny.
		DataType dataType = (DataType) type;
		PrimitiveType primitiveType = dataType.getPrimitiveType();
		// The producer registered for the primitive type decides how the Java value is written as
		// expression text.
		Expression expression = ExpressionProducerRegistry.getProducer(
				primitiveType).produce(javaResultValue);
		expressionValue.setExpression(expression);
		return expressionValue;
	}

}
