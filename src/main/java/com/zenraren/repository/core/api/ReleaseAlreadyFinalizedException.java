/*
 * Conflict error for a release that is already finalized. It can only be built through
 * releaseAlreadyFinalized, so every instance carries problem details of the same shape.
 */
package com.zenraren.repository.core.api;

import static java.lang.String.format;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

import lombok.ToString;

@ToString
public final class ReleaseAlreadyFinalizedException extends RepositoryException {
	private static final long serialVersionUID = 1L;

	private ReleaseAlreadyFinalizedException(ProblemDetailsValue problem) {
		super(problem);
	}

	/**
	 * Builds a 409 problem whose detail text and "group"/"version" parameters come from the
	 * release's module id and version. For example, module "a" with version "1.0" gives "Release
	 * [a][1.0] is already finalized".
	 */
	public static ReleaseAlreadyFinalizedException releaseAlreadyFinalized(ReleaseIdentifier release) {
		var problem = ProblemDetailsValue.builder()
		                                 .status(409)
		                                 .title("Conflict")
		                                 .translationKey("exception.release.already-finalized")
		                                 .detail(format("Release [%s][%s] is already finalized", release.getModuleId(), release.getVersion()))
		                                 .parameter("group", release.getModuleId())
		                                 .parameter("version", release.getVersion())
		                                 .build();
		return new ReleaseAlreadyFinalizedException(problem);
	}
}
