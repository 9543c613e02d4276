/*
 * Marker for an ElseBlock subtype that adds no members of its own.
 */
package de.ixsaza.model.flow;

public interface ExpressionElseBlock  extends ElseBlock {
	
}
