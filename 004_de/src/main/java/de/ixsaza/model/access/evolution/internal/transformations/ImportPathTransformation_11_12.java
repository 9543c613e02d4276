package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;
import de.ixsaza.model.resources.URIUtils;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Transformation for the rulebase version 11 to version 12 model evolution: the href of every import element
 * which does not contain "ixsaza" is resolved against the VR path URI of the transformed document.
 */
public class ImportPathTransformation_11_12 extends AbstractDocumentTransformation {

  public ImportPathTransformation_11_12() {
    super(
        "ImportPathTransformation", //$NON-NLS-1$
        new MetaModelVersion("11"),
        new MetaModelVersion("12"));
  }

  /**
   * Processes all nodes below the document element and changes the paths of the imports.
   */
  @Override
  public void transform(final URI uri, final Document document) {
    final Element docRoot = document.getDocumentElement();
    final NodeList childNodes = docRoot.getChildNodes();
    processChilds(uri, childNodes);
  }

  /**
   * start iterating the nodes and change the path in every import section
   *
   * @param uri
   *          -path of the package
   * @param childNodes
   *          - the nodes of the package
   */
  private void processChilds(final URI uri, final NodeList childNodes) {
    for (int i = 0; i < childNodes.getLength(); i++) {
      final Node child = childNodes.item(i);
      processNode(uri, child);
      // Recursion covers all descendants, so imports nested at any depth are rewritten, not only
      // direct children of the document element.
      if (child.getChildNodes().getLength() > 0) {
        processChilds(uri, child.getChildNodes());
      }
    }
  }

  /**
   * change the path
   *
   * @param uri
   *          - the path to the rulebase in the current version structure
   * @param child
   *          - one node of the rulebase document
   */
  private void processNode(final URI uri, final Node child) {
    final String nodeName = child.getNodeName();
    // The element name is compared case-insensitively, and elements without attributes are skipped
    // before the attribute map is read.
    if ("imports".equalsIgnoreCase(nodeName) && child.hasAttributes()) { //$NON-NLS-1$

      final NamedNodeMap attributes = child.getAttributes();
      final Node hrefItem = attributes.getNamedItem("href"); //$NON-NLS-1$
      if (null != hrefItem) {
        final String nodeValue = hrefItem.getNodeValue();
        // Hrefs already containing "ixsaza" are left untouched, so a document can pass
        // through this step again without double resolution.
        if ((null != nodeValue) && !nodeValue.contains("ixsaza")) { //$NON-NLS-1$
          // The document URI is converted on every matching import; the result depends only on the
          // uri argument.
          final URI converted = URIUtils.convertToVRPathURI(uri);
          hrefItem.setNodeValue(URI.createURI(nodeValue).resolve(converted).toString());
        }
      }
    }
  }
}
