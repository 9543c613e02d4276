/*
 * Immutable holder of a stored problem count and the problem list.
 */
package com.zenraren.deployment.api;

import java.util.List;

import lombok.Value;

@Value
public class DeploymentValidationResult {

    int totalProblems;
    List<DeploymentValidationProblem> validationProblems;

}
