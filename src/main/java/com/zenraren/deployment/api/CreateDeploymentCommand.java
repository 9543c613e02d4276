/*
 * An immutable request to deploy one release into one environment, built through the builder or
 * the static factory. Lombok's NonNull makes both fields required, so a null argument throws on
 * either path.
 */
package com.zenraren.deployment.api;

import com.zenraren.repository.core.api.release.ReleaseIdentifier;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class CreateDeploymentCommand {
	@NonNull
	ReleaseIdentifier release;
	@NonNull
	String environmentId;

	public static CreateDeploymentCommand of(@NonNull ReleaseIdentifier release, 
            @NonNull String environmentId) {
        return new CreateDeploymentCommand(release, environmentId);
    }
}
