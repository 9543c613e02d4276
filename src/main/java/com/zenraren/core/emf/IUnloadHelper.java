package com.zenraren.core.emf;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Helper interface used for {@link Resource}s to unload.
 * 
 * Implementing this interface offers a safe way to unload a {@link Resource} together with its removal from the {@link ResourceSet}.
 *
 */
public interface IUnloadHelper {

	/**
	 * Performs a {@link Resource#unload()} together with the removal from its {@link ResourceSet}.
	 * 
	 */
	void safeUnload();

	/**
	 * Unloads the {@link Resource} and removes it from its {@link ResourceSet}, if there is one.
	 * 
	 * @param resource
	 *            the {@link Resource} to unload
	 * 
	 * @see IUnloadHelper
	 */
	static void safeUnload(Resource resource) {
		// Resources implementing this interface perform both steps themselves.
		if (resource instanceof IUnloadHelper) {
			((IUnloadHelper) resource).safeUnload();
		} else {
			// The set is captured before unloading. A resource without a set is only unloaded.
			ResourceSet resourceSet = resource.getResourceSet();
			resource.unload();
			if (resourceSet != null) {
				ResourceSetImplEx.removeResource(resourceSet, resource);
			}
		}
	}

}
