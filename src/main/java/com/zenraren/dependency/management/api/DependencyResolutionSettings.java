/*
 * Immutable settings that pair a dependency filter with a flag for refreshing snapshot versions.
 * Both factories use Dependencies.allScopes() as the filter and differ only in that flag.
 */
package com.zenraren.dependency.management.api;

import java.util.function.Predicate;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * Value class describing settings of the dependency resolution.
 */
@Value
@AllArgsConstructor(staticName = "of")
public class DependencyResolutionSettings {
	Predicate<IDependency> filter;
	boolean updateSnapshots;

	public static DependencyResolutionSettings allScopes() {
		return of(Dependencies.allScopes(), false);
	}

	public static DependencyResolutionSettings updateSnapshots() {
		return of(Dependencies.allScopes(), true);
	}
}
