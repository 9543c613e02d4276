/*
 * Extends the EMF resource set so that its URI-to-resource map stays consistent with the resource
 * list. Resources are created after demand normalization and a veto by contributed voters, looked
 * up through a replaceable resource cache, and added, removed or cleared together in map and list
 * inside the model read executor. Static helpers route the same operations to plain resource sets.
 */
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
 * Extends the {@link ResourceSetImpl} emf datatype with a resource cache property
 *
 */
public class ResourceSetImplEx extends ResourceSetImpl {

	/**
	 * Starts as a pass-through that calls the fallback, so until setResourceCache is called
	 * getResource behaves like the base implementation.
	 */
	private final AtomicReference<IEmfResourceProvider> resourcesCache = new AtomicReference<>((uri, loadOnDemand, fallback) -> fallback.apply(uri, loadOnDemand));

	public ResourceSetImplEx() {
		super();
		setURIConverter(new URIConverterEx(this));
		setURIResourceMap(new ConcurrentHashMap<>());

		eAdapters().add(new EContentAdapter() {

			@Override
			public void notifyChanged(Notification notification) {
				final Object notifier = notification.getNotifier();
				if (notifier instanceof Resource) {
					final Resource resource = (Resource) notifier;
					// When a resource's URI changes, its entry is moved: the old key is removed
					// and the new URI is mapped, so lookups by the current URI keep working.
					if (Resource.RESOURCE__URI == notification.getFeatureID(Resource.class)) {

						final URI oldValue = (URI) notification.getOldValue();
						Optional.ofNullable(getURIResourceMap()).ifPresent(map -> {
							Optional.ofNullable(oldValue).ifPresent(map::remove);
							map.put(resource.getURI(), resource);
						});
					}
				}
				super.notifyChanged(notification);
			};

			@Override
			protected void addAdapter(Notifier notifier) {
				// Restricting adapters to the set and its resources keeps the content adapter off
				// every model object inside them.
				if ((notifier instanceof ResourceSet) || (notifier instanceof Resource)) {
					super.addAdapter(notifier);
				}
			}

		});

	}

	@Override
	public Resource createResource(final URI uri, final String contentType) {
		return ModelExecutor.getReadExecutor(this).readAndReturn(() -> {

			// Uses the demand normalizers; if any voter cancels for the logical and normalized URI
			// pair, no resource is created and null is returned.
			URI normalized = demandNormalize(uri);
			if (getURIConverterEx().voteCreateResource(normalized, uri) == IResourceHandlerVoter.VoteStatus.CANCEL) {
				return null;
			}

			Resource.Factory resourceFactory = getResourceFactoryRegistry().getFactory(normalized, contentType);
			if (resourceFactory != null) {
				Resource result = resourceFactory.createResource(normalized);

				// Keyed by the created resource's own URI, which comes from the normalized URI
				// rather than the one the caller passed.
				Optional.ofNullable(getURIResourceMap()).ifPresent(map -> {
					Resource replaced = map.put(result.getURI(), result);
				});

				getRawResources().add(result);
				return result;
			}
			return null;
		}).orElse(null);
	}

	@Override
	public Resource getResource(URI uri, boolean loadOnDemand) {
		return ModelExecutor.getReadExecutor(this).readAndReturn(() -> {
			// Lookup is delegated to the current cache, with the base getResource as the fallback
			// it may call.
			return resourcesCache.get().requestResource(uri, loadOnDemand, super::getResource);
		}).orElse(null);
	}

	public void clear() {
		ModelExecutor.getReadExecutor(this).read(() -> {
			Optional.ofNullable(getURIResourceMap()).ifPresent(Map::clear);
			getRawResources().clear();
		});
	}

	public void addResource(final Resource resource) {
		ModelExecutor.getReadExecutor(this).read(() -> {
			Optional.ofNullable(getURIResourceMap()).ifPresent(map -> {
				Resource replaced = map.put(resource.getURI(), resource);
			});
			getRawResources().add(resource);
		});
	}

