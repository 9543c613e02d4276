package com.zenraren.core.emf.resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <p>
 * Some helpful provider methods for querying model elements and their
 * containments.
 * </p>
 */
public final class ModelSnapshot {

	/**
	 * Creates a new instance of {@link ModelSnapshot}.
	 */
	private ModelSnapshot() {
	}

	/**
	 * <p>
	 * Returns an unmodifiable snapshot of all contents of an object reference.
	 * </p>
	 * 
	 * @see EcoreUtil#getAllContents(org.eclipse.emf.ecore.EObject, boolean)
	 * 
	 * @param start
	 *            The starting object reference.
	 * @return An unmodifiable snapshot of all child contents
	 */
	public static EList<EObject> eAllContents(EObject start) {
		// A null start fails when its contents are read.
		return expand(ECollections.singletonEList(start));
	}

	/**
	 * Depth-first, with each level's children added before their descendants. For a root with
	 * children A and B, where A contains C, the result is [A, B, C]. The start object is never
	 * included. Children go through of(e, ...), so nulls are dropped and proxies are resolved
	 * against e's resource set. Recursion depth equals containment depth.
	 */
	private static EList<EObject> expand(EList<EObject> start) {
		List<EObject> all = new ArrayList<>();
		for (EObject e : start) {
			EList<EObject> list = of(e, e.eContents());
			all.addAll(list);
			all.addAll(expand(list));
		}
		return ECollections.unmodifiableEList(all);
	}

	/**
	 * Provides a new snapshot of the provided list of resources that is
	 * resource set modification-safe.
	 * 
	 * @param list
	 *            The list of Resources.
	 * @return An unmodifiable list of resources.
	 */
	public static EList<Resource> ofResources(EList<Resource> list) {
		// Reads the backing array once. Its length can exceed size, and the spare slots hold null,
		// which is filtered out. Later changes to the resource set do not affect the copy.
		if (list instanceof BasicEList<?>) {
			Object[] data = ((BasicEList<?>) list).data();
			return data == null ? ECollections.emptyEList()
					: ECollections.unmodifiableEList(Stream.of(data).filter(Objects::nonNull)
							.filter(Resource.class::isInstance).map(Resource.class::cast).collect(Collectors.toList()));
		}
		// Other list types are returned as they are, without a copy and without being made
		// unmodifiable.
		return list;
	}

	/**
	 * Returns a new and safe copy of the list of EObjects. At least the return
	 * value is not mutable and fit for use with lambdas.<br>
	 * <br>
	 * It is dedicated to retrieve elements of a cross-referencing list, for
	 * example eCrossReferences().<br>
	 * It is recommended to do some type filtering before using this method, if
	 * your business logic only handles a part of the referencing types.
	 * 
	 * <p>
	 * In addition, the plain list of EObjects is resolved to contain only valid
	 * elements. Thus, it will load the resources of proxy objects so that ids,
	 * features and so on are overwritten/updated for the contained elements.
	 * </p>
	 * 
	 * @param <T>
	 *            The component type of the result list.
	 * @param reference
	 *            A reference object from which the ResourceSet is obtained.<br>
	 *            Can be <code>null</code> - the resources will not get resolved
	 *            then.
	 * @param list
	 *            The plain list of referenced EObjects.
	 * @return Unmodifiable list of EObjects.
	 */
	public static <T extends EObject> EList<T> of(EObject reference, EList<T> list) {
		// A null reference, or one not attached to a resource in a set, gives a null set, and
		// proxies then stay unresolved.
		ResourceSet set = Optional.ofNullable(reference).map(EObject::eResource).filter(Objects::nonNull)
				.map(Resource::getResourceSet).orElse(null);
		return of(set, list);
	}

