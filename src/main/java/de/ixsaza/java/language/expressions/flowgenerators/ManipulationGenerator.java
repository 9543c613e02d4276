/*
 * Turns flow manipulations (substitute, add, remove and clear) into Java source text, returned as
 * strings. The public generate method picks a sanitize method by runtime type. Each sanitize
 * method either returns a warning comment for incomplete input or passes the manipulation on to
 * its matching private generate method. Assignment targets are built through makeLeftHandValue and
 * joined with a right-hand value by generateLValue. Every right-hand value passes through
 * generateRValue, which applies any type conversion and may wrap the value in a VRUtil clone call.
 * Arrays cannot grow or shrink in place, so array changes build a new array with ArrayUtils or
 * ArrayUtil and assign it back; collections and maps are changed through method calls on the
 * target.
 */
package de.ixsaza.java.language.expressions.flowgenerators;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.expressions.ValueUtil;
import de.ixsaza.java.language.expressions.generators.LeftHandValue;
import de.ixsaza.java.language.expressions.internal.generators.IdentifierGenerator;
import de.ixsaza.java.language.expressions.internal.generators.IndexOperationGenerator;
import de.ixsaza.java.language.expressions.internal.generators.SelectionGenerator;
import de.ixsaza.java.language.helpers.JavaFlowUtil;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMapType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.MapType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.Selection;
import de.ixsaza.model.flow.AddAssignment;
import de.ixsaza.model.flow.Assignment;
import de.ixsaza.model.flow.ClearManipulation;
import de.ixsaza.model.flow.Manipulation;
import de.ixsaza.model.flow.RemoveAssignment;
import de.ixsaza.model.flow.SubstituteAssignment;
import de.ixsaza.runtime.vrinternal.util.ArrayUtil;
import de.ixsaza.runtime.vrinternal.util.vr3.VRUtil;

import org.apache.commons.lang.ArrayUtils;

public final class ManipulationGenerator {

	/**
	 * Because it starts with two slashes, the returned text is a Java line comment and not a
	 * statement, so invalid input produces no executable code.
	 */
	private static final String INVALID_ASSIGNMENT = "// WARN invalid assignment";

	/**
	 * These three generator instances are used only by makeLeftHandValue, one for each supported
	 * kind of assignment target.
	 */
	private static final SelectionGenerator SELECTION_GENERATOR = new SelectionGenerator();

	private static final IndexOperationGenerator INDEX_OPERATION_GENERATOR = new IndexOperationGenerator();

	private static final IdentifierGenerator IDENTIFIER_GENERATOR = new IdentifierGenerator();

	private ManipulationGenerator() {
	}

	/**
	 * Each subtype is checked in turn. A manipulation matching none of them ends in an
	 * IllegalArgumentException, and a null argument fails on getClass with a NullPointerException.
	 */
	public static String generate(Manipulation manipulation, JavaRuleModelEnvironmentConfiguration configuration) {
		if (manipulation instanceof SubstituteAssignment) {
			return sanitize((SubstituteAssignment) manipulation, configuration);
		}
		if (manipulation instanceof AddAssignment) {
			return sanitize((AddAssignment) manipulation, configuration);
		}
		if (manipulation instanceof RemoveAssignment) {
			return sanitize((RemoveAssignment) manipulation, configuration);
		}
		if (manipulation instanceof ClearManipulation) {
			return sanitize((ClearManipulation) manipulation, configuration);
		}
		throw new IllegalArgumentException("cannot handle: " + manipulation.getClass().getName());

	}

	public static String generateAssignment(PartialExpression left, IJavaExpression right,
			JavaRuleModelEnvironmentConfiguration configuration, boolean useReferences) {
		// The left side is built first because its Java type is the target type for converting the
		// right side and for deciding whether to copy it.
		LeftHandValue lValue = makeLeftHandValue(left, configuration);
		String rValue = generateRValue(right, useReferences, lValue.getJavaExpression().getType());
		return generateLValue(lValue, rValue);

	}

