/*
 * Wraps another IModelGraphQueryHelper and memoises query results in concurrent maps keyed by
 * string identifiers of the model objects plus the query arguments. Stream queries are collected
 * into EObject arrays on first call and replayed as fresh streams afterwards. Attribute, constant
 * and distance queries cache whatever the caller's loader supplies, and function resolution caches
 * the interface's default method run on this helper. Entries stay until clearAllCaches empties
 * every map, so results go stale if the model changes without a clear.
 */
package de.ixsaza.model.context.util;

import de.ixsaza.model.Context;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.IntSupplier;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

import reactor.util.function.Tuple2;
import reactor.util.function.Tuple3;
import reactor.util.function.Tuples;

/**
* An implementation of {@link IModelGraphQueryHelper} that caches the query results of a delegate
* until {@link #clearAllCaches()} is called.
*/
public class CachingModelGraphQueryHelper implements IModelGraphQueryHelper {

	// (1) Graph traversal queries
	private final Map<Tuple3<String, String, Class>, EObject[]> cachedElementsByNameInContextHierarchy;
	private final Map<Tuple3<String, String, Class>, EObject[]> cachedElementsByNameInImportsHierarchical;
	private final Map<Tuple2<String, Class>, EObject[]> cachedElementsInContextHierarchyAndImports;
	private final Map<Tuple2<String, Class>, EObject[]> cachedElementsInImportsHierarchical;
	private final Map<Tuple2<String, Class>, EObject[]> cachedElementsInChildrenPackages;

	// (2) Attribute and constant queries
	private final Map<Tuple2<String, Boolean>, EList> allAttributesCache;
	/**
	 * Keyed only by the class identifier; unlike the attribute cache there is no uniqueness flag
	 * in the key.
	 */
	private final Map<String, EList> allConstantsCache;

	// (3) Type distances
	private final Map<Tuple2<String, String>, Integer> typeDistanceCache;

	// (4) Context resolving
	private final Map<String, EList<AbstractFunction>> resolveFunctionsCache;

	/**
	 * Only the five stream queries call this; the attribute, constant, distance and function
	 * queries never use it directly.
	 */
	private final IModelGraphQueryHelper delegate;

	/**
	 * The delegate is stored as given, so a null delegate only fails once an uncached stream query
	 * runs.
	 */
	public CachingModelGraphQueryHelper(final IModelGraphQueryHelper delegate) {
		// Queries for content of the model

		cachedElementsByNameInContextHierarchy = new ConcurrentHashMap<>();
		cachedElementsByNameInImportsHierarchical = new ConcurrentHashMap<>();
		cachedElementsInContextHierarchyAndImports = new ConcurrentHashMap<>();
		cachedElementsInImportsHierarchical = new ConcurrentHashMap<>();
		cachedElementsInChildrenPackages = new ConcurrentHashMap<>();

		allAttributesCache = new ConcurrentHashMap<>();
		allConstantsCache = new ConcurrentHashMap<>();
		typeDistanceCache = new ConcurrentHashMap<>();
		resolveFunctionsCache = new ConcurrentHashMap<>();

		this.delegate = delegate;
	}

	@Override
	public <T extends EObject> Stream<T> findElementsByNameInContextHierarchy(final Context context, final String name, final Class<T> type) {
		// The delegate's stream is collected into an array so it can be stored and replayed, and
		// each call returns a new stream over the same cached array. The key includes both the
		// name and the Class token, so one name queried for different types gets separate entries.
		return Stream.of((T[]) cachedValue(cachedElementsByNameInContextHierarchy, Tuples.of(identifier(context), name, type),
				() -> delegate.findElementsByNameInContextHierarchy(context, name, type).toArray(EObject[]::new)));
	}

	@Override
	public <T extends EObject> Stream<T> findElementsByNameInImportsHierarchical(final Context context, final String name, final Class<T> type) {
		return Stream.of((T[]) cachedValue(cachedElementsByNameInImportsHierarchical, Tuples.of(identifier(context), name, type),
				() -> delegate.findElementsByNameInImportsHierarchical(context, name, type).toArray(EObject[]::new)));
	}

