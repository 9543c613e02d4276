/*
 * Outcome of one reader step; only DONE stops an iteration.
 */
package de.ixsaza.runtime.vrinternal.bind;

enum IterationStatus {
  OK, IGNORE, DONE;

  boolean isStopIteration() {
    return (this == DONE);
  }
}
