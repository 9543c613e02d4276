/*
 * Common base of test cases and suites, adding nothing beyond NamedElement.
 */
package de.ixsaza.model.testing;

import de.ixsaza.model.NamedElement;

public interface Test extends NamedElement {

}
