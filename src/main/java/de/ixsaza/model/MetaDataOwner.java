package de.ixsaza.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * An owner of meta data entries.
 */
public interface MetaDataOwner extends EObject {
	/**
	 * All meta data entries of this meta data owner.
	 */
	EList<MetaDataEntry> getMetaDataEntries();
}
