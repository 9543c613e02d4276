/*
 * Implements an EMF model object that pairs a target name string with one contained
 * XSDComponentPath, the source. The typed setters change the field first and send an EMF SET
 * notification only when eNotificationRequired() says some adapter listens. The reflective eGet,
 * eSet, eUnset and eIsSet methods map the feature IDs from LibraryPackage onto the same typed
 * accessors, so generic EMF code and direct calls behave alike. Changing the source runs through
 * setSource, which detaches the old path, attaches the new one and then dispatches all gathered
 * notifications in one chain.
 */
package de.ixsaza.xsd.library.impl;

import de.ixsaza.xsd.library.LibraryPackage;
import de.ixsaza.xsd.library.XSDComponentMapping;
import de.ixsaza.xsd.library.XSDComponentPath;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>XSDComponent Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.library.impl.XSDComponentMappingImpl#getTargetName <em>Target Name</em>}</li>
 *   <li>{@link de.ixsaza.xsd.library.impl.XSDComponentMappingImpl#getSource <em>Source</em>}</li>
 * </ul>
 */
public class XSDComponentMappingImpl extends EObjectImpl implements XSDComponentMapping {
    /**
     * The default value of the '{@link #getTargetName() <em>Target Name</em>}' attribute.
     * @see #getTargetName()
     */
    protected static final String TARGET_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTargetName() <em>Target Name</em>}' attribute.
     * @see #getTargetName()
     */
    protected String targetName = TARGET_NAME_EDEFAULT;

    /**
     * The cached value of the '{@link #getSource() <em>Source</em>}' containment reference.
     * @see #getSource()
     */
    protected XSDComponentPath source;

    protected XSDComponentMappingImpl() {
        super();
    }

    /**
     * Gives EMF the metadata class whose feature IDs the reflective methods below switch on.
     */
    @Override
    protected EClass eStaticClass() {
        return LibraryPackage.Literals.XSD_COMPONENT_MAPPING;
    }

    @Override
    public String getTargetName() {
        return targetName;
    }

    /**
     * Does not compare old and new values, so setting the same name again still sends a SET
     * notification with equal old and new values.
     */
    @Override
    public void setTargetName(String newTargetName) {
        String oldTargetName = targetName;
        targetName = newTargetName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LibraryPackage.XSD_COMPONENT_MAPPING__TARGET_NAME, oldTargetName, targetName));
    }

    @Override
    public XSDComponentPath getSource() {
        return source;
    }

    /**
     * Swaps the field and queues a notification, but never touches the container link on the path
     * itself. It is meant for callers that already did the inverse side, such as setSource and
     * eInverseRemove. It returns the chain, possibly still null when nobody listens.
     */
    public NotificationChain basicSetSource(XSDComponentPath newSource, NotificationChain msgs) {
        XSDComponentPath oldSource = source;
        source = newSource;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LibraryPackage.XSD_COMPONENT_MAPPING__SOURCE, oldSource, newSource);
            // With no chain yet, the notification itself becomes the chain head that the caller
            // later dispatches.
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * The check is by identity, not equals. Passing the current object again skips all container
     * work and only sends a touch notification whose old and new values are the same object.
     */
    @Override
    public void setSource(XSDComponentPath newSource) {
        if (newSource != source) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF encoding for a containment
            // without an explicit opposite. It tells the old path that this object is no longer
            // its container.
            if (source != null)
                msgs = ((InternalEObject)source).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LibraryPackage.XSD_COMPONENT_MAPPING__SOURCE, null, msgs);
            // Registers this object as the container of the new path before the field changes. The
            // queued notifications are therefore in the order removal, add, own SET.
            if (newSource != null)
                msgs = ((InternalEObject)newSource).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LibraryPackage.XSD_COMPONENT_MAPPING__SOURCE, null, msgs);
            msgs = basicSetSource(newSource, msgs);
            // Dispatching once at the end means listeners only run after both the container links
            // and the field agree.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LibraryPackage.XSD_COMPONENT_MAPPING__SOURCE, newSource, newSource));
    }

    /**
     * Reached when the contained path is removed from this container from the other side. Only the
     * field is cleared here, with no call back to the path, which would loop.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case LibraryPackage.XSD_COMPONENT_MAPPING__SOURCE:
                return basicSetSource(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * The resolve and coreType flags do not matter for these two features, because both are plain
     * field reads.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case LibraryPackage.XSD_COMPONENT_MAPPING__TARGET_NAME:
                return getTargetName();
            case LibraryPackage.XSD_COMPONENT_MAPPING__SOURCE:
                return getSource();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case LibraryPackage.XSD_COMPONENT_MAPPING__TARGET_NAME:
                setTargetName((String)newValue);
                return;
            case LibraryPackage.XSD_COMPONENT_MAPPING__SOURCE:
                setSource((XSDComponentPath)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting the source goes through setSource(null), so the path is also detached from this
     * container, not just dropped from the field.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case LibraryPackage.XSD_COMPONENT_MAPPING__TARGET_NAME:
                setTargetName(TARGET_NAME_EDEFAULT);
                return;
            case LibraryPackage.XSD_COMPONENT_MAPPING__SOURCE:
                setSource((XSDComponentPath)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case LibraryPackage.XSD_COMPONENT_MAPPING__TARGET_NAME:
                // Because the default is null, the name counts as set for any non-null value.
                // After eUnset it is null again and this returns false.
                return TARGET_NAME_EDEFAULT == null ? targetName != null : !TARGET_NAME_EDEFAULT.equals(targetName);
            case LibraryPackage.XSD_COMPONENT_MAPPING__SOURCE:
                return source != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Only the target name is printed. The contained source is left out, so the output stays one
     * line.
     */
    @Override
    public String toString() {
        // Proxies fall back to the base form, which carries the proxy URI instead of field values.
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (targetName: ");
        result.append(targetName);
        result.append(')');
        return result.toString();
    }

} //XSDComponentMappingImpl
