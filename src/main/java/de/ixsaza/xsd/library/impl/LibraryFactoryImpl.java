/*
 * EMF factory for the library model. It creates the three model classes (component path, type
 * library, component mapping) by classifier ID and converts the MultiValueType data type to and
 * from its literal string. init() prefers a factory already registered for the package namespace
 * URI and otherwise falls back to a new instance.
 */
package de.ixsaza.xsd.library.impl;

import de.ixsaza.xsd.library.LibraryFactory;
import de.ixsaza.xsd.library.LibraryPackage;
import de.ixsaza.xsd.library.MultiValueType;
import de.ixsaza.xsd.library.XMLTypeLibrary;
import de.ixsaza.xsd.library.XSDComponentMapping;
import de.ixsaza.xsd.library.XSDComponentPath;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class LibraryFactoryImpl extends EFactoryImpl implements LibraryFactory {
    /**
     * Creates the default factory implementation.
     */
    public static LibraryFactory init() {
        try {
            // The lookup or the cast can throw; such exceptions are logged rather than rethrown,
            // so a registry problem doesn't stop init from returning a factory.
            LibraryFactory theLibraryFactory = (LibraryFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/xsd.ecore/library");
            if (theLibraryFactory != null) {
                return theLibraryFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new LibraryFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public LibraryFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // Only the three concrete classes can be created. Any other classifier ID throws
        // IllegalArgumentException.
        switch (eClass.getClassifierID()) {
            case LibraryPackage.XSD_COMPONENT_PATH: return createXSDComponentPath();
            case LibraryPackage.XML_TYPE_LIBRARY: return createXMLTypeLibrary();
            case LibraryPackage.XSD_COMPONENT_MAPPING: return createXSDComponentMapping();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        // MultiValueType is the only data type handled here, in both directions.
        switch (eDataType.getClassifierID()) {
            case LibraryPackage.MULTI_VALUE_TYPE:
                return createMultiValueTypeFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case LibraryPackage.MULTI_VALUE_TYPE:
                return convertMultiValueTypeToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public XSDComponentPath createXSDComponentPath() {
        XSDComponentPathImpl xsdComponentPath = new XSDComponentPathImpl();
        return xsdComponentPath;
    }

    @Override
    public XMLTypeLibrary createXMLTypeLibrary() {
        XMLTypeLibraryImpl xmlTypeLibrary = new XMLTypeLibraryImpl();
        return xmlTypeLibrary;
    }

    @Override
    public XSDComponentMapping createXSDComponentMapping() {
        XSDComponentMappingImpl xsdComponentMapping = new XSDComponentMappingImpl();
        return xsdComponentMapping;
    }

    public MultiValueType createMultiValueTypeFromString(EDataType eDataType, String initialValue) {
        // The lookup matches the literal case-sensitively: "SET" gives SET, while "set" or null
        // finds nothing and leads to the exception below.
        MultiValueType result = MultiValueType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertMultiValueTypeToString(EDataType eDataType, Object instanceValue) {
        // Null maps to null. Any other value yields its toString, which for MultiValueType is the
        // literal, so createMultiValueTypeFromString reads it back to the same constant.
        return instanceValue == null ? null : instanceValue.toString();
    }

    public LibraryPackage getLibraryPackage() {
        return (LibraryPackage)getEPackage();
    }

} //LibraryFactoryImpl
