package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.ModelDependency;
import com.zenraren.dependency.management.api.ModelDependencyResolved;
import com.zenraren.dependency.management.api.ModelStreamDependency;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Collection of core dependency validation rules. Validation rules are processed in a depth-first search starting from the root dependency.
 * When a new dependency is discovered, the given validation rules are applied to the dependency.
 */
public class DependencyValidationRules {

    private DependencyValidationRules() {
        // static
    }

    /**
     * Version conflict detection. Checks whether two compatible dependencies with different versions exist in the dependency graph.
     */
    public static final IDependencyValidationRule VERSION_CONFLICT = (dependency, originalDependency, parent, dependencyStack, edgeMarking) -> {
        // Only resolved dependencies carry a coordinate to compare, so anything else yields no
        // problems.
        if (!(dependency instanceof IDependencyResolved)) {
            return Collections.emptyList();
        }

        List<DependencyValidationProblem> validationProblems = new LinkedList<>();
        Coordinate coordinate = ((IDependencyResolved) dependency).getCoordinate();
        // Looks through every dependency already marked for the same coordinate without version
        // but a different version, e.g. group:a:1.0 seen before group:a:2.0.
        edgeMarking
              .keySet().stream()
              .filter(IDependencyResolved.class::isInstance)
              .map(IDependencyResolved.class::cast)
              .filter(depRes -> depRes.getCoordinate().withoutVersion().equals(coordinate.withoutVersion()) && !depRes.getCoordinate().getVersion().equals(coordinate.getVersion()))
              .forEach(depRes -> {
                  // Each marked node is a separate parent edge, so one conflicting dependency
                  // reached from two parents gives two warnings.
                  for (DependencyValidationNode validationNode : edgeMarking.getOrDefault(depRes, Collections.emptyList())) {
                      // only report conflicts where both parents are model dependencies
                      if (parent instanceof ModelDependency && validationNode.getParentDependency() instanceof ModelDependency) {
                          validationProblems.add(DependencyValidationProblem.ofVersionConflict(dependency, parent, depRes, validationNode.getParentDependency(), DependencyValidationProblemSeverity.WARNING));
                      }
                  }
              });
        return validationProblems;
    };

    /**
     * Type conflict detection. Checks whether two dependencies with different dependency types point to the same model.
     */
    public static final IDependencyValidationRule TYPE_CONFLICT = (dependency, originalDependency, parent, dependencyStack, edgeMarking) -> {
        // Only stream dependencies and resolved model dependencies can clash by type; other kinds
        // return no problems.
        if (!(originalDependency instanceof ModelStreamDependency) && !(originalDependency instanceof ModelDependencyResolved)) {
            return Collections.emptyList();
        }

        List<DependencyValidationProblem> validationProblems = new LinkedList<>();
        // Edges are looked up under the resolved dependency, while the comparison uses the
        // originals, so a stream and a fixed version that resolve alike end up here together.
        for (DependencyValidationNode validationNode : edgeMarking.getOrDefault(dependency, Collections.emptyList())) {
            IDependency conflictCandidate = validationNode.getOriginalDependency();
            if (!(conflictCandidate instanceof ModelDependencyResolved) && !(conflictCandidate instanceof ModelStreamDependency)) {
                continue;
            }
            // Reaching the same original dependency again through another edge is not a conflict.
            if (originalDependency.equals(conflictCandidate)) {
                continue;
            }

            // conflicts between parents of the same group are errors, otherwise only warnings
            String moduleId = getGroupId(parent);
            // Parents that are neither resolved nor stream dependencies get an empty group, so two
            // such parents count as the same group and give ERROR.
            String seenModuleId = getGroupId(validationNode.getParentDependency());
            DependencyValidationProblemSeverity severity =
                  moduleId.equals(seenModuleId)
                        ? DependencyValidationProblemSeverity.ERROR
                        : DependencyValidationProblemSeverity.WARNING;
            validationProblems.add(DependencyValidationProblem.ofTypeConflict(originalDependency, parent, conflictCandidate, validationNode.getParentDependency(), severity));
        }
        return validationProblems;
    };

    /**
     * Cycle detection. Checks whether the graph contains cycles, i.e., whether there are circular dependencies in the graph.
     */
    public static final IDependencyValidationRule CYCLE = (dependency, originalDependency, parent, dependencyStack, edgeMarking) -> {
        // A dependency still on the DFS stack means the current path returns to it.
        if (dependencyStack.contains(dependency)) {
            List<IDependency> cycle = new LinkedList<>();
            cycle.add(dependency);
            // Walks from the head of the deque back to the earlier occurrence of the dependency;
            // the cycle starts and ends with it.
            for (Iterator<IDependency> stackIterator = dependencyStack.iterator(); stackIterator.hasNext(); ) {
                IDependency next = stackIterator.next();
                cycle.add(next);
                if (next.equals(dependency)) {
                    break;
                }
            }
            // Reversing turns the list into path order from the outer occurrence down to the
            // repeated one.
            Collections.reverse(cycle);
            return Collections.singletonList(DependencyValidationProblem.ofCycle(dependency, parent, cycle, DependencyValidationProblemSeverity.ERROR));
        }
        return Collections.emptyList();
    };

    /**
     * Returns an empty string for other dependency kinds, never null, so equals in TYPE_CONFLICT
     * cannot fail with a null pointer.
     */
    private static String getGroupId(IDependency dependency) {
        if (dependency instanceof IDependencyResolved) {
            return ((IDependencyResolved)dependency).getGroup();
        } else if (dependency instanceof ModelStreamDependency) {
            return ((ModelStreamDependency)dependency).getGroup();
        } else {
            return "";
        }
    }

}
