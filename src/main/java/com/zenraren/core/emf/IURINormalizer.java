package com.zenraren.core.emf;

import org.eclipse.emf.common.util.URI;

/**
 * An implementation continues by calling chain.normalize. Returning without that call ends the
 * chain with its own result.
 */
public interface IURINormalizer {

	/**
	 * Normalizes the given URI in this normalizer.
	 *
	 * @param source
	 *            the source to normalize
	 * @param chain
	 *            calling chain to the next normalizer
	 *
	 * @return the new created {@link URI} by the corresponding Normalizer entry
	 */
	URI normalize(URI source, INormalizerChain chain);

}
