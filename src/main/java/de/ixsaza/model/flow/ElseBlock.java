/*
 * Marker for the block type a Decision returns as its else part.
 */
package de.ixsaza.model.flow;

public interface ElseBlock  extends Block {
	
	
}
