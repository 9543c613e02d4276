/*
 * Collects the HTTP 404 Not Found exceptions for deployments looked up four ways: by release, by
 * model coordinate, by active stream and by module. Each factory builds a problem value with its
 * own translation key, an English detail and the lookup values as named parameters, all sharing
 * the environmentId key. It then wraps that value through the private constructor.
 */
package com.zenraren.deployment;

import org.springframework.http.HttpStatus;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.deployment.api.DeploymentException;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

public class DeploymentNotFoundException extends DeploymentException {

	private static final long serialVersionUID = 1L;

	private DeploymentNotFoundException(ProblemDetailsValue problem) {
		super(problem);
	}

	/**
	 * release.toString() makes a null release throw NullPointerException here, whereas the detail
	 * alone would only print "null".
	 */
	public static DeploymentNotFoundException ofDeployment(ReleaseIdentifier release, String environmentId) {
		ProblemDetailsValue problem = ProblemDetailsValue.builder()
				.status(HttpStatus.NOT_FOUND.value())
				.title(HttpStatus.NOT_FOUND.getReasonPhrase())
				.translationKey("exception.not-found.deployment")
				.detail(String.format("Deployment for release [%s] not found in environment [%s]", release, environmentId))
				.parameter("environmentId", environmentId)
				.parameter("release", release.toString())
				.build();

		return new DeploymentNotFoundException(problem);
	}

	/**
	 * The detail formats the coordinate with its toString, while the coordinate parameter carries
	 * toIdentifierString().
	 */
	public static DeploymentNotFoundException ofModelDeployment(Coordinate coordinate, String environmentId) {
		ProblemDetailsValue problem = ProblemDetailsValue.builder()
				.status(HttpStatus.NOT_FOUND.value())
				.title(HttpStatus.NOT_FOUND.getReasonPhrase())
				.translationKey("exception.not-found.model-deployment")
				.detail(String.format("Model Deployment for [%s] not found in environment [%s]", coordinate, environmentId))
				.parameter("environmentId", environmentId)
				.parameter("coordinate", coordinate.toIdentifierString())
				.build();

		return new DeploymentNotFoundException(problem);
	}

	/**
	 * group is stored under the moduleId key. For group "g", stream "s" and environment "dev", the
	 * detail reads "No Active Stream Deployment for stream [g]:[s] found in environment [dev]".
	 */
	public static DeploymentNotFoundException ofActiveStreamDeployment(String group, String stream, String environmentId) {
		ProblemDetailsValue problem = ProblemDetailsValue.builder()
				.status(HttpStatus.NOT_FOUND.value())
				.title(HttpStatus.NOT_FOUND.getReasonPhrase())
				.translationKey("exception.not-found.active-stream-deployment")
				.detail(String.format("No Active Stream Deployment for stream [%s]:[%s] found in environment [%s]", group, stream, environmentId))
				.parameter("environmentId", environmentId)
				.parameter("moduleId", group)
				.parameter("stream", stream)
				.build();

		return new DeploymentNotFoundException(problem);
	}

	/**
	 * Like ofActiveStreamDeployment but without a stream: reports, under moduleId, that the module
	 * has no deployment at all in the environment.
	 */
	public static DeploymentNotFoundException ofModuleAndEnvironment(String group, String environmentId) {
		 ProblemDetailsValue problem = ProblemDetailsValue.builder()
				.status(HttpStatus.NOT_FOUND.value())
				.title(HttpStatus.NOT_FOUND.getReasonPhrase())
				.translationKey("exception.not-found.of-module-and-environment")
				.detail(String.format("No Deployment for module [%s] found in environment [%s]", group, environmentId))
				.parameter("environmentId", environmentId)
				.parameter("moduleId", group)
				.build();

		return new DeploymentNotFoundException(problem);
	}
}
