/*
 * Specializes the abstract value type evaluator for the Java rule model environment configuration
 * by supplying its overridden hooks. These hooks convert model classes to structured types, wrap
 * types as typed results, build list and map types, and hand expression typing to
 * JavaExpressionTypeEvaluator. Callers use the shared instance, because the constructor is
 * private.
 */
package de.ixsaza.java.language;

import de.ixsaza.java.language.internal.typedevaluation.JavaTyped;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.ListType;
import de.ixsaza.java.language.types.impl.MapType;
import de.ixsaza.java.language.types.impl.NullType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.PartialExpression;

import java.util.List;
import java.util.Optional;

public final class JavaValueTypeEvaluator extends AbstractJavaValueTypeEvaluator<JavaRuleModelEnvironmentConfiguration> {
	
	public static final JavaValueTypeEvaluator INSTANCE = new JavaValueTypeEvaluator();
	
	private JavaValueTypeEvaluator() {}
	
	@Override
	protected IStructuredType convertVrClass(VRClass clazz) {
		return TypeConverter.INSTANCE.convert(clazz);
	}

	@Override
	protected IJavaTyped newJavaTyped(IType type) {
		return new JavaTyped(type);
	}

	@Override
	protected IJavaTyped makeListType(List<IType> containedTypes) {
		// The list's element type is the single common type that TypeUtil.getCommonType computes
		// over all contained element types.
		ListType listType = new ListType(TypeUtil.getCommonType(containedTypes));
		return newJavaTyped(listType);
	}

	@Override
	protected IJavaTyped makeMapType(List<IType> keys, List<IType> values) {
		// Key types and value types are reduced to a common type separately, so each side of the
		// map gets its own element type.
		MapType mtype = new MapType(TypeUtil.getCommonType(keys), TypeUtil.getCommonType(values));
		return newJavaTyped(mtype);
	}

	@Override
	protected IJavaTyped newNullType() {
		// A null value is typed with the shared NullType instance and wrapped like any other type.
		return newJavaTyped(NullType.INSTANCE);
	}

	@Override
	protected IJavaTyped evaluateType(PartialExpression pe, Optional<IType> typeHint, JavaRuleModelEnvironmentConfiguration configuration) {
		// The optional type hint and the configuration are passed through unchanged to the static
		// expression evaluator.
		return JavaExpressionTypeEvaluator.evaluateType(pe, typeHint, configuration);
	}
	
}
