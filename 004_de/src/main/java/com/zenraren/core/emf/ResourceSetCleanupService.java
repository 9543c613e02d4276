package com.zenraren.core.emf;

import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Service utility for unloading resources of a resource set.
 *
 */
public final class ResourceSetCleanupService {

	private static final Logger LOG = LogManager.getLogger(ResourceSetCleanupService.class);

	private ResourceSetCleanupService() {
		// avoid instantiation of utility class
	}

	/**
	 * Run the cleanup algorithm on the given resourceSet.
	 *
	 * @param resourceSet
	 *            the resource set which owns the resources
	 * @param usedUris
	 *            the uris that are still in use and must not be unloaded
	 * @param doUnload
	 *            the user filter criterion for unloading
	 */
	public static void run(ResourceSetImplEx resourceSet, Set<URI> usedUris, Predicate<Resource> doUnload) {

		// Candidates come from the URI map, not the resource list. usedUris must contain the exact
		// map URIs to protect a resource.
		final Set<Resource> unusedResources = resourceSet.getURIResourceMap().values().stream()
				.filter(doUnload)
				.filter(resource -> !usedUris.contains(resource.getURI()))
				.collect(Collectors.toSet());

		// The joined URI list is only built when debug logging is on.
		if (LOG.isDebugEnabled()) {
			LOG.debug("Unloading resource {}", unusedResources.stream().map(Resource::getURI)
					.map(URI::toString).collect(Collectors.joining("\n")));
		}

		// The resources leave the set and its map before being unloaded.
		resourceSet.removeAll(unusedResources);

		unusedResources.forEach(IUnloadHelper::safeUnload);

	}
}
