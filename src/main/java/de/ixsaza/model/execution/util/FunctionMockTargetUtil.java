package de.ixsaza.model.execution.util;

import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.FunctionMockTarget;
import de.ixsaza.model.execution.MockConfiguration;
import de.ixsaza.model.execution.MockTarget;
import de.ixsaza.model.execution.ReturnMock;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.testing.DataTest;

import java.util.Collection;
import java.util.Optional;
import java.util.stream.Stream;

/** provides functionality on {@link FunctionMockTarget}s */
public final class FunctionMockTargetUtil {

  /**
   * Private so the class is never instantiated; all members are static.
   */
  private FunctionMockTargetUtil() {
    // only static functions
  }

  /**
   * get the FunctionMockTarget for the given {@link DataTest} and given type signature
   *
   * @param dataTest given {@link DataTest} instance
   * @param typeSignature given type signature
   * @return Optional of FunctionMockTarget
   */
  public static Optional<FunctionMockTarget> getFunctionMockTargetFor(DataTest dataTest, String typeSignature) {
    // A null signature matches only a target whose own signature is null; when several targets
    // share a signature, the first in list order wins.
    return getFunctionMockTargetsFrom(dataTest)
        .filter(fmt -> (typeSignature != null) ? typeSignature.equals(fmt.getTypeSignature()) : fmt.getTypeSignature() == null)
        .findFirst();
  }

  /**
   * get all FunctionMockTargets from the {@link DataTest} instance
   *
   * @param dataTest given {@link DataTest} instance
   * @return stream of FunctionMockTarget
   */
  private static Stream<FunctionMockTarget> getFunctionMockTargetsFrom(DataTest dataTest) {
    // Null data test, null mock configuration or null target list all yield an empty stream rather
    // than throwing; other mock target kinds are dropped.
    return Optional.ofNullable(dataTest)
        .map(ExecutionConfiguration::getMockConfiguration)
        .map(MockConfiguration::getMockTargets)
        .map(Stream::of)
        .orElseGet(Stream::empty)
        .flatMap(Collection::stream)
        .filter(FunctionMockTarget.class::isInstance)
        .map(FunctionMockTarget.class::cast);
  }

  /**
   * get the current return expression, if Mock is ReturnMock and has text representation
   *
   * @param target given {@link FunctionMockTarget}
   * @return Optional of String
   */
  public static Optional<String> getCurrentMockReturnValue(FunctionMockTarget target) {
    // Empty when the target is null, has no return mock, or its return value is not an expression
    // value.
    return getCurrentMockReturnExpression(target).map(Expression::getText);
  }

  /**
   * get the current return expression, if Mock is ReturnMock and has expression
   *
   * @param target given {@link FunctionMockTarget}
   * @return Optional of {@link Expression}
   */
  private static Optional<Expression> getCurrentMockReturnExpression(FunctionMockTarget target) {
    // Maps to the expression of the return value; empty whenever the return expression value is
    // empty.
    return getCurrentMockReturnExpressionValue(target).map(ExpressionValue::getExpression);
  }

  /**
   * get the current return expression value, if the mock of the {@link FunctionMockTarget} is a
   * ReturnMock and has return expression value
   *
   * @param target given {@link FunctionMockTarget}
   * @return Optional of {@link ExpressionValue}
   */
  public static Optional<ExpressionValue> getCurrentMockReturnExpressionValue(FunctionMockTarget target) {
    // A null target or null mock gives empty; any mock other than a return mock, and any return
    // value other than an expression value, is skipped instead of failing a cast.
    return Optional.ofNullable(target)
        .map(MockTarget::getMock)
        .filter(ReturnMock.class::isInstance)
        .map(ReturnMock.class::cast)
        .map(ReturnMock::getReturnValue)
        .filter(ExpressionValue.class::isInstance)
        .map(ExpressionValue.class::cast);
  }
}