	public static String generateAssignment(IJavaExpression left, IJavaExpression right, boolean useReferences) {
		// The left side is already Java, so it is wrapped directly instead of going through the
		// identifier, selection or index generators.
		LeftHandValue lValue = new LeftHandValue(left, false);
		String rValue = generateRValue(right, useReferences, lValue.getJavaExpression().getType());
		return generateLValue(lValue, rValue);

	}

	public static String generateAssignment(PartialExpression left, PartialExpression right,
			JavaRuleModelEnvironmentConfiguration configuration, boolean useReferences) {
		// The right side is converted to Java with no known target type and then handled by the
		// overload taking an IJavaExpression.
		IJavaExpression rightExpr = ExpressionGenerator.generate(right, configuration);
		return generateAssignment(left, rightExpr, configuration, useReferences);
	}

	private static String generate(ClearManipulation clearManipulation,
			JavaRuleModelEnvironmentConfiguration configuration) {
		Expression targetExpression = clearManipulation.getIdentifier();
		PartialExpression targetPartialExpression = ExpressionGenerator.determinePartialExpression(targetExpression);
		StringBuilder result = new StringBuilder();

		// The type comes from the model expression itself, so the array case is decided before any
		// Java source is generated for the target.
		IType leftType = new TypeConverterWrapper(TypeConverter.INSTANCE).convert(targetPartialExpression);
		if (leftType instanceof ArrayType) {
			// there is no .clear() for arrays, so we just build a new empty array

			StringBuilder sb = new StringBuilder();
			// If the fully qualified name were int[], the right side would read new int[]{}.
			sb.append("new ").append(leftType.getFullyQualifiedName()).append("{}");
			IJavaExpression right = new JavaExpression(leftType, sb.toString());

			// References are requested here, so isCopyNeeded returns false and the new empty array
			// is not cloned.
			return generateAssignment(targetPartialExpression, right, configuration, true);

		}

		IJavaExpression targetJavaExpression =
		ExpressionGenerator.generate(targetPartialExpression, configuration);

		// Targets that are not arrays are expected to offer clear(); for example, a target whose
		// source is items gives items.clear().
		result.append(targetJavaExpression.getSource());

		result.append(".clear()");

		return result.toString();
	}

	private static String sanitize(AddAssignment addAssignment, JavaRuleModelEnvironmentConfiguration configuration) {
		if (isInvalidAssignment(addAssignment)) {
			return INVALID_ASSIGNMENT;
		}
		return generate(addAssignment, configuration);
	}

	private static String generate(AddAssignment addAssignment, JavaRuleModelEnvironmentConfiguration configuration) {
		Expression targetExpression = addAssignment.getIdentifier();
		PartialExpression targetPartialExpression = ExpressionGenerator.determinePartialExpression(targetExpression);
		Value value = addAssignment.getValue();

		// Add assignments ask JavaFlowUtil whether references are used, whereas remove assignments
		// always pass true and so never clone the removed value.
		boolean useReferences = JavaFlowUtil.useReferences(addAssignment);

		return generateAddOrRemoveAssignment(targetPartialExpression, value, configuration, useReferences, true);
	}

	private static String sanitize(RemoveAssignment removeAssignment,
			JavaRuleModelEnvironmentConfiguration configuration) {
		if (isInvalidAssignment(removeAssignment)) {
			return INVALID_ASSIGNMENT;
		}
		return generate(removeAssignment, configuration);
	}

	private static String generate(RemoveAssignment removeAssignment,
			JavaRuleModelEnvironmentConfiguration configuration) {
		Expression targetExpression = removeAssignment.getIdentifier();
		PartialExpression targetPartialExpression = ExpressionGenerator.determinePartialExpression(targetExpression);
		Value value = removeAssignment.getValue();

		return generateAddOrRemoveAssignment(targetPartialExpression, value, configuration, true, false);
	}

