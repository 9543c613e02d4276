/*
 * Plain Java implementation of the counter loop generator. The static generate runs the inherited
 * doGenerate on one shared instance, whose hooks are filled by static addition and comparison
 * generators, TypeUtil and ManipulationGenerator. Any-typed loop variables go through BigDecimal:
 * the variable is converted to it where possible, and the end bound is converted to it for
 * comparison.
 */
package de.ixsaza.java.language.expressions.flowgenerators;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.expressions.IExpressionGenerator;
import de.ixsaza.java.language.expressions.JavaExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.IJavaPartitialExpressionGenerator;
import de.ixsaza.java.language.expressions.internal.generators.AdditionGenerator;
import de.ixsaza.java.language.expressions.internal.generators.GreaterOrEqualGenerator;
import de.ixsaza.java.language.expressions.internal.generators.LessOrEqualGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.impl.IntType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.AbstractTypeUtil;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Addition;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.flow.Counter;

public final class CounterGenerator extends AbstractCounterGenerator<JavaRuleModelEnvironmentConfiguration> {

	private static final CounterGenerator INSTANCE = new CounterGenerator();

	/**
	 * Created once and shared by every call through the static instance.
	 */
	private static final AdditionGenerator ADDITION_GENERATOR = new AdditionGenerator();
	private static final LessOrEqualGenerator LESS_OR_EQUAL_GENERATOR = new LessOrEqualGenerator();
	private static final GreaterOrEqualGenerator GREATER_OR_EQUAL_GENERATOR = new GreaterOrEqualGenerator();

	private CounterGenerator() { }

	public static String generate(final Counter counter, JavaRuleModelEnvironmentConfiguration configuration) {
		return INSTANCE.doGenerate(counter, configuration);
	}

	@Override
	protected void createAscLoopCheckVar(StringBuilder sb, IJavaExpression stepVar) {
		// asc is true when loopStep >= 0, compared against the int literal 0, so a step of 0
		// counts as ascending.
		IJavaExpression compare = GREATER_OR_EQUAL_GENERATOR.generateNumberCompare(stepVar, new JavaExpression(IntType.INSTANCE, "0"));
		sb.append("final boolean ").append(ASC_VAR);
		sb.append(" = ");
		sb.append(compare.getSource()).append(";\n");
	}

	@Override
	protected IJavaExpression createIncrement(IJavaExpression loopVar, IJavaExpression step, IType loopVarType, JavaRuleModelEnvironmentConfiguration configuration) {
		// Produces loopVar + loopStep generated for the loop-variable type;
		// AbstractCounterGenerator assigns the result back to loopVar as the for update.
		return ADDITION_GENERATOR.generate(loopVar, step, loopVarType, configuration);
	}

	@Override
	protected IJavaExpression createLoopVarAssureNumberType(PartialExpression loopVarExpression, JavaRuleModelEnvironmentConfiguration configuration, boolean isAny) {
		IJavaExpression loopVar = ExpressionGenerator.generate(loopVarExpression, configuration);
		if(isAny) {
			// For an any-typed variable, the value is converted to BigDecimal when TypeUtil can do
			// so, and that type then becomes the type of every loop local.
			loopVar = TypeUtil.convertIfPossible(loopVar, BigDecimalType.INSTANCE);
		}
		return loopVar;
	}

	@Override
	protected IJavaExpression generateAscCondition(IJavaExpression loopVarExpression, IJavaExpression endVar, boolean isAny) {
		IJavaExpression gen;
		if(isAny) {
			// For any, the end is forced to BigDecimal and compared in the any-compare form;
			// otherwise the end is converted to the loop variable's own type and compared
			// numerically, giving loopVar <= loopEnd.
			gen = LESS_OR_EQUAL_GENERATOR.generateAnyCompare(loopVarExpression, TypeUtil.convertTo(endVar, BigDecimalType.INSTANCE));
		} else {
			gen = LESS_OR_EQUAL_GENERATOR.generateNumberCompare(loopVarExpression, TypeUtil.convertTo(endVar, loopVarExpression.getType()));
		}
		return gen;
	}

	@Override
	protected String generateAssignment(PartialExpression left, IJavaExpression right, JavaRuleModelEnvironmentConfiguration configuration) {
		// The true argument fills the flag that ForeachGenerator takes from
		// JavaFlowUtil.useReferences; counter loops pass true in both assignment overloads.
		return ManipulationGenerator.generateAssignment(left, right, configuration, true);
	}

	@Override
	protected IJavaExpression generateDescCondition(IJavaExpression loopVarExpression, IJavaExpression endVar, boolean isAny) {
		IJavaExpression gen;
		if(isAny) {
			// Mirror of generateAscCondition using >= for descending counts.
			gen = GREATER_OR_EQUAL_GENERATOR.generateAnyCompare(loopVarExpression, TypeUtil.convertTo(endVar, BigDecimalType.INSTANCE));
		} else {
			gen = GREATER_OR_EQUAL_GENERATOR.generateNumberCompare(loopVarExpression, TypeUtil.convertTo(endVar, loopVarExpression.getType()));
		}
		return gen;
	}

	@Override
	protected IJavaPartitialExpressionGenerator<Addition, JavaRuleModelEnvironmentConfiguration> getAdditionGenerator() {
		return ADDITION_GENERATOR;
	}

	@Override
	protected IExpressionGenerator<JavaRuleModelEnvironmentConfiguration> getExpressionGenerator() {
		return JavaExpressionGenerator.INSTANCE;
	}

	@Override
	protected AbstractTypeUtil getTypeUtil() {
		return TypeUtil.INSTANCE;
	}

	@Override
	protected String generateAssignment(IJavaExpression left, IJavaExpression right) {
		return ManipulationGenerator.generateAssignment(left, right, true);
	}
}
