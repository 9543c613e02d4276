package com.zenraren.core.rules.model.access.resources;

import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.resources.ContextSensitiveNormalizerAdapter;
import de.ixsaza.model.resources.IVRPathNormalizer;
import de.ixsaza.model.resources.URIUtils;

import java.util.Optional;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.URIHandlerImpl;

public class RulesUriHandler extends URIHandlerImpl {
    private final XMLResource resource;

    RulesUriHandler(XMLResource resource) {
        this.resource = resource;
    }

    /*
     * Method is reimplemented, so that a additionally
     * a resource uri is used, if no baseUri is set
     */
    @Override
    public URI getBaseURI() {
        URI uri = super.getBaseURI();
        // Falls back to the resource's own URI when the handler has no base URI set.
        return Optional.ofNullable(uri).orElseGet(resource::getURI);
    }

    /**
     * This method is reimplemented so that VRLogical URI's are converted into
     * physical URI's for EMF. Another additional feature is that URIs which are
     * neither physical nor IxsaZa URIs get the base URI as 'context' query.
     */
    @Override
    public URI resolve(URI uri) {
        if (uri == null) {
            return uri;
        }

        // Fragment and query are stripped before lookup and re-appended afterwards, so a logical
        // path maps to a physical URI independently of the object reference.
        URI logicalURI = uri
            .trimFragment()
            .trimQuery();

        // Only VRPath or VR resource URIs are normalized, and only when the resource set carries a
        // context-sensitive normalizer; all other URIs use the default resolution.
        URI resolved = getPhysical(logicalURI, resource).orElseGet(() -> super.resolve(logicalURI));

        resolved = resolved.appendFragment(uri.fragment());
        resolved = resolved.appendQuery(uri.query());

        // A reference into this resource itself resolves against the base URI again.
        if (equalsIgnoreQueryAndFragment(resolved, getBaseURI())) {
            resolved = super.resolve(resolved);
        }

        // Any URI that is neither physical nor a IxsaZa URI gets the base URI added as a
        // 'context' query, so it can be resolved relative to the referring resource later.
        if ((resolved != null)
            && !CoreURIUtils.isPhysical(resolved)
            && !URIUtils.isIxsaZaURI(resolved)
            && getBaseURI() != null) {
            String context = "context=" + getBaseURI();
            resolved = resolved.appendQuery(resolved.hasQuery() ? resolved.query() + "&" + context : context);
        }

        return resolved;
    }

    /**
     * This method is reimplemented, so that physical URI's of EMF references
     * are converted into logical VRPath's.
     */
    @Override
    public URI deresolve(URI uri) {
        if (uri == null) {
            return uri;
        }

        URI deresolved;
        // References into this same resource are deresolved the default way and never become
        // logical VRPaths.
        if (equalsIgnoreQueryAndFragment(uri, getBaseURI())) {
            deresolved = super.deresolve(uri);
        } else {
            URI physicalURI = uri
                .trimFragment()
                .trimQuery();

            deresolved = getLogical(physicalURI, resource).orElseGet(() -> super.deresolve(physicalURI));

            deresolved = deresolved.appendFragment(uri.fragment());
            deresolved = deresolved.appendQuery(uri.query());
        }

        // drop the 'context' query parameter
        if (uri.hasQuery()) {
            // The query is rebuilt from its parameters with every 'context' entry removed; this
            // undoes what resolve added.
            deresolved = deresolved.trimQuery();

            String query = URIUtils.toMap(uri.query())
                .filter(t -> !"context".equals(t.getKey()))
                .map(t -> t.getKey() + "=" + t.getValue())
                .collect(Collectors.joining("&"));
            if (!query.isEmpty()) {
                deresolved = deresolved.appendQuery(query);
            }
        }
        return deresolved;
    }

    private Optional<URI> getLogical(URI uri, Resource scope) {
        return Optional
            .ofNullable(URIUtils.convertToVRPathURI(uri))
            .filter(u -> uri != u);
    }

    private Optional<URI> getPhysical(URI uri, Resource scope) {
        if (uri == null) {
            return Optional.empty();
        }
        return resolve(scope)
            .filter(n -> URIUtils.isVRPathURI(uri) || URIUtils.isVRResourceURI(uri))
            .map(n -> n.normalize(getBaseURI(), uri));
    }

    private static Optional<IVRPathNormalizer> resolve(Resource scope) {
        return Optional.ofNullable(scope)
            .map(Resource::getResourceSet)
            .flatMap(ContextSensitiveNormalizerAdapter::getIContextSensitiveNormalizer);
    }


    private boolean equalsIgnoreQueryAndFragment(URI a, URI b) {
        // Two null URIs count as equal, a single null as not equal.
        if ((a == null) || (b == null)) {
            return a == b;
        }

        return a.trimFragment()
            .trimQuery()
            .equals(b.trimFragment()
                .trimQuery());
    }
}
