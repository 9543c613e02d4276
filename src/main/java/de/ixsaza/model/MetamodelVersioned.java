package de.ixsaza.model;

import org.eclipse.emf.ecore.EObject;

/**
 * An object that carries the version of its metamodel.
 */
public interface MetamodelVersioned extends EObject {

    /** The currently used version of the meta model. */
    String CURRENT_VERSION = "37";

    /**
     * @return the version of the metamodel on which that <code>MetamodelVersioned</code>
     *         is based
     */
    String getMetamodelVersion();
    /**
     * Sets the metamodel version string, for example CURRENT_VERSION.
     */
    void setMetamodelVersion(String value);
}
