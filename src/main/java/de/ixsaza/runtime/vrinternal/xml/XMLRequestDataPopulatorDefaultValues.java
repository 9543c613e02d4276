/*
 * Supplies the defaults the XML request populator pushes for new elements, giving collection types
 * an empty ArrayList that element values are then appended to.
 */
package de.ixsaza.runtime.vrinternal.xml;

import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.metadata.ICollectionTypeDefinition;
import de.ixsaza.runtime.vrinternal.util.VRDefaultValues;

import java.util.ArrayList;

public class XMLRequestDataPopulatorDefaultValues extends VRDefaultValues {
	
	@Override
	protected Object caseCollectionType(ICollectionTypeDefinition typeDefinition) throws VRException {
		return new ArrayList();
	}
}
