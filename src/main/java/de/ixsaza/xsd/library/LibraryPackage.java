/*
 * Describes the Ecore metadata of the library model: three classes and one enum, each with an
 * integer id, plus per-feature ids for the classes. Each feature id is a position within its own
 * class's feature list, so these ids must match the order in which LibraryPackageImpl creates the
 * features. The accessors return the EClass, EAttribute, EReference and EEnum objects, and
 * Literals caches them as constants.
 */
package de.ixsaza.xsd.library;

import de.ixsaza.xsd.library.impl.LibraryPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface LibraryPackage extends EPackage {
    String eNAME = "library";
    String eNS_URI = "http:///de/ixsaza/xsd.ecore/library";
    String eNS_PREFIX = "de.ixsaza.xsd.library";

    /**
     * Reading eINSTANCE runs LibraryPackageImpl.init(), which builds, freezes and registers the
     * package under eNS_URI.
     */
    LibraryPackage eINSTANCE = LibraryPackageImpl.init();

    /**
     * Class ids run 0, 1, 2 and the enum takes 3; each *_FEATURE_COUNT equals the number of
     * feature ids declared for that class, for example 5 for XML_TYPE_LIBRARY.
     */
    int XSD_COMPONENT_PATH = 0;
    int XSD_COMPONENT_PATH__PATH = 0;
    int XSD_COMPONENT_PATH_FEATURE_COUNT = 1;

    int XML_TYPE_LIBRARY = 1;
    int XML_TYPE_LIBRARY__MULTI_VALUE_TYPE = 0;
    int XML_TYPE_LIBRARY__ANNOTATION_AS_DESCRIPTION = 1;
    int XML_TYPE_LIBRARY__SOURCES = 2;
    int XML_TYPE_LIBRARY__EXCLUDES = 3;
    int XML_TYPE_LIBRARY__MAPPINGS = 4;
    int XML_TYPE_LIBRARY_FEATURE_COUNT = 5;

    int XSD_COMPONENT_MAPPING = 2;
    int XSD_COMPONENT_MAPPING__TARGET_NAME = 0;
    int XSD_COMPONENT_MAPPING__SOURCE = 1;
    int XSD_COMPONENT_MAPPING_FEATURE_COUNT = 2;

    int MULTI_VALUE_TYPE = 3;

    EClass getXSDComponentPath();

    EAttribute getXSDComponentPath_Path();

    EClass getXMLTypeLibrary();

    EAttribute getXMLTypeLibrary_MultiValueType();

    EAttribute getXMLTypeLibrary_AnnotationAsDescription();

    EAttribute getXMLTypeLibrary_Sources();

    EReference getXMLTypeLibrary_Excludes();

    EReference getXMLTypeLibrary_Mappings();

    EClass getXSDComponentMapping();

    EAttribute getXSDComponentMapping_TargetName();

    EReference getXSDComponentMapping_Source();

    EEnum getMultiValueType();

    LibraryFactory getLibraryFactory();

    /**
     * Each constant is read from eINSTANCE, so the first use of Literals initializes the whole
     * package.
     */
    interface Literals {
        EClass XSD_COMPONENT_PATH = eINSTANCE.getXSDComponentPath();
        EAttribute XSD_COMPONENT_PATH__PATH = eINSTANCE.getXSDComponentPath_Path();
        EClass XML_TYPE_LIBRARY = eINSTANCE.getXMLTypeLibrary();
        EAttribute XML_TYPE_LIBRARY__MULTI_VALUE_TYPE = eINSTANCE.getXMLTypeLibrary_MultiValueType();
        EAttribute XML_TYPE_LIBRARY__ANNOTATION_AS_DESCRIPTION = eINSTANCE.getXMLTypeLibrary_AnnotationAsDescription();
        EAttribute XML_TYPE_LIBRARY__SOURCES = eINSTANCE.getXMLTypeLibrary_Sources();
        EReference XML_TYPE_LIBRARY__EXCLUDES = eINSTANCE.getXMLTypeLibrary_Excludes();
        EReference XML_TYPE_LIBRARY__MAPPINGS = eINSTANCE.getXMLTypeLibrary_Mappings();
        EClass XSD_COMPONENT_MAPPING = eINSTANCE.getXSDComponentMapping();
        EAttribute XSD_COMPONENT_MAPPING__TARGET_NAME = eINSTANCE.getXSDComponentMapping_TargetName();
        EReference XSD_COMPONENT_MAPPING__SOURCE = eINSTANCE.getXSDComponentMapping_Source();
        EEnum MULTI_VALUE_TYPE = eINSTANCE.getMultiValueType();
    }

}
