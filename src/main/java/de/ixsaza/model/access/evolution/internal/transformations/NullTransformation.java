/*
 * Declares a migration step between two integer metamodel versions, described as "null", whose
 * transform leaves the document untouched; for example, 3 and 4 become versions "3" and "4".
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;

public class NullTransformation extends AbstractDocumentTransformation {

	public NullTransformation(int from, int to) {
		super("null", new MetaModelVersion(String.valueOf(from)), new MetaModelVersion(String.valueOf(to)));
	}

	@Override
	public void transform(URI uri, Document document) {
	}
}
