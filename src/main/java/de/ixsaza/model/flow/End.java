/*
 * Marker for a statement type that adds no members beyond Statement.
 */
package de.ixsaza.model.flow;

public interface End extends Statement {
	
}
