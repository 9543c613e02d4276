/*
 * Binds the shared value-to-Java logic of AbstractValueUtil to the plain Java target, where each
 * hook forwards to TypeUtil, TypeConverter or SourceTransformUtil, or names the concrete classes
 * the generated code should use. Callers go through the static toJava, which delegates to one
 * private instance. Expression values are routed back into ExpressionGenerator, so expressions
 * nested inside values are generated with the same configuration.
 */
package de.ixsaza.java.language.expressions;

import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMapType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.impl.ListType;
import de.ixsaza.java.language.types.impl.MapType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.runtime.vrinternal.code.IObjectProducer;
import de.ixsaza.runtime.vrinternal.code.VRList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ValueUtil extends AbstractValueUtil<JavaRuleModelEnvironmentConfiguration> {

	/**
	 * Only instance; the constructor hands TypeConverter.INSTANCE to the base class, and no
	 * per-call state is kept here.
	 */
	private final static ValueUtil INSTANCE = new ValueUtil();
	private ValueUtil() {
		super(TypeConverter.INSTANCE);
	}

	public static IJavaExpression toJava(Value value, IType typeHint, JavaRuleModelEnvironmentConfiguration configuration) {
		return INSTANCE.generateJava(value, typeHint, configuration);
	}

	@Override
	protected IJavaExpression doExpression(ExpressionValue ev, IType typeHint, JavaRuleModelEnvironmentConfiguration configuration) {
		// ofNullable turns a null type hint into Optional.empty(), so a value without a hint is
		// generated without an expected type.
		return ExpressionGenerator.generate(ev.getExpression(), configuration, Optional.ofNullable(typeHint));
	}

	@Override
	protected IStructuredType convertClass(VRClass clazz) {
		return TypeConverter.INSTANCE.convert(clazz);
	}

	@Override
	protected IJavaExpression convertTo(IJavaExpression javaExpression, IType toType) {
		return TypeUtil.convertTo(javaExpression, toType);
	}

	@Override
	protected String toAccessorName(Attribute attribute) {
		return SourceTransformUtil.getInstance().toAccessorName(attribute);
	}

	@Override
	protected IMapType newMapType(List<IType> keys, List<IType> values) {
		// Key types and value types are each reduced separately to one common type, so a map
		// literal with mixed value types gets their common value type rather than the type of one
		// entry.
		return new MapType(TypeUtil.getCommonType(keys), TypeUtil.getCommonType(values));
	}

	@Override
	protected String getMapImplName() {
		return HashMap.class.getName();
	}

	@Override
	protected String getMapName() {
		return Map.class.getName();
	}

	@Override
	protected IMultipleType newListType(List<IType> containedTypes) {
		// Same reduction as for maps: the list's element type is the common type of all contained
		// element types.
		return new ListType(TypeUtil.getCommonType(containedTypes));
	}

	@Override
	protected IType getCommonType(List<IType> containedTypes) {
		return TypeUtil.getCommonType(containedTypes);
	}

	@Override
	protected String getListImplName() {
		// Lists are created as the runtime VRList class but declared through getListName as
		// java.util.List; maps likewise pair HashMap with Map.
		return VRList.class.getName();
	}

	@Override
	protected String getListName() {
		return List.class.getName();
	}

	@Override
	protected IJavaExpression convertTo(IJavaExpression componentType, IType componentTypeHint, ITypeConversion tc) {
		return TypeUtil.convertTo(componentType, componentTypeHint, tc);
	}

	@Override
	protected IJavaExpression wrapPrimitive(IJavaExpression javaExpression) {
		return TypeUtil.wrapPrimitive(javaExpression);
	}

	@Override
	protected String getObjectProducerImplName() {
		return IObjectProducer.class.getName();
	}
}