	private static String sanitize(SubstituteAssignment substituteAssignment,
			JavaRuleModelEnvironmentConfiguration configuration) {
		if (isInvalidAssignment(substituteAssignment)) {
			return INVALID_ASSIGNMENT;
		}
		return generate(substituteAssignment, configuration);
	}

	private static String sanitize(ClearManipulation clearManipulation,
			JavaRuleModelEnvironmentConfiguration configuration) {
		if (isInvalidClear(clearManipulation)) {
			return INVALID_ASSIGNMENT;
		}
		return generate(clearManipulation, configuration);
	}

	private static boolean isInvalidAssignment(Assignment assignment) {
		// The && binds tighter than the ||, so the cast runs only once the value is known to be an
		// ExpressionValue.
		return assignment.getIdentifier().getText() == null || assignment.getValue() == null
				|| assignment.getValue() instanceof ExpressionValue
						&& ((ExpressionValue) assignment.getValue()).getExpression().getText() == null;
	}

	private static boolean isInvalidClear(ClearManipulation clear) {
		// Unlike isInvalidAssignment, this also checks the identifier itself for null before
		// reading its text.
		return clear.getIdentifier() == null || clear.getIdentifier().getText() == null;
	}

	private static String generate(SubstituteAssignment substituteAssignment,
			JavaRuleModelEnvironmentConfiguration configuration) {
		Expression targetExpression = substituteAssignment.getIdentifier();

		PartialExpression targetPartialExpression = ExpressionGenerator.determinePartialExpression(targetExpression);
		Value value = substituteAssignment.getValue();

		boolean useReferences = JavaFlowUtil.useReferences(substituteAssignment);

		LeftHandValue lValue = makeLeftHandValue(targetPartialExpression, configuration);
		// The target's type drives the value conversion and the copy decision in generateRValue.
		IType type = lValue.getJavaExpression().getType();
		String rValue = generateRValue(value, useReferences, type, configuration);
		return generateLValue(lValue, rValue);
	}

	private static String generateLValue(LeftHandValue lValue, String rValue) {
		StringBuilder result = new StringBuilder();

		result.append(lValue.getJavaExpression().getSource());
		// A setter target writes no " = " but gets a closing parenthesis, so its source must
		// already hold the call up to its opening parenthesis. For example, a plain target a and
		// value 5 give a = 5, and a setter source o.setA( with value 5 gives o.setA(5).
		if (!lValue.isSetterAssignment()) {
			result.append(" = ");
		}
		result.append(rValue);
		if (lValue.isSetterAssignment()) {
			result.append(')');
		}

		return result.toString();
	}

	private static String generateAddOrRemoveAssignment(PartialExpression targetPartialExpression, Value value,
			JavaRuleModelEnvironmentConfiguration configuration, boolean useReferences, boolean add) {

		StringBuilder result = new StringBuilder();
		IJavaExpression targetJavaExpression = ExpressionGenerator.generate(targetPartialExpression, configuration);

		IType type = targetJavaExpression.getType();
		// The value is converted here only to look at its type; the branch methods below convert
		// it again against the type they need.
		IJavaExpression valueJavaExpression = ValueUtil.toJava(value, type, configuration);
		// When the converted value is itself a multi-valued type, the whole value is added or
		// removed at once; otherwise it is treated as a single element.
		boolean isCollectionAdd = valueJavaExpression.getType() instanceof IMultipleType;

		if (isCollectionAdd) {
			// with IJE i can make a decent differentiation
			return createAddOrRemoveIterable(value, useReferences, add, result, targetPartialExpression,
					targetJavaExpression, type, configuration);
		}
		return createAddOrRemoveOneElement(value, useReferences, add, result, targetPartialExpression,
				targetJavaExpression, type, configuration);

	}

