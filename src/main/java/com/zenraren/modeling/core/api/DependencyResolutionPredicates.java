package com.zenraren.modeling.core.api;

import com.zenraren.dependency.management.api.CoordinateType;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.IDependency;

import java.util.function.Predicate;

/**
 * <p>Collection of predicates to select a subset of {@link IDependency}s from a {@link java.util.Collection} of IDependency objects.
 * </p>
 */
public class DependencyResolutionPredicates {
    
    /** utility class, not instantiable */
    private DependencyResolutionPredicates() {}
    
    /**
     * Resolve all dependencies with {@link IDependency.Scope#DEFAULT} and {@link IDependency.Scope#PROVIDED}
     */
    private static final Predicate<IDependency> WITHOUT_TEST = Dependencies.forScopes(IDependency.Scope.DEFAULT, IDependency.Scope.PROVIDED);
    
    /**
     * Resolve all dependencies regardless of their scope.
     */
    private static final Predicate<IDependency> RESOLVE_ALL = Dependencies.allScopes();
    
    
    /**
     * Select only {@link CoordinateType#MODEL} dependencies.
     */
    private static final Predicate<IDependency> MODELPROJECTS_ONLY = d -> d != null && d.getType() == CoordinateType.MODEL;
    
    
    /**
     * Resolve all dependencies with scope {@link IDependency.Scope#DEFAULT} and {@link IDependency.Scope#PROVIDED}.
     * 
     * @return predicate to resolve
     */
    public static final Predicate<IDependency> withoutTestScope() {
        // Always the same instance, which keeps identity checks in isKnownPredicate valid.
        return WITHOUT_TEST;
    }
    
    /**
     * Resolve all dependencies regardless of {@link IDependency.Scope}.
     * 
     * @return predicate to resolve
     */
    public static final Predicate<IDependency> resolveAll() {
        // Always the same instance; callers must not wrap it if it should stay recognisable.
        return RESOLVE_ALL;
    }
    
    /**
     * Returns a shared instance so that isKnownPredicate can recognise it; rejects null entries
     * instead of throwing.
     */
    public static Predicate<IDependency> resolveModelProjectsOnly() {
        return MODELPROJECTS_ONLY;
    }
    
    public static boolean isKnownPredicate(Predicate<IDependency> predicate) {
        // Compares by identity, so only the exact instances returned by this class count; an equal
        // but newly built predicate, or one combined with and/or, is not known.
        return predicate == RESOLVE_ALL || predicate == WITHOUT_TEST || predicate == MODELPROJECTS_ONLY;
    }
    
}
