/*
 * Creates the library model objects (component paths, type libraries and mappings); the shared
 * eINSTANCE comes from LibraryFactoryImpl.init().
 */
package de.ixsaza.xsd.library;

import de.ixsaza.xsd.library.impl.LibraryFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface LibraryFactory extends EFactory {
    LibraryFactory eINSTANCE = LibraryFactoryImpl.init();

    XSDComponentPath createXSDComponentPath();

    XMLTypeLibrary createXMLTypeLibrary();

    XSDComponentMapping createXSDComponentMapping();

    LibraryPackage getLibraryPackage();
}
