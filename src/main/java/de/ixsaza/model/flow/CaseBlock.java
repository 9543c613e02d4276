/*
 * Marker for a block type that a Decision lists as one of its cases.
 */
package de.ixsaza.model.flow;

public interface CaseBlock  extends Block {
	
	
}
