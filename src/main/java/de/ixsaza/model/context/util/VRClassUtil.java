/*
 * Creates classes and lists which reachable types a class may take as a supertype. It also decides
 * whether a supertype may be removed, and finds or creates a class's root element group for a
 * group type. Supertype candidates come from the class's parent context and pass through Filter.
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

	private static final VRClassUtil instance = new VRClassUtil();

	private VRClassUtil() {
		// to avoid instantiation
	}
	
	private static class Filter implements Predicate<Type> {
		private final VRClass vrClass;
		private final EList<VRClass> interfaces;

		Filter(VRClass clazz) {
			vrClass = clazz;
			interfaces = clazz.getInterfaces();
		}
		@Override
		public boolean test(Type object) {
			// Enumerations are excluded even though they pass the VRClass check. An external class
			// gets no candidates at all. Otherwise the class itself, its interfaces, its current
			// superclass and external classes other than the general error class are left out.
			if(object instanceof VRClass && !(object instanceof Enumeration)){
				VRClass other = (VRClass) object;
				return !vrClass.isExternal() && isCorrectType(other) && other != vrClass && !interfaces.contains(other) && other != vrClass.getSuperclass() && (!other.isExternal() || other == StandardModel.getInstance().getGeneralError());
			}else {
				return false;
			}
		}
		
		private boolean isCorrectType(VRClass candidate){
			// A candidate that already has this class among its superclasses would close a cycle,
			// so it is rejected.
			if(candidate.getAllSuperclasses().contains(vrClass)){
				return false;
			}
			boolean errorClass = vrClass instanceof ErrorClass;
			// Error classes may only take error classes or interfaces as supertypes.
			if(errorClass){
				return candidate instanceof ErrorClass || candidate.isInterface();
			}
			return true;
		}
	}

	public static VRClassUtil getInstance() {
		return instance;
	}

	public VRClass createVRClass(String name) {
		return createVRClass(name, false);

	}

	public VRClass createVRClass(String name, boolean external) {
		VRClass result = ContextFactory.eINSTANCE.createVRClass();
		result.setName(name);
		result.setExternal(external);
		return result;
	}

	public Collection getSuperTypeCandidates(VRClass clazz) {
		Filter filter = new Filter(clazz);
		return (Collection) clazz.getParentContext().getReachableTypes().stream().filter(filter::test).collect(Collectors.toList());
	}
	
	public boolean canSuperTypeBeRemoved(VRClass clazz, String superTypeName) {
		Type superType = clazz.getParentContext().resolveType(superTypeName);
		// A name that does not resolve blocks nothing; only an error class's current superclass is
		// protected.
		if (superType == null) {
			return true;
		}

		if (clazz instanceof ErrorClass) {
			// ErrorClass's super class must be always present!
			if (((ErrorClass)clazz).getSuperclass() == superType) {
				return false;
			}
		}
		return true;

	} 
	
	/**
	 * Returns the root group of the given class for the given group type, creating it if it does not exist yet.
	 */
	public RootElementGroup getOrCreateRootGroupByType(VRClass cls, ElementGroupType type) {
		// Picks the feature for the group type that is declared in a class of ContextPackage,
		// since the feature's container is its class and that class's container is the package. If
		// several features match, any one may be taken, and the fallback is the unspecified-group
		// feature of BasePackage.
		EStructuralFeature containment = ElementGroupUtil.getFeatures(type).stream()
				.filter(f -> ContextPackage.eINSTANCE.equals(f.eContainer().eContainer()))
				.findAny()
				.orElse(BasePackage.eINSTANCE.getContext_UnspecifiedGroup());
		RootElementGroup rootGrp = (RootElementGroup) cls.eGet(containment);
		// The group is created lazily and stored on the class, so later calls return the same one.
		if (rootGrp == null) {
			rootGrp = ContextFactory.eINSTANCE.createRootElementGroup();
			cls.eSet(containment, rootGrp);
		}
		return rootGrp;
   }

}
