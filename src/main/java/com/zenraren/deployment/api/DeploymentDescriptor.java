/*
 * An immutable, JSON-readable snapshot of one deployment's dependency resolution. It holds the
 * declared dependencies, the resolved descriptor, the unresolved problems and the effective
 * settings. It can replay itself as a single stream of resolution results and map a resolved
 * dependency back to the declaration it came from.
 */
package com.zenraren.deployment.api;

import com.zenraren.core.model.domain.api.DeploymentSettingsValue;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.ModelStreamDependency;
import com.zenraren.dependency.management.api.resolution.DependencyResolutionResult;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.time.Instant;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.Value;

@Value
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
public class DeploymentDescriptor implements IDeploymentSettingsAware {

	long resolution;
	String deploymentEnvironment;
	String createdAt;
	List<IDependency> originalDependencies;

	DependencyDescriptorResolved dependencyDescriptorResolved;
	List<DependencyResolutionProblem> unresolvedDependencies;

	DeploymentSettingsValue effectiveSettings;

	/**
	 * Parses the stored text on every call, so a malformed or null value fails here rather than at
	 * construction.
	 */
	public Instant createdAt() {
		return Instant.parse(createdAt);
	}

	public Stream<DependencyResolutionResult> toDependencyResolutionResult() {
        var resolvedDependencies = getDependencyDescriptorResolved().getDependenciesResolved().stream()
            .map(DependencyResolutionResult::resolved);
        var resolutionProblems = getUnresolvedDependencies().stream()
                .map(problem -> DependencyResolutionResult.unresolved(problem.getStatus(), problem.getDependency()));
        // Resolved entries come first, followed by each problem turned back into an unresolved
        // result with its recorded status.
        return Stream.concat(resolvedDependencies, resolutionProblems);
	}

	@JsonIgnore
	public Optional<IDependency> getOriginalDependency(IDependencyResolved dependency) {
		// Matching depends on the kind of declaration. A resolved declaration must be equal, a
		// stream declaration must match on group and name, and any other kind on name alone. For
		// example, a stream declaration in group g named api matches a resolved api in g of any
		// version.
		return originalDependencies.stream().filter(dep -> {
			if (dep instanceof IDependencyResolved) {
				return dependency.equals(dep);
			} else if (dep instanceof ModelStreamDependency) {
				return ((ModelStreamDependency)dep).getGroup().equals(dependency.getGroup()) && dep.getName().equals(dependency.getName());
			}
			return dep.getName().equals(dependency.getName());
		}).findFirst();
	}
}
