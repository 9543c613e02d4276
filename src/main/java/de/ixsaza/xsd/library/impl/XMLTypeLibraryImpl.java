/*
 * Stores the XSD type library settings on top of TypeLibraryImpl and exposes them in two ways:
 * through typed accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet. The
 * reflective methods dispatch on the LibraryPackage feature ids and pass any other id to the
 * superclass. The three lists are created on first access, and the excludes and mappings lists
 * contain their elements. The scalar setters send a SET notification when listeners are attached,
 * so observers see reflective and typed changes the same way.
 */
package de.ixsaza.xsd.library.impl;

import de.ixsaza.model.context.impl.TypeLibraryImpl;
import de.ixsaza.xsd.library.LibraryPackage;
import de.ixsaza.xsd.library.MultiValueType;
import de.ixsaza.xsd.library.XMLTypeLibrary;
import de.ixsaza.xsd.library.XSDComponentMapping;
import de.ixsaza.xsd.library.XSDComponentPath;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class XMLTypeLibraryImpl extends TypeLibraryImpl implements XMLTypeLibrary {
    /**
     * LIST is the default; setMultiValueType maps null to it, and eIsSet reports the attribute as
     * set only when the value differs from it.
     */
    protected static final MultiValueType MULTI_VALUE_TYPE_EDEFAULT = MultiValueType.LIST;

    protected MultiValueType multiValueType = MULTI_VALUE_TYPE_EDEFAULT;

    protected static final boolean ANNOTATION_AS_DESCRIPTION_EDEFAULT = false;

    protected boolean annotationAsDescription = ANNOTATION_AS_DESCRIPTION_EDEFAULT;

    protected EList<String> sources;

    protected EList<XSDComponentPath> excludes;

    protected EList<XSDComponentMapping> mappings;

    protected XMLTypeLibraryImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Ties reflective access to the XML_TYPE_LIBRARY EClass, whose features line up with the
        // ids used in the switches below.
        return LibraryPackage.Literals.XML_TYPE_LIBRARY;
    }

    @Override
    public MultiValueType getMultiValueType() {
        return multiValueType;
    }

    @Override
    public void setMultiValueType(MultiValueType newMultiValueType) {
        MultiValueType oldMultiValueType = multiValueType;
        // Null is replaced by the default, so the field never holds null; for example,
        // setMultiValueType(null) while SET is stored records LIST and notifies SET to LIST.
        multiValueType = newMultiValueType == null ? MULTI_VALUE_TYPE_EDEFAULT : newMultiValueType;
        // The notification object is built only when listeners are attached; it carries the old
        // and new values so they can see the change.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LibraryPackage.XML_TYPE_LIBRARY__MULTI_VALUE_TYPE, oldMultiValueType, multiValueType));
    }

    @Override
    public boolean isAnnotationAsDescription() {
        return annotationAsDescription;
    }

    @Override
    public void setAnnotationAsDescription(boolean newAnnotationAsDescription) {
        boolean oldAnnotationAsDescription = annotationAsDescription;
        annotationAsDescription = newAnnotationAsDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, LibraryPackage.XML_TYPE_LIBRARY__ANNOTATION_AS_DESCRIPTION, oldAnnotationAsDescription, annotationAsDescription));
    }

    @Override
    public EList<String> getSources() {
        // Created on first read, so the field stays null until someone accesses it; the list
        // rejects duplicate strings and reports changes against the SOURCES feature id.
        if (sources == null) {
            sources = new EDataTypeUniqueEList<String>(String.class, this, LibraryPackage.XML_TYPE_LIBRARY__SOURCES);
        }
        return sources;
    }

    @Override
    public EList<XSDComponentPath> getExcludes() {
        if (excludes == null) {
            // Containment list: adding a path here makes this library its container.
            excludes = new EObjectContainmentEList<XSDComponentPath>(XSDComponentPath.class, this, LibraryPackage.XML_TYPE_LIBRARY__EXCLUDES);
        }
        return excludes;
    }

    @Override
    public EList<XSDComponentMapping> getMappings() {
        if (mappings == null) {
            mappings = new EObjectContainmentEList<XSDComponentMapping>(XSDComponentMapping.class, this, LibraryPackage.XML_TYPE_LIBRARY__MAPPINGS);
        }
        return mappings;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // EMF calls this when a contained path or mapping moves elsewhere; basicRemove drops it
        // from the matching list without triggering the inverse update again.
        switch (featureID) {
            case LibraryPackage.XML_TYPE_LIBRARY__EXCLUDES:
                return ((InternalEList<?>)getExcludes()).basicRemove(otherEnd, msgs);
            case LibraryPackage.XML_TYPE_LIBRARY__MAPPINGS:
                return ((InternalEList<?>)getMappings()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Ids not handled here, such as those inherited from TypeLibrary, go to the superclass;
        // annotationAsDescription is returned boxed as a Boolean.
        switch (featureID) {
            case LibraryPackage.XML_TYPE_LIBRARY__MULTI_VALUE_TYPE:
                return getMultiValueType();
            case LibraryPackage.XML_TYPE_LIBRARY__ANNOTATION_AS_DESCRIPTION:
                return isAnnotationAsDescription();
            case LibraryPackage.XML_TYPE_LIBRARY__SOURCES:
                return getSources();
            case LibraryPackage.XML_TYPE_LIBRARY__EXCLUDES:
                return getExcludes();
            case LibraryPackage.XML_TYPE_LIBRARY__MAPPINGS:
                return getMappings();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case LibraryPackage.XML_TYPE_LIBRARY__MULTI_VALUE_TYPE:
                setMultiValueType((MultiValueType)newValue);
                return;
            case LibraryPackage.XML_TYPE_LIBRARY__ANNOTATION_AS_DESCRIPTION:
                setAnnotationAsDescription((Boolean)newValue);
                return;
            // List features are replaced rather than merged: clear, then addAll of the given
            // collection, so setting an empty collection empties the feature.
            case LibraryPackage.XML_TYPE_LIBRARY__SOURCES:
                getSources().clear();
            getSources().addAll((Collection<? extends String>)newValue);
            return;
            case LibraryPackage.XML_TYPE_LIBRARY__EXCLUDES:
                getExcludes().clear();
            getExcludes().addAll((Collection<? extends XSDComponentPath>)newValue);
            return;
            case LibraryPackage.XML_TYPE_LIBRARY__MAPPINGS:
                getMappings().clear();
            getMappings().addAll((Collection<? extends XSDComponentMapping>)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting restores LIST and false and empties the lists, after which eIsSet returns
        // false for each of these features.
        switch (featureID) {
            case LibraryPackage.XML_TYPE_LIBRARY__MULTI_VALUE_TYPE:
                setMultiValueType(MULTI_VALUE_TYPE_EDEFAULT);
                return;
            case LibraryPackage.XML_TYPE_LIBRARY__ANNOTATION_AS_DESCRIPTION:
                setAnnotationAsDescription(ANNOTATION_AS_DESCRIPTION_EDEFAULT);
                return;
            case LibraryPackage.XML_TYPE_LIBRARY__SOURCES:
                getSources().clear();
            return;
            case LibraryPackage.XML_TYPE_LIBRARY__EXCLUDES:
                getExcludes().clear();
            return;
            case LibraryPackage.XML_TYPE_LIBRARY__MAPPINGS:
                getMappings().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case LibraryPackage.XML_TYPE_LIBRARY__MULTI_VALUE_TYPE:
                // Counts as set only when the value differs from the default, so an explicit
                // setMultiValueType(LIST) still reads as unset.
                return multiValueType != MULTI_VALUE_TYPE_EDEFAULT;
            case LibraryPackage.XML_TYPE_LIBRARY__ANNOTATION_AS_DESCRIPTION:
                return annotationAsDescription != ANNOTATION_AS_DESCRIPTION_EDEFAULT;
            case LibraryPackage.XML_TYPE_LIBRARY__SOURCES:
                // A list counts as set only when it has been created and holds at least one
                // element.
                return sources != null && !sources.isEmpty();
            case LibraryPackage.XML_TYPE_LIBRARY__EXCLUDES:
                return excludes != null && !excludes.isEmpty();
            case LibraryPackage.XML_TYPE_LIBRARY__MAPPINGS:
                return mappings != null && !mappings.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy uses only the superclass form.
        if (eIsProxy())
            return super.toString();

        // Appends the scalar attributes and the source list but leaves out excludes and mappings;
        // sources prints as null until it is first accessed.
        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (multiValueType: ");
        result.append(multiValueType);
        result.append(", annotationAsDescription: ");
        result.append(annotationAsDescription);
        result.append(", sources: ");
        result.append(sources);
        result.append(')');
        return result.toString();
    }

}
