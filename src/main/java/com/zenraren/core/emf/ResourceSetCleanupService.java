package com.zenraren.core.emf;

import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Service for cleaning up resource sets. Unloads and removes the unused resources.
 */
public final class ResourceSetCleanupService {

	private static final Logger LOG = LogManager.getLogger(ResourceSetCleanupService.class);

	private ResourceSetCleanupService() {/* NOOP */}

	/**
	 * Removes the unused resources from the resource set. Unloads and removes the unused resources. The unused resources are those
	 * in the URI resource map that match doUnload and are not contained in usedUris.<br>
	 * <strong>Be aware that this method unloads the resources.</strong>
	 *
	 * @param resourceSet the resource set
	 * @param usedUris resources will be left untouched if their uris are contained in this set
	 * @param doUnload resources will only be unloaded and removed when this predicate returns true
	 */
	public static void run(ResourceSetImplEx resourceSet, Set<URI> usedUris, Predicate<Resource> doUnload) {
		// Only resources registered in the URI resource map are candidates. They are collected
		// before anything changes, so removal does not alter the map while it is streamed.
		final Set<Resource> unusedResources = resourceSet.getURIResourceMap().values().stream()
				.filter(doUnload)
				.filter(r -> !usedUris.contains(r.getURI()))
				.collect(Collectors.toSet());

		if (LOG.isDebugEnabled()) {
			LOG.debug(
					"Unloading resource {}",
					unusedResources.stream()
							.map(Resource::getURI)
							.map(URI::toString)
							.collect(Collectors.joining("\n")));
		}
		// Removal comes first. The raw resource list does not unload on remove, so each resource
		// is unloaded explicitly afterwards.
		resourceSet.removeAll(unusedResources);
		unusedResources.forEach(IUnloadHelper::safeUnload);
	}

}
