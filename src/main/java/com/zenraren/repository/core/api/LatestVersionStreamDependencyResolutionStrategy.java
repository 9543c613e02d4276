/*
 * Resolves a stream dependency by scanning the release repository. Releases of the dependency's
 * group are narrowed to versions on the requested stream, and the one ranked first in descending
 * order becomes the resolved version. The reactive pipeline is blocked on and capped at five
 * seconds. Callers therefore get either a RESOLVED result naming a concrete version or an
 * unresolved NOT_AVAILABLE result.
 */
package com.zenraren.repository.core.api;

import static com.zenraren.dependency.management.api.resolution.DependencyResolutionResult.unresolved;
import static com.zenraren.dependency.management.api.resolution.ResolutionStatus.NOT_AVAILABLE;
import static com.zenraren.dependency.management.api.resolution.ResolutionStatus.RESOLVED;

import com.zenraren.core.common.util.Check;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.IVersion;
import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.VersionSupport;
import com.zenraren.dependency.management.api.resolution.DefaultDependencyResolutionStrategy;
import com.zenraren.dependency.management.api.resolution.DependencyResolutionResult;
import com.zenraren.repository.core.api.release.IReleaseReadRepository;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

import java.time.Duration;

import lombok.extern.log4j.Log4j2;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * Resolution strategy that resolves a {@link ModelStreamDependency} to the latest existing version of its stream in the release repository.
 */
@Log4j2
public class LatestVersionStreamDependencyResolutionStrategy extends DefaultDependencyResolutionStrategy {

	private final IReleaseReadRepository releaseRepository;

	public LatestVersionStreamDependencyResolutionStrategy(IReleaseReadRepository releaseRepository) {
		Check.notNull(releaseRepository, "releaseRepository");
		this.releaseRepository = releaseRepository;
	}

	/**
	 * The owner coordinate is ignored, so only the dependency's group and stream decide the
	 * result.
	 */
	public DependencyResolutionResult resolveModelStreamDependency(TypedCoordinate owner, ModelStreamDependency dependency) {
		return resolveStreamToLatestVersionInRepository(dependency);
	}

	private DependencyResolutionResult resolveStreamToLatestVersionInRepository(ModelStreamDependency dependency) {
		String moduleId = dependency.getGroup();
		String stream = dependency.getStream();

		// Keeps releases whose module id equals the group, parses their version strings and keeps
		// those on the stream. The reduce keeps a when DESC orders it before b. For example, if
		// DESC ranks v3 > v2 > v1 and the input is v1, v3, v2, then v1 against v3 keeps v3, and v3
		// against v2 keeps v3; on a tie, b is kept. A listing slower than five seconds yields an
		// empty Mono instead of an error.
		Mono<IVersion> latestVersion = Flux.from(releaseRepository.listReleases())
		                                   .filter(releaseIdentifier -> releaseIdentifier.getModuleId().equals(moduleId))
		                                   .map(ReleaseIdentifier::getVersion)
		                                   .map(VersionSupport::valueOf)
		                                   .filter(version -> version.getStream().equals(stream))
		                                   .reduce((a, b) -> VersionSupport.Compare.DESC.compare(a, b) < 0 ? a : b)
		                                   .timeout(Duration.ofSeconds(5), Mono.empty());

		// blockOptional blocks the calling thread until the pipeline ends. An empty result,
		// whether from no match or from the timeout, reaches orElseGet and becomes NOT_AVAILABLE.
		return latestVersion.map(v -> {
			var resolvedStreamDependencyInRepository = Dependencies.modelDependencyResolved(dependency, v.string());
			log.debug("ModelStreamDependency {} resolved to {} in release repository", dependency, resolvedStreamDependencyInRepository);
			return DependencyResolutionResult.of(RESOLVED, dependency, resolvedStreamDependencyInRepository);
		}).blockOptional().orElseGet(() -> unresolved(NOT_AVAILABLE, dependency));
	}

}
