/*
 * Implements an EMF model object that holds one path string. setPath stores the value and notifies
 * listeners when any are attached. The reflective eGet, eSet, eUnset and eIsSet methods route the
 * single feature ID from LibraryPackage to the same accessors. Instances can sit inside
 * XSDComponentMappingImpl as its contained source.
 */
package de.ixsaza.xsd.library.impl;

import de.ixsaza.xsd.library.LibraryPackage;
import de.ixsaza.xsd.library.XSDComponentPath;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>XSDComponent Path</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.library.impl.XSDComponentPathImpl#getPath <em>Path</em>}</li>
 * </ul>
 */
public class XSDComponentPathImpl extends EObjectImpl implements XSDComponentPath {
    /**
     * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
     * @see #getPath()
     */
    protected static final String PATH_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
     * @see #getPath()
     */
    protected String path = PATH_EDEFAULT;

    protected XSDComponentPathImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return LibraryPackage.Literals.XSD_COMPONENT_PATH;
    }

    @Override
    public String getPath() {
        return path;
    }

    /**
     * No equality check is made, so each call notifies when listeners exist, even if the path is
     * unchanged.
     */
    @Override
    public void setPath(String newPath) {
        String oldPath = path;
        path = newPath;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LibraryPackage.XSD_COMPONENT_PATH__PATH, oldPath, path));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case LibraryPackage.XSD_COMPONENT_PATH__PATH:
                return getPath();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case LibraryPackage.XSD_COMPONENT_PATH__PATH:
                setPath((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case LibraryPackage.XSD_COMPONENT_PATH__PATH:
                // Unsetting writes the null default through setPath, so listeners see it as an
                // ordinary SET to null.
                setPath(PATH_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case LibraryPackage.XSD_COMPONENT_PATH__PATH:
                // The default is null, so eIsSet is true exactly when the path is non-null.
                return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints the base form only, since its path field has not been loaded.
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (path: ");
        result.append(path);
        result.append(')');
        return result.toString();
    }

} //XSDComponentPathImpl
