package com.zenraren.dependency.management.api.resolution.tree;

/**
 * Only two levels exist; the validation rules pick WARNING or ERROR per problem.
 */
public enum DependencyValidationProblemSeverity {

    /**
     * The severity is that of a warning. The corresponding use case is not recommended or fundamentally denied by the system, but technically possible / arbitrarily induced.
     */
    WARNING,

    /**
     * The severity is that of an error. The corresponding use case is not supported and will most likely end up in runtime.
     */
    ERROR

}
