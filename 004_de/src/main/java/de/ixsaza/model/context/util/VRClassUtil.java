/*
 * Helper for VRClass models, used through the single shared instance: it builds named classes,
 * lists supertype candidates by running the Filter predicate over the parent context's reachable
 * types, decides whether a named supertype may be removed, and fetches or lazily creates the root
 * element group a class holds for a given group type.
 */
package de.ixsaza.model.context.util;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.ElementGroupType;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.ErrorClass;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;

import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class VRClassUtil {

	private final static VRClassUtil instance = new VRClassUtil();

	private VRClassUtil() {
	}

	/**
	 * Accepts a Type as a possible supertype of the class it was built with, reading that class's
	 * interfaces once at construction.
	 */
	private static class Filter implements Predicate<Type> {
		private final VRClass vrClass;
		private final EList<VRClass> interfaces;

		Filter(final VRClass clazz) {
			vrClass = clazz;
			interfaces = clazz.getInterfaces();
		}

		@Override
		public boolean test(final Type object) {
			if (object instanceof VRClass && !(object instanceof Enumeration)) {
				final VRClass other = (VRClass) object;
				// Candidates are rejected outright for an external class; otherwise the class
				// itself, its current interfaces and superclass are excluded, and external classes
				// pass only if they are the standard model's general error.
				return !vrClass.isExternal() &&
						isCorrectType(other) &&
						other != vrClass &&
						!interfaces.contains(other) &&
						other != vrClass.getSuperclass() &&
						(!other.isExternal() ||
								other == StandardModel.getInstance().getGeneralError());
			}
			return false;
		}

		private boolean isCorrectType(final VRClass candidate) {
			// A candidate that already has this class among its superclasses would close an
			// inheritance cycle; error classes may extend only other error classes or interfaces.
			if (candidate.getAllSuperclasses().contains(vrClass)) {
				return false;
			}
			final boolean errorClass = vrClass instanceof ErrorClass;
			if (errorClass) {
				return (candidate instanceof ErrorClass) || candidate.isInterface();
			} else {
				return true;
			}
		}
	}

	public static VRClassUtil getInstance() {
		return instance;
	}

	public VRClass createVRClass(final String name) {
		return createVRClass(name, false);
	}

	public VRClass createVRClass(final String name, final boolean external) {
		final VRClass result = ContextFactory.eINSTANCE.createVRClass();
		result.setName(name);
		result.setExternal(external);
		return result;
	}

	public Collection getSuperTypeCandidates(final VRClass clazz) {
		final Filter filter = new Filter(clazz);
		return clazz.getParentContext().getReachableTypes().stream().filter(filter::test)
				.collect(Collectors.toList());
	}

	/**
	 * An unresolvable name returns true; only an error class's direct superclass is protected, so
	 * removing it returns false.
	 */
	public boolean canSuperTypeBeRemoved(final VRClass clazz,
	                                     final String superTypeName) {
		final Type superType = clazz.getParentContext().resolveType(superTypeName);
		if (superType == null) {
			return true;
		}
		if (clazz instanceof ErrorClass && ((ErrorClass) clazz).getSuperclass() == superType) {
			return false;
		}
		return true;
	}

	public RootElementGroup getOrCreateRootGroupByType(final VRClass cls,
	                                                   final ElementGroupType type) {
		// Picks a feature of this group type whose owning class lies in ContextPackage (feature,
		// then class, then package), falling back to the base unspecified group; if several match,
		// any one may be chosen.
		final EStructuralFeature containment = ElementGroupUtil.getFeatures(type).stream()
				.filter(f -> ContextPackage.eINSTANCE.equals(f.eContainer().eContainer()))
				.findAny().orElse(BasePackage.eINSTANCE.getContext_UnspecifiedGroup());
		RootElementGroup rootGrp = (RootElementGroup) cls.eGet(containment);
		if (rootGrp == null) {
			rootGrp = ContextFactory.eINSTANCE.createRootElementGroup();
			cls.eSet(containment, rootGrp);
		}
		return rootGrp;
	}
}