	/**
	 * Returns a new and safe stream of the list of EObjects. At least the
	 * return value is fit for use with lambdas.<br>
	 * <br>
	 * It is dedicated to retrieve elements of a cross-referencing list, for
	 * example eCrossReferences().<br>
	 * It is recommended to do some type filtering before using this method, if
	 * your business logic only handles a part of the referenced types.
	 * 
	 * <p>
	 * In addition, the plain list of EObjects is resolved to contain only valid
	 * elements. Thus, it will load the resources of proxy objects so that ids,
	 * features and so on are overwritten/updated for the contained elements.
	 * </p>
	 * 
	 * @param <T>
	 *            The component type of the result stream.
	 * @param reference
	 *            A reference object from which the ResourceSet is obtained.<br>
	 *            Can be <code>null</code> - the resources will not get resolved
	 *            then.
	 * @param list
	 *            The plain list of referenced EObjects.
	 * @return A stream of EObjects.
	 */
	public static <T extends EObject> Stream<T> streamOf(EObject reference, EList<T> list) {
		ResourceSet set = Optional.ofNullable(reference).map(EObject::eResource).filter(Objects::nonNull)
				.map(Resource::getResourceSet).orElse(null);
		return of(set, list, true);
	}

	/**
	 * Returns a new and safe copy of the list of EObjects. At least the return
	 * value is not mutable and fit for use with lambdas.<br>
	 * <br>
	 * It is dedicated to retrieve elements of a cross-referencing list, for
	 * example eCrossReferences().<br>
	 * It is recommended to do some type filtering before using this method, if
	 * your business logic only handles a part of the referencing types.
	 * 
	 * <p>
	 * In addition, the plain list of EObjects is resolved to contain only valid
	 * elements. Thus, it will load the resources of proxy objects so that ids,
	 * features and so on are overwritten/updated for the contained elements.
	 * </p>
	 * 
	 * @param <T>
	 *            The component type of the result list.
	 * @param set
	 *            A resource set for resolving lazy resources. Can be
	 *            <code>null</code>.
	 * @param list
	 *            The plain list of referenced EObjects.
	 * @return Unmodifiable list of EObjects.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends EObject> EList<T> of(ResourceSet set, EList<T> list) {
		// Collected into a new list, so later changes to the source list are not reflected.
		return ECollections.unmodifiableEList(of(set, list, true).collect(Collectors.toList()));
	}

	/**
	 * Returns a new and safe stream of EObjects. At least the return value is
	 * not mutable and fit for use with lambdas.<br>
	 * <br>
	 * It is dedicated to retrieve elements of a cross-referencing list, for
	 * example eCrossReferences(). Note that the internal list is still exposed,
	 * if it is an instance of {@link InternalEList}.<br>
	 * It is recommended to do some type filtering before using this method, if
	 * your business logic only handles a part of the referencing types.
	 * 
	 * <p>
	 * In addition, you can specify whether the plain list of EObjects is be
	 * resolved to contain only valid elements. Thus, it will load the resources
	 * of proxy objects so that ids, features and so on are
	 * overwritten/updated for the contained elements.
	 * </p>
	 * 
	 * @param <T>
	 *            The component type of the result list.
	 * @param set
	 *            A resource set for resolving lazy resources. Can be
	 *            <code>null</code>.
	 * @param resolve
	 *            Whether the list should get resolved.
	 * @return A stream of {@link EObject}s.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends EObject> Stream<T> of(ResourceSet set, EList<T> list, boolean resolve) {
		// basicList bypasses EMF's resolving accessors. Proxies are resolved here only when
		// resolve is true, and nulls are dropped.
		if (list instanceof InternalEList<?>) {
			List<T> basicList = ((InternalEList<T>) list).basicList();
			return basicList.stream().filter(Objects::nonNull)
					.map(e -> resolve && e.eIsProxy() ? resolveProxy(set, e) : e);
		}
		// Non-internal lists are streamed as they are, with nulls kept and no proxy resolution.
		return list.stream();
	}

	/**
	 * Resolves the given object if required.
	 * 
	 * @param <T>
	 *            The object type.
	 * @param set
	 *            A resource set for resolving lazy resources. Can be
	 *            <code>null</code>.
	 * @param proxy
	 *            The object.
	 * @return The object.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends EObject> T resolveProxy(ResourceSet set, T proxy) {
		// EcoreUtil.resolve returns the proxy itself when it cannot be resolved, so callers may
		// still see proxies. The cast assumes the resolved object is a T.
		return Optional.ofNullable(set).map(ctx -> EcoreUtil.resolve(proxy, set)).filter(Objects::nonNull)
				.map(e -> (T) e).orElse(proxy);
	}

}
