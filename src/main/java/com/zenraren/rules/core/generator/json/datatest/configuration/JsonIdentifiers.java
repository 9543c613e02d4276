/*
 * Holds the JSON property names and tag values of the data-test configuration format, grouped into
 * nested holder classes by the configuration section they belong to, plus the schema identifier.
 */
package com.zenraren.rules.core.generator.json.datatest.configuration;

public final class JsonIdentifiers {
    private JsonIdentifiers() {
    }

    /**
     * The holders are inner classes with private constructors. Their fields are compile-time
     * constants, so they are read through the class name, as in
     * JsonIdentifiers.TypeConstants.TYPE_SERVICE_MOCK_TARGET, and no instance is needed.
     */
    public class TypeConstants {
        private TypeConstants() {
        }

        public static final String TYPE_FUNCTION_MOCK_TARGET = "FunctionMock";

        public static final String TYPE_SERVICE_MOCK_TARGET = "ServiceMock";
    }

    public final class DataTestConfigurationIdentifiers {
        private DataTestConfigurationIdentifiers() {
        }

        /**
         * These keys are hyphenated, whereas the keys in the other groups are camelCase.
         */
        public static final String MODEL_PATH = "model-path";

        public static final String EXECUTION = "execution";

        public static final String TEST_EXECUTION = "test-execution";

        public static final String DIFF = "diff";
    }

    public final class MockConfigurationIdentifiers {
        private MockConfigurationIdentifiers() {
        }

        public static final String MOCK_CONFIGURATION = "mockConfiguration";

        public static final String MOCK_TARGETS = "mockTargets";

        /**
         * This holds the same string as
         * AbstractTypedInitializableEnablementHandlerIdentifiers.TYPE. The two are separate
         * constants, so changing one leaves the other as it is.
         */
        public static final String TYPE = "type";
    }

    public final class FunctionMockTargetIdentifiers {
        private FunctionMockTargetIdentifiers() {
        }

        public static final String TYPE_SIGNATURE = "typeSignature";
        public static final String EXPRESSION = "expression";
    }

    public final class ServiceMockTargetIdentifiers {
        private ServiceMockTargetIdentifiers() {
        }

        public static final String SERVICE_NAME = "serviceName";
        public static final String VALUES = "values";
        public static final String SCOPE = "scope";
    }

    public final class RequestOptions {
        private RequestOptions() {
        }

        public static final String REQUEST_OPTIONS = "requestOptions";

        public static final String MODEL_TRACE_LEVEL = "modelTraceLevel";

        public static final String EXECUTION_TRACE_LEVEL = "executionTraceLevel";

        public static final String ACTIVE_CONFIGURATION_NAME = "activeConfigurationName";
    }

    /**
     * This group is deprecated, and its ENABLEMENT value equals the ENABLEMENT key in
     * AbstractTypedInitializableEnablementHandlerIdentifiers.
     */
    @Deprecated
    public final class StatisticConfigurationIdentifiers {
        private StatisticConfigurationIdentifiers() {
        }

        public static final String STATISTIC_CONFIGURATION = "statisticConfiguration";

        public static final String ENABLEMENT = "enablement";

        public static final String DETAIL_LEVEL = "detailLevel";
    }

    public final class BindingConfigurationIdentifiers {
        private BindingConfigurationIdentifiers() {
        }

        public static final String BINDING_CONFIGURATION = "bindingConfiguration";

        public static final String ACTIVE_BINDING_CONFIGURATION_NAME = "activeBindingConfigurationName";
    }

    public final class AbstractTypedInitializableEnablementHandlerIdentifiers {
        private AbstractTypedInitializableEnablementHandlerIdentifiers() {
        }

        /**
         * The same JSON name is used in more than one section, so code reading it has to know
         * which section it is in.
         */
        public static final String ENABLEMENT = "enablement";

        public static final String ENABLED_ELEMENTS = "enabledElements";

        public static final String NAME = "name";

        public static final String TYPE = "type";
    }

    public final class ActionConfigurationIdentifiers {
        private ActionConfigurationIdentifiers() {
        }

        public static final String ACTION_CONFIGURATION = "actionConfiguration";
    }

    public final class ResultConfigurationIdentifiers {
        private ResultConfigurationIdentifiers() {
        }

        public static final String RESULT_CONFIGURATION = "resultConfiguration";
    }

    public final class WarningConfigurationIdentifiers {
        private WarningConfigurationIdentifiers() {
        }

        public static final String WARNING_CONFIGURATION = "warningConfiguration";

        public static final String IGNORE_MISSING_EXPECTATIONS = "ignoreMissingExpectations";
    }

    /**
     * Identifier of the configuration schema, including its 0.1.0 version suffix.
     */
    public static final String SCHEMA_ID = "data-test-configuration-schema.json/0.1.0";
}
