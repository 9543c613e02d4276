/*
 * Combines a name with the magic flag; ContextElement builds on it.
 */
package de.ixsaza.model.context;

import de.ixsaza.model.NamedElement;

public interface NamedMagic extends NamedElement, Magic {

  
}
