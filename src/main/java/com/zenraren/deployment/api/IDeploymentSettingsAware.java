/*
 * Common view of types that expose effective deployment settings.
 */
package com.zenraren.deployment.api;

import com.zenraren.core.model.domain.api.DeploymentSettingsValue;

public interface IDeploymentSettingsAware {
    DeploymentSettingsValue getEffectiveSettings();
}