	@Override
	public <T extends EObject> Stream<T> findElementsInContextHierarchyAndImports(final Context context, final Class<T> type) {
		return Stream.of((T[]) cachedValue(cachedElementsInContextHierarchyAndImports, Tuples.of(identifier(context), type),
				() -> delegate.findElementsInContextHierarchyAndImports(context, type).toArray(EObject[]::new)));
	}

	@Override
	public <T extends EObject> Stream<T> findElementsInImportsHierarchical(final Context context, final Class<T> type) {
		return Stream.of((T[]) cachedValue(cachedElementsInImportsHierarchical, Tuples.of(identifier(context), type),
				() -> delegate.findElementsInImportsHierarchical(context, type).toArray(EObject[]::new)));
	}

	@Override
	public <T extends EObject> Stream<T> findElementsInChildrenPackages(final RulePackage rulePackage, final Class<T> type) {
		return Stream.of((T[]) cachedValue(cachedElementsInChildrenPackages, Tuples.of(identifier(rulePackage), type),
				() -> delegate.findElementsInChildrenPackages(rulePackage, type).toArray(EObject[]::new)));
	}

	@Override
	public EList<Attribute> getAllAttributes(final VRClass vrClass, final boolean unique, final Supplier<EList<Attribute>> valueLoader) {
		// The loader runs only on a cache miss. Later calls with the same class and unique flag
		// return the first EList even if a different loader is passed.
		return cachedValue(allAttributesCache, Tuples.of(identifier(vrClass), unique), valueLoader::get);
	}

	@Override
	public EList<Constant> getAllConstants(final VRClass vrClass, final Supplier<EList<Constant>> valueLoader) {
		return cachedValue(allConstantsCache, identifier(vrClass), valueLoader::get);
	}

	@Override
	public int getDistance(final Type typeA, final Type typeB, final IntSupplier valueLoader) {
		// The key is ordered (typeA, typeB), so the reversed pair is cached as a separate entry.
		// Boxing to Integer lets the null check in cachedValue detect a miss.
		return cachedValue(typeDistanceCache, Tuples.of(identifier(typeA), identifier(typeB)), valueLoader::getAsInt);
	}

	@Override
	public EList<AbstractFunction> getResolvedFunctions(final Context context) {
		// Calls the interface's default method on this instance rather than on the delegate. Any
		// query methods it calls on this object are dispatched to the cached overrides above.
		return cachedValue(resolveFunctionsCache, identifier(context), () -> IModelGraphQueryHelper.super.getResolvedFunctions(context));
	}

	private static String identifier(final EObject o) {
		// Uses the EMF URI for InternalEObject instances, so the same model element always maps to
		// the same key; any other object falls back to its own toString. The cast to Object lets
		// URI and EObject share one Optional type. A null argument ends in null.toString() and
		// throws NullPointerException.
		return Optional.ofNullable(o).filter(InternalEObject.class::isInstance).map(e -> (Object) EcoreUtil.getURI(e)).orElse(o).toString();
	}

	@Override
	public void clearAllCaches() {
		cachedElementsByNameInContextHierarchy.clear();
		cachedElementsByNameInImportsHierarchical.clear();
		cachedElementsInContextHierarchyAndImports.clear();
		cachedElementsInImportsHierarchical.clear();
		cachedElementsInChildrenPackages.clear();

		allAttributesCache.clear();
		allConstantsCache.clear();
		typeDistanceCache.clear();
		resolveFunctionsCache.clear();
	}

	/**
	 * Get and put are separate steps, so concurrent misses on one key can each run the loader, and
	 * the last put is kept. A loader returning null makes ConcurrentHashMap.put throw
	 * NullPointerException, so such results are never cached.
	 */
	private static final <K, V> V cachedValue(final Map<K, V> cache, final K key, final Supplier<V> f) {
		V v = cache.get(key);
		if (v == null) {
			v = f.get();
			cache.put(key, v);
		}
		return v;
	}

}
