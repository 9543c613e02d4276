/*
 * Supplies one URI normalizer and one resource-creation voter to the resource preprocessing
 * pipeline. The normalizer rewrites VR path or resource URIs that carry a non-empty "context"
 * query parameter through the resource set's context-sensitive normalizer, and otherwise passes
 * the URI down the chain. The voter cancels creation of VR URIs whose normalized form is not
 * physical.
 */
package com.zenraren.core.emf.normalizer.rules;

import com.zenraren.core.emf.CoreURIUtils;
import com.zenraren.core.emf.IResourceHandlerVoter;
import com.zenraren.core.emf.IResourcePreprocessorProvider;
import com.zenraren.core.emf.IURINormalizer;

import de.ixsaza.model.resources.ContextSensitiveNormalizerAdapter;
import de.ixsaza.model.resources.IVRPathNormalizer;
import de.ixsaza.model.resources.URIUtils;

import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class VRNormalizerFactory implements IResourcePreprocessorProvider {

  private IURINormalizer createNormalizer(ResourceSet set) {
    return (uri, chain) -> {
      if (uri.hasQuery()) {
        // a non-empty "context" query parameter on a VR path/resource URI is resolved via the resource set's normalizer
        URI normalized = URIUtils.toMap(uri.query())
            .filter(t -> "context".equals(t.getKey()))
            .map(Map.Entry::getValue).filter(s -> !s.isEmpty()).findAny().map(URI::createURI)
            .filter(n -> URIUtils.isVRPathURI(uri) || URIUtils.isVRResourceURI(uri))
            .map(n -> resolve(set).map(ctx -> ctx.normalize(n, uri)).orElse(uri)).orElse(uri);
        // An unchanged result (no context value, not a VR URI, or no normalizer on the set) still
        // lets the rest of the chain normalize the URI.
        if (normalized.equals(uri)) {
          return chain.normalize(uri);
        } else {
          return normalized;
        }
      }
      return chain.normalize(uri);
    };
  }

  private IResourceHandlerVoter createVoter() {
    return (operation, values) -> {
      // Only CREATE operations are checked; every other operation passes with OK.
      if (operation == IResourceHandlerVoter.ResourceOperation.CREATE) {
        return voteResourceCreation(values);
      }
      return IResourceHandlerVoter.VoteStatus.OK;
    };
  }

  private IResourceHandlerVoter.VoteStatus voteResourceCreation(Map<String, Object> values) {
    // The casts throw ClassCastException if these keys hold non-URI values.
    URI normalized = (URI) values.get("nomalizedURI");
    URI uri = (URI) values.get("logicalURI");
    // Creation is cancelled only when both hold: the normalized URI is not physical and the
    // logical URI is a VR path or resource URI.
    if (!CoreURIUtils.isPhysical(normalized)
        && (URIUtils.isVRPathURI(uri) || URIUtils.isVRResourceURI(uri))) {
      return IResourceHandlerVoter.VoteStatus.CANCEL;
    }
    return IResourceHandlerVoter.VoteStatus.OK;
  }

  /**
   * A null resource set, or one without the adapter, gives an empty Optional, so the normalizer
   * falls back to the original URI.
   */
  private Optional<IVRPathNormalizer> resolve(ResourceSet set) {
    return Optional.ofNullable(set).flatMap(ContextSensitiveNormalizerAdapter::getIContextSensitiveNormalizer);
  }

  @Override
  public Stream<IURINormalizer> createNormalizers(ResourceSet set) {
    return Stream.of(createNormalizer(set));
  }

  @Override
  public Stream<IResourceHandlerVoter> createVoters() {
    return Stream.of(createVoter());
  }
}
