/*
 * Builds the opening of a Java loop for a Foreach model element. The collection expression is
 * generated once; arrays get an index loop over i, and any other collection gets an explicit
 * Iterator loop named it. generateNext then writes the first statement of the body, which either
 * assigns the current element to the model loop variable or just advances the iterator. The
 * returned text stops inside the open block.
 */
package de.ixsaza.java.language.expressions.flowgenerators;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.helpers.JavaFlowUtil;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.flow.Foreach;

import java.util.Iterator;

public final class ForeachGenerator {

	/**
	 * These fragments join to for (java.util.Iterator it = <collection>.iterator();it.hasNext();)
	 * with an empty update clause, because the body calls it.next().
	 */
	private static final String IT_HAS_NEXT = "it.hasNext();)";
	private static final String ITERATOR = ".iterator();";
	private static final String IT = " it = ";
	private static final String FOR = "for (";

	private ForeachGenerator() {
	}

	public static String generateForFragment(Foreach foreach, JavaRuleModelEnvironmentConfiguration configuration) {
		Expression expr = foreach.getCollection();
		PartialExpression pe = ExpressionGenerator.determinePartialExpression(expr);
		assert pe != null : "Expression " + expr.getCompleteText() + " does not have a PartialExpression";
		IJavaExpression collection = ExpressionGenerator.generate(pe, configuration);

		// The choice depends on the generated Java type, not on the model type.
		if(collection.getType() instanceof ArrayType) {
			StringBuilder sb = new StringBuilder();
			sb.append(createArrayFor(collection));
			sb.append("\n{\n");
			sb.append(generateNext(collection, foreach, true, configuration));
			return sb.toString();
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append(FOR);
			sb.append(Iterator.class.getName());
			sb.append(IT).append(collection.getSource()).append(ITERATOR);
			sb.append(IT_HAS_NEXT);
			sb.append("\n{\n");
			sb.append(generateNext(collection, foreach, false, configuration));
			return sb.toString();
		}
	}

	private static String createArrayFor(IJavaExpression collection) {
		StringBuilder sb = new StringBuilder();
		sb.append(FOR);
		// The collection source is written both here and in each element access in generateNext,
		// so it is evaluated again on every iteration.
		sb.append("int i = 0; i < ").append(collection.getSource()).append(".length; i++)");
		return sb.toString();
	}

	private static String generateNext(IJavaExpression collection, Foreach foreach, boolean isArray, JavaRuleModelEnvironmentConfiguration configuration) {
		Expression loopVariable = foreach.getLoopVariable();
		if(loopVariable != null) {
			PartialExpression pe = ExpressionGenerator.determinePartialExpression(loopVariable);
			assert pe != null : "Expression " + loopVariable.getCompleteText() + " does not have a PartialExpression";
			assert collection.getType() instanceof IMultipleType : "Expecting collection of foreach to be IMulipleType but was: " + collection.getType();
			IMultipleType multType = (IMultipleType) collection.getType();
			IType componentType = multType.getComponentType();

			final String loopElement;
			if(isArray) {
				loopElement = collection.getSource() + "[i]";
			} else {
				StringBuilder sb = new StringBuilder();
				// The iterator is raw, so each element is cast to the component type of the
				// collection's multiple type before it is assigned.
				sb.append("((").append(componentType.getFullyQualifiedName()).append(')');
				sb.append(" it.next())");
				loopElement = sb.toString();
			}
			IJavaExpression right = new JavaExpression(componentType, loopElement);

			// The reference flag comes from JavaFlowUtil for this particular foreach and is passed
			// straight to ManipulationGenerator.
			boolean useReferences = JavaFlowUtil.useReferences(foreach);
			String assignment = ManipulationGenerator.generateAssignment(pe, right, configuration, useReferences);
			return assignment + ';';
		} else {
			StringBuilder sb = new StringBuilder();
			// Without a loop variable the iterator must still be advanced, or hasNext would stay
			// true and the loop would not end; the array loop advances through i++ and needs no
			// statement here.
			if(!isArray) {
				sb.append("it.next();");
			}
			return sb.toString();
		}
	}
}
