package com.zenraren.repository.core.mavenimport;

import com.zenraren.dependency.management.api.IDependency;

import java.util.Collections;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;
import lombok.With;

/**
 * Lombok generates withers, a builder and a package-private all-args constructor, so code outside
 * this package gets instances from the builder or from defaultImportSettings.
 */
@With
@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class LibraryImportSettings {


    /**
     * specifies if the main module should include its optional dependencies.
     */
    boolean includeOptionalDependencies;

    /**
     * a function to convert a maven dependency scope to a custom one.
     */
    @ToString.Exclude
    Function<String, IDependency.Scope> dependencyScopeConverter;


    /**
     * the dependencies are expanded according to thier maven scope. If expanded dependencies shall be included or not is specified with this filter.
     */
    Set<String> includeScopes;

    /**
     * a set of types that shall be added if its artifact is part of a dependency chain.
     */
    Set<String> includedTypes;


    public static LibraryImportSettings defaultImportSettings() {
        // Defaults leave out optional dependencies, map scopes with Scope.forMavenScope, keep only
        // the "compile" scope and add only "jar" and "zip" types. The singleton scope set cannot
        // be modified.
        return new LibraryImportSettings(false,
                IDependency.Scope::forMavenScope,
                Collections.singleton("compile"),
                Stream.of("jar", "zip").collect(Collectors.toSet()));
    }


}
