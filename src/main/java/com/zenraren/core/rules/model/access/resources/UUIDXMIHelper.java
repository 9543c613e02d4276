package com.zenraren.core.rules.model.access.resources;

import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.path.ModelPathCreator;
import de.ixsaza.model.resources.URIUtils;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIHelperImpl;

/**
 * Writes cross-document references as vrpath or logical URIs instead of physical locations.
 */
class UUIDXMIHelper extends XMIHelperImpl {

	public UUIDXMIHelper(final XMLResource res) {
		super(res);
	}

	@Override
	public String getHREF(final EObject obj) {
		final URI uri = CoreURIUtils.getURI(obj);
		// The logical rewriting applies only when neither this resource nor the target is already
		// a IxsaZa URI.
		if (!URIUtils.isIxsaZaURI(getResource().getURI()) && !URIUtils.isIxsaZaURI(uri)) {
			if (URIUtils.isLogicalURI(uri)) {
				return super.getHREF(obj);
			}
			if (obj instanceof InterfaceContext) {
				// A loaded interface context is referenced by the vrpath of its model path plus
				// its own fragment.
				if (!obj.eIsProxy()) {
					final URI vrpath = URIUtils.createVRPathURI(ModelPathCreator.createPath((NamedElement) obj));
					final String fragment = CoreURIUtils.getURI(obj).fragment();
					final URI uriPath = vrpath.appendFragment(fragment);
					return uriPath.toString();
				} else {
					// the vrpath of a proxy is taken from the part of its fragment enclosed by '?'
					final URI proxyURI = ((InternalEObject) obj).eProxyURI();
					final String fragment = proxyURI.fragment();
					if (fragment != null) {
						// Example: fragment "abc?a/b?" gives begin 4 and end 7, so the vrpath is
						// "a/b"; no '?' gives begin 0 and is skipped.
						final int beginQueryIdx = fragment.indexOf("?") + 1;
						final int endQueryIdx = fragment.lastIndexOf("?");
						if (beginQueryIdx != 0 && endQueryIdx >= beginQueryIdx) {
							final String substring = fragment.substring(beginQueryIdx, endQueryIdx);
							final URI vrpath = URIUtils.createVRPathURI(substring);
							final URI uriPath = vrpath.appendFragment(fragment);
							return uriPath.toString();
						}
					}
				}
			} else {
				// other elements are referenced by a logical resource URI relative to their module where applicable
				if (URIUtils.shouldBeVRResourceURI(uri)) {
					final URI vrResourceURI = URIUtils.convertToLogicalResourceUriRelativeToModule(uri);
					if (vrResourceURI != null) {
						return vrResourceURI.toString();
					}
				}
			}
		}

		// Falls back to the default href when no logical form applies.
		return super.getHREF(obj);
	}

}
