/*
 * Adds nothing to Typed and declares no members of its own.
 */
package de.ixsaza.model.data;

import de.ixsaza.model.context.Typed;

public interface TypeDefinition extends Typed
{}
