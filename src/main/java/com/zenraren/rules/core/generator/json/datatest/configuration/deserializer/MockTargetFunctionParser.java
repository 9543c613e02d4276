package com.zenraren.rules.core.generator.json.datatest.configuration.deserializer;

import com.fasterxml.jackson.databind.node.ObjectNode;

import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.execution.ExecutionFactory;
import de.ixsaza.model.execution.FunctionMockTarget;
import de.ixsaza.model.execution.Mock;
import de.ixsaza.model.execution.MockTarget;
import de.ixsaza.model.execution.ReturnMock;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionFactory;

import java.util.Optional;

/**
 * Cares about parsing the <code>FunctionMock</code>-related JSON data structure
 * given as the input of a data test. It is employed to derive a valid
 * {@link FunctionMockTarget} instance from the JSON structure provided by the
 * testing tool.
 *
 */
final class MockTargetFunctionParser{

  private MockTargetFunctionParser() {
  }

  /**
   * Both "typeSignature" and "expression" are mandatory properties; their values may still be
   * non-text and then leave the field unset.
   */
  static MockTarget processFunctionMockTarget(ObjectNode mockTargetNode) {

    FunctionMockTarget result = ExecutionFactory.eINSTANCE.createFunctionMockTarget();

    /* Type signature model */
    Optional<String> typeSignature = JsonDeserializerHelper.getStringPropertyOrFail(mockTargetNode, "typeSignature");
    typeSignature.ifPresent(result::setTypeSignature);

    /* Mocking behaviour */
    parseExpression(mockTargetNode).ifPresent(result::setMock);

    return result;
  }

  private static Optional<Mock> parseExpression(ObjectNode mockTargetNode) {
    // The expression text is stored unparsed and wrapped as the value the mock returns.
    return JsonDeserializerHelper.getStringPropertyOrFail(mockTargetNode, "expression").map(expressionNodeText -> {
      ReturnMock result = ExecutionFactory.eINSTANCE.createReturnMock();
      ExpressionValue value = ContextFactory.eINSTANCE.createExpressionValue();
      Expression expression = ExpressionFactory.eINSTANCE.createExpression();
      expression.setText(expressionNodeText);
      value.setExpression(expression);
      result.setReturnValue(value);
      return result;
    });
  }
}
