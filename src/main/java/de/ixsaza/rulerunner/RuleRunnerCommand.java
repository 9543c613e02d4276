/*
 * Turns command-line arguments, or an options file with one argument per line, into a
 * RuleRunnerOptions value using Apache Commons CLI. runnerOptions(CommandLine) first applies the
 * side-effect options in a fixed order: log level, then help (which ends the process), then
 * classpath and argument listing. It then either restarts from an options file or copies each
 * present option into a RuleRunnerOptions builder. createOptions defines every option and serves
 * both parsing and help output. Static helpers split semicolon lists of model paths and model
 * names and read host and port from a callback value.
 */
package de.ixsaza.rulerunner;

import com.zenraren.core.common.logging.ISimpleLogger;

import de.ixsaza.rulerunner.util.RuleRunnerMessages;
import de.ixsaza.rulerunner.vrinternal.execution.IConfigurationProvider;
import de.ixsaza.runtime.lang.VRRuntimeException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.Getter;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public final class RuleRunnerCommand {
    /**
     * Separator used both for the auxiliary classpath option and for splitting the JVM classpath
     * when it is shown.
     */
    public static final String CLASSPATH_DELIMITER = ";";
    
    /**
     * Group 2 is an optional host before the last colon and group 3 the trailing digits. The host
     * part is greedy, so "a:b:9" gives host "a:b" and port digits "9".
     */
    private static final String CALLBACK_PATTERN = "((.*):)?(\\d*)";
    /**
     * Separator for the model path option. parseRuleModels splits on the same character written
     * literally.
     */
    public static final String MODEL_PATH_SEPARATOR = ";";
    /**
     * Character code for the {@code help} option.
     */
    public static final char HELP = 'h';
    /**
     * Character code for the {@code data} option.
     */
    public static final char DATA = 'd';
    /**
     * Long name for the {@code data} option.
     */
    public static final String DATA_LONG = "data";
    /**
     * Character code for the {@code output} option.
     */
    public static final char OUTPUT = 'o';
    /**
     * Long name for the {@code output} option.
     */
    public static final String OUTPUT_LONG = "output";
    /**
     * Character code for the {@code loglevel} option.
     */
    public static final char LOGLEVEL = 'l';
    /**
     * Long name for the {@code loglevel} option.
     */
    public static final String LOGLEVEL_LONG = "loglevel";
    /**
     * Character code for the {@code modelpath} option.
     */
    public static final char MODEL_PATH = 'm';
    /**
     * Long name for the {@code modelpath} option.
     */
    public static final String MODEL_PATH_LONG = "modelPath";
    /**
     * Long name for the {@code statistics level session} option.
     */
    public static final String SESSION_STATISTICS_LEVEL = "statLevelSession";
    /**
     * Long name for the {@code statistics level requests} option.
     */
    public static final String REQUEST_STATISTICS_LEVEL = "statLevelRequest";
    /**
     * Long name for the {@code binding configuration} option.
     */
    public static final String BINDING_CONFIGURATION = "binding";
    /**
     * Long name for the {@code callback server} option.
     */
    public static final String CALLBACK_SERVER = "callback";
    /**
     * Long name for the {@code auxiliary classpath} option.
     */
    public static final String AUXILIARY_CLASSPATH = "auxClasspath";
    /**
     * Long name for the {@code show classpath} option.
     */
    public static final String UNDOC_OPTION_CLASSPATH = "XshowClasspath";
    /**
     * Long name for the {@code show arguments} option.
     */
    public static final String UNDOC_OPTION_ARGUMENTS = "XshowArguments";
    /**
     * Long name for the {@code additional rule models to load} option.
     */
    public static final String UNDOC_OPTION_RULEMODELS = "XruleModels";
    /**
     * Long name for the {@code options} option.
     */
    public static final String UNDOC_OPTION_OPTIONS = "Xoptions";
    /**
     * Long name for the {@code generate Junit xml report} option.
     */
    public static final String UNDOC_OPTION_JUNIT_XML = "Xjunitxml";
    
    /**
     * Each line of the file becomes one argument, so an option and its value sit on separate
     * lines, for example "-d" then "in.xml".
     */
    public static RuleRunnerOptions runnerOptions(Path pathToOptions, ISimpleLogger logger) throws IOException, ParseException {
        List<String> lines = Files.readAllLines(pathToOptions);
        CommandLine cli = parseArguments(lines.stream().toArray(String[]::new));
        // The parsed options are copied into a fresh CommandLine without the options-file option.
        // This keeps runnerOptions(CommandLine) from following an options file named inside
        // another options file.
        CommandLine.Builder builder = new CommandLine.Builder();
        Iterator<Option> iterator = cli.iterator();
        while (iterator.hasNext()) {
            Option option = iterator.next();
            if (!Objects.equals(option.getOpt(), UNDOC_OPTION_OPTIONS)) {
                builder.addOption(option);
            }
        }
        // Side-effect options in the file, such as log level or help, are applied again here, as
        // for the command line.
        return runnerOptions(builder.build(), logger);
    }
    
    public static RuleRunnerOptions runnerOptions(final String[] args, final ISimpleLogger logger) throws ParseException, IOException {
        return runnerOptions(parseArguments(args), logger);
    }
    
    /**
     * Log level is set first so that everything after it logs at the chosen level. Help runs
     * before any other work because it ends the process.
     */
    static RuleRunnerOptions runnerOptions(CommandLine cli, ISimpleLogger logger) throws ParseException, IOException {
        processOptionLogLevel(cli);
        processOptionHelp(cli, logger);
        processOptionShowClasspath(cli, logger);
        processOptionShowArguments(cli, logger);
        
        // When an options file is given, the result comes only from that file. Other options on
        // the command line, beyond the side effects already applied above, are not carried over.
        if (cli.hasOption(UNDOC_OPTION_OPTIONS)) {
            String optionsCli = cli.getOptionValue(UNDOC_OPTION_OPTIONS);
            return runnerOptions(Paths.get(optionsCli), logger);
        }
    
        RuleRunnerOptions.RuleRunnerOptionsBuilder builder = RuleRunnerOptions.builder();
    
        // Each extractor sets its builder property only when its option is present, so absent
        // options keep the builder's defaults.
        extractOptionAuxiliaryClasspath(cli, builder);
        extractOptionRulepathOption(cli, builder);
        extractOptionModelsToLoad(cli, builder);
        extractOptionSessionStatisticsLevel(cli, builder);
        extractOptionRequestStatisticsLevel(cli, builder);
        extractOptionBindingConfiguration(cli, builder);
        extractOptionInputOutputFileName(cli, builder, logger);
        extractOptionCallbackConfig(cli, builder);
        extractSwitchJunitXml(cli, builder);
        
        return builder.build();
    }
    
    /**
     * Pure presence switch: the flag is only ever set to true here, never to false.
     */
    private static void extractSwitchJunitXml(CommandLine cli, RuleRunnerOptions.RuleRunnerOptionsBuilder builder) {
        if (cli.hasOption(UNDOC_OPTION_JUNIT_XML)) {
            builder.generateJunitXml(true);
        }
    }
    
    private static void extractOptionAuxiliaryClasspath(CommandLine cli, RuleRunnerOptions.RuleRunnerOptionsBuilder builder) {
        if (cli.hasOption(AUXILIARY_CLASSPATH)) {
            builder.auxiliaryClasspath(auxiliaryClasspath(cli));
        }
    }
    
    /**
     * Splits the value on ';' and trims each part, so "lib/a.jar; lib/b.jar" gives ["lib/a.jar",
     * "lib/b.jar"]. Without the option it returns an empty array.
     */
    private static String[] auxiliaryClasspath(CommandLine cli) {
        if (cli.hasOption(AUXILIARY_CLASSPATH)) {
            String classpath = cli.getOptionValue(AUXILIARY_CLASSPATH);
            StringTokenizer tokenizer = new StringTokenizer(classpath, CLASSPATH_DELIMITER);
            List<String> modelPathList = new ArrayList<>();
            while (tokenizer.hasMoreTokens()) {
                String pathElement = tokenizer.nextToken().trim();
                modelPathList.add(pathElement);
            }
            return modelPathList.toArray(new String[modelPathList.size()]);
        }
        return new String[0];
    }
    
    private static void extractOptionBindingConfiguration(CommandLine cli, RuleRunnerOptions.RuleRunnerOptionsBuilder builder) {
        if (cli.hasOption(BINDING_CONFIGURATION)) {
            builder.bindingConfiguration(cli.getOptionValue(BINDING_CONFIGURATION));
        }
    }
    
    private static void extractOptionCallbackConfig(CommandLine cli, RuleRunnerOptions.RuleRunnerOptionsBuilder builder) {
        if (cli.hasOption(CALLBACK_SERVER)) {
            builder.callbackConfig(cli.getOptionValue(CALLBACK_SERVER));
        }
    }
    
    /**
     * System.exit(0) terminates the JVM after printing, so no option after help is processed and
     * no options object is built.
     */
    private static void processOptionHelp(CommandLine cli, ISimpleLogger logger) {
        if (cli.hasOption(HELP)) {
            printHelp(logger);
            System.exit(0);
        }
    }
    
    private static void processOptionLogLevel(CommandLine cli) {
        if (cli.hasOption(LOGLEVEL)) {
            // Log4j's toLevel falls back to INFO for an unknown name: "debug" sets DEBUG, while
            // "loud" sets INFO.
            Configurator.setRootLevel(Level.toLevel(cli.getOptionValue(LOGLEVEL), Level.INFO));
        }
    }
    
    private static void extractOptionInputOutputFileName(CommandLine cli, RuleRunnerOptions.RuleRunnerOptionsBuilder builder, ISimpleLogger logger) {
        // Without any -d value no input/output pairs are set at all, and -o alone is ignored.
        String[] inputs = cli.getOptionValues(DATA);
        if (inputs == null) {
            return;
        }
        
        // When -o is absent, an array of nulls with the inputs' length is used, so the count check
        // below passes and every input gets a null output.
        String[] outputs = Optional.ofNullable(cli.getOptionValues(OUTPUT)).orElseGet(() -> new String[inputs.length]);
        
        // With -o given, the counts must match pair by pair. For example, two -d with one -o logs
        // an error and exits with status 1.
        if (inputs.length != outputs.length) {
            logger.error("Number of inputs and outsput differ!");
            System.exit(1);
        }
        
        List<IConfigurationProvider.InputOutput> inout = new ArrayList<>();
        for (int i = 0; i < inputs.length; i++) {
            Path inputDataFileName = Paths.get(inputs[i].trim());
            // A missing output stays null rather than becoming a path. Values are trimmed before
            // Paths.get.
            Path outputDataFileName = Optional.ofNullable(outputs[i]).map(String::trim).map(path -> Paths.get(path)).orElse(null);
            inout.add(IConfigurationProvider.InputOutput.of(inputDataFileName, outputDataFileName));
        }
        
        // Pairs keep the order of the -d occurrences, so the i-th input pairs with the i-th
        // output.
        builder.inputOutputs(inout);
    }
    
    private static void extractOptionModelsToLoad(CommandLine cli, RuleRunnerOptions.RuleRunnerOptionsBuilder builder) {
        if (cli.hasOption(UNDOC_OPTION_RULEMODELS)) {
            builder.modelsToLoad(parseRuleModels(cli.getOptionValue(UNDOC_OPTION_RULEMODELS)));
        }
    }
    
    private static void extractOptionRequestStatisticsLevel(CommandLine cli, RuleRunnerOptions.RuleRunnerOptionsBuilder builder) {
        if (cli.hasOption(REQUEST_STATISTICS_LEVEL)) {
            builder.requestStatisticsLevel(StatisticsLevel.ofLevelName(cli.getOptionValue(REQUEST_STATISTICS_LEVEL)));
        }
    }
    
    private static void extractOptionRulepathOption(CommandLine cli, RuleRunnerOptions.RuleRunnerOptionsBuilder builder) {
        if (cli.hasOption(MODEL_PATH)) {
            String[] parseRuleModelPath = parseRuleModelPath(cli.getOptionValue(MODEL_PATH));
            // The path list is parsed once here, and the lambda returns that same array every time
            // it is called.
            builder.modelPaths(() -> parseRuleModelPath);
        }
    }
    
    private static void extractOptionSessionStatisticsLevel(CommandLine cli, RuleRunnerOptions.RuleRunnerOptionsBuilder builder) {
        if (cli.hasOption(SESSION_STATISTICS_LEVEL)) {
            builder.sessionStatisticsLevel(StatisticsLevel.ofLevelName(cli.getOptionValue(SESSION_STATISTICS_LEVEL)));
        }
    }
    
    /**
     * Named verbosity levels for statistics, each with the name used on the command line and a
     * numeric weight running from HIGH 100 down to NONE -1.
     */
    public enum StatisticsLevel {
        HIGH("high", 100),
        MEDIUM("medium", 50),
        LOW("low", 10),
        QUIET("quiet", 0),
        NONE("none", -1);
        
        /**
         * Lombok generates getLevelName and getLevelValue for these fields.
         */
        @Getter
        private final String levelName;
        @Getter
        private final int levelValue;
        
        StatisticsLevel(String cliValueName, int value) {
            this.levelName = cliValueName;
            this.levelValue = value;
        }
        
        /**
         * Matches ignoring case, so "Medium" gives MEDIUM. An unknown name such as "max" raises a
         * VRRuntimeException built from a message key.
         */
        public static StatisticsLevel ofLevelName(String levelName) {
            return Arrays.stream(StatisticsLevel.values())
                    .filter(statisticsLevel -> statisticsLevel.levelName.equalsIgnoreCase(levelName))
                    .findFirst()
                    .orElseThrow(() -> new VRRuntimeException(RuleRunnerMessages.getString("exception.statistics.level.unknown", levelName)));
        }
        
        /**
         * Requires an exact value: 50 gives MEDIUM, while 75 throws because no level lies between
         * values.
         */
        public static StatisticsLevel ofLevelValue(int levelValue) {
            return Arrays.stream(StatisticsLevel.values())
                    .filter(statisticsLevel -> statisticsLevel.levelValue == levelValue)
                    .findFirst()
                    .orElseThrow(() -> new VRRuntimeException(RuleRunnerMessages.getString("exception.statistics.level.unknown", levelValue)));
        }
    }
    
    /**
     * Logs a header, then the leftover non-option arguments, each indented by two spaces on its
     * own line. For example, ["x", "y"] is logged as "  x\n  y".
     */
    private static void processOptionShowArguments(CommandLine cli, ISimpleLogger logger) {
        if (cli.hasOption(UNDOC_OPTION_ARGUMENTS)) {
            logger.info(RuleRunnerMessages.getString(("runner.arguments")));
            logger.info(cli.getArgList().stream().collect(Collectors.joining("\n  ", "  ", "")));
        }
    }
    
    private static void processOptionShowClasspath(CommandLine cli, ISimpleLogger logger) {
        if (cli.hasOption(UNDOC_OPTION_CLASSPATH)) {
            String cp = System.getProperty("java.class.path");
            // Each classpath entry from the JVM property is logged after a separate two-space
            // line, with entries split on CLASSPATH_DELIMITER.
            StringTokenizer tokenizer = new StringTokenizer(cp, CLASSPATH_DELIMITER);
            while (tokenizer.hasMoreTokens()) {
                logger.info("  ");
                logger.info(tokenizer.nextToken());
            }
        }
    }
    
    public static CommandLine parseArguments(String[] args) throws ParseException {
        // With stopAtNonOption set to false, an unknown option raises a ParseException. Plain
        // tokens go to the argument list.
        return new DefaultParser().parse(createOptions(), args, false);
    }
    
    private RuleRunnerCommand() {
    }
    
    /**
     * A new Options set is built on every call, and the same definitions feed both parsing and
     * printHelp.
     */
    public static Options createOptions() {
        Options options = new Options();
        options.addOption(createHelpOption());
        options.addOption(createInputDataOption());
        options.addOption(createOutputDataOption());
        options.addOption(createSessionStatisticsLevelOption());
        options.addOption(createRequestStatisticsLevelOption());
        options.addOption(createModelPathOption());
        options.addOption(createLoglevelOption());
        options.addOption(createBindingConfigurationOption());
        options.addOption(createCallbackOption());
        options.addOption(createAuxiliaryClaspathOption());
        options.addOption(createShowClasspathOption());
        options.addOption(createShowArgumentsOption());
        options.addOption(createRuleModelsOption());
        options.addOption(createOptionsFileOption());
        options.addOption(createJunitXmlSwitch());
        return options;
    }
    
    private static Option createAuxiliaryClaspathOption() {
        final Option auxiliaryOption = new Option(AUXILIARY_CLASSPATH, AUXILIARY_CLASSPATH, true, RuleRunnerMessages.getString("runner.option.auxiliary.classpath"));
        // Exactly one value per occurrence, which is then split on ';' by auxiliaryClasspath.
        auxiliaryOption.setArgs(1);
        return auxiliaryOption;
    }
    
    private static Option createCallbackOption() {
        final Option callbackOption = new Option(CALLBACK_SERVER, CALLBACK_SERVER, true, RuleRunnerMessages.getString("runner.option.callback.server"));
        callbackOption.setArgs(1);
        return callbackOption;
    }
    
    private static Option createBindingConfigurationOption() {
        final Option bindingOption = new Option(BINDING_CONFIGURATION, BINDING_CONFIGURATION, true, RuleRunnerMessages.getString("runner.option.binding.configuration"));
        // Accepts any number of values after the option name.
        bindingOption.setArgs(Option.UNLIMITED_VALUES);
        return bindingOption;
    }
    
    private static Option createRequestStatisticsLevelOption() {
        final Option statisticsLevelOption = new Option(REQUEST_STATISTICS_LEVEL, REQUEST_STATISTICS_LEVEL, true, RuleRunnerMessages.getString("runner.option.request.statistics.level"));
        statisticsLevelOption.setArgs(1);
        return statisticsLevelOption;
    }
    
    private static Option createSessionStatisticsLevelOption() {
        final Option statisticsLevelOption = new Option(SESSION_STATISTICS_LEVEL, SESSION_STATISTICS_LEVEL, true, RuleRunnerMessages.getString("runner.option.session.statistics.level"));
        statisticsLevelOption.setArgs(1);
        return statisticsLevelOption;
    }
    
    private static Option createRuleModelsOption() {
        final Option option = new Option(UNDOC_OPTION_RULEMODELS, false, RuleRunnerMessages.getString("runner.option.rulemodels"));
        // setArgs(1) makes the option take one value, even though the constructor was given false
        // for having an argument.
        option.setArgs(1);
        option.setLongOpt(UNDOC_OPTION_RULEMODELS);
        return option;
    }
    
    private static Option createShowArgumentsOption() {
        return new Option(UNDOC_OPTION_ARGUMENTS, UNDOC_OPTION_ARGUMENTS, false, RuleRunnerMessages.getString("runner.option.showarguments"));
    }
    
    private static Option createShowClasspathOption() {
        return new Option(UNDOC_OPTION_CLASSPATH, UNDOC_OPTION_CLASSPATH, false, RuleRunnerMessages.getString("runner.option.showclasspath"));
    }
    
    private static Option createLoglevelOption() {
        final Option loglevelOption = new Option(String.valueOf(LOGLEVEL), LOGLEVEL_LONG, true, RuleRunnerMessages.getString("runner.option.loglevel"));
        loglevelOption.setArgs(1);
        return loglevelOption;
    }
    
    private static Option createInputDataOption() {
        final Option inputDataOption = new Option(String.valueOf(DATA), DATA_LONG, true, RuleRunnerMessages.getString("runner.option.data"));
        inputDataOption.setArgs(1);
        return inputDataOption;
    }
    
    
    private static Option createModelPathOption() {
        final Option modelPathOptions = new Option(String.valueOf(MODEL_PATH), MODEL_PATH_LONG, true, RuleRunnerMessages.getString("runner.option.modelpath"));
        modelPathOptions.setArgs(1);
        return modelPathOptions;
    }
    
    private static Option createOutputDataOption() {
        // Left at the default of one value per occurrence, so repeated -o options are collected in
        // order by getOptionValues.
        return new Option(String.valueOf(OUTPUT), OUTPUT_LONG, true, RuleRunnerMessages.getString("runner.option.output"));
    }
    
    private static Option createHelpOption() {
        return new Option(String.valueOf(HELP), "help", false, RuleRunnerMessages.getString("runner.option.help"));
    }
    
    private static Option createOptionsFileOption() {
        // Defined with a short name only, so this option is not reachable by a separate long name.
        Option option = new Option(UNDOC_OPTION_OPTIONS, true, RuleRunnerMessages.getString("runner.option.options"));
        option.setType(Path.class);
        return option;
    }
    
    private static Option createJunitXmlSwitch() {
        return new Option(UNDOC_OPTION_JUNIT_XML, UNDOC_OPTION_JUNIT_XML, false, RuleRunnerMessages.getString("runner.option.junitxml"));
    }
    
    public static void printHelp(ISimpleLogger logger) {
        // try-with-resources closes the logger's stream after the help text is written. An
        // IOException from opening or closing is logged, not thrown.
        try (OutputStream stream = logger.openStream()) {
            printHelp(new PrintWriter(stream));
        } catch (IOException e) {
            logger.error("", e);
        }
    }
    
    public static void printHelp(PrintWriter pw) {
        final HelpFormatter helpFormatter = new HelpFormatter();
        // The text is wrapped at 74 columns, with 1 space before each option and 3 spaces before
        // its description, and with no header or footer.
        helpFormatter.printHelp(pw, 74, RuleRunnerMessages.getString("runner.option.usage"), null, createOptions(), 1, 3, null);
        // The PrintWriter buffers its output, so without this flush the help text could be lost
        // when the underlying stream is closed.
        pw.flush();
    }
    
    /**
     * Parses a string with semicolon separated model paths into an array of strings where each element is one path.
     *
     * @param modelPath semicolon separated model paths
     * @return an array of model paths
     */
    public static String[] parseRuleModelPath(final String modelPath) {
        // A null input gives an empty array rather than null.
        final List<String> pathList = new ArrayList<String>();
        if (modelPath != null) {
            // Surrounding quotes are stripped first, so "\"a; b;;c\"" gives ["a", "b", "c"]. Empty
            // and blank segments are dropped.
            final String toParse = removeQuotes(modelPath);
            final StringTokenizer tokenizer = new StringTokenizer(toParse, MODEL_PATH_SEPARATOR);
            while (tokenizer.hasMoreElements()) {
                final String pathElement = tokenizer.nextToken().trim();
                if (pathElement.length() > 0) {
                    pathList.add(pathElement);
                }
            }
        }
        return pathList.toArray(new String[pathList.size()]);
    }
    
    public static String[] parseRuleModels(final String _models) {
        List<String> modelList = new ArrayList<String>();
        if (_models != null) {
            String toParse = removeQuotes(_models);
            final StringTokenizer tokenizer = new StringTokenizer(toParse, ";");
            while (tokenizer.hasMoreTokens()) {
                String modelName = tokenizer.nextToken().trim();
                if (modelName.length() > 0) {
                    modelList.add(modelName);
                }
            }
        }
        return modelList.toArray(new String[modelList.size()]);
    }
    
    /**
     * Strips at most one leading and one trailing double quote, each on its own: "\"x" becomes "x"
     * and "x\"" becomes "x". A null input is returned unchanged.
     */
    private static String removeQuotes(final String quotedText) {
        String toParse = quotedText;
        if (quotedText != null) {
            if (toParse.startsWith("\"")) {
                toParse = toParse.substring(1);
            }
            if (toParse.endsWith("\"")) {
                toParse = toParse.substring(0, toParse.length() - 1);
            }
        }
        return toParse;
    }
    
    public static String parseCallbackHost(String callbackConfig) {
        // The default host is used when the value has no "host:" prefix or does not match the
        // pattern at all.
        String host = "127.0.0.1";
        final Matcher matcher = matchCallbackConfig(callbackConfig);
        if (matcher.matches() && matcher.groupCount() == 3 && (matcher.group(2) != null)) {
            host = matcher.group(2);
        }
        return host;
    }
    
    public static int parseCallbackPort(String callbackConfig) throws org.apache.commons.cli.ParseException {
        int result = -1;
        Matcher matcher = matchCallbackConfig(callbackConfig);
        if (matcher.matches()) {
            try {
                // The last group holds the digits: "srv:9000" gives 9000. "srv:" leaves an empty
                // group, which makes parseInt throw, so result stays -1.
                result = Integer.parseInt(matcher.group(matcher.groupCount()));
            } catch (NumberFormatException e) {
                // result stays -1 and is reported below
            }
        }
        // -1 marks every failure: no match, empty digits or a number too large for an int. All of
        // these become a ParseException that carries the raw value.
        if (result == -1) {
            throw new org.apache.commons.cli.ParseException(RuleRunnerMessages.getString("exception.callback.config", callbackConfig));
        }
        return result;
    }
    
    private static Matcher matchCallbackConfig(String callbackConfig) {
        // The pattern is compiled again on each call. matches() is then applied to the whole value
        // by the callers.
        final Pattern pattern = Pattern.compile(CALLBACK_PATTERN);
        return pattern.matcher(callbackConfig);
    }
}
