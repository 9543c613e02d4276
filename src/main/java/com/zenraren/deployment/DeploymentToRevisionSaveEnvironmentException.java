/*
 * Groups the exceptions that refuse a deployment to a revision-safe environment: one for a release
 * that is not finalized and one for a release that depends on snapshot artifacts. The abstract
 * base has a private constructor, which only its nested classes can call, so these two are its
 * only subclasses. Each builds an HTTP 409 Conflict problem value with its own translation key and
 * the release and environment id as parameters.
 */
package com.zenraren.deployment;

import org.springframework.http.HttpStatus;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.deployment.api.DeploymentException;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

import java.util.List;
import java.util.stream.Collectors;

public abstract class DeploymentToRevisionSaveEnvironmentException extends DeploymentException {

	private static final long serialVersionUID = 1L;

	private DeploymentToRevisionSaveEnvironmentException(ProblemDetailsValue problem) {
		super(problem);
	}

	public static class UnfinalizedReleaseDeploymentToRevisionSafeEnvironmentException extends DeploymentToRevisionSaveEnvironmentException {

		private static final long serialVersionUID = 1L;

		private UnfinalizedReleaseDeploymentToRevisionSafeEnvironmentException(ProblemDetailsValue problem) {
			super(problem);
		}

		/**
		 * The detail formats the release with %s, while the release parameter calls toString() and
		 * so needs a non-null release.
		 */
		public static DeploymentToRevisionSaveEnvironmentException.UnfinalizedReleaseDeploymentToRevisionSafeEnvironmentException unflinalizedToRevisionSafeEnvironment(
				ReleaseIdentifier release,
				String environmentId) {
			ProblemDetailsValue problem = ProblemDetailsValue.builder()
					.status(HttpStatus.CONFLICT.value())
					.title(HttpStatus.CONFLICT.getReasonPhrase())
					.translationKey("exception.deployment.environment.revision-safe")
					.detail(String.format("Deployment of not finalized model project [%s] to revision-save environment [%s] denied", release, environmentId))
					.parameter("environmentId", environmentId)
					.parameter("release", release.toString())
					.build();

			return new DeploymentToRevisionSaveEnvironmentException.UnfinalizedReleaseDeploymentToRevisionSafeEnvironmentException(problem);
		}
	}

	public static class SnapshotDependenciesToRevisionSafeEnvironmentException extends DeploymentToRevisionSaveEnvironmentException {

		private static final long serialVersionUID = 1L;

		private SnapshotDependenciesToRevisionSafeEnvironmentException(ProblemDetailsValue problem) {
			super(problem);
		}

		public static DeploymentToRevisionSaveEnvironmentException.SnapshotDependenciesToRevisionSafeEnvironmentException snapshotDependenciesToRevisionSafeEnvironment(
				ReleaseIdentifier release,
				String environmentId,
				List<Coordinate> snapshotDependencies) {
			// Builds a multi-line summary: a header naming the module id and version, then one "\n
			// - " line per dependency. For module "m", version "1", environment "prod" and
			// coordinates a and b it ends "...snapshot artifacts:\n - a\n - b"; with an empty list
			// it ends at the colon.
			StringBuilder importantFeedback = new StringBuilder(
					String.format("The release '%s %s' cannot be deployed to the revision-safe environment '%s', because it depends on snapshot artifacts:",
							release.getModuleId(),
							release.getVersion(),
							environmentId));
			snapshotDependencies.forEach(dependency -> importantFeedback.append("\n - ").append(dependency));

			// Unlike the summary, the detail prints the whole list on one line via List.toString.
			// The snapshotDependencies parameter holds toIdentifierString of each coordinate, in
			// list order.
			ProblemDetailsValue problem = ProblemDetailsValue.builder()
					.status(HttpStatus.CONFLICT.value())
					.title(HttpStatus.CONFLICT.getReasonPhrase())
					.translationKey("exception.deployment.environment.revision-safe.snapshot-dependencies")
					.detail(String.format("The release '[%s]' cannot be deployed to the revision-safe environment '%s', because it depends on snapshot artifacts %s", release, environmentId, snapshotDependencies))
					.parameter("environmentId", environmentId)
					.parameter("release", release.toString())
					.parameter("snapshotDependencies", snapshotDependencies.stream().map(ICoordinate::toIdentifierString).collect(Collectors.toList()))
					.parameter("important-feedback", importantFeedback.toString())
					.build();

			return new DeploymentToRevisionSaveEnvironmentException.SnapshotDependenciesToRevisionSafeEnvironmentException(problem);
		}
	}
}
