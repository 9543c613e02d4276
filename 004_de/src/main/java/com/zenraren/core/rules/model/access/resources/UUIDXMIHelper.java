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
 * XMI helper that writes references to interface contexts and resources as logical IxsaZa URIs.
 */
class UUIDXMIHelper extends XMIHelperImpl {

    public UUIDXMIHelper(XMLResource res) {
        super(res);
    }

    @Override
    public String getHREF(final EObject obj) {
        URI uri = CoreURIUtils.getURI(obj);
        // References whose target, or whose own resource, already uses logical or IxsaZa URIs
        // are written unchanged.
        if (URIUtils.isIxsaZaURI(getResource().getURI()) || URIUtils.isIxsaZaURI(uri) ||
            URIUtils.isLogicalURI(uri)) {
            // this is a regular reference -> behave 'normal' by default
            return super.getHREF(obj);
        }

        // non-proxies get their vrpath from the object, proxies from their fragment
        if (obj instanceof InterfaceContext) {
            if (!obj.eIsProxy()) {
                // For a loaded interface context, the href is built from its model path, keeping
                // the object's original fragment.
                URI vrpath = URIUtils.createVRPathURI(ModelPathCreator.createPath((NamedElement) obj));
                String fragment = CoreURIUtils.getURI(obj).fragment();
                return vrpath.appendFragment(fragment).toString();
            }
            URI proxyURI = ((InternalEObject) obj).eProxyURI();

            String fragment = proxyURI.fragment();
            if (fragment != null) {
                // For a proxy, the VRPath is taken from between the first and last '?' of its
                // fragment. For "id?a/b?" it is "a/b", and the whole fragment is kept on the
                // resulting href.
                int beginQueryIdx = fragment.indexOf("?") + 1;
                int endQueryIdx = fragment.lastIndexOf("?");
                if ((beginQueryIdx != 0) && (endQueryIdx >= beginQueryIdx)) {
                    String vrpath = fragment.substring(beginQueryIdx, endQueryIdx);
                    return URIUtils.createVRPathURI(vrpath)
                        .appendFragment(fragment)
                        .toString();
                }
            }
        } else if (URIUtils.shouldBeVRResourceURI(uri)) {
            // When no module-relative logical URI can be derived, the default href is used.
            URI vrResourceURI = URIUtils.convertToLogicalResourceUriRelativeToModule(uri);
            if (vrResourceURI != null) {
                return vrResourceURI.toString();
            }
        }

        return super.getHREF(obj);
    }
}
