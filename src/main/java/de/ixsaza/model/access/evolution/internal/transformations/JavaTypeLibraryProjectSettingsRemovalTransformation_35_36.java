/*
 * Acts only when the root is a rule model or rule package. It then hands the root to
 * ElementUtil.removeAttribute with the typeLibraries element name and the project attribute name.
 * A missing root or any other root type leaves the document unchanged.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.internal.util.ElementUtil;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import java.util.Objects;
import java.util.Optional;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Transformation which removes the {@code project} attribute in the {@code typeLibraries} elements
 * of rule model and rule package documents.
 */
public class JavaTypeLibraryProjectSettingsRemovalTransformation_35_36 extends AbstractDocumentTransformation {

	private static final String PROJECT = "project";
	private static final String TYPELIBRARIES = "typeLibraries";

	public JavaTypeLibraryProjectSettingsRemovalTransformation_35_36() {
		super("ACTP-7671", new MetaModelVersion("35"), new MetaModelVersion("36"));
	}

	@Override
	public void transform(final URI uri, final Document document) {
		// Optional absorbs a document without a root element, so that case is a no-op rather than
		// an error.
		Optional.ofNullable(document.getDocumentElement())
				.filter(node -> Objects.equals("de.ixsaza.base:RuleModel", node.getNodeName())
						|| Objects.equals("de.ixsaza.base:RulePackage", node.getNodeName()))
				.ifPresent(node -> ElementUtil.removeAttribute(node, TYPELIBRARIES, PROJECT));
	}

}
