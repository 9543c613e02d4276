package com.zenraren.core.emf;

import com.zenraren.core.emf.normalizer.extension.ResourcePreprocessorProviderContributor;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ContentHandler;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIHandler;
import org.eclipse.emf.ecore.resource.impl.ArchiveURIHandlerImpl;
import org.eclipse.emf.ecore.resource.impl.EFSURIHandlerImpl;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.emf.ecore.resource.impl.FileURIHandlerImpl;
import org.eclipse.emf.ecore.resource.impl.URIHandlerImpl;

/**
 * An extensible {@link ExtensibleURIConverterImpl} normalizing uri references through the normalizers contributed by the registered
 * {@link IResourcePreprocessorProvider}s.
 *
 */
public class URIConverterEx extends ExtensibleURIConverterImpl {

	/**
	 * Order matters: the first handler that can handle a URI is used, so platform resource URIs
	 * are read through the workspace file location. These handler instances are shared by all
	 * converters.
	 */
	private static final List<URIHandler> DEFAULT_HANDLERS = Collections.unmodifiableList(
			Arrays.asList(new PlatformResourceURIHandlerDelegate(), new FileURIHandlerImpl(), new EFSURIHandlerImpl(), new ArchiveURIHandlerImpl(), new URIHandlerImpl(),
					new URLURIHandlerImpl()));

	private final ResourceSet set;

	/** first line normalizers */
	private final Set<IURINormalizer> normalizers;

	/** second line normalizers used to normalize when demanded */
	private final Set<IURINormalizer> denormalizers;

	/**
	 * Constructor.
	 *
	 * @param set
	 *            the attached resource set
	 */
	public URIConverterEx(ResourceSet set) {
		super(DEFAULT_HANDLERS, ContentHandler.Registry.INSTANCE.contentHandlers());
		this.set = set;

		// Providers are queried once per converter, so providers registered later are not seen.
		Collection<IResourcePreprocessorProvider> values = ResourcePreprocessorProviderContributor.getProviders();
		// create the normalizers from the extension
		LinkedHashSet<IURINormalizer> normalizersList = values.stream().flatMap(f -> f.createNormalizers(set))
				.collect(Collectors.toCollection(LinkedHashSet::new));
		// append the default normalization as the last element of the chain
		normalizersList.add(this::normalizeInChain);
		// The LinkedHashSet keeps contribution order and drops equal entries. The default
		// normalization is last and does not call the chain, so it always ends the run.
		this.normalizers = Collections.unmodifiableSet(normalizersList);

		// The demand chain has no default normalization; with no providers, the URI is returned
		// unchanged.
		Set<IURINormalizer> denormalizersList = values.stream().flatMap(f -> f.createDemandNormalizers(set))
				.collect(Collectors.toCollection(LinkedHashSet::new));
		this.denormalizers = Collections.unmodifiableSet(denormalizersList);
	}

	@Override
	public URI normalize(URI uri) {
		// A fresh chain is needed per call because its iterator is consumed.
		return new NormalizerChain(normalizers.iterator(), set).normalize(uri);
	}

	/**
	 * Demand normalization
	 * <p>
	 * This normalization will be used for example to create particular resources.
	 *
	 * @param uri
	 *            the uri to normalize
	 */
	public URI demandNormalize(URI uri) {
		return new NormalizerChain(denormalizers.iterator(), set).normalize(uri);
	}

	private URI normalizeInChain(URI uri, INormalizerChain chain) {
		// The chain is ignored here, ending the run; this entry must stay last.
		return super.normalize(uri);
	}

	/**
	 * Normalization chain which passes execution to next item in the chain after the current normalizer has finished.
	 * <p>
	 * Each instance is used for a single normalization run.
	 *
	 */
	private static final class NormalizerChain implements INormalizerChain {

		private final Iterator<IURINormalizer> normalizers;
		private final ResourceSet set;

		NormalizerChain(Iterator<IURINormalizer> normalizers, ResourceSet set) {
			this.normalizers = normalizers;
			this.set = set;
		}

		@Override
		public URI normalize(URI uri) {
			// Once all normalizers are used, the URI passes through unchanged.
			if (normalizers.hasNext()) {
				return normalizers.next().normalize(uri, this);
			}
			return uri;
		}

		/**
		 * @return the resourceSet
		 */
		@Override
		public ResourceSet getResourceSet() {
			return set;
		}

	}

	/**
	 * All voters share one values map. Voters are created anew on each call, null voters are
	 * skipped, and the first non-OK status found is returned.
	 */
	public IResourceHandlerVoter.VoteStatus voteCreateResource(URI normalized, URI uri) {
		Map<String, Object> values = new HashMap<>();
		values.put(IResourceHandlerVoter.LOGICALURI, uri);
		values.put(IResourceHandlerVoter.NORMALIZED_URI, normalized);
		return ResourcePreprocessorProviderContributor.getProviders().stream()
				.flatMap(IResourcePreprocessorProvider::createVoters)
				.filter(Objects::nonNull)
				.map(v -> v.vote(IResourceHandlerVoter.ResourceOperation.CREATE, values))
				.filter(st -> IResourceHandlerVoter.VoteStatus.OK != st)
				.findAny()
				.orElse(IResourceHandlerVoter.VoteStatus.OK);
	}
}
