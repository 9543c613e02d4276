package de.ixsaza.model.context.util;

import de.ixsaza.model.Context;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;

import java.util.Objects;
import java.util.Optional;
import java.util.function.IntSupplier;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * This class serves as global store of a model resolver.
 * <br>
 * <br>By default, no caching is performed.
 * The {@link #enableCaching(ResourceSet)} method allows to enable caching for a resourceSet.
 */
public class ModelResolvingUtil {

	/**
	 * Shared uncached resolver; used whenever a resource set carries no helper in its load
	 * options, and wrapped by every caching helper.
	 */
	private static final IModelGraphQueryHelper modelResolver = new ModelGraphQueryHelper();

	/**
	 * Enable caching.
	 */
	public static void enableCaching(ResourceSet resourceSet) {
		// The caching helper is stored in the load options under the interface class as key, which
		// is where getModelResolver looks. Calling this again replaces any earlier caching helper
		// without clearing it.
		Optional.ofNullable(resourceSet.getLoadOptions()).ifPresent(
			options -> options.put(IModelGraphQueryHelper.class, new CachingModelGraphQueryHelper(modelResolver)));
	}

	/**
	 * Enable caching for the resource set of the given element.
	 * @param  element ..
	 */
	public static void enableCaching(EObject element) {
		// A null element, or one not in a resource or resource set, leaves caching unchanged.
		Optional.ofNullable(element).map(EObject::eResource).map(Resource::getResourceSet).ifPresent(
			ModelResolvingUtil::enableCaching);
	}

	/**
	 * Disables caching for the resource set of the given element.
	 * @param  element ..
	 */
	public static void disableCaching(EObject element) {
		Optional.ofNullable(element).map(EObject::eResource).map(Resource::getResourceSet).ifPresent(
			ModelResolvingUtil::disableCaching);
	}

	/**
	 * Disables caching.
	 */
	public static void disableCaching(ResourceSet resourceSet) {
		// Removing the entry returns to the shared resolver; the removed helper's caches are
		// cleared only if it really is an IModelGraphQueryHelper.
		Optional.ofNullable(resourceSet.getLoadOptions()).map(o -> o.remove(IModelGraphQueryHelper.class)).filter(
			IModelGraphQueryHelper.class::isInstance).map(IModelGraphQueryHelper.class::cast).ifPresent(
				IModelGraphQueryHelper::clearAllCaches);
	}

	/**
	 * @param  context ..
	 * @param  name ..
	 * @param  clazz ..
	 * @param  <T>
	 * @return the first element found in the context hierarchy of {@code context}, otherwise the first element
	 *           found in its imports; empty otherwise
	 */
	public static <T extends EObject> Optional<T> findElementByNameInContextHierarchyAndImports(final Context context,
			final String name, final Class<T> clazz) {
		final IModelGraphQueryHelper resolver = getModelResolver(context);
		// Imports are searched lazily and only when the context hierarchy yields nothing, so
		// hierarchy matches take precedence.
		return Optional.ofNullable(resolver.findElementsByNameInContextHierarchy(context, name, clazz).findFirst().orElseGet(
			() -> resolver.findElementsByNameInImportsHierarchical(context, name, clazz).findFirst().orElse(null)));
	}

	/**
	 * @param  context ..
	 * @param  name ..
	 * @param  clazz ..
	 * @param  <T>
	 * @return the first element found in the context hierarchy of {@code context}; empty otherwise
	 */
	public static <T extends EObject> Optional<T> findElementByNameInContextHierarchy(final Context context,
			final String name, final Class<T> clazz) {
		return getModelResolver(context).findElementsByNameInContextHierarchy(context, name, clazz).findFirst();
	}

	/**
	 * @param  context
	 * @param  name
	 * @param  type
	 * @return a {@link Stream} of elements of class {@code type} within the context hierarchy with name
	 *           {@code name}
	 */
	public static <T extends EObject> Stream<T> findElementsByNameInContextHierarchy(final Context context,
			final String name, final Class<T> type) {
		return getModelResolver(context).findElementsByNameInContextHierarchy(context, name, type);
	}

	/**
	 * Looks for the element in the imports.
	 * @param  context modelElement
	 * @param  name element name
	 * @param  clazz ..
	 * @param  <T>
	 * @return the first element found; empty otherwise
	 */
	public static <T extends EObject> Optional<T> findElementByNameInImportsHierarchical(final Context context,
			final String name, final Class<T> clazz) {
		return getModelResolver(context).findElementsByNameInImportsHierarchical(context, name, clazz).findFirst();
	}

	/**
	 * @param  context
	 * @param  clazz
	 * @return a {@link Stream} of elements of class {@code clazz} within the given {@code context} or its imports
	 */
	public static <T extends EObject> Stream<T> findElementsInContextHierarchyAndImports(final Context context,
			final Class<T> clazz) {
		return getModelResolver(context).findElementsInContextHierarchyAndImports(context, clazz);
	}

	/**
	 * @param  context modelElement
	 * @param  clazz ..
	 * @param  <T>
	 * @return a {@link Stream} of elements of class {@code clazz} within the imports of the given {@code context}
	 */
	public static <T extends EObject> Stream<T> findElementsInImportsHierarchical(final Context context,
			final Class<T> clazz) {
		return getModelResolver(context).findElementsInImportsHierarchical(context, clazz);
	}

	/**
	 * looks for the given class in all children packages of the given package.
	 * @param  pack the package where the search should be done.
	 * @return {@link Stream} of elements of class {@link T}
	 */
	public static <T extends EObject> Stream<T> findElementsInChildrenPackages(final RulePackage pack,
			final Class<T> clazz) {
		return getModelResolver(pack).findElementsInChildrenPackages(pack, clazz);
	}

	/**
	 * @param  unique ..
	 * @return the list of all attributes of the {@code vrClass} and all its supertypes.
	 */
	public static EList<Attribute> getAllAttributes(VRClass vrClass, boolean unique, Supplier<EList<Attribute>> loader) {
		return getModelResolver(vrClass).getAllAttributes(vrClass, unique, loader);
	}

	/**
	 * @param  vrClass ..
	 * @return the list of all constants objects of the class and all its supertypes.
	 */
	public static EList<Constant> getAllConstants(VRClass vrClass, Supplier<EList<Constant>> loader) {
		return getModelResolver(vrClass).getAllConstants(vrClass, loader);
	}

	/**
	 * @param  typeA ..
	 * @param  typeB ..
	 * @param  distanceLoader computes the distance
	 * @return the distance between two given classes.
	 */
	public static int getDistance(Type typeA, Type typeB, IntSupplier distanceLoader) {
		return getModelResolver(typeA).getDistance(typeA, typeB, distanceLoader);
	}

	/**
	 * @param  context ..
	 * @return a list with all resolved functions in a given context
	 */
	public static EList<AbstractFunction> getResolvedFunctions(final Context context) {
		return getModelResolver(context).getResolvedFunctions(context);
	}

	/**
	 * With no classes given this returns true, not false; a null obj matches nothing when classes
	 * are given.
	 */
	public static boolean isInstanceOfAny(Object obj, Class<?>... classes) {
		return classes.length == 0 || Stream.of(classes).anyMatch(c -> c.isInstance(obj));
	}

	/**
	 * Falls back to the shared uncached resolver when the object has no resource, resource set or
	 * load options, or when the stored option is not a helper. The object itself must not be null,
	 * because Optional.of throws on null.
	 */
	static IModelGraphQueryHelper getModelResolver(EObject eObject) {

		return Optional.of(eObject).map(EObject::eResource).filter(Objects::nonNull).map(Resource::getResourceSet)
			.filter(Objects::nonNull).map(ResourceSet::getLoadOptions).filter(Objects::nonNull).map(
				options -> options.get(IModelGraphQueryHelper.class)).filter(IModelGraphQueryHelper.class::isInstance).map(
					IModelGraphQueryHelper.class::cast).orElse(modelResolver);
	}

}
