/*
 * Outcome of a model re-resolution, carried as newStatus by ModelDeploymentReResolved.
 */
package com.zenraren.deployment.api;

public enum DeploymentStatus {
    RESOLVED,
    UNRESOLVED
}
