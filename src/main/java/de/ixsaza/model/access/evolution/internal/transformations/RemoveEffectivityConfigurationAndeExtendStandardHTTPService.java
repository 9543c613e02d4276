/*
 * Migration step from version 22 to 23 that only removes a data test's effectivity configuration
 * through RemoveEffectivityConfigurationUtil. Documents with any other root, and all other
 * content, are left unchanged.
 */
package de.ixsaza.model.access.evolution.internal.transformations;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.transformations.AbstractDocumentTransformation;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class RemoveEffectivityConfigurationAndeExtendStandardHTTPService extends AbstractDocumentTransformation {

	public RemoveEffectivityConfigurationAndeExtendStandardHTTPService() {
		super("Eliminates EffectivityConfiguration And Extend standard HTTP service", new MetaModelVersion("22"),
				new MetaModelVersion("23"));
	}

	@Override
	public void transform(URI uri, Document document) {
		Element docRoot = document.getDocumentElement();
		RemoveEffectivityConfigurationUtil.remove(docRoot);
	}

}
