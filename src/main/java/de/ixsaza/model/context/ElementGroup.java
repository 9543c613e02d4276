/*
 * A named element group, checked by AbstractElementGroup against its group type.
 */
package de.ixsaza.model.context;

import de.ixsaza.model.NamedElement;

public interface ElementGroup extends AbstractElementGroup, NamedElement {

  
  
  
}
