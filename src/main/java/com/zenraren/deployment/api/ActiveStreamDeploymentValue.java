/*
 * A mutable, JSON-bindable record of the version active for one module stream in one environment.
 * The resolution strategy matches it on moduleId and stream and reads activeVersion.
 */
package com.zenraren.deployment.api;

import com.zenraren.core.common.annotations.PublicApi;
import com.fasterxml.jackson.annotation.JsonCreator;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.With;

@With
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@JsonCreator))
@PublicApi
public class ActiveStreamDeploymentValue {
	private String environmentId;
	private String moduleId;
	private String stream;
	private String activeVersion;
	private String createdAt;
	private String createdBy;
}
