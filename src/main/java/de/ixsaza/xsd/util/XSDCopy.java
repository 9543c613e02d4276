/*
 * Deep-copies an EMF object with an IxsaZaCopier that refuses to copy any object from the XSD
 * binding package.
 */
package de.ixsaza.xsd.util;

import de.ixsaza.model.util.IxsaZaCopier;
import de.ixsaza.xsd.binding.BindingPackage;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

public final class XSDCopy {

	private XSDCopy() { }


	@SuppressWarnings("unchecked")
	public static <T extends EObject> T copy( T eObject ) {
		IxsaZaCopier copier = new IxsaZaCopier() {
			private static final long serialVersionUID = -8146693893394988415L;

			@Override
			public EObject copy( EObject eObject ) {
				if( BindingPackage.eINSTANCE.equals( eObject.eClass().getEPackage() ) ) {
					return null; // leave XSD binding objects out of the copy
				}
				return super.copy( eObject );
			};

			@Override
			public <P> Collection<P> copyAll( Collection<? extends P> eObjects ) {
				Collection<P> copies = super.copyAll( eObjects );
				for( Iterator<P> iterator = copies.iterator(); iterator.hasNext(); ) {
					if( iterator.next() == null ) {
						iterator.remove();
					}
				}
				return copies;
			};
		};

		EObject result = copier.copy( eObject );
		// Runs after copy so references are set only once every contained object has its copy.
		copier.copyReferences();

		return (T)result;
	}

}
