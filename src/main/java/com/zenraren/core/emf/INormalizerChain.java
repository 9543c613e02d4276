package com.zenraren.core.emf;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Chain of URI normalizers.
 */
public interface INormalizerChain {

	/**
	 * Passes the given uri to the next normalizer of the chain.
	 *
	 * @param source the source uri to normalize.
	 *
	 * @return the normalized uri
	 */
	URI normalize(URI source);

	/**
	 * The resource set whose converter started this normalization run.
	 */
	ResourceSet getResourceSet();

}
