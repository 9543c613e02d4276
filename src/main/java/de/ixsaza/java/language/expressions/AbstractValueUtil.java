/*
 * Turns a model Value into Java source for a single expression plus its type, while subclasses
 * supply type conversion, names and collection choices. generateJava dispatches on the kind of
 * value. Maps, lists and structures are each emitted as an anonymous object-producer class whose
 * produce() body builds and fills the container; that block is invoked in place and cast to the
 * container type. Nested values recurse through generateJava, so each element's source is embedded
 * in its parent's produce() body. An optional type hint steers element conversion, and without one
 * the map and list element types are inferred from the elements themselves.
 */
package de.ixsaza.java.language.expressions;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMapType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.ITypeConverter;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.MapEntryValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.ValueReference;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.Validate;
import org.eclipse.emf.common.util.EList;

/**
 * Utility class to generate java source for a {@link Value}.
 */
public abstract class AbstractValueUtil<T extends AbstractJavaRuleModelEnvironmentConfiguration> {
	/**
	 * Converts model attributes to language types; doStructure uses it to get the target type of
	 * each attribute before generating that attribute's value.
	 */
	protected final TypeConverterWrapper typeConverter;

	/**
	 * Initializes the ValueUtil with a given <b>converter</b>.
	 * 
	 * @param converter
	 *            a type converter
	 * @throws IllegalArgumentException
	 *             if converter was null
	 */
	protected AbstractValueUtil(ITypeConverter converter) {
		// Checked before wrapping so that a null converter fails at construction with
		// IllegalArgumentException instead of later during generation.
		Validate.notNull(converter, "converter must not be null.");
		this.typeConverter = new TypeConverterWrapper(converter);
	}

	/**
	 * Convert a {@link Value} to a corresponding java expression.
	 * 
	 * @param value
	 *            a value which should be converted to a java expression.
	 * @return the corresponding java expression
	 * @throws IllegalStateException
	 *             if the <b>value</b> is <code>null</code> or of an unsupported type.
	 */
	public IJavaExpression generateJava(Value value, T configuration) {
		return generateJava(value, null, configuration);
	}

	/**
	 * Convert a {@link Value} to a corresponding java expression.
	 * 
	 * @param value
	 *            a value which should be converted to a java expression.
	 * @param typeHint
	 *            a type hint for faster and specific generation. may be <code>null</code>
	 * @return the corresponding java expression
	 * @throws IllegalStateException
	 *             if the <b>value</b> is <code>null</code> or of an unsupported type.
	 */
	public IJavaExpression generateJava(Value value, IType typeHint, T configuration) {
		// A null value matches none of the instanceof checks and falls through to the
		// IllegalStateException at the end.
		if (value instanceof ExpressionValue) {
			return doExpression((ExpressionValue) value, typeHint, configuration);
		} else if (value instanceof ValueReference) {
			// References are followed to their target with the same hint, so a chain of references
			// resolves to the first value that is not a reference.
			return generateJava(((ValueReference) value).getValue(), typeHint, configuration);
		} else if (value instanceof MapValue) {
			return doMap((MapValue) value, typeHint, configuration);
		} else if (value instanceof ListValue) {
			return doList((ListValue) value, typeHint, configuration);
		} else if (value instanceof StructuredValue) {
			// Structures take no hint; their type comes from the value's own VR class.
			return doStructure((StructuredValue) value, configuration);
		} else
			throw new IllegalStateException("Unable to handle: " + value);
	}

	protected abstract IJavaExpression doExpression(ExpressionValue expressionValue, IType typeHint, T configuration);

	/**
	 * converts a VR Class to a structured type.
	 * 
	 * @param clazz
	 *            a VR class to be converted to a structured type.
	 * @return return the converted structured type for the <b>VR Class</b>
	 */
	protected abstract IStructuredType convertClass(VRClass clazz);

	/**
	 * Emits a produce() body that instantiates the converted type of the value's class, calls one
	 * setter per attribute value in list order and returns the instance; the expression's type is
	 * the converted structured type. Throws IllegalArgumentException when the value has no VR
	 * class.
	 */
	private IJavaExpression doStructure(StructuredValue sv, T configuration) {
		StringBuilder sb = new StringBuilder();
		VRClass clazz = sv.getVrClass();
		if (clazz == null)
			throw new IllegalArgumentException("The referenced VR Class of '" + sv + "' may not be null");
		final IStructuredType stype = convertClass(clazz);
		final String fqn = stype.getFullyQualifiedName();
		EList<AttributeValue> attributes = sv.getAttributeValues();
		// The fully qualified name serves as the cast, the local variable type and the
		// constructor, so the generated code needs no imports.
		AbstractValueUtil.this.wrapLeft(sb, fqn);
		sb.append(fqn).append(" struct = new ").append(fqn).append("();\n");
		for (AttributeValue av : attributes) {
			final Attribute attribute = av.getTarget();
			final IType attrType = typeConverter.convert(attribute);
			sb.append("struct.set");
			String accessor = toAccessorName(attribute);
			sb.append(accessor);
			sb.append("(");
			// Each attribute value is generated with the attribute's type as hint and then
			// converted to that type, so the argument matches what the setter receives.
			final IJavaExpression gen = convertTo(generateJava(av.getValue(), attrType, configuration), attrType);
			sb.append(gen.getSource());
			sb.append(");\n");
		}
		sb.append("return struct;");
		wrapRight(sb);
		return new JavaExpression(stype, sb.toString());
	}

