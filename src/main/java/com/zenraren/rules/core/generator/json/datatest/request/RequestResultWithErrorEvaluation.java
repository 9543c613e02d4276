/*
 * Pairs a request result with its error evaluation configuration; Lombok makes it immutable, with
 * getters and equality.
 */
package com.zenraren.rules.core.generator.json.datatest.request;

import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.testing.ErrorEvaluationConfiguration;

import lombok.Value;

@Value
public class RequestResultWithErrorEvaluation {

  RequestResult requestResult;
  ErrorEvaluationConfiguration errorEvaluationConfiguration;
}
