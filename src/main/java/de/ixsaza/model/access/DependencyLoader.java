/*
 * Loads a model resource and then walks up its ancestor chain through Layout, loading each parent
 * that exists and whose folder still prefixes the original URI. The walk stops at the first
 * ancestor the resource set already holds loaded, and that ancestor is still collected. The
 * collected resources go child first, then each ancestor in turn, and each adjacent pair is then
 * linked by touching the child's entry in the parent root's matching containment list. The caller
 * gets the newly loaded resources followed by the already loaded ancestor, as a read-only set.
 */
package de.ixsaza.model.access;

import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.RulePackage;
import de.ixsaza.model.access.filesystemlayout.Layout;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RuleTemplate;
import de.ixsaza.model.stateflow.DecisionGatewayRule;
import de.ixsaza.model.stateflow.StateFlow;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.util.InternalEList;

public class DependencyLoader {
	public Collection<Resource> loadWithDependencies(URI uri,  ResourceSet set, Map map) throws IOException, IllegalMetaModelVersionException {
		final URIConverter uriConverter = set.getURIConverter();
		// The URI is normalized and stripped of its fragment so that the resource set lookup in
		// loadIfNeeded matches how resources are keyed.
		URI resourceURI = uriConverter.normalize(uri).trimFragment();
		final Layout layout = new Layout(uriConverter);

		final Set<Resource> result = new LinkedHashSet<>();

		// Keeps insertion order, child first and then each ancestor, which resolve relies on to
		// pair neighbours.
		Set<Resource> resources = new LinkedHashSet<>();
		loadIfNeeded(set, map, resourceURI, result, resources);
		boolean shouldLoad = true;

		URI parentURI = layout.getParentURI(resourceURI);
		while (shouldLoad && (parentURI != null && checkExistence(parentURI)) && hasSameRoots(uriConverter, parentURI, uri)) {
			// A false return means the parent was already loaded; it is still added to resources,
			// but its own parents are not visited.
			shouldLoad = loadIfNeeded(set,map, parentURI, result, resources);
			if (shouldLoad) {
				parentURI = layout.getParentURI(parentURI);
			}
		}

		resolve(resources);
		// result holds only newly loaded resources so far; this adds an already loaded ancestor
		// after them.
		result.addAll(resources);
		return Collections.unmodifiableSet(result);
	}
	/**
	 *
	 * @param set set to load in
	 * @param map load options
	 * @param resourceURI nromalized resource URI to load
	 * @param result list to result is to be added
	 * @param toResolve Set to Resolve. It is either the loaded 'resourceURI' or an already loaded Resource-Instance which fits the URI
	 */
	private boolean loadIfNeeded(ResourceSet set, Map map, URI resourceURI, Set<Resource> result, Set<Resource> toResolve) throws IOException, IllegalMetaModelVersionException {
		// Passing false for loadOnDemand means an unknown URI yields null instead of loading here.
		Optional<Resource> optionalResource = Optional.ofNullable(set.getResource(resourceURI.trimFragment(), false));
		if (optionalResource.isPresent() && optionalResource.get().isLoaded()) {
			final Resource resource = optionalResource.get();
			toResolve.add(resource);
			return false;
		} else {
			final Resource resource = loadAndAdd(set, map, result, resourceURI);
			toResolve.add(resource);
			return true;
		}
	}
	private boolean hasSameRoots(URIConverter converter, URI parentURI, URI uri) {
		// Compares the parent's folder, not its file, with the child. For example, parent
		// a/b/pkg.vrpackage gives a/b, and child a/b/c/r.vrrule starts with it, so the walk
		// continues.
		URI parentNormalized = converter.normalize(parentURI).trimSegments(1).trimFragment();
		URI childNormalized = converter.normalize(uri).trimFragment();
		return childNormalized.toString().startsWith(parentNormalized.toString());
	}
	private boolean checkExistence(URI uri) {
		// Archive and platform plugin URIs count as existing without a file check; any other URI
		// needs a local file that exists.
		if (uri.isArchive()) {
			return true;
		}
		if (CoreURIUtils.isPlatformPluginURI(uri)) {
			return true;
		}
		return CoreURIUtils.getFile(uri) != null && CoreURIUtils.getFile(uri).exists();
	}
	/**
	 * Loads the given <code>parentURI</code> and adds it to the given <code>result</code>.
	 *
	 * @param map
	 *            load options
	 *
	 * @throws IllegalMetaModelVersionException
	 */
	private Resource loadAndAdd(ResourceSet set, Map map, final Set<Resource> result, URI parentURI) throws IOException, IllegalMetaModelVersionException {
		final Resource res = ModelLoader.loadResource(parentURI, set, map);
		result.add(res);
		return res;
	}
	private void resolve(Set<Resource> result) {
		final Resource[] resources = result.toArray(new Resource[0]);
		// Each resource is resolved against the next one in the set, which is its parent.
		for (int i = 0; i < resources.length - 1; i++) {
			resolve(resources[i + 1], resources[i]);
		}
	}
	private static void resolve(Resource parent, Resource child) {
		// A resource without contents has no root to link, so the pair is skipped.
		if( parent.getContents().isEmpty() || child.getContents().isEmpty() ) {
			return;
		}
		EObject parentRoot = parent.getContents().get(0);
		InternalEObject childRoot = ((InternalEObject)child.getContents().get(0));
		// The child root is already contained by the parent root, so nothing needs resolving.
		if( childRoot.eContainer() == parentRoot ) {
			return;
		}
		URI childURI = CoreURIUtils.getURI(childRoot).trimQuery().trimFragment();
		EList<? extends EObject> list = childList(parentRoot, childRoot);
		Object[] data = null;
		// The raw backing array is scanned so that finding the entry does not resolve every other
		// proxy in the list.
		if (list instanceof BasicEList) {
			data = ((BasicEList<?>)list).data();
		}
		if (data != null) {
			// The backing array can be longer than the list and hold nulls; Optional.ofNullable
			// skips them.
			for (int i = 0; i < data.length; ++i) {
				// An entry matches either as the same object or as a proxy whose URI, without
				// query or fragment, equals the child root's URI.
				if (Objects.equals(childRoot, data[i]) ||
					Optional.ofNullable(data[i])
						.filter(InternalEObject.class::isInstance)
						.map(InternalEObject.class::cast)
						.map(CoreURIUtils::getURI)
						.filter(uri -> Objects.equals(uri.trimQuery().trimFragment(), childURI))
						.isPresent()) {
					// Only the first match is fetched through the list's get, which lets a
					// resolving list replace a proxy at that index with the loaded child root.
					list.get(i);
					return;
				}
			}
		}
	}
	/**
	 * Picks the parent's containment list for the child's type; any other pairing gets an empty
	 * list, so nothing is linked.
	 */
	private static EList<? extends EObject> childList(EObject parent, EObject child) {
		if (parent instanceof RulePackage) {
			if (child instanceof Rule) {
				return ((RulePackage)parent).getRules();
			} else if (child instanceof RuleTemplate) {
				return ((RulePackage)parent).getTemplates();
			} else if (child instanceof RulePackage) {
				return ((RulePackage)parent).getRulePackages();
			} else if (child instanceof StateFlow) {
				return ((RulePackage)parent).getStateFlows();
			}
		}
		if (parent instanceof StateFlow && child instanceof DecisionGatewayRule) {
			return ((StateFlow)parent).getDecisionGatewayRules();
		}
		return ECollections.emptyEList();
	}

