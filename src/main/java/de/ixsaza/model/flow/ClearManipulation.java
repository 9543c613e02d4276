/*
 * Marker for a manipulation that adds no members beyond Manipulation.
 */
package de.ixsaza.model.flow;

public interface ClearManipulation extends Manipulation {
	

}
