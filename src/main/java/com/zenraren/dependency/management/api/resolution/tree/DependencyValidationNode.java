/*
 * Immutable pair of a dependency as first declared and the dependency that declared it, stored per
 * visited dependency during validation.
 */
package com.zenraren.dependency.management.api.resolution.tree;

import com.zenraren.dependency.management.api.IDependency;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.FieldDefaults;

@Value
@AllArgsConstructor
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
class DependencyValidationNode {

    IDependency originalDependency;

    IDependency parentDependency;

}
