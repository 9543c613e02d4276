package de.ixsaza.model.access.evolution.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.io.IOUtils;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Base class of the transformations that work on the DOM of a model file. The document is parsed,
 * handed to {@link #transform(URI, Document)} and written back with the target metamodel version.
 * A document whose version is none of the from versions passes unchanged, so a chain of
 * transformations applies to each document only the steps that fit its version.
 */
public abstract class AbstractDocumentTransformation extends AbstractStreamTransformation {

  /**
   * Compared with the node name including its prefix, so only a wrapper written with the "xmi"
   * prefix is recognised.
   */
  private static final String XMI_WRAPPER = "xmi:XMI"; //$NON-NLS-1$

  /**
   * An {@link IOException} that carries the {@link SAXException} of a document that could not be
   * parsed.
   */
  public static class SAXIOException extends IOException {

    private static final long serialVersionUID = 1L;

    public SAXIOException(final SAXException cause) {
      super(cause.getMessage(), cause);
    }
  }

  public AbstractDocumentTransformation(final String name, final MetaModelVersion from, final MetaModelVersion to) {
    super(name, Collections.singletonList(from), to);
  }

  public AbstractDocumentTransformation(final String name, final List<MetaModelVersion> froms, final MetaModelVersion to) {
    super(name, froms, to);
  }

  /**
   * Changes the document in place.
   */
  public abstract void transform(URI uri, Document document);

  @Override
  public InputStream transform(final URI uri, final InputStream stream, final IProgressMonitor monitor) throws IOException {
    // The raw bytes are kept so a document that needs no step is returned exactly as read, not
    // reserialized.
    final byte[] content = IOUtils.toByteArray(stream);
    final Document document = parse(content);
    final List<Element> versioned = getVersionedElements(document);
    // Only the first versioned element decides; when it matches, every versioned element is
    // stamped with the target version, whatever version it had.
    if (versioned.isEmpty() || !isFromVersion(versioned.get(0).getAttribute(MetaModelVersion.QNAME))) {
      return new ByteArrayInputStream(content);
    }

    transform(uri, document);

    // The elements are looked up again: the transformation may have replaced them.
    for (final Element element : getVersionedElements(document)) {
      element.setAttribute(MetaModelVersion.QNAME, getToVersion().getVersion());
    }
    if (monitor != null) {
      monitor.done();
    }
    return new ByteArrayInputStream(serialize(document));
  }

  /**
   * @return a reference to the target environment with the given href, to be added to a rule model
   */
  protected static Element createTargetEnvironmentRef(final Document document, final String href) {
    final Element element = document.createElement("configuredTargetEnvironments"); //$NON-NLS-1$
    element.setAttribute("href", href); //$NON-NLS-1$
    return element;
  }

  /**
   * A missing or malformed version counts as version "0", as in ModelEvolution.
   */
  private boolean isFromVersion(final String version) {
    // Versions are compared with compareTo rather than equals, and a value not matching the
    // pattern, e.g. "abc", is checked as "0".
    final MetaModelVersion current = new MetaModelVersion(version.matches(MetaModelVersion.VERSION_PATTERN) ? version : "0"); //$NON-NLS-1$
    return getFromVersions().stream().anyMatch(from -> from.compareTo(current) == 0);
  }

  /**
   * The model root carries the version; in an XMI wrapper these are its child elements that have a
   * version, or else its first child element.
   */
  private static List<Element> getVersionedElements(final Document document) {
    final List<Element> result = new ArrayList<>();
    final Element root = document.getDocumentElement();
    if (root == null) {
      return result;
    }
    if (!XMI_WRAPPER.equals(root.getNodeName())) {
      result.add(root);
      return result;
    }
    Element first = null;
    for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child instanceof Element) {
        // The first child element is kept as the fallback for a wrapper in which no child carries
        // a version.
        first = first == null ? (Element) child : first;
        if (((Element) child).hasAttribute(MetaModelVersion.QNAME)) {
          result.add((Element) child);
        }
      }
    }
    if (result.isEmpty() && first != null) {
      result.add(first);
    }
    return result;
  }

  private static Document parse(final byte[] content) throws IOException {
    try {
      final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Namespace awareness keeps the xmi and xsi prefixes bound, and node names such as
      // "xsi:type" keep their prefix.
      factory.setNamespaceAware(true);
      // External DTDs are not loaded and entity references stay unexpanded. A parser that lacks
      // this feature fails here and surfaces as an IOException.
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
      factory.setExpandEntityReferences(false);
      final DocumentBuilder builder = factory.newDocumentBuilder();
      return builder.parse(new ByteArrayInputStream(content));
    } catch (final SAXException e) {
      // Wrapped in its own type so callers can tell a document that does not parse from other I/O
      // failures.
      throw new SAXIOException(e);
    } catch (final ParserConfigurationException e) {
      throw new IOException(e);
    }
  }

  private static byte[] serialize(final Document document) throws IOException {
    try {
      final Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8"); //$NON-NLS-1$
      // The output keeps the input's XML version; the encoding is always UTF-8 whatever the input
      // used.
      transformer.setOutputProperty(OutputKeys.VERSION, document.getXmlVersion());
      final ByteArrayOutputStream out = new ByteArrayOutputStream();
      transformer.transform(new DOMSource(document), new StreamResult(out));
      return out.toByteArray();
    } catch (final TransformerException e) {
      throw new IOException(e);
    }
  }

}