	private static String createAddOrRemoveOneElement(Value value, boolean useReferences, boolean add,
			StringBuilder result, PartialExpression target, IJavaExpression targetJavaExpression, IType type,
			JavaRuleModelEnvironmentConfiguration configuration) {

		if (type instanceof ArrayType) {
			return createAddOrRemoveOneElementArray(value, useReferences, add, result, target, targetJavaExpression,
					(ArrayType) type, configuration);
		} else if (type instanceof IMapType) {
			return createAddOrRemoveMap(value, useReferences, add, result, target, targetJavaExpression,
					(MapType) type, configuration);
		} else {
			// The call prefix is written to the buffer before the type check, but it is returned
			// only when the target type turns out to be an IMultipleType.
			result.append(targetJavaExpression.getSource());
			if (add) {
				result.append(".add(");
			} else {
				result.append(".remove(");
			}

			if (targetJavaExpression.getType() instanceof IMultipleType) {
				// The value is converted to the element type, so a single element is added or
				// removed rather than a whole collection.
				IType targetType = ((IMultipleType) targetJavaExpression.getType()).getComponentType();
				result.append(generateRValue(value, useReferences, targetType, configuration));
				result.append(')');
				return result.toString();
			}
		}
		throw new IllegalStateException("Expected expression to be an instance of IMultipleType: "
				+ targetJavaExpression);
	}

	private static String createAddOrRemoveMap(Value value, boolean useReferences, boolean add, StringBuilder result,
			PartialExpression target, IJavaExpression targetJavaExpression, MapType type, JavaRuleModelEnvironmentConfiguration configuration) {

		StringBuilder sb = new StringBuilder();

		sb.append(targetJavaExpression.getSource());

		// For adding, the whole value is converted to the map type and merged in, for example
		// m.putAll(other). For removing, the value is converted to the key type, for example
		// m.remove(key).
		if (add) {
			sb.append(".putAll(");
			sb.append(generateRValue(value, useReferences, type, configuration));
		} else {
			sb.append(".remove(");
			IJavaExpression valueJavaExpression = ValueUtil.toJava(value, type.getKeyType(), configuration);
			sb.append(generateRValue(valueJavaExpression, useReferences, type.getKeyType()));
		}
		sb.append(')');

		return sb.toString();

	}

	private static String createAddOrRemoveOneElementArray(Value value, boolean useReferences, boolean add,
			StringBuilder result, PartialExpression target, IJavaExpression targetJavaExpression, ArrayType type,
			JavaRuleModelEnvironmentConfiguration configuration) {

		// ArrayUtils returns a new array, so the call is cast back to the target's array type and
		// assigned to the target. This yields text such as
		// (T[])org.apache.commons.lang.ArrayUtils.add(arr, v).
		result.append('(').append(type.getFullyQualifiedName()).append(')');
		result.append(ArrayUtils.class.getName()); // ArrayUtils
		if (add) {
			result.append(".add(");
		} else {
			result.append(".removeElement(");
		}
		result.append(targetJavaExpression.getSource());
		result.append(", ");
		// Only the single element is converted to the component type; the array itself is passed
		// by its source.
		result.append(generateRValue(value, useReferences, type.getComponentType(), configuration));
		result.append(')');

		IJavaExpression right = new JavaExpression(type, result.toString());
		// References are requested so that the freshly built array is assigned as it is, without a
		// clone around it.
		return generateAssignment(target, right, configuration, true);

	}