	public void removeResource(final Resource resource) {
		ModelExecutor.getReadExecutor(this).read(() -> {
			Optional.ofNullable(getURIResourceMap()).ifPresent(map -> {
				Resource removed = map.remove(resource.getURI());
				// A resource may sit under several keys; removeIf drops every entry still pointing
				// to this instance, compared by identity.
				map.values().removeIf(r -> r == resource);
			});
			getRawResources().remove(resource);
		});
	}

	public void removeAll(final Collection<Resource> resources) {
		ModelExecutor.getReadExecutor(this).read(() -> {
			resources.stream().forEach(resource -> {
				Optional.ofNullable(getURIResourceMap()).ifPresent(map -> {
					Resource removed = map.remove(resource.getURI());
				});
			});
			// This second pass catches entries of these resources under keys other than their
			// current URI.
			Optional.ofNullable(getURIResourceMap()).ifPresent(map -> map.values().removeIf(resources::contains));

			getRawResources().removeAll(resources);
		});
	}

	@Override
	public EList<Resource> getResources() {
		return ModelSnapshot.ofResources(getRawResources());
	}

	private EList<Resource> getRawResources() {
		if (this.resources == null) {
			this.resources = new ResourcesEList<Resource>() {

				private static final long serialVersionUID = 8222404839967684505L;

				// Skipping the inverse removal leaves the removed resource still referring to this
				// set.
				@Override
				protected NotificationChain inverseRemove(Resource resource, NotificationChain notifications) {
					// do nothing
					return notifications;
				}
			};
		}
		return this.resources;
	}

	URI demandNormalize(URI uri) {
		return getURIConverterEx().demandNormalize(uri);
	}

	public URIConverterEx getURIConverterEx() {
		return (URIConverterEx) super.getURIConverter();
	}

	@Override
	public Map<Object, Object> getLoadOptions() {
		// The flag is written into the map the base class returns; only when that is null does a
		// new, unstored map carry it.
		Map<Object, Object> options = super.getLoadOptions();
		if (options == null) {
			options = new HashMap<>(1);
		}
		options.put("RECORD_UNKNOWN_FEATURE", Boolean.TRUE);
		return options;
	}

	@Override
	protected void handleDemandLoadException(Resource resource, IOException exception) {
		// The failed resource is unloaded and taken out of the set and map before the base class
		// handles the exception.
		IUnloadHelper.safeUnload(resource);
		super.handleDemandLoadException(resource, exception);
	}

	/**
	 * These helpers work on any ResourceSet: a ResourceSetImplEx gets its map-aware method, while
	 * other sets only change their resource list.
	 */
	public static void removeResource(ResourceSet set, Resource r) {
		if (set instanceof ResourceSetImplEx) {
			((ResourceSetImplEx) set).removeResource(r);
		} else {
			// fallback for other resource set implementations
			set.getResources().remove(r);
		}
	}

	public static void addResource(ResourceSet set, Resource r) {
		if (set instanceof ResourceSetImplEx) {
			((ResourceSetImplEx) set).addResource(r);
		} else {
			// fallback for other resource set implementations
			set.getResources().add(r);
		}
	}

	public static void clear(ResourceSet set) {
		if (set instanceof ResourceSetImplEx) {
			((ResourceSetImplEx) set).clear();
		} else {
			// fallback for other resource set implementations
			set.getResources().clear();
		}
	}

	public void setResourceCache(IEmfResourceProvider cache) {
		// A null cache is rejected with a NullPointerException, so the field always holds a
		// provider.
		this.resourcesCache.set(Objects.requireNonNull(cache));
	}

	public static Optional<Resource> getCachedResource(ResourceSet set, URI uri) {
		// For this class the lookup is an exact map match on the given URI, with no normalization
		// or loading; other sets use getResource without loading on demand.
		if (set instanceof ResourceSetImplEx) {
			return Optional.ofNullable(((ResourceSetImplEx) set).getURIResourceMap().get(uri));
		}

		return Optional.ofNullable(set.getResource(uri, false));
	}

}
