package com.zenraren.core.emf;

import com.zenraren.core.emf.resource.ModelExecutor;
import com.zenraren.core.emf.resource.ModelSnapshot;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;

/**
 * Resource set whose URI map and resource list are kept in step by its add, remove and clear
 * methods. Those changes, like lookups, run through the set's ModelExecutor.
 */
public class ResourceSetImplEx extends ResourceSetImpl {

	/**
	 * Replaced via setResourceCache. The default just calls the standard lookup.
	 */
	private final AtomicReference<IEmfResourceProvider> resourcesCache = new AtomicReference<>(
			// Default implementation is passthrough:
			(uri, loadOnDemand, fallback) -> fallback.apply(uri, loadOnDemand));

	public ResourceSetImplEx() {
		// Must be set before anything calls getURIConverterEx, which casts the converter.
		this.setURIConverter(new URIConverterEx(this));

		// A concurrent map is used because ResourceSetCleanupService iterates the URI resource map and unloads the unused
		// resources without using the ModelExecutors.
		setURIResourceMap(new ConcurrentHashMap<>());
		// ConcurrentHashMap takes no null keys, so resources stored in the map need a non-null
		// URI.
		eAdapters().add(
				new EContentAdapter() {

					@Override
					public void notifyChanged(Notification notification) {
						Object notifier = notification.getNotifier();
						if (notifier instanceof Resource) {
							Resource resource = (Resource) notifier;
							// if uri has changed
							if (Resource.RESOURCE__URI == notification.getFeatureID(Resource.class)) {
								URI oldValue = (URI) notification.getOldValue();
								// On a URI change, the old key is removed first, then the resource
								// is stored under its new URI.
								Optional.ofNullable(getURIResourceMap())
										.ifPresent(map -> {
											// remove old map entry if oldValue exists
											Optional.ofNullable(oldValue)
													.ifPresent(map::remove);
											// put resource with new uri into map
											map.put(resource.getURI(), resource);
										});
							}
						}
						// Passed on so EContentAdapter still attaches to resources added later.
						super.notifyChanged(notification);
					}

					@Override
					protected void addAdapter(Notifier notifier) {
						// Only the set and its resources get the adapter; objects inside the
						// resources are not watched.
						if (notifier instanceof ResourceSet || notifier instanceof Resource) {
							super.addAdapter(notifier);
						}
					}
				});
	}

	@Override
	public Resource createResource(URI uri, String contentType) {
		return ModelExecutor.getReadExecutor(this)
				.readAndReturn(() -> {
					final URI normalized = demandNormalize(uri);
					// A CANCEL vote yields null, and nothing is registered.
					if (getURIConverterEx().voteCreateResource(normalized, uri) == IResourceHandlerVoter.VoteStatus.CANCEL) {
						return null;
					}
					Resource.Factory resourceFactory = getResourceFactoryRegistry().getFactory(normalized, contentType);
					if (resourceFactory != null) {
						// The map key is the created resource's URI. The resource goes into the
						// raw list because getResources returns a ModelSnapshot.
						Resource result = resourceFactory.createResource(normalized);
						// Conduct registration right here as well in order to avoid confusion.
						Optional.ofNullable(getURIResourceMap())
								.ifPresent(map -> map.put(result.getURI(), result));
						getRawResources().add(result);
						return result;
					} else {
						return null;
					}
				}).orElse(null);
	}

	@Override
	public Resource getResource(URI uri, boolean loadOnDemand) {
		// The installed provider decides, with super.getResource as its fallback.
		return ModelExecutor.getReadExecutor(this)
				.readAndReturn(() -> resourcesCache.get()
						.requestResource(uri, loadOnDemand, (innerUri, onDemand) -> super.getResource(innerUri, onDemand)))
				.orElse(null);
	}

	/**
	 * Clear resource set
	 */
	public void clear() {
		// Clears the map and the list without unloading any resource.
		ModelExecutor.getReadExecutor(this)
				.read(() -> {
					Optional.ofNullable(getURIResourceMap())
							.ifPresent(Map::clear);
					getRawResources().clear();
				});
	}

	/**
	 * Add the given resource to this resource set.
	 *
	 * @param resource the resource to add
	 */
	public void addResource(Resource resource) {
		ModelExecutor.getReadExecutor(this)
				.read(() -> {
					Optional.ofNullable(getURIResourceMap())
							.ifPresent(map -> map.put(resource.getURI(), resource));
					getRawResources().add(resource);
				});
	}

