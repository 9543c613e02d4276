package com.zenraren.core.model.domain.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.NonNull;
import lombok.Value;

/**
 * Env settings that control deployment-wide behaviours. This include specialized options for tracing such as {@link
 * DeploymentSettingsValue#executionTraceLevel}
 */
@Value
@AllArgsConstructor(staticName = "of")
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeploymentSettingsValue {
    /**
     * Property name for controlling {@link DeploymentSettingsValue#executionTraceLevel}
     */
    public static final String PROPERTY_EXECUTION_TRACE_LEVEL = "deployment-settings.executionTraceLevel";

    /**
     * Property name for controlling {@link DeploymentSettingsValue#modelTraceLevel}
     */
    public static final String PROPERTY_MODEL_TRACE_LEVEL = "deployment-settings.modelTraceLevel";

    /**
     * Property name for controlling {@link DeploymentSettingsValue#storeInputData}
     */
    public static final String PROPERTY_STORE_INPUT_DATA = "deployment-settings.storeInputData";

    /**
     * Property name for controlling {@link DeploymentSettingsValue#storeOutputData}
     */
    public static final String PROPERTY_STORE_OUTPUT_DATA = "deployment-settings.storeOutputData";

    /**
     * Controls if an execution summary is persisted including input/output lengths and other attributes
     */
    @NonNull
    private ExecutionTraceLevel executionTraceLevel;

    /**
     * Controls if model/project traces (input/output/rule/statements) get persisted
     */
    @NonNull
    private ModelTraceLevel modelTraceLevel;

    /**
     * Controls if input data should be stored if possible
     */
    @NonNull
    private Boolean storeInputData;

    /**
     * Controls if output data should be returned and stored
     */
    @NonNull
    private Boolean storeOutputData;

    /**
     * Default settings (all disabled)
     */
    public static DeploymentSettingsValue defaultSettings() {
        // Every flag is off, so nothing is traced or stored until settings turn something on.
        return new DeploymentSettingsValue(ExecutionTraceLevel.OFF, ModelTraceLevel.OFF, false, false);
    }
}
