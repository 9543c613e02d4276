/*
 * Immutable, translatable record of one problem found while validating a dependency tree. The
 * three factories each fix a translation key and build an English message from the dependencies'
 * string forms. getTranslationKey exposes that key to the localization layer.
 */
package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.core.common.localization.ITranslatable;
import com.zenraren.dependency.management.api.IDependency;

import java.util.Collections;
import java.util.List;

import lombok.AccessLevel;
import lombok.Value;
import lombok.experimental.FieldDefaults;

@Value
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public class DependencyValidationProblem implements ITranslatable {

    IDependency source;

    IDependency sourceParent;

    /**
     * Version and type conflicts wrap their one conflicting dependency in an immutable singleton
     * list; a cycle stores the caller's list as given.
     */
    List<IDependency> problems;

    /**
     * For a cycle this repeats sourceParent, since a cycle has no separate conflicting parent.
     */
    IDependency problemParent;

    DependencyValidationProblemSeverity severity;

    /**
     * Dotted translation key returned by getTranslationKey; message holds the matching English
     * text.
     */
    String key;

    String message;

    private DependencyValidationProblem(
          IDependency source,
          IDependency sourceParent,
          List<IDependency> problems,
          IDependency problemParent,
          DependencyValidationProblemSeverity severity,
          String key,
          String message
    ) {
        this.source = source;
        this.sourceParent = sourceParent;
        this.problems = problems;
        this.problemParent = problemParent;
        this.severity = severity;
        this.key = key;
        this.message = message;
    }

    public static DependencyValidationProblem ofVersionConflict(
          IDependency source,
          IDependency sourceParent,
          IDependency conflict,
          IDependency conflictParent,
          DependencyValidationProblemSeverity severity
    ) {
        return new DependencyValidationProblem(
              source,
              sourceParent,
              Collections.singletonList(conflict),
              conflictParent,
              severity,
              "problem.dependency.dependency-tree-version-conflict",
              "Version conflict in dependency tree detected for dependencies " + sourceParent + " to " + source + " and " + conflictParent + " to " + conflict
        );
    }

    public static DependencyValidationProblem ofTypeConflict(
          IDependency source,
          IDependency sourceParent,
          IDependency conflict,
          IDependency conflictParent,
          DependencyValidationProblemSeverity severity
    ) {
        return new DependencyValidationProblem(
              source,
              sourceParent,
              Collections.singletonList(conflict),
              conflictParent,
              severity,
              "problem.dependency.dependency-tree-type-conflict",
              "Stream and fixed version dependency to same model detected for dependencies " + sourceParent + " to " + source + " and " + conflictParent + " to " + conflict
        );
    }

    /**
     * Both parent slots get sourceParent, and the message prints the whole conflicts list after
     * the starting dependency.
     */
    public static DependencyValidationProblem ofCycle(
          IDependency source,
          IDependency sourceParent,
          List<IDependency> conflicts,
          DependencyValidationProblemSeverity severity
    ) {
        return new DependencyValidationProblem(
              source,
              sourceParent,
              conflicts,
              sourceParent,
              severity,
              "problem.dependency.dependency-tree-cycle",
              "Cycle starting at " + source + " detected in dependency tree: " + conflicts
        );
    }

    @Override
    public String getTranslationKey() {
        return key;
    }

}
