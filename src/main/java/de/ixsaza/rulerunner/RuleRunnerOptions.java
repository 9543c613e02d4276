/*
 * Holds the settings of a RuleRunner run as an immutable value built through a Lombok builder, and
 * writes them to an argument file. store turns the options into a multimap of option names to
 * string values, flattens that into "--name" tokens each followed by its value, and writes one
 * token per line to rulerunner.args in the given directory. load takes such a path, for example
 * the one store returns, and parses it through RuleRunnerCommand. Unset options, empty values and
 * defaults produce no arguments.
 */
package de.ixsaza.rulerunner;

import com.zenraren.core.common.logging.ISimpleLogger;
import com.zenraren.core.common.util.MultiMap;

import de.ixsaza.rulerunner.RuleRunnerCommand.StatisticsLevel;
import de.ixsaza.rulerunner.vrinternal.execution.IConfigurationProvider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Singular;
import lombok.Value;

import org.apache.commons.cli.ParseException;

import reactor.util.annotation.Nullable;

@Value
@Builder
public class RuleRunnerOptions {

    /**
     * Switch value signifying that a switch is turned on. Value for switches with no argument.
     */
    private static final String SWITCH_ON = "SWITCH-ON";

    @Singular
    List<IConfigurationProvider.InputOutput> inputOutputs;

    @Nullable
    String bindingConfiguration;

    @Nullable
    String callbackConfig;

    /**
     * The supplier is called only when the arguments are built, so the paths are read at store
     * time rather than at build time.
     */
    @Nullable
    Supplier<String[]> modelPaths;

    @Nullable
    String[] auxiliaryClasspath;

    @Nullable
    String[] modelsToLoad;

    @Builder.Default
    @NonNull
    StatisticsLevel sessionStatisticsLevel = StatisticsLevel.NONE;

    @Builder.Default
    @NonNull
    StatisticsLevel requestStatisticsLevel = StatisticsLevel.NONE;

    /**
     * The generated getter is suppressed, so shallGenerateJunitXml is the only accessor for this
     * flag.
     */
    @Builder.Default
    @Getter(AccessLevel.NONE)
    boolean generateJunitXml = false;


    public boolean shallGenerateJunitXml() {
        return generateJunitXml;
    }

    /**
     * Stores options in a CLI file in a directory.
     */
    public static Path store(final Path dir, final RuleRunnerOptions ruleRunnerOptions, final ISimpleLogger logger)
            throws IOException {
        // Files.write creates the file or truncates an existing one, and writes each argument on
        // its own line.
        Path path = dir.resolve("rulerunner.args");
        Files.write(path, toCliArgs(ruleRunnerOptions));
        logger.debug("Stored RuleRunner arguments in " + path);
        return path;
    }

    /**
     * Loads options into a RuleRunnerOptions instance.
     */
    public static RuleRunnerOptions load(final Path path, final ISimpleLogger logger)
            throws IOException, ParseException {
        logger.debug("Loading RuleRunner arguments from " + path);
        // This throws ParseException when the stored arguments do not parse as RuleRunner options.
        return RuleRunnerCommand.runnerOptions(path, logger);
    }

    Path store(final Path dir, final ISimpleLogger logger) throws IOException {
        return store(dir, this, logger);
    }

    static List<String> toCliArgs(final RuleRunnerOptions ruleRunnerOptions) {

        // Example: with modelPaths {"a","b"} and the JUnit switch on, the result holds
        // "--modelPath", "a;b" and "--Xjunitxml". The SWITCH_ON value maps to null, and the
        // nonNull filter then removes it, so the switch keeps only its name.
        final MultiMap<String, String> toCliArgs = toCliArgsMap(ruleRunnerOptions);

        // Switches without a parameter contribute only their name.
        return toCliArgs.entries().filter(e -> e.getValue() != null && !e.getValue().isEmpty())
                .flatMap(e -> Stream.of(
                        "--" + e.getKey(),
                        Objects.equals(e.getValue(), SWITCH_ON) ? null : e.getValue()))
                .filter(Objects::nonNull)
                .map(String.class::cast)
                .collect(Collectors.toList());
    }

    /**
     * Returns a MultiMap of CLI arguments for the given RuleRunnerOptions.
     *
     * @param runnerOptions
     *         runner options
     *
     * @return CLI arguments
     */
    private static MultiMap<String, String> toCliArgsMap(final RuleRunnerOptions runnerOptions) {

        final List<IConfigurationProvider.InputOutput> inputOutputs = runnerOptions.getInputOutputs();
        final String bindingConfig = runnerOptions.getBindingConfiguration();
        final String callbackConfig = runnerOptions.getCallbackConfig();
        // Each multi-valued option is joined with semicolons into one argument, so {"m1","m2"}
        // becomes "m1;m2". A null supplier or array yields null, and the option is dropped later.
        final String modelPaths =
                Optional.ofNullable(runnerOptions.getModelPaths())
                        .map(supplier -> String.join(";", supplier.get()))
                        .orElse(null);
        final String auxiliaryClasspath =
                Optional.ofNullable(runnerOptions.getAuxiliaryClasspath())
                        .map(a -> String.join(";", a))
                        .orElse(null);
        final String modelsToLoad =
                Optional.ofNullable(runnerOptions.getModelsToLoad())
                        .map(a -> String.join(";", a))
                        .orElse(null);
        // NONE, the builder default, is left out. Any other level is written by its level name.
        final String sessionStatsLevel =
                Optional.ofNullable(runnerOptions.getSessionStatisticsLevel())
                        .filter(l -> !l.equals(StatisticsLevel.NONE))
                        .map(StatisticsLevel::getLevelName)
                        .orElse(null);
        final String requestStatsLevel =
                Optional.ofNullable(runnerOptions.getRequestStatisticsLevel())
                        .filter(l -> !l.equals(StatisticsLevel.NONE))
                        .map(StatisticsLevel::getLevelName)
                        .orElse(null);
        // The boolean is boxed, so the Optional is never empty before the filter. A false value
        // maps to null, and no switch is written.
        final String wantsJunitXml = Optional.ofNullable(runnerOptions.shallGenerateJunitXml())
                .filter(Boolean.TRUE::equals)
                .map(b -> SWITCH_ON)
                .orElse(null);

        final MultiMap<String, String> mapOfArgs = new MultiMap<>();

        // Each input adds one data entry and one output entry under repeated keys, which a plain
        // map could not hold. An input without an output file name puts null for output, and
        // toCliArgs drops that entry.
        inputOutputs.forEach(io -> mapOfArgs.put("data", io.getInputDataFileName().toString())
                .put("output", Optional.ofNullable(io.getOutputDataFileName()).map(Path::toString).orElse(null)));

        // Null values are allowed here, because toCliArgs filters out null and empty values before
        // emitting any tokens.
        mapOfArgs.put("binding", bindingConfig)
                .put("callback", callbackConfig)
                .put("modelPath", modelPaths)
                .put("auxClasspath", auxiliaryClasspath)
                .put("XruleModels", modelsToLoad)
                .put("statLevelSession", sessionStatsLevel)
                .put("statLevelRequest", requestStatsLevel)
                .put("Xjunitxml", wantsJunitXml);
        return mapOfArgs;
    }
}
