package com.zenraren.core.emf;

import java.util.function.BiFunction;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * cache implementation for emf resources.
 *
 */
public interface IEmfResourceProvider {

	/**
	 * delegator method for resource factory.
	 *
	 * @param uri
	 *            is the {@link URI} pointing to the {@link Resource}
	 * @param loadOnDemand
	 *            if true, the resource of the uri will be loaded on demand
	 * @param delegate
	 *            is the fallback method to create the correct resource if first method could not handle the case.
	 *
	 * @return the {@link Resource} which is related to path uri.
	 */
	Resource requestResource(URI uri, boolean loadOnDemand, BiFunction<URI, Boolean, Resource> delegate);
}
