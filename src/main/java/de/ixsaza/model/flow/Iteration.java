/*
 * A base iteration type that adds nothing to ContextInhabitant; it is what IterationBlock holds as
 * its loop.
 */
package de.ixsaza.model.flow;

import de.ixsaza.model.context.ContextInhabitant;

public interface Iteration extends ContextInhabitant {

}
