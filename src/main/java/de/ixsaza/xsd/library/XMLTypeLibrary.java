/*
 * Type library built from XSD sources: it holds a multi-value collection kind, an
 * annotation-as-description flag, source strings, excluded component paths and name mappings.
 */
package de.ixsaza.xsd.library;

import de.ixsaza.model.context.TypeLibrary;

import org.eclipse.emf.common.util.EList;

public interface XMLTypeLibrary extends TypeLibrary {
    MultiValueType getMultiValueType();

    void setMultiValueType(MultiValueType multiValueType);

    boolean isAnnotationAsDescription();

    void setAnnotationAsDescription(boolean annotationAsDescription);

    EList<String> getSources();

    EList<XSDComponentPath> getExcludes();

    EList<XSDComponentMapping> getMappings();
}
