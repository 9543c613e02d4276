package com.zenraren.modeling.core.pipeline;

import lombok.Data;

/**
 * Configurable settings of Gradle builds, see {@link GradleOptions#ofProperties(GradleProperties)}.
 */
@Data
public class GradleProperties {

    /**
     * Gradle command line arguments, separated by commas, e.g. "--offline,--parallel".
     */
    private String gradleArguments;

    /**
     * Settings of the Java compilation, see {@link CompileOptions#applyProperties(CompileProperties)}.
     */
    @Data
    public static class CompileProperties {
        /**
         * Compiler arguments, separated by commas; by default warnings are not reported.
         */
        private String compilerArgs = "-nowarn";
        /**
         * Source and target compatibility, e.g. "11".
         */
        private String javaVersion;
    }
}
