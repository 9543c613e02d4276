/*
 * Finds the XML type library of a data context and, within such a library, the exclude entry or
 * mapping for a component path string. Each lookup scans its list in order and returns the first
 * match, or null if none matches; the class keeps no state.
 */
package de.ixsaza.xsd.library.util;

import de.ixsaza.model.DataContext;
import de.ixsaza.model.context.TypeLibrary;
import de.ixsaza.xsd.library.XMLTypeLibrary;
import de.ixsaza.xsd.library.XSDComponentMapping;
import de.ixsaza.xsd.library.XSDComponentPath;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public class XMLTypeLibraryUtil {

  private static final XMLTypeLibraryUtil instance = new XMLTypeLibraryUtil();

  public static XMLTypeLibraryUtil getInstance() {
    return instance;
  }

  /**
   * A null context also gives null.
   */
  public XMLTypeLibrary getXMLTypeLibrary(DataContext dataContext) {
    if (dataContext != null) {
      List<TypeLibrary> libraries = dataContext.getTypeLibraries();
      for (TypeLibrary library : libraries) {
        if (library instanceof XMLTypeLibrary) {
          return (XMLTypeLibrary) library;
        }
      }
    }
    return null;
  }

  public XSDComponentPath getExcludeByXSDComponentPath(XMLTypeLibrary xmlTypeLibrary, String xsdComponentPath) {
    EList<XSDComponentPath> excludes = xmlTypeLibrary.getExcludes();
    for (XSDComponentPath componentPath : excludes) {
      // Equals is called on the argument, so it must be non-null; a stored exclude with a null
      // path simply fails to match.
      if (xsdComponentPath.equals(componentPath.getPath())) {
        return componentPath;
      }
    }
    return null;
  }

  public boolean isExclude(XMLTypeLibrary xmlTypeLibrary, String xsdComponentPath) {
    return getExcludeByXSDComponentPath(xmlTypeLibrary, xsdComponentPath) != null;
  }

  public String getMappingName(XMLTypeLibrary library, String componentPath) {
    XSDComponentMapping mapping = getMapping(library, componentPath);
    if (mapping != null) return mapping.getTargetName();
    return null;
  }

  public XSDComponentMapping getMapping(XMLTypeLibrary library, String componentPath) {
    EList<XSDComponentMapping> list = library.getMappings();
    for (XSDComponentMapping mapping : list) {
      // Here equals is called on the stored path, so each mapping needs a source with a path.
      if (mapping.getSource().getPath().equals(componentPath)) {
        return mapping;
      }
    }
    return null;
  }
}
