package com.zenraren.modeling.core.pipeline;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.With;

/**
 * How Gradle builds are run through the Gradle Tooling API. A destination supplying null leaves the
 * choice to the Tooling API (e.g. it downloads the Gradle distribution).
 */
@Value
@With
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class GradleOptions {

    private static final String DEFAULT_TASK_GOAL = "jar";

    /**
     * The Gradle installation.
     */
    Supplier<File> gradleDestination;
    /**
     * The Java home the build runs with.
     */
    Supplier<File> jvmDestination;
    /**
     * Supplies the Gradle user home directory. The default supplies null, which leaves the choice
     * to the Tooling API.
     */
    Supplier<File> gradleUserHomeDir;
    /**
     * The tasks to run, separated by commas.
     */
    String gradleTaskGoal;
    /**
     * Gradle command line arguments, separated by commas.
     */
    String gradleArguments;
    /**
     * JVM arguments of the build, separated by commas.
     */
    String jvmArguments;
    /**
     * Whether each build opens (and closes) its own connection instead of reusing an open one.
     */
    boolean singleBuild;

    /**
     * Defaults: all three suppliers give null, the task is "jar", there are no Gradle or JVM
     * arguments, and open connections are reused.
     */
    public static GradleOptions defaultOptions() {
        return new GradleOptions(() -> null, () -> null, () -> null, DEFAULT_TASK_GOAL, "", "", false);
    }

    public static GradleOptions ofProperties(GradleProperties properties) {
        // Only the Gradle arguments come from the properties, and everything else keeps its
        // default. A null there gives an empty argument list.
        return defaultOptions().withGradleArguments(properties.getGradleArguments());
    }

    public List<String> getGradleArgumentsList() {
        return toList(gradleArguments);
    }

    public List<String> getJvmArgumentsList() {
        return toList(jvmArguments);
    }

    /**
     * Splits a comma separated list; null or blank gives an empty list.
     */
    public static List<String> toList(String commaSeparated) {
        if (commaSeparated == null || commaSeparated.isBlank()) {
            return Collections.emptyList();
        }
        // For example, " --offline, ,--parallel " gives [--offline, --parallel]. Blank pieces
        // between commas are dropped.
        return Arrays.stream(commaSeparated.split(","))
                .map(String::trim)
                .filter(s -> !s.isEmpty())
                .collect(Collectors.toList());
    }
}
