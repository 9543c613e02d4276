package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.dependency.management.api.IDependency;

import java.util.Deque;
import java.util.List;
import java.util.Map;

/**
 * Dependency validation rules are evaluated during DFS for each visited node in a dependency graph.
 */
@FunctionalInterface
public interface IDependencyValidationRule {

    /**
     * dependencyStack holds the current DFS path with the newest at the head; edgeMarking maps
     * dependencies seen so far to every parent edge that reached them. Return an empty list when
     * there is no problem.
     */
    List<DependencyValidationProblem> validate(IDependency dependency, IDependency originalDependency, IDependency parent, Deque<IDependency> dependencyStack, Map<IDependency, List<DependencyValidationNode>> edgeMarking);

}
