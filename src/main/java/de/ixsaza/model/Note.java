package de.ixsaza.model;

/**
 * A note giving information about this element.
 */
public interface Note extends Information, Audited {
}
