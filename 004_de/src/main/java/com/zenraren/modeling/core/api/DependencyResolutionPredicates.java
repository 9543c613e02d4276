/*
 * Shared singleton predicates that choose which dependencies to resolve: all scopes, only the
 * default and provided scopes, or only model-typed coordinates. Each accessor returns the same
 * instance every time, so isKnownPredicate can recognise them by identity.
 */
package com.zenraren.modeling.core.api;

import com.zenraren.dependency.management.api.CoordinateType;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.IDependency;

import java.util.function.Predicate;

public class DependencyResolutionPredicates {

	private static final Predicate<IDependency> RESOLVE_ALL = Dependencies.allScopes();

	private static final Predicate<IDependency> WITHOUT_TEST = Dependencies.forScopes(IDependency.Scope.DEFAULT,
			IDependency.Scope.PROVIDED);

	/**
	 * A null dependency yields false here instead of throwing.
	 */
	private static final Predicate<IDependency> MODELPROJECTS_ONLY = d -> d != null
			&& d.getType() == CoordinateType.MODEL;

	private DependencyResolutionPredicates() {
		// NOP
	}

	public static final Predicate<IDependency> withoutTestScope() {
		return WITHOUT_TEST;
	}

	public static final Predicate<IDependency> resolveAll() {
		return RESOLVE_ALL;
	}

	public static Predicate<IDependency> resolveModelProjectsOnly() {
		return MODELPROJECTS_ONLY;
	}

	public static boolean isKnownPredicate(final Predicate<IDependency> predicate) {
		// Uses reference equality, so an equivalent predicate built elsewhere is not recognised.
		return predicate == RESOLVE_ALL || predicate == WITHOUT_TEST || predicate == MODELPROJECTS_ONLY;
	}

}
