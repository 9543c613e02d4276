/*
 * Resolves a model stream dependency to one concrete version by scanning every release in the
 * release repository. Releases are narrowed to the dependency's group (compared with the module
 * id) and to versions in its stream, then reduced to a single version and wrapped as a RESOLVED
 * result. No match, or a listing slower than five seconds, gives NOT_AVAILABLE. The call blocks
 * the calling thread while the reactive listing completes.
 */
package com.zenraren.repository.core.api;

import com.zenraren.core.common.util.Check;
import com.zenraren.dependency.management.api.Dependencies;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.IVersion;
import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.VersionSupport;
import com.zenraren.dependency.management.api.resolution.DefaultDependencyResolutionStrategy;
import com.zenraren.dependency.management.api.resolution.DependencyResolutionResult;
import com.zenraren.dependency.management.api.resolution.ResolutionStatus;
import com.zenraren.repository.core.api.release.IReleaseReadRepository;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

import java.time.Duration;

import lombok.extern.log4j.Log4j2;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

@Log4j2
public class LatestVersionStreamDependencyResolutionStrategy extends DefaultDependencyResolutionStrategy {

    private final IReleaseReadRepository releaseRepository;

    /**
     * The repository is required; a null argument fails the Check here rather than at resolution
     * time.
     */
    public LatestVersionStreamDependencyResolutionStrategy(IReleaseReadRepository releaseRepository) {
        Check.notNull(releaseRepository, "releaseRepository");
        this.releaseRepository = releaseRepository;
    }

    /**
     * Only the model stream case is overridden; all other dependency kinds keep the inherited
     * DefaultDependencyResolutionStrategy behaviour.
     */
    @Override
    public DependencyResolutionResult resolveModelStreamDependency(TypedCoordinate owner, ModelStreamDependency dependency) {
        return this.resolveStreamToLatestVersionInRepository(dependency);
    }

    private DependencyResolutionResult resolveStreamToLatestVersionInRepository(final ModelStreamDependency dependency) {
        final String moduleId = dependency.getGroup();
        final String stream = dependency.getStream();

        // Each reduce step keeps lv when VersionSupport.Compare.DESC orders it before rv, and
        // otherwise keeps rv. With candidates A, B and C, the result is the winner of (A vs B)
        // against C, and on a tie rv wins. A listing that takes more than five seconds is replaced
        // by an empty Mono, which is then handled like no match.
        Mono<IVersion> latestVersion = Flux.from(this.releaseRepository.listReleases())
                .filter(r -> r.getModuleId().equals(moduleId))
                .map(ReleaseIdentifier::getVersion)
                .map(VersionSupport::valueOf)
                .filter(v -> v.getStream().equals(stream))
                .reduce((lv,rv) -> VersionSupport.Compare.DESC.compare(lv, rv) < 0 ? lv : rv)
                .timeout(Duration.ofSeconds(5), Mono.empty()); // if timeout return empty result

        // blockOptional turns an empty Mono into Optional.empty, and that becomes an unresolved
        // NOT_AVAILABLE result. v.string() is the version text stored in the resolved dependency.
        return latestVersion
                .map(v -> {
                    IDependencyResolved resolvedStreamDependencyInRepository = Dependencies.modelDependencyResolved(dependency, v.string());
                    log.debug("ModelStreamDependency {} resolved to {} in release repository", dependency, resolvedStreamDependencyInRepository);
                    return DependencyResolutionResult.of(ResolutionStatus.RESOLVED, dependency, resolvedStreamDependencyInRepository);
                })
                .blockOptional()
                .orElseGet(() -> DependencyResolutionResult.unresolved(ResolutionStatus.NOT_AVAILABLE, dependency));
    }
}
