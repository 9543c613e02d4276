/*
 * Declares a migration step between two integer metamodel versions that leaves the document
 * untouched, with the caller supplying its description; for example, 4 and 5 become versions "4"
 * and "5".
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;

public class IdentityTransformation extends AbstractDocumentTransformation {
	
	public IdentityTransformation(String dummy, int from, int to) {
		super(dummy, new MetaModelVersion(String.valueOf(from)), new MetaModelVersion(String.valueOf(to)));
	}

	@Override
	public void transform(URI uri, Document document) {
		// Nothing to do here
	}
}
