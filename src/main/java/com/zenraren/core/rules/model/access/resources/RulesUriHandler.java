/*
 * URI handler bound to one XML resource that maps between logical and physical references during
 * load and save. resolve strips fragment and query and maps vrpath or vr-resource URIs to physical
 * ones through the normalizer on the resource set. It then restores fragment and query and tags
 * logical, non-IxsaZa results with a context parameter naming the base URI. deresolve goes the
 * other way, converting to a vrpath form where possible and removing that context parameter again,
 * so resolve and deresolve are meant to be used as a pair.
 */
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

  @Override
  public URI getBaseURI() {
    URI uri = super.getBaseURI();
    // When no base has been set on the handler, the resource's own URI serves as base.
    return Optional.ofNullable(uri).orElseGet(resource::getURI);
  }

  @Override
  public URI resolve(URI uri) {
    if(uri == null) {
      return uri;
    }

    // Only the resource part is mapped; the fragment and query are put back afterwards.
    final URI logicalURI = uri.trimFragment().trimQuery();
    URI resolved = getPhysical(logicalURI, resource)
        .orElseGet(() -> super.resolve(logicalURI));

    resolved = resolved.appendFragment(uri.fragment());

    resolved = resolved.appendQuery(uri.query());

    // A target that is this resource itself goes once more through the standard resolution against
    // the base.
    if(equalsIgnoreQueryAndFragment(resolved, getBaseURI())) {
      resolved = super.resolve(resolved);
    }

    // Logical, non-IxsaZa targets carry the base URI as a context query so they can later be
    // resolved against this resource.
    if(resolved != null && !CoreURIUtils.isPhysical(resolved) && !URIUtils.isIxsaZaURI(resolved)
        && getBaseURI() != null) {
      String context = "context=" + getBaseURI();
      // Example: a query q=1 becomes q=1&context= followed by the base URI, and a target without a
      // query gets just the context parameter.
      resolved = resolved.appendQuery(resolved.hasQuery() ? resolved.query() + "&" + context : context);
    }

    return resolved;
  }

  @Override
  public URI deresolve(URI uri) {
    if(uri == null) {
      return uri;
    }

    URI deresolved;
    // References into this resource itself skip the logical conversion and take the standard
    // relative form.
    if(equalsIgnoreQueryAndFragment(uri, getBaseURI())) {
      deresolved = super.deresolve(uri);
    } else {
      URI tmpUri = uri.trimFragment().trimQuery();
      deresolved = getLogical(tmpUri, resource).orElseGet(() -> super.deresolve(tmpUri));
      deresolved = deresolved.appendFragment(uri.fragment());
      deresolved = deresolved.appendQuery(uri.query());
    }

    // The context parameter added by resolve is dropped so it is not written out; if nothing else
    // remains, the result has no query at all.
    if(uri.hasQuery()) {
      deresolved = deresolved.trimQuery();
      String query = URIUtils.toMap(uri.query()).filter(entry -> !"context".equals(entry.getKey()))
          .map(entry -> entry.getKey() + "=" + entry.getValue())
          .collect(Collectors.joining("&"));
      if(!query.isEmpty()) {
        deresolved = deresolved.appendQuery(query);
      }
    }

    return deresolved;
  }

  private Optional<URI> getLogical(URI uri, Resource anchor) {
    // The identity check keeps the conversion only when a new URI object came back; an unchanged
    // instance counts as no logical form.
    return Optional.ofNullable(URIUtils.convertToVRPathURI(uri))
        .filter(logical -> uri != logical);
  }

  private Optional<URI> getPhysical(URI uri, Resource anchor) {
    if(uri == null) {
      return Optional.empty();
    }

    // Only vrpath and vr-resource URIs are normalized, and only if the anchor's resource set
    // carries a normalizer; otherwise resolve falls back to standard resolution.
    return resolve(anchor)
        .filter(ctxNorma -> (URIUtils.isVRPathURI(uri) || URIUtils.isVRResourceURI(uri)))
        .map(ctxNorma -> ctxNorma.normalize(getBaseURI(), uri));
  }

  private static Optional<IVRPathNormalizer> resolve(Resource source) {
    return Optional.ofNullable(source)
        .map(Resource::getResourceSet)
        .flatMap(ContextSensitiveNormalizerAdapter::getIContextSensitiveNormalizer);
  }

  private boolean equalsIgnoreQueryAndFragment(URI uri, URI o) {
    if(uri == null || o == null) {
      // Two nulls count as equal; a single null never matches.
      return uri == o;
    }
    return uri.trimFragment().trimQuery().equals(o.trimFragment().trimQuery());
  }
}