	protected abstract IJavaExpression convertTo(IJavaExpression expression, IType type);

	protected abstract String toAccessorName(Attribute attribute);

	/**
	 * Builds a map in a produce() body with one put per entry that has both a key and a value;
	 * entries missing either are left out. The result type is built from the key and value types
	 * of the emitted entries only.
	 */
	private IJavaExpression doMap(MapValue mv, IType typeHint, T configuration) {
		// Only a map hint yields key and value hints; any other non-null hint leaves both null
		// and, because typeHint is then not null, also skips the inference below.
		IType keyTypeHint = determineSaneKeyTypeHint(typeHint);
		IType valueTypeHint = determineSaneValueTypeHint(typeHint);
		StringBuilder sb = new StringBuilder();
		EList<MapEntryValue> entries = mv.getEntries();
		String mapName = getMapName();
		wrapLeft(sb, mapName);
		sb.append(mapName).append(" map = new ").append(getMapImplName()).append("();\n");
		int size = entries.size();
		List<IType> keys = new ArrayList<IType>(size);
		List<IType> values = new ArrayList<IType>(size);
		// Without a hint, every complete entry is generated one extra time just to read its types,
		// and the common key and value types become the hints.
		if (typeHint == null) {
			KeyValueTypeHint hint = createMapTargetTypeHint(entries, configuration);
			keyTypeHint = hint.getKey();
			valueTypeHint = hint.getValue();
		}
		for (MapEntryValue me : entries) {
			if (isNotEmptyMapValue(me)) {
				sb.append("map.put(");
				// Key and value are generated independently, converted to their hint where a
				// conversion exists, and passed through wrapPrimitive before being placed in
				// put(...).
				IJavaExpression key = createComponentType(me.getKey(), keyTypeHint, configuration);
				keys.add(key.getType());
				sb.append(key.getSource());
				sb.append(", ");
				IJavaExpression val = createComponentType(me.getValue(), valueTypeHint, configuration);
				sb.append(val.getSource());
				values.add(val.getType());
				sb.append(");\n");
			}
		}
		sb.append("return map;");
		wrapRight(sb);
		IMapType mtype = newMapType(keys, values);
		return new JavaExpression(mtype, sb.toString());
	}

	/**
	 * An entry counts only when both its key and its value are set.
	 */
	private static boolean isNotEmptyMapValue(MapEntryValue me) {
		return me.getKey() != null && me.getValue() != null;
	}

	/**
	 * Skips the same entries as doMap and generates each without a hint, so the inferred common
	 * types come from exactly the entries that will be emitted.
	 */
	private KeyValueTypeHint createMapTargetTypeHint(EList<MapEntryValue> entries, T configuration) {
		int size = entries.size();
		List<IType> keys = new ArrayList<IType>(size);
		List<IType> values = new ArrayList<IType>(size);
		for (MapEntryValue me : entries) {
			if (isNotEmptyMapValue(me)) {
				keys.add(generateJava(me.getKey(), configuration).getType());
				values.add(generateJava(me.getValue(), configuration).getType());
			}
		}
		IType key = getCommonType(keys);
		IType value = getCommonType(values);
		return new KeyValueTypeHint(key, value);
	}

	protected abstract IType getCommonType(List<IType> types);

	protected abstract IMapType newMapType(List<IType> keyTypes, List<IType> valueTypes);

	protected abstract String getMapImplName();

	protected abstract String getMapName();

	private IType determineSaneValueTypeHint(IType typeHint) {
		if (typeHint instanceof IMapType)
			return ((IMapType) typeHint).getValueType();
		else
			return null;
	}

	private IType determineSaneKeyTypeHint(IType typeHint) {
		if (typeHint instanceof IMapType)
			return ((IMapType) typeHint).getKeyType();
		else
			return null;
	}

