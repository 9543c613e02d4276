/*
 * Walks every node of the document depth first, starting at the root, and rewrites each href that
 * points to a .vrtest or .vrtestsuite file and is not yet a VR resource URI. Such an href is first
 * resolved against the URI of the document being migrated, so relative references become absolute.
 * The result is then turned into VR resource form by convertToVRResourceURI. A parent's href is
 * handled before those of its children.
 */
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
 * Converts all hrefs from referenced tests to absolute VR resource URI format.
 * Only hrefs with file extension .vrtest or .vrtestsuite are changed.
 */
public class AbsoluteTestReferences_13_14 extends AbstractDocumentTransformation {

	/**
	 * Compared with URI.fileExtension(), which gives the text after the last dot without the dot,
	 * so the entries carry no leading dot.
	 */
	private static final Collection<String> REFERENCED_FILE_EXTENSIONS = Arrays.asList("vrtest", "vrtestsuite");

	public AbsoluteTestReferences_13_14() {
		super(AbsoluteTestReferences_13_14.class.getName(), new MetaModelVersion("13"), new MetaModelVersion("14"));
	}

	@Override
	public void transform(URI uri, Document document) {
		Element docRoot = document.getDocumentElement();
		recursivelyReplaceHRefs(docRoot, uri);
	}

	private void recursivelyReplaceHRefs(Node node, URI resourceURI) {
		NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			Node href = attributes.getNamedItem("href");
			if (href != null) {
				// An href with no file extension yields null from fileExtension(), which the list
				// never contains, so such references stay untouched.
				URI oldURI = URI.createURI(href.getTextContent());
				if (REFERENCED_FILE_EXTENSIONS.contains(oldURI.fileExtension())) {
					if (!URIUtils.isVRResourceURI(oldURI)) {
						URI resolvedURI = oldURI.resolve(resourceURI);
						URI newURI = convertToVRResourceURI(resolvedURI);
						href.setTextContent(newURI.toString());
					}
				}
			}
		}
		NodeList children = node.getChildNodes();
		if (children != null) {
			for (int i = 0; i < children.getLength(); ++i) {
				recursivelyReplaceHRefs(children.item(i), resourceURI);
			}
		}
	}

	private static URI convertToVRResourceURI(URI uri) {
		if (URIUtils.isVRResourceURI(uri)) {
			return uri;
		}
		// Example: platform:/resource/proj/tests/a.vrtest has segments [resource, proj, tests,
		// a.vrtest]; the branch below drops the first segment and the scheme, keeps authority,
		// device, query and fragment, and gives segments [proj, tests, a.vrtest].
		String segments[] = uri.segments();
		// platform:/resource/... URIs lose the leading "resource" segment and their scheme
		if ("platform".equals(uri.scheme()) && (segments.length > 0 && "resource".equals(segments[0]))) {
			String[] newSegments = new String[segments.length - 1];
			System.arraycopy(segments, 1, newSegments, 0, segments.length - 1);
			return URI.createHierarchicalURI(null, uri.authority(), uri.device(), newSegments, uri.query(),
					uri.fragment());
		}

		// Every URI that is neither a VR resource URI nor a platform:/resource URI is handed to
		// URIUtils as it is.
		return URIUtils.convertToLogicalResourceUriRelativeToModule(uri);
	}

}
