/*
 * Holds one boolean setting for a DataTest, at feature index 0 in the package.
 */
package de.ixsaza.model.testing;

import org.eclipse.emf.ecore.EObject;

public interface WarningConfiguration extends EObject {

	boolean isIgnoreMissingExpectations();

	void setIgnoreMissingExpectations(boolean value);

}