	/**
	 * Builds a list in a produce() body with one set call per element that has a value; the result
	 * type is built from the types of those elements.
	 */
	private IJavaExpression doList(ListValue lv, IType typeHint, T configuration) {
		IType componentTypeHint = determineSaneComponentTypeHint(typeHint);
		EList<ListElement> listElements = lv.getElements();
		String listName = getListName();
		StringBuilder sb = new StringBuilder();
		wrapLeft(sb, listName);
		sb.append(listName).append(" list = new ").append(getListImplName()).append("();\n");
		List<IType> containedTypes = new ArrayList<IType>(listElements.size());
		// As with maps, only a null hint triggers inference; a hint that is not a multiple type
		// leaves the component hint null.
		if (typeHint == null) {
			componentTypeHint = createListTargetTypeHint(listElements, configuration);
		}
		for (ListElement le : listElements) {
			if (isNotEmptyListValue(le)) {
				sb.append("list.set(");
				// Element indexes are 1-based in the model and 0-based in Java, so an element with
				// index 3 becomes list.set(2, ...).
				sb.append(le.getIndex() - 1);
				sb.append(", ");
				IJavaExpression gen = createComponentType(le.getValue(), componentTypeHint, configuration);
				containedTypes.add(gen.getType());
				sb.append(gen.getSource());
				sb.append(");\n");
			}
		}
		sb.append("return list;");
		wrapRight(sb);
		IMultipleType listType = newListType(containedTypes);
		return new JavaExpression(listType, sb.toString());
	}

	/**
	 * Generates each element that has a value without a hint and reduces their types to one
	 * through getCommonType; doList generates the same elements again afterwards.
	 */
	private IType createListTargetTypeHint(EList<ListElement> listElements, T configuration) {
		List<IType> types = new ArrayList<IType>(listElements.size());
		for (ListElement le : listElements) {
			if (isNotEmptyListValue(le)) {
				types.add(generateJava(le.getValue(), configuration).getType());
			}
		}
		return getCommonType(types);
	}

	private static boolean isNotEmptyListValue(ListElement le) {
		return le.getValue() != null;
	}

	protected abstract IMultipleType newListType(List<IType> types);

	protected abstract String getListImplName();

	protected abstract String getListName();

	/**
	 * Generates the value without a hint, so nested maps and lists infer their own element types.
	 * The hint only applies when the generated type offers a conversion to it; otherwise the
	 * expression keeps its own type.
	 */
	private IJavaExpression createComponentType(Value value, IType componentTypeHint, T configuration) {
		IJavaExpression componentType = generateJava(value, configuration);
		if (componentTypeHint != null) {
			ITypeConversion tc = componentType.getType().getTypeConversion(componentTypeHint);
			if (tc != null) {
				componentType = convertTo(componentType, componentTypeHint, tc);
			}
		}
		return wrapPrimitive(componentType);
	}

	/**
	 * Returns a {@link JavaExpression} to convert the <b>expression</b> into the given <b>type</b>
	 * using the <b>conversion</b>.
	 * 
	 * @param expression
	 *            the expression to convert
	 * @param type
	 *            the target type
	 * @param conversion
	 *            the conversion
	 * @return the new converted {@link JavaExpression}
	 * @see ITypeConversion
	 */
	protected abstract IJavaExpression convertTo(IJavaExpression expression, IType type, ITypeConversion conversion);

	protected abstract IJavaExpression wrapPrimitive(IJavaExpression expression);

	private IType determineSaneComponentTypeHint(IType typeHint) {
		if (typeHint instanceof IMultipleType)
			return ((IMultipleType) typeHint).getComponentType();
		else
			return null;
	}

	/**
	 * Opens an anonymous subclass of the producer type with a produce() method, and the optional
	 * cast turns produce()'s Object result back into the container type. Every call must be paired
	 * with wrapRight on the same builder.
	 */
	private void wrapLeft(StringBuilder builder, String cast) {
		if (cast != null)
			builder.append("(").append(cast).append(") ");
		builder.append("new ").append(getObjectProducerImplName()).append("(){\n");
		builder.append("public java.lang.Object produce()\n{\n");
	}

	protected abstract String getObjectProducerImplName();

	/**
	 * Closes produce() and the class body, then calls produce() so that the block forms a single
	 * expression, e.g. "(L) new P(){ public java.lang.Object produce() { L list = new I(); ...
	 * return list; } }.produce()".
	 */
	private void wrapRight(StringBuilder builder) {
		builder.append("\n}");
		builder.append("\n}.produce()");
	}

	/**
	 * Immutable pair of the key and value hints inferred for a map; each holds whatever
	 * getCommonType returned for its side.
	 */
	private static class KeyValueTypeHint {
		private final IType key;
		private final IType value;

		public KeyValueTypeHint(IType key, IType value) {
			this.key = key;
			this.value = value;
		}

		public IType getKey() {
			return this.key;
		}

		public IType getValue() {
			return this.value;
		}
	}
}
