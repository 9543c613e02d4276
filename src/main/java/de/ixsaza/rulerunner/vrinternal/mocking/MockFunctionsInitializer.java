/*
 * Looks up the function mocks of an execution configuration and stores each one's current mock
 * return value as a runtime object in the session, keyed by the target's type signature. For each
 * FunctionMockTarget, the current return expression value is resolved and its Java type is
 * evaluated against a fresh Java rule model environment configuration. The object is then built
 * with a TypeCreationUtil bound to the target's parent context. A target whose value cannot be
 * resolved, parsed or typed adds nothing.
 */
package de.ixsaza.rulerunner.vrinternal.mocking;

import de.ixsaza.expressionparser.ExpressionParserFactory;
import de.ixsaza.expressionparser.IParseResult;
import de.ixsaza.java.language.JavaExpressionTypeEvaluator;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.model.JavaFactory;
import de.ixsaza.model.Context;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.FunctionMockTarget;
import de.ixsaza.model.execution.MockConfiguration;
import de.ixsaza.model.execution.MockTarget;
import de.ixsaza.model.execution.util.FunctionMockTargetUtil;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.rulerunner.vrinternal.model.util.TypeCreationUtil;
import de.ixsaza.runtime.ISession;

import java.util.Collection;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.emf.common.util.EList;

public class MockFunctionsInitializer {

  public void addMockReturnValuesToSession(
      ExecutionConfiguration executionConfiguration,
      ISession session) {
    // A null configuration, a missing mock configuration, or a null or empty target list all give
    // an empty stream, so nothing is stored.
    Stream<MockTarget> mockTargetsStream = getMockTargets(executionConfiguration)
        .map(Collection::stream)
        .orElseGet(Stream::empty);
    mockTargetsStream
        .filter(FunctionMockTarget.class::isInstance)
        .map(FunctionMockTarget.class::cast)
        .forEach(mockTarget -> {
          Stream<?> currentReturnValue = getMockedReturnValue(mockTarget)
              .map(Stream::of)
              .orElseGet(Stream::empty);
          // At most one value is put per target, because the optional is turned into a stream of
          // zero or one elements.
          currentReturnValue.forEach(currentValue -> session.putUserObject(mockTarget.getTypeSignature(), currentValue));
        });
  }

  private Optional<EList<MockTarget>> getMockTargets(ExecutionConfiguration config) {
    return Optional.ofNullable(config)
        .map(ExecutionConfiguration::getMockConfiguration)
        .map(MockConfiguration::getMockTargets)
        .filter(mockTargets -> !mockTargets.isEmpty());
  }

  private Optional<Object> getMockedReturnValue(FunctionMockTarget target) {
    return FunctionMockTargetUtil.getCurrentMockReturnExpressionValue(target)
        .flatMap(value -> processExpressionValue(target.getParentContext(), value));
  }

  private Optional<Object> processExpressionValue(Context context, ExpressionValue expressionValue) {
    IJavaTyped type = JavaExpressionTypeEvaluator
        .evaluateType(getPartialExpression(expressionValue.getExpression()),
            JavaFactory.eINSTANCE.createJavaRuleModelEnvironmentConfiguration());
    // An expression whose type cannot be evaluated gives an empty result; the null passed to
    // create is the object hint.
    return Optional.ofNullable(type)
        .map(javaTyped -> new TypeCreationUtil(context)
            .create(javaTyped.getType(), expressionValue, null));
  }

  /**
   * Uses the already parsed expression when present. Otherwise the text is parsed, and the result
   * is accepted only if parsing succeeded with no unbound elements; in every other case null is
   * returned.
   */
  private PartialExpression getPartialExpression(Expression expression) {
    PartialExpression result = expression.getExpression();
    if (result != null) {
      return result;
    }
    IParseResult parseResult = ExpressionParserFactory.createExpressionParser().parse(expression);
    return parseResult.wasSuccessful() && parseResult.getUnboundElements().isEmpty() ?
        parseResult.getExpression() :
        null;
  }

}
