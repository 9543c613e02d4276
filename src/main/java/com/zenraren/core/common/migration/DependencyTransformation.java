/*
 * Pairs a test on a resolved dependency with a replacement function, so a caller can swap only the
 * dependencies it recognises and keep all others as they are.
 */
package com.zenraren.core.common.migration;

import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;

import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Enables dependency transformations, e.g. for dependency upgrades when the release contains the renamed artefacts.
 */
public class DependencyTransformation {

	private Predicate<IDependencyResolved> predicate;

	private Function<IDependencyResolved, IDependency> transformation;

	public DependencyTransformation(
		Predicate<IDependencyResolved> predicate,
		Function<IDependencyResolved, IDependency> transformation
	) {
		this.predicate = predicate;
		this.transformation = transformation;
	}

	public static DependencyTransformation matchingGroupAndName(
		String group,
		String name,
		Function<IDependencyResolved, IDependency> transformation
	) {
		// Matches on exact, case-sensitive equality of both group and name. The version is not
		// checked, so every version of that artefact is replaced.
		return new DependencyTransformation(
			dependency -> dependency.getGroup().equals(group) && dependency.getName().equals(name),
			transformation
		);
	}

	public boolean test(IDependencyResolved dependency) {
		return predicate.test(dependency);
	}

	public IDependency apply(IDependencyResolved dependency) {
		// A dependency that fails the test is returned as the same object, unchanged.
		return test(dependency)
			? transformation.apply(dependency)
			: dependency;
	}
	
}
