/*
 * Describes one problem found while validating a dependency tree. The three factory methods cover
 * a version conflict, a stream-versus-fixed type conflict and a cycle, and each fills in a fixed
 * translation key and an English message. Lombok's @Value makes every field private and final and
 * generates getters, and the key is exposed through the ITranslatable contract.
 */
package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.core.common.localization.ITranslatable;
import com.zenraren.dependency.management.api.IDependency;

import java.util.Collections;
import java.util.List;

import lombok.Value;

@Value
public class DependencyValidationProblem implements ITranslatable {

	IDependency source;
	IDependency sourceParent;

	/**
	 * Holds exactly one dependency for the two conflict kinds and the whole cycle path for a
	 * cycle.
	 */
	List<IDependency> problems;
	IDependency problemParent;

	DependencyValidationProblemSeverity severity;
	String key;
	String message;

	private DependencyValidationProblem(
			IDependency source,
			IDependency sourceParent,
			List<IDependency> problems,
			IDependency problemParent,
			DependencyValidationProblemSeverity severity,
			String key,
			String message) {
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
			DependencyValidationProblemSeverity severity) {
		// The message is built by string concatenation, so a null dependency or parent appears as
		// "null" instead of failing.
		return new DependencyValidationProblem(
				source,
				sourceParent,
				Collections.singletonList(conflict),
				conflictParent,
				severity,
				"problem.dependency.dependency-tree-version-conflict",
				"Version conflict in dependency tree detected for dependencies " + sourceParent + " to " + source + " and " + conflictParent + " to "
						+ conflict);
	}

	public static DependencyValidationProblem ofTypeConflict(
			IDependency source,
			IDependency sourceParent,
			IDependency conflict,
			IDependency conflictParent,
			DependencyValidationProblemSeverity severity) {
		return new DependencyValidationProblem(
				source,
				sourceParent,
				Collections.singletonList(conflict),
				conflictParent,
				severity,
				"problem.dependency.dependency-tree-type-conflict",
				"Stream and fixed version dependency to same model detected for dependencies " + sourceParent + " to " + source + " and " + conflictParent
						+ " to " + conflict);
	}

	public static DependencyValidationProblem ofCycle(
			IDependency source,
			IDependency sourceParent,
			List<IDependency> conflicts,
			DependencyValidationProblemSeverity severity) {
		// A cycle has no separate conflict parent, so sourceParent fills both parent slots, and
		// the conflicts list is stored as passed.
		return new DependencyValidationProblem(
				source,
				sourceParent,
				conflicts,
				sourceParent,
				severity,
				"problem.dependency.dependency-tree-cycle",
				"Cycle starting at " + source + " detected in dependency tree: " + conflicts);
	}

	/**
	 * Returns the key the factory chose, e.g. "problem.dependency.dependency-tree-cycle" for
	 * ofCycle.
	 */
	@Override
	public String getTranslationKey() {
		return key;
	}
}
