/*
 * Immutable Java compile settings: source and target versions plus an optional compiler argument
 * string. Defaults come from two system properties, with the target falling back to the resolved
 * source and the source to the running JVM's version. CompileProperties then override them, and
 * validate rejects a source newer than the target.
 */
package com.zenraren.modeling.core.pipeline;

import com.zenraren.modeling.core.pipeline.GradleProperties.CompileProperties;

import java.util.Optional;

import lombok.Value;
import lombok.With;

import org.gradle.api.JavaVersion;

@Value
@With
public class CompileOptions {
    // System property to read default JavaVersion used as targetCompatibility.
    public static final String COMPILE_TARGET_COMPATIBILITY_PROP =
            "zenraren.workspace.build.compile.target-compatibility";
    // System property to read default JavaVersion used as sourceCompatibility.
    public static final String COMPILE_SOURCE_COMPATIBILITY_PROP =
            "zenraren.workspace.build.compile.source-compatibility";
    // var names for error messages
    public static final String TARGET_COMPATIBILITY = "targetCompatibility";
    public static final String SOURCE_COMPATIBILITY = "sourceCompatibility";
    public static final String COMPILER_ARGS = "compilerArgs";
    JavaVersion sourceCompatibility; // ex. JavaVersion.VERSION_1_8 for java8
    JavaVersion targetCompatibility; // ex. JavaVersion.VERSION_1_8 for java8
    String compilerArgs;

    /**
     * Each non-null property replaces a field through a with-copy, and null props return this
     * unchanged. For example, (1.8, 1.8, null) with javaVersion "11" and null args gives (11, 11,
     * null).
     */
    public CompileOptions applyProperties(CompileProperties compileProperties) {
        CompileOptions effectiveCompileOptions = this;
        if (compileProperties != null) {
            if (compileProperties.getCompilerArgs() != null) {
                effectiveCompileOptions = effectiveCompileOptions
                        .withCompilerArgs(compileProperties.getCompilerArgs());
            }
            if (compileProperties.getJavaVersion() != null) {
                effectiveCompileOptions = effectiveCompileOptions
                        .withCompatibility(compileProperties.getJavaVersion());
            }
        }
        return effectiveCompileOptions;
    }

    /**
     * Get default compile options by reading the properties COMPILE_SOURCE_COMPATIBILITY_PROP and
     * COMPILE_TARGET_COMPATIBILITY_PROP, using {@link JavaVersion#current()} if unset
     */
    public static CompileOptions defaultOptions() {
        JavaVersion sourceVersion = defaultValue(COMPILE_SOURCE_COMPATIBILITY_PROP, JavaVersion.current());
        // The target falls back to the resolved source, not the current JVM, so setting only the
        // source property to 1.8 makes both 1.8.
        JavaVersion targetVersion = defaultValue(COMPILE_TARGET_COMPATIBILITY_PROP, sourceVersion);
        // A fresh CompileProperties goes through the same override path as ofProperties, so any
        // non-null values it holds by default replace the property-derived versions.
        return new CompileOptions(sourceVersion, targetVersion, null)
                .applyProperties(new CompileProperties());
    }

    public static CompileOptions ofProperties(CompileProperties props) {
        JavaVersion sourceVersion = defaultValue(COMPILE_SOURCE_COMPATIBILITY_PROP, JavaVersion.current());
        JavaVersion targetVersion = defaultValue(COMPILE_TARGET_COMPATIBILITY_PROP, sourceVersion);
        return new CompileOptions(sourceVersion, targetVersion, null)
                .applyProperties(props);
    }

    public void validate() {
        // JavaVersion is an enum, so compareTo >= 1 means the source is later. Source 11 with
        // target 1.8 throws, while equal versions pass.
        if (sourceCompatibility.compareTo(targetCompatibility) >= 1) {
            throw new IllegalStateException(String.format(
                    "Invalid compiler options: %s (%s) cannot be higher as %s (%s)",
                    SOURCE_COMPATIBILITY,
                    sourceCompatibility.toString(),
                    TARGET_COMPATIBILITY,
                    targetCompatibility.toString()
            ));
        }
    }

    /**
     * Sets source and target compatibility to the given version.
     */
    public CompileOptions withCompatibility(String sourceCompatibility) {
        // A single string sets both versions. For example, "11" yields VERSION_11 for source and
        // target.
        JavaVersion version = JavaVersion.toVersion(sourceCompatibility);
        return withSourceCompatibility(version).withTargetCompatibility(version);
    }

    static JavaVersion defaultValue(String property, JavaVersion defaultVersion) {
        // A property that is unset or empty returns defaultVersion. Any other value is parsed by
        // JavaVersion.toVersion.
        return Optional.ofNullable(System.getProperty(property))
                // empty property values fall back to the default
                .filter(s -> s.length() > 0)
                .map(JavaVersion::toVersion).orElse(defaultVersion);
    }
}