	private static String createAddOrRemoveIterable(Value value, boolean useReferences, boolean add,
			StringBuilder result, PartialExpression target, IJavaExpression targetJavaExpression, IType type,
			JavaRuleModelEnvironmentConfiguration configuration) {

		// For arrays, adding uses ArrayUtils.addAll and removing uses the project's
		// ArrayUtil.removeAll. In both cases the value is converted to the array type itself, and
		// the result is cast and assigned back to the target.
		if (type instanceof ArrayType) {
			result.append('(').append(type.getFullyQualifiedName()).append(')');
			if (add) {
				result.append(ArrayUtils.class.getName()); // ArrayUtils
				result.append(".addAll(");
			} else {
				result.append(ArrayUtil.class.getName()); // ArrayUtil
				result.append(".removeAll(");
			}
			result.append(targetJavaExpression.getSource());
			result.append(", ");
			result.append(generateRValue(value, useReferences, type, configuration));
			result.append(')');

			IJavaExpression right = new JavaExpression(type, result.toString());
			return generateAssignment(target, right, configuration, true);
		}

		// For other targets, the value is converted to the target's own type and passed to addAll
		// or removeAll on the target in place, with no reassignment.
		result.append(targetJavaExpression.getSource());
		if (add) {
			result.append(".addAll(");
		} else {
			result.append(".removeAll(");
		}
		IType targetType = targetJavaExpression.getType();
		result.append(generateRValue(value, useReferences, targetType, configuration));
		result.append(')');

		return result.toString();

	}

	public static String generateRValue(Value value, boolean useReferences, IType targetType,
			JavaRuleModelEnvironmentConfiguration configuration) {
		// The model value is first turned into Java against the target type; the private overload
		// then decides on copying and applies any remaining conversion.
		IJavaExpression valueJavaExpression = ValueUtil.toJava(value, targetType, configuration);
		return generateRValue(valueJavaExpression, useReferences, targetType);
	}

	private static String generateRValue(IJavaExpression valueJavaExpression, boolean useReferences,
			IType targetType) {
		// When copying is needed, the value is wrapped as (T)VRUtil.clone(value), using the fully
		// qualified names of the target type and of VRUtil.
		boolean copy = isCopyNeeded(useReferences, valueJavaExpression, targetType);
		StringBuilder result = new StringBuilder();

		if (copy) {
			result.append('(');
			result.append(targetType.getFullyQualifiedName());
			result.append(')');

			result.append(VRUtil.class.getName());
			result.append(".clone(");

		}
		IType valueType = valueJavaExpression.getType();
		// The conversion is applied inside any clone wrapper, so the conversion is what gets
		// cloned. A null conversion means the source is used unchanged.
		ITypeConversion tc = valueType.getTypeConversion(targetType);
		String toAppend = valueJavaExpression.getSource();
		if (tc != null) {
			toAppend = tc.applyTo(toAppend);
		}
		result.append(toAppend);

		if (copy) {
			result.append(')');
		}
		return result.toString();

	}

	/**
	 * A copy is made only when references are not requested and the value is not primitive, not
	 * immutable, not freshly created, and not assigned to a primitive target. For example, with
	 * useReferences false, a mutable list variable is cloned, but a new expression of the same
	 * type is not.
	 */
	private static boolean isCopyNeeded(boolean useReferences, IJavaExpression target, IType targetType) {
		IType valueType = target.getType();
		boolean copyIsUseless = targetType.isPrimitive() || valueType.isPrimitive() || valueType.isImmutable()
				|| target.isNew();
		return !useReferences && !copyIsUseless;
	}

	private static LeftHandValue makeLeftHandValue(PartialExpression pe,
			JavaRuleModelEnvironmentConfiguration configuration) {
		// Only identifiers, selections and index operations can be assignment targets; any other
		// partial expression causes an IllegalStateException.
		if (pe instanceof Identifier) {
			return IDENTIFIER_GENERATOR.generateAssignment((Identifier)pe, configuration);
		}
		if (pe instanceof Selection) {
			return SELECTION_GENERATOR.generateAssignment((Selection)pe, configuration);
		}
		if (pe instanceof IndexOperation) {
			return INDEX_OPERATION_GENERATOR.generateAssignment((IndexOperation)pe, configuration);
		}
		throw new IllegalStateException("Unable to generateAssignment for " + pe);
	}

}
