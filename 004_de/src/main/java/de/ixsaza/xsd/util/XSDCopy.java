/*
 * Deep-copies an EObject tree while leaving out every object whose class belongs to the binding
 * package.
 */
package de.ixsaza.xsd.util;

import de.ixsaza.model.util.IxsaZaCopier;
import de.ixsaza.xsd.binding.BindingPackage;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

public final class XSDCopy {

	private XSDCopy() {
		
	}
	
	public static <T extends EObject> T copy(T eObject) {
		IxsaZaCopier copier = new IxsaZaCopier() {

			private static final long serialVersionUID = -8146693893394988415L;

			@Override
			public EObject copy(EObject obj) {
				// Returning null drops binding objects from the copy; if the root itself is one,
				// the static copy returns null.
				if (BindingPackage.eINSTANCE.equals(obj.eClass().getEPackage())) {
					return null;
				}
				return super.copy(obj);
			}

			@Override
			public <P> Collection<P> copyAll(Collection<? extends P> eObjects) {
				// Removes null entries from the copied collection so it holds only non-null
				// copies.
				Collection<P> copyAll = super.copyAll(eObjects);
				Iterator<P> iterator = copyAll.iterator();
				while (iterator.hasNext()) {
					if (iterator.next() == null) {
						iterator.remove();
					}
				}
				return copyAll;
			}
			
		};
		EObject result = copier.copy(eObject);
		copier.copyReferences();
		@SuppressWarnings("unchecked")
		T copy = (T) result;
		return copy;
	}

}