	/**
	 * Replaces the given <code>eObj</code> with the resolved value from
	 * <pre>eObj.eContainer().eGet(eObj.eContainingFeature())</pre>
	 * if <code>eContainer</code> and <code>eContainingFeature</code> are present.
	 * Else <code>eObj</code> is returned.
	 *
	 * @param eObj
	 *            the {@link EObject} with eContainer and eContainingFeature
	 * @return the resolved {@link EObject} if successful, else the given <code>eObj</code>
	 *
	 * @see InternalEList#resolve(int, boolean)
	 * @see EList#get(int)
	 */
	public static EObject resolveProxy(EObject eObj) {
		EObject resolvedObj = eObj;
		EObject eContainer = eObj.eContainer();
		if ((eContainer != null) && (eObj.eContainingFeature() != null)) {
			Object obj = eContainer.eGet(eObj.eContainingFeature());
			if (obj instanceof InternalEList<?>) {
				InternalEList<?> eList = (InternalEList<?>)obj;
				// basicList finds the index without resolving entries; get then returns the
				// resolved element at that index.
				int idx = eList.basicList().indexOf(eObj);
				if (idx > -1) {
					resolvedObj = (EObject)eList.get(idx);
				}
			} else if (obj instanceof EObject) {
				// A single-valued containment returns the value from eGet directly.
				resolvedObj = (EObject)obj;
			}
		}
		return resolvedObj;
	}

}
