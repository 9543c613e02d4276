/*
 * Contributes one URI normalizer and one resource handler voter for VR path and VR resource URIs.
 * The normalizer takes the "context" query parameter and passes it to the context-sensitive
 * normalizer attached to the resource set. If that changes nothing, the normalizer defers to the
 * rest of the chain. The voter refuses resource creation when a VR URI did not normalize to a
 * physical location.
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
			if(uri.hasQuery()) {
				 // For example, for a VR URI with the query "context=x", the first non-empty
				 // "context" value becomes URI "x" and is normalized against the original URI. A
				 // non-VR URI, or a resource set without the adapter, yields the unchanged URI.
				 URI normalized = URIUtils.toMap(uri.query())
						.filter(t -> "context".equals(t.getKey()))
						.map(Map.Entry::getValue)
						.filter(s -> !s.isEmpty())
						.findAny()
						.map(URI::createURI)
						.filter(n -> URIUtils.isVRPathURI(uri) || URIUtils.isVRResourceURI(uri))
						.map(n -> resolve(set).map(ctx -> ctx.normalize(n, uri)).orElse(uri))
						.orElse(uri);
				// An unchanged result means this normalizer did not apply, so the next normalizer
				// in the chain gets the URI.
				if(normalized.equals(uri)) {
					return chain.normalize(uri);
				}
				return normalized;
			}
			return chain.normalize(uri);
		};
	}

	private IResourceHandlerVoter createVoter() {
		return (operation, values) -> {
			// Only CREATE is judged. Every other operation is allowed.
			return operation == IResourceHandlerVoter.ResourceOperation.CREATE ? voteResourceCreation(values)
					: IResourceHandlerVoter.VoteStatus.OK;
		};
	}

	private IResourceHandlerVoter.VoteStatus voteResourceCreation(Map<String, Object> values) {
		// The map keys are read exactly as spelled. A value that is not a URI makes the cast
		// throw.
		URI normalized = (URI) values.get("nomalizedURI");
		URI uri = (URI) values.get("logicalURI");

		// A VR logical URI whose normalized form is still not physical cannot be created as a
		// resource.
		if (!CoreURIUtils.isPhysical(normalized) && (URIUtils.isVRPathURI(uri) || URIUtils.isVRResourceURI(uri))) {
			return IResourceHandlerVoter.VoteStatus.CANCEL;
		}
		return IResourceHandlerVoter.VoteStatus.OK;
	}

	private Optional<IVRPathNormalizer> resolve(ResourceSet set) {
		// A null resource set, or one without a context-sensitive normalizer, gives empty, so
		// callers fall back to the original URI.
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
