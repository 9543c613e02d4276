/*
 * A named element that an element group can hold in its element list.
 */
package de.ixsaza.model.context;

import de.ixsaza.model.NamedElement;

public interface GroupableElement extends NamedElement {

}
