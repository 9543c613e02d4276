/*
 * Immutable, JSON-serialisable form of a dependency validation problem, built by a static factory
 * that copies the problem's fields and attaches a caller-supplied localized message.
 */
package com.zenraren.deployment.api;

import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.resolution.tree.DependencyValidationProblem;
import com.zenraren.dependency.management.api.resolution.tree.DependencyValidationProblemSeverity;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeploymentValidationProblem {

    IDependency sourceParent;
    /**
     * Null when the problem's parent is the same as the source's parent.
     */
    IDependency problemParent;
    IDependency source;
    List<IDependency> problems;
    DependencyValidationProblemSeverity severity;
    String details;

    /**
     * Compares with equals, so a null problemParent on the input throws NullPointerException; the
     * problem list is stored as the same reference the input returns.
     */
    @JsonIgnore
    public static DeploymentValidationProblem of(DependencyValidationProblem problem, String localizedMessage) {
        return DeploymentValidationProblem.builder()
                .sourceParent(problem.getSourceParent())
                .problemParent(problem.getProblemParent().equals(problem.getSourceParent()) ? null : problem.getProblemParent())
                .source(problem.getSource())
                .problems(problem.getProblems())
                .severity(problem.getSeverity())
                .details(localizedMessage)
                .build();
    }
}
