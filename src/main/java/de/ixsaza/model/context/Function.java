/*
 * An AbstractFunction that is also Mockable, so it exposes interface elements.
 */
package de.ixsaza.model.context;

public interface Function extends AbstractFunction, Mockable {

}
