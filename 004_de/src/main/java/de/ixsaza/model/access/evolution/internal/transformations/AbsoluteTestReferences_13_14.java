package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;
import de.ixsaza.model.resources.URIUtils;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Rulebase migration from version 13 to 14: converts references to test and test suite files, which are not yet
 * VR resource URIs, into VR resource URIs.
 */
public class AbsoluteTestReferences_13_14 extends AbstractDocumentTransformation {

  /**
   * File extensions of the referenced files whose hrefs are converted.
   */
  private static final Collection<String> REFERENCED_FILE_EXTENSIONS = Arrays.asList("vrtest", "vrtestsuite");

  public AbsoluteTestReferences_13_14() {
    super(
      AbsoluteTestReferences_13_14.class.getName(),
      new MetaModelVersion("13"), new MetaModelVersion("14"));
  }

  /**
   * Replaces the test references in the whole document, resolved against the given URI.
   *
   * @param uri The URI of the document.
   * @param document The document to transform.
   */
  @Override
  public void transform(URI uri, Document document) {
    Element docRoot = document.getDocumentElement();

    recursivelyReplaceHRefs(docRoot, uri);
  }

  /**
   * Visits every node depth first; text and other nodes without attributes are skipped but their
   * children are still walked.
   */
  private void recursivelyReplaceHRefs(Node node, URI resourceURI) {
    NamedNodeMap attributes = node.getAttributes();
    if (attributes != null) {
      Node href = attributes.getNamedItem("href");

      if (href != null) {
        URI oldURI = URI.createURI(href.getTextContent());

        // Only vrtest and vrtestsuite references that are not already VR resource URIs are
        // rewritten, so running this twice leaves hrefs unchanged.
        if (REFERENCED_FILE_EXTENSIONS.contains(oldURI.fileExtension()) && !URIUtils.isVRResourceURI(oldURI)) {
          // The relative href is resolved against the document's own URI so the result is absolute
          // before conversion.
          URI resolvedURI = oldURI.resolve(resourceURI);
          URI newURI = convertToVRResourceURI(resolvedURI);
          href.setTextContent(newURI.toString());
        }
      }
    }

    NodeList children = node.getChildNodes();
    if (children != null) {
      for (int i = 0; i < children.getLength(); i++) {
        recursivelyReplaceHRefs(children.item(i), resourceURI);
      }
    }
  }

  private static URI convertToVRResourceURI(URI uri) {
    if (URIUtils.isVRResourceURI(uri)) {
      return uri;
    }

    String[] segments = uri.segments();

    // A platform URI such as platform:/resource/proj/a.vrtest has segments [resource, proj,
    // a.vrtest]; dropping the first gives proj/a.vrtest with no scheme.
    if ("platform".equals(uri.scheme()) && segments.length > 0 && "resource".equals(segments[ 0 ])) {
      // Remove the "resource/" segment
      String[] newSegments = new String[segments.length - 1];
      System.arraycopy(segments, 1, newSegments, 0, segments.length - 1);

      return URI.createHierarchicalURI(null, uri.authority(), uri.device(), newSegments, uri.query(), uri.fragment());
    } else {
      // Every URI that is not a platform resource URI goes to the module-relative logical
      // conversion.
      return URIUtils.convertToLogicalResourceUriRelativeToModule(uri);
    }
  }
}
