/*
 * A subtype of State, and the type of StateFlow's start state reference.
 */
package de.ixsaza.model.stateflow;

public interface StartState extends State
{
}
