/*
 * Walks a dependency tree depth-first and runs every configured rule on each parent-to-child edge,
 * gathering the problems the rules return into one list. validate resets the shared state and
 * starts the recursion at the root. internalValidate pushes the current node's dependency onto an
 * ancestor stack, checks each child edge, records that edge per dependency, and descends only into
 * children whose dependency had no edge recorded before. Because the stack and edge map live in
 * fields and validate clears them, calls on one instance must not overlap.
 */
package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.resolution.DependencyResolutionResult;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DependencyTreeNodeValidator<T> {

  /**
   * Counts nodes entered by internalValidate in the current run; validate sets it back to zero.
   */
  private int visitCount = 0;
  /**
   * Ancestors of the node being checked; push puts the nearest ancestor at the head.
   */
  private Deque<IDependency> dependencyStack = new ArrayDeque<>();
  /**
   * Per reached dependency, one entry per incoming edge holding the requested dependency and its
   * parent; a non-empty list means the subtree was already walked.
   */
  private Map<IDependency, List<DependencyValidationNode>> edgeMarking = new HashMap<>();
  private List<IDependencyValidationRule> validationRules;


  /**
   * Rules run in list order for each edge, so an edge's problems appear as version conflict,
   * cycle, then type conflict.
   */
  public DependencyTreeNodeValidator() {
    this.validationRules = new LinkedList<>();
    validationRules.add(DependencyValidationRules.VERSION_CONFLICT);
    validationRules.add(DependencyValidationRules.CYCLE);
    validationRules.add(DependencyValidationRules.TYPE_CONFLICT);
  }

  public DependencyTreeNodeValidator(List<IDependencyValidationRule> validationRules) {
    this.validationRules = validationRules;
  }

  /**
   * Problems come back in the order the depth-first walk finds them.
   */
  public List<DependencyValidationProblem> validate(DependencyTreeNode<T> root) {
    visitCount = 0;
    edgeMarking.clear();
    dependencyStack.clear();
    List<DependencyValidationProblem> validationProblems = new LinkedList<>();
    internalValidate(root, validationProblems);
    return validationProblems;
  }

  private void internalValidate(DependencyTreeNode<T> node,
      List<DependencyValidationProblem> validationProblems) {
    visitCount++;
    IDependency nodeDependency = node.getNodeData().getDependency();
    dependencyStack.push(nodeDependency);
    for (DependencyTreeNode<T> child : node.getChildren()) {
      IDependency dependency = child.getNodeData().getDependency();
      IDependency originalDependency = getOriginalDependencyFromParent(child);
      // Rules run before the edge is recorded, so they see only edges from earlier paths: if A and
      // B both reach C, checking B to C sees the A to C entry.
      validateRules(dependency, originalDependency, nodeDependency, validationProblems);
      // True when the dependency has not been reached before.
      boolean isFirstVisit = edgeMarking.getOrDefault(dependency, Collections.emptyList())
          .isEmpty();
      edgeMarking.computeIfAbsent(dependency, key -> new LinkedList<>())
          .add(new DependencyValidationNode(originalDependency, getParentDependency(child)));
      // A dependency reached again is checked as an edge but its subtree is not walked a second
      // time.
      if (isFirstVisit) {
        internalValidate(child, validationProblems);
      }
    }
    // Popping restores the stack so the next sibling sees the same ancestors.
    dependencyStack.pop();
  }

  /**
   * Returns the original dependency of the parent's resolution result whose resolved dependency
   * equals this child's; the root, or a child with no matching result, yields the child's own
   * dependency.
   */
  private IDependency getOriginalDependencyFromParent(DependencyTreeNode<T> child) {
    IDependency dependency = child.getNodeData().getDependency();
    if (child.isRoot()) {
      return dependency;
    }
    return child.getParent().getNodeData().getDependencies().stream()
        .filter(result -> result.getResolvedDependency().filter(resDep -> resDep.equals(dependency))
            .isPresent())
        .map(DependencyResolutionResult::getOriginalDependency)
        .findFirst()
        .orElse(dependency);
  }

  private IDependency getParentDependency(DependencyTreeNode<T> node) {
    // Null for the root.
    return node.isRoot() ? null : node.getParent().getNodeData().getDependency();
  }

  private void validateRules(IDependency dependency, IDependency originalDependency,
      IDependency parent,
      List<DependencyValidationProblem> validationProblems) {
    validationRules.forEach(rule -> {
      // here we use the stack because the most left dependency is the youngest ancestor
      List<DependencyValidationProblem> problems = rule
          .validate(dependency, originalDependency, parent,
              dependencyStack, edgeMarking);
      //aggregation problems from the dependency rules
      validationProblems.addAll(problems);
    });
  }

}
