/*
 * Turns an indexable literal from the rule model into Java source for an array creation expression
 * of the form "new T[]{e1, e2}". Each element is generated first through ExpressionGenerator. The
 * component type T comes from the type hint when it gives a usable one; otherwise it is chosen
 * from the elements' own types by lowest total conversion cost. Every element's source is passed
 * through TypeUtil.convertIfPossible toward T before being joined. The resulting expression counts
 * as new only when all of its elements do.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.IndexableLiteral;
import de.ixsaza.model.expression.PartialExpression;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class IndexableLiteralGenerator implements IPartialExpressionGenerator<IndexableLiteral> {

	@Override
	public IJavaExpression generate(IndexableLiteral expr, JavaRuleModelEnvironmentConfiguration config,
			Optional<IType> indexableTypeHint) {
		// The hint is reduced to a component type, or to null when it offers none; null makes the
		// elements decide the type in the private generate.
		return generate(expr, config, extractComponentType(indexableTypeHint));
	}

	private static IType extractComponentType(Optional<IType> indexableTypeHint) {
		if (indexableTypeHint.isPresent()) {
			IType type = indexableTypeHint.get();
			// A collection or array hint yields its component type, but an ObjectType component is
			// turned into null so the elements can pick something more specific. A hint that is
			// not a multiple type is taken as the component type itself.
			if (type instanceof IMultipleType) {
				return Optional.ofNullable(((IMultipleType) type).getComponentType())
						.filter(ct -> !(ct instanceof ObjectType)).orElse(null);
			} else {
				return type;
			}
		}
		return null;
	}

	private IJavaExpression generate(IndexableLiteral expression, JavaRuleModelEnvironmentConfiguration config,
			IType targetComponentType) {
		List<PartialExpression> elements = expression.getElements();
		List<IJavaExpression> javaExpressions = getJavaExpressions(config, elements);
		// An explicit component type always wins; inference runs only when the hint produced null.
		IType componentType = targetComponentType != null ? targetComponentType
				: determineComponentType(elements, javaExpressions);
		return new JavaExpression(new ArrayType(componentType), generateSource(componentType, javaExpressions),
				shouldBeTreatedAsNew(javaExpressions));
	}

	private List<IJavaExpression> getJavaExpressions(JavaRuleModelEnvironmentConfiguration config,
			List<PartialExpression> elements) {
		List<IJavaExpression> result = new ArrayList<IJavaExpression>();
		for (PartialExpression expression : elements) {
			result.add(ExpressionGenerator.generate(expression, config));
		}
		return result;
	}

	private boolean shouldBeTreatedAsNew(List<IJavaExpression> javaElements) {
		// allMatch is true on an empty stream, so an empty literal counts as new.
		return javaElements.stream().allMatch(IJavaExpression::isNew);
	}

	private String generateSource(IType componentType, List<IJavaExpression> javaExpressions) {
		StringBuilder builder = new StringBuilder();
		builder.append("new "); //$NON-NLS-1$
		builder.append(componentType.getFullyQualifiedName());
		builder.append("[]{"); //$NON-NLS-1$
		// The separator is written only between elements, so three elements give "a, b, c" and
		// zero elements give "new T[]{}".
		for (int index = 0; index < javaExpressions.size(); index++) {
			IJavaExpression expression = javaExpressions.get(index);
			builder.append(TypeUtil.convertIfPossible(expression, componentType).getSource());
			if (index < javaExpressions.size() - 1) {
				builder.append(","); //$NON-NLS-1$
				builder.append(" "); //$NON-NLS-1$
			}
		}
		builder.append("}"); //$NON-NLS-1$
		return builder.toString();
	}

	private IType determineComponentType(List<PartialExpression> elements, List<IJavaExpression> javaElements) {
		Type commonBaseType = de.ixsaza.model.util.TypeUtil.getCommonBaseType(elements);
		// When the model's common base type is Any, the array is typed Object no matter what the
		// generated Java types are.
		if (StandardTypes.isAny(commonBaseType)) {
			return ObjectType.INSTANCE;
		}
		if (javaElements.isEmpty()) {
			return ObjectType.INSTANCE;
		} else if (javaElements.size() == 1) {
			return javaElements.get(0).getType();
		} else {
			// Each element's type is tried as a candidate, and its cost is the sum of converting
			// every element to it, including itself. A candidate that any element has no
			// conversion to gets Long.MAX_VALUE, which can never pass the strict less-than test.
			// Because the test is strict, ties keep the earliest candidate. For example, with
			// element types A, B, A, if B cannot convert to A then A is ruled out and only B can
			// win.
			long lowestCost = Long.MAX_VALUE;
			int bestIndex = -1;
			for (int firstElementsIndex = 0; firstElementsIndex < javaElements.size(); firstElementsIndex++) {
				IType commonType = javaElements.get(firstElementsIndex).getType();
				long cost = 0;
				for (int secondJavaElementsIndex = 0; secondJavaElementsIndex < javaElements
						.size(); secondJavaElementsIndex++) {
					ITypeConversion typeConversion = javaElements.get(secondJavaElementsIndex).getType()
							.getTypeConversion(commonType);
					if (typeConversion != null) {
						cost += typeConversion.getCost().cost();
					} else {
						cost = Long.MAX_VALUE;
						break;
					}
				}
				if (cost < lowestCost) {
					lowestCost = cost;
					bestIndex = firstElementsIndex;
				}
			}

			// bestIndex stays -1 only when every candidate had some element with no conversion;
			// Object is the fallback in that case.
			return bestIndex != -1 ? javaElements.get(bestIndex).getType() : ObjectType.INSTANCE;
		}
	}
}
