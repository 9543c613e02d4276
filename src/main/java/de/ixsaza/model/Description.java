package de.ixsaza.model;

/**
 * A description of a describable element.
 */
public interface Description extends LocalizedInformation {
}
