/*
 * Outcome of resolving one dependency, where only RESOLVED counts as resolved.
 */
package com.zenraren.dependency.management.api.resolution;

public enum ResolutionStatus {
  NOT_SUPPORTED, NOT_AVAILABLE, NOT_DEPLOYED, DEPLOYMENT_NOT_RESOLVED, RESOLVED;
  
  public boolean isResolved() {
    return this == ResolutionStatus.RESOLVED;
  }
}
