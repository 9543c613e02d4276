/*
 * A subtype of State for end states, with no members of its own.
 */
package de.ixsaza.model.stateflow;

public interface EndState extends State
{
}
