/*
 * A named, magic-flagged, groupable element that also carries a visibility flag.
 */
package de.ixsaza.model.context;

public interface ContextElement extends NamedMagic, GroupableElement {

	boolean isVisible();

	void setVisible(boolean value);

}
