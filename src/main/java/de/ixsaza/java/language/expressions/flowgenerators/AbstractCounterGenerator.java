/*
 * Generates the opening of a counting for loop from a Counter model element. Start, step and end
 * become Java expressions, are written out as locals ahead of the loop, and the loop runs until
 * the variable passes the end in the direction given by the sign of the step. doGenerate builds
 * the expressions and chooses the loop-variable type, then createFor writes the locals and the for
 * header into one builder. Subclasses supply the comparisons, assignments, increment and the
 * expression and type utilities. The returned text ends with the block still open.
 */
package de.ixsaza.java.language.expressions.flowgenerators;

import de.ixsaza.java.language.expressions.IExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.IJavaPartitialExpressionGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.AbstractTypeUtil;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.expression.Addition;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.flow.Counter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCounterGenerator<EnvironmentConfiguration extends AbstractJavaRuleModelEnvironmentConfiguration> {

	/**
	 * Name of the generated boolean that records whether the step counts upward; it is protected
	 * because subclasses write its declaration in createAscLoopCheckVar.
	 */
	protected static final String ASC_VAR = "asc";
	private static final String LOOP_VAR = "loopVar";
	private static final String LOOP_END = "loopEnd";
	private static final String LOOP_STEP = "loopStep";
	private static final String LOOP_START = "loopStart";
	private static final String FINAL = "final ";

	public String doGenerate(final Counter counter, final EnvironmentConfiguration configuration) {
		Expression eLoopVar = counter.getLoopVariable();
		PartialExpression loopVarExpression = null;

		IJavaExpression start = makeExpression(counter.getStart(), configuration);
		IJavaExpression step = makeExpression(counter.getStep(), configuration);
		IJavaExpression end = makeExpression(counter.getEnd(), configuration);

		// With no model loop variable, a fresh one is typed by the common type of start, step and
		// end and declared with that type's init code; the for header then overwrites that value
		// with loopStart.
		boolean noLoopVar = eLoopVar == null;
		IJavaExpression theLoopVar;
		boolean isAny;
		if(noLoopVar) {
			IType commonType = determineCounterType(start, step, end);
			theLoopVar = new JavaExpression(commonType, commonType.getInitCode());
			isAny = false;
		} else {
			loopVarExpression = getExpressionGenerator().determinePartialExpression(eLoopVar);
			// A loop variable of the model's any type sets isAny, which makes the subclass use its
			// any-typed comparisons and conversions.
			isAny = StandardTypes.isAny(loopVarExpression.getType());
			theLoopVar = createLoopVarAssureNumberType(loopVarExpression, configuration, isAny);
		}

		return createFor(theLoopVar, start, step, end, configuration, isAny, loopVarExpression);
	}

	/**
	 * Emits, in this order: final loopStep, the asc flag computed from loopStep (which is why the
	 * step must come first), loopVar, final loopEnd and final loopStart, then for (loopVar =
	 * loopStart; condition; loopVar = loopVar + loopStep). Each bound is converted to the
	 * loop-variable type where possible.
	 */
	private String createFor(IJavaExpression loopVar, IJavaExpression start, IJavaExpression step, IJavaExpression end, EnvironmentConfiguration configuration, boolean isAny, PartialExpression eLoopVar) {
		IType loopVarType = loopVar.getType();
		String loopTypeName = loopVarType.getFullyQualifiedName();
		StringBuilder sb = new StringBuilder();

		IJavaExpression convertedStep = createLoopStepVar(step, loopVarType, loopTypeName, sb);
		IJavaExpression stepVar = new JavaExpression(convertedStep.getType(), LOOP_STEP);
		createAscLoopCheckVar(sb, stepVar);

		createLoopVar(loopVar, loopTypeName, sb);
		IJavaExpression convertedEnd = createLoopEndVar(end, loopVarType, loopTypeName, sb);
		createLoopStartVar(start, loopVarType, loopTypeName, sb);

		sb.append("for (");
		// loopVar is declared before the loop rather than in the for init, so the init is a plain
		// assignment from loopStart.
		String init = generateAssignment(new JavaExpression(loopVarType, LOOP_VAR), new JavaExpression(loopVarType, LOOP_START));
		sb.append(init).append(';');
		// With CounterGenerator's comparisons this is (asc && loopVar <= loopEnd) || (!asc &&
		// loopVar >= loopEnd); for start 10, end 1 and step -3, asc is false and the loop runs
		// with 10, 7, 4 and 1.
		sb.append(generateCondition(new JavaExpression(loopVarType, LOOP_VAR), new JavaExpression(convertedEnd.getType(), LOOP_END), isAny));
		sb.append(';');
		IJavaExpression increment = createIncrement(new JavaExpression(loopVarType, LOOP_VAR), new JavaExpression(convertedEnd.getType(), LOOP_STEP), loopVarType, configuration);
		init = generateAssignment(new JavaExpression(loopVarType, LOOP_VAR), increment);
		sb.append(init);
		sb.append(')');
		sb.append("\n{");
		// With a model loop variable, the first statement of the body copies loopVar into it, so
		// the model variable sees the current count while the loop itself steps the local.
		if(eLoopVar != null) {
			sb.append(generateAssignment(eLoopVar, new JavaExpression(loopVarType, LOOP_VAR), configuration));
			sb.append(";\n");
		}

		return sb.toString();
	}

	protected abstract String generateAssignment(IJavaExpression left, IJavaExpression right);

	private void createLoopStartVar(IJavaExpression start, IType loopVarType, String loopTypeName, StringBuilder sb) {
		sb.append(FINAL).append(loopTypeName);
		sb.append(' ').append(LOOP_START).append(" = ");
		IJavaExpression convertedStart = getTypeUtil().doConvertIfPossible(start, loopVarType);
		sb.append(convertedStart.getSource()).append(";\n");
	}

	private IJavaExpression createLoopEndVar(IJavaExpression end, IType loopVarType, String loopTypeName, StringBuilder sb) {
		sb.append(FINAL).append(loopTypeName);
		sb.append(' ').append(LOOP_END).append(" = ");
		IJavaExpression convertedEnd = getTypeUtil().doConvertIfPossible(end, loopVarType);
		sb.append(convertedEnd.getSource()).append(";\n");
		return convertedEnd;
	}

	private void createLoopVar(IJavaExpression loopVar, String loopTypeName, StringBuilder sb) {
		sb.append(loopTypeName);
		sb.append(' ').append(LOOP_VAR).append(" = ");
		sb.append(loopVar.getSource()).append(";\n");
	}

	private IJavaExpression createLoopStepVar(IJavaExpression step, IType loopVarType, String loopTypeName, StringBuilder sb) {
		sb.append(FINAL).append(loopTypeName).append(' ');
		sb.append(LOOP_STEP).append(" = ");
		IJavaExpression convertedStep = getTypeUtil().doConvertIfPossible(step, loopVarType);
		sb.append(convertedStep.getSource()).append(";\n");
		return convertedStep;
	}

	private String generateCondition(IJavaExpression loopVarExpression, IJavaExpression endVar, boolean isAny) {
		StringBuilder sb = new StringBuilder();
		sb.append('(').append(ASC_VAR).append(" && ");
		sb.append(generateAscCondition(loopVarExpression, endVar, isAny).getSource());
		sb.append(") || (!").append(ASC_VAR).append(" && ");
		sb.append(generateDescCondition(loopVarExpression, endVar, isAny).getSource());
		sb.append(')');
		return sb.toString();
	}

	/**
	 * Collects the types of the given expressions in order and lets the type utility choose one
	 * common type for them.
	 */
	private IType determineCounterType(IJavaExpression...expressions) {
		List<IType> list = new ArrayList<>(expressions.length);
		for(IJavaExpression javaExpression : expressions) {
			list.add(javaExpression.getType());
		}
		return getTypeUtil().findCommonType(list);
	}

	private IJavaExpression makeExpression(Expression ex, EnvironmentConfiguration conf) {
		PartialExpression pe = getExpressionGenerator().determinePartialExpression(ex);
		// A null partial expression yields IJavaExpression.NULL_EXPRESSION instead of calling
		// generate with null.
		if(pe != null) {
			return getExpressionGenerator().generate(pe, conf);
		} else {
			return IJavaExpression.NULL_EXPRESSION;
		}
	}

	protected abstract IJavaPartitialExpressionGenerator<Addition, EnvironmentConfiguration> getAdditionGenerator();
	protected abstract IExpressionGenerator<EnvironmentConfiguration> getExpressionGenerator();
	protected abstract AbstractTypeUtil getTypeUtil();

	protected abstract IJavaExpression generateAscCondition(IJavaExpression loopVarExpression, IJavaExpression endVar, boolean isAny);
	protected abstract IJavaExpression generateDescCondition(IJavaExpression loopVarExpression, IJavaExpression endVar, boolean isAny);
	protected abstract String generateAssignment(PartialExpression left, IJavaExpression right, EnvironmentConfiguration configuration);
	protected abstract void createAscLoopCheckVar(StringBuilder sb, IJavaExpression stepVar);
	protected abstract IJavaExpression createIncrement(IJavaExpression loopVar, IJavaExpression step, IType loopVarType, EnvironmentConfiguration configuration);
	protected abstract IJavaExpression createLoopVarAssureNumberType(PartialExpression loopVarExpression, EnvironmentConfiguration configuration, boolean isAny);
}