	/**
	 * Remove the given resource from this resource set.
	 *
	 * @param resource the resource to remove
	 */
	public void removeResource(Resource resource) {
		ModelExecutor.getReadExecutor(this)
				.read(() -> {
					Optional.ofNullable(getURIResourceMap())
							.ifPresent(map -> map.remove(resource.getURI()));
					Optional.ofNullable(getURIResourceMap())
							.ifPresent(map -> map.values().removeIf(r -> r == resource));
					getRawResources().remove(resource);
				});
	}

	/**
	 * Remove the given resources from this resource set.
	 *
	 * @param resources the resources to remove
	 */
	public void removeAll(Collection<Resource> resources) {
		ModelExecutor.getReadExecutor(this)
				.read(() -> {
					resources.stream().forEach(resource -> Optional.ofNullable(getURIResourceMap())
							.ifPresent(map -> map.remove(resource.getURI())));
					Optional.ofNullable(getURIResourceMap())
							.ifPresent(map -> map.values().removeIf(resources::contains));
					getRawResources().removeAll(resources);
				});
	}

	// positive result does not imply, cache will return that resource on fetch()!
	public static Optional<Resource> getCachedResource(ResourceSet set, URI uri) {
		// For this class the map is read directly, without the executor and without loading.
		if (set instanceof ResourceSetImplEx) {
			return Optional.ofNullable(((ResourceSetImplEx) set).getURIResourceMap().get(uri));
		} else {
			// default behaviour -> will return a resource when present, null otherwise:
			return Optional.ofNullable(set.getResource(uri, false));
		}
	}

	@Override
	public EList<Resource> getResources() {
		// Internal changes use getRawResources. The public add, remove and clear methods keep the
		// map in step with that list.
		return ModelSnapshot.ofResources(getRawResources());
	}

	private EList<Resource> getRawResources() {
		if (resources == null) {
			resources = new ResourcesEList<Resource>(this) {

				private static final long serialVersionUID = 8222404839967684505L;

				@Override
				protected NotificationChain inverseRemove(Resource object, NotificationChain notifications) {
					// As a result, removing a resource never unloads it. Callers such as
					// ResourceSetCleanupService unload it themselves.
					return notifications; // do nothing to avoid the unload when removed from resource set
				}

			};
		}
		return resources;
	}

	URI demandNormalize(URI uri) {
		return getURIConverterEx().demandNormalize(uri);
	}

	public URIConverterEx getURIConverterEx() {
		return (URIConverterEx) super.getURIConverter();
	}

	@Override
	public Map<Object, Object> getLoadOptions() {
		Map<Object, Object> options = super.getLoadOptions();
		// A missing map is replaced by a fresh one that is not stored, so the option then applies
		// only to the returned map.
		if (options == null) {
			options = new HashMap<>(1);
		}
		// Set on every call, so it cannot be switched off through this map.
		options.put("RECORD_UNKNOWN_FEATURE", Boolean.TRUE);
		return options;
	}

	/**
	 * Unloading runs before super, because the superclass handler rethrows the exception.
	 */
	@Override
	protected void handleDemandLoadException(Resource resource, IOException exception) {
		// deal with resource unload
		IUnloadHelper.safeUnload(resource);
		// call superclasses of this method like it would when not override
		super.handleDemandLoadException(resource, exception);
	}

	/**
	 * For other ResourceSet types only the resource list is changed.
	 */
	public static void removeResource(ResourceSet set, Resource resource) {
		if (set instanceof ResourceSetImplEx) {
			((ResourceSetImplEx) set).removeResource(resource);
		} else {
			set.getResources().remove(resource);
		}
	}

	public static void addResource(ResourceSet set, Resource resource) {
		if (set instanceof ResourceSetImplEx) {
			((ResourceSetImplEx) set).addResource(resource);
		} else {
			set.getResources().add(resource);
		}
	}

	public static void clear(ResourceSet set) {
		if (set instanceof ResourceSetImplEx) {
			((ResourceSetImplEx) set).clear();
		} else {
			set.getResources().clear();
		}
	}

	public void setResourceCache(IEmfResourceProvider cache) {
		// A null cache is rejected with a NullPointerException, and the previous provider stays in
		// place.
		this.resourcesCache.set(Objects.requireNonNull(cache));
	}

}
