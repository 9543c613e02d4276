package de.ixsaza.xsd.importer;

import java.util.Iterator;
import java.util.LinkedList;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDEnumerationFacet;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSchema;

/**
 * Identifies a schema component by the target namespace of its schema and a fragment of
 * '/'-separated segments from the top-level component down to the component itself, e.g.
 * {@code {urn:a}Person/@id}. The fragment "/" stands for the whole schema, and a top-level named
 * component's path is its qualified name. The string form is the {@link QName} form.
 */
public final class XSDComponentPath {

  private static final String SCHEMA_FRAGMENT = "/";

  private final String namespaceURI;
  private final String componentURIFragment;

  private XSDComponentPath(final String namespaceURI, final String componentURIFragment) {
    this.namespaceURI = namespaceURI;
    this.componentURIFragment = componentURIFragment;
  }

  /**
   * The path of a component follows its named containers up to the schema.
   */
  public static XSDComponentPath newInstance(final XSDConcreteComponent component) {
    final LinkedList<XSDConcreteComponent> segments = new LinkedList<>();
    segments.add(component);
    // The walk stops below the schema. Unnamed containers such as particles, model groups and
    // anonymous types are left out, so only named ancestors become segments.
    for (XSDConcreteComponent c = component.getContainer(); c != null && !(c instanceof XSDSchema); c = c.getContainer()) {
      if (c instanceof XSDNamedComponent && ((XSDNamedComponent) c).getName() != null) {
        segments.addFirst(c);
      }
    }
    return newInstance(segments.iterator());
  }

  /**
   * The segments run root first; the namespace is taken from the first one.
   */
  public static XSDComponentPath newInstance(final Iterator<XSDConcreteComponent> componentPathSegments) {
    String namespace = null;
    final StringBuilder fragment = new StringBuilder();
    boolean first = true;
    while (componentPathSegments.hasNext()) {
      final XSDConcreteComponent segment = componentPathSegments.next();
      // Named components give their own target namespace. Other components give their schema's
      // namespace, and a component with no schema gives none.
      if (first) {
        namespace = segment instanceof XSDNamedComponent ? ((XSDNamedComponent) segment).getTargetNamespace()
            : segment.getSchema() != null ? segment.getSchema().getTargetNamespace() : null;
        first = false;
      }
      // A schema segment adds nothing to the fragment. A path made only of the schema ends up with
      // the fragment "/".
      if (!(segment instanceof XSDSchema)) {
        if (fragment.length() > 0) {
          fragment.append('/');
        }
        fragment.append(segmentName(segment));
      }
    }
    // A missing namespace becomes the empty string. toStringValue then gives just the fragment,
    // e.g. "/" for a schema with no target namespace, and "{urn:a}/" for one with a target
    // namespace.
    return new XSDComponentPath(namespace == null ? XMLConstants.NULL_NS_URI : namespace,
        fragment.length() == 0 ? SCHEMA_FRAGMENT : fragment.toString());
  }

  /**
   * Parses the "{namespace}fragment" form that toStringValue produces. A string without braces
   * gives the empty namespace.
   */
  public static XSDComponentPath valueOf(final String value) {
    final QName qName = QName.valueOf(value);
    return new XSDComponentPath(qName.getNamespaceURI(), qName.getLocalPart());
  }

  private static String segmentName(final XSDConcreteComponent segment) {
    if (segment instanceof XSDAttributeUse) {
      return segmentName(((XSDAttributeUse) segment).getContent());
    }
    // A particle with no content falls through to the checks below and finally to its EClass name.
    if (segment instanceof XSDParticle && ((XSDParticle) segment).getContent() != null) {
      return segmentName(((XSDParticle) segment).getContent());
    }
    if (segment instanceof XSDAttributeDeclaration) {
      return "@" + ((XSDAttributeDeclaration) segment).getName();
    }
    if (segment instanceof XSDNamedComponent && ((XSDNamedComponent) segment).getName() != null) {
      return ((XSDNamedComponent) segment).getName();
    }
    if (segment instanceof XSDModelGroup && ((XSDModelGroup) segment).getCompositor() != null) {
      return ((XSDModelGroup) segment).getCompositor().getName();
    }
    if (segment instanceof XSDEnumerationFacet) {
      return "enumeration=" + ((XSDEnumerationFacet) segment).getLexicalValue();
    }
    return segment.eClass().getName();
  }

  public String getNamespaceURI() {
    return this.namespaceURI;
  }

  public String getComponentURIFragment() {
    return this.componentURIFragment;
  }

  public String toStringValue() {
    return new QName(this.namespaceURI, this.componentURIFragment).toString();
  }
}
