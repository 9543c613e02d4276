/*
 * Plugs per-resource-set URI normalizers and resource-creation voters into the URI converter.
 */
package com.zenraren.core.emf;

import java.util.stream.Stream;

import org.eclipse.emf.ecore.resource.ResourceSet;

public interface IResourcePreprocessorProvider {

	Stream<IURINormalizer> createNormalizers(ResourceSet set);

	default Stream<IURINormalizer> createDemandNormalizers(ResourceSet set) {
		return createNormalizers(set);
	}

	/**
	 * The default contributes one voter that approves every operation.
	 */
	default Stream<IResourceHandlerVoter> createVoters() {
		return Stream.of((operation, values) -> IResourceHandlerVoter.VoteStatus.OK);
	}

}
