/*
 * Runs test models from the command line or through a builder: it parses options, builds or adopts
 * an EMF resource set, loads the extra models, and then executes each configured test input,
 * writing an archive result and, if asked, a JUnit XML report. A test suite is walked recursively,
 * and each data test gets its own rule execution and session. Each session is first set up by a
 * chain of configurators: command-line settings, then the settings of each enclosing suite from
 * outer to inner. The requests are then run one by one through a reflective call to a static
 * perform method. Construction must complete before runTests is called, and close must follow so
 * that a resource set created here is disposed.
 */
package de.ixsaza.rulerunner;

import static de.ixsaza.rulerunner.util.RuleRunnerMessages.getString;

import com.zenraren.core.common.logging.ISimpleLogger;
import com.zenraren.core.emf.ResourceSetImplEx;

import de.ixsaza.expressionparser.ExpressionParserUtil;
import de.ixsaza.model.access.EMFStandaloneEnvironment;
import de.ixsaza.model.access.IllegalMetaModelVersionException;
import de.ixsaza.model.access.ModelLoader;
import de.ixsaza.model.context.util.ModelResolvingUtil;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.StatisticConfiguration;
import de.ixsaza.model.execution.StatisticDetailLevel;
import de.ixsaza.model.execution.StatisticEnablement;
import de.ixsaza.model.message.Severity;
import de.ixsaza.model.resources.FileNameExtensions;
import de.ixsaza.model.testing.ContainerBindingConfiguration;
import de.ixsaza.model.testing.ContainerStatisticConfiguration;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.DataTestReport;
import de.ixsaza.model.testing.Test;
import de.ixsaza.model.testing.TestReport;
import de.ixsaza.model.testing.TestSuite;
import de.ixsaza.model.testing.TestSuiteReport;
import de.ixsaza.model.testing.TestingFactory;
import de.ixsaza.rulerunner.util.ArchiveResultPersister;
import de.ixsaza.rulerunner.util.CompositeExecutionProgressListener;
import de.ixsaza.rulerunner.vrinternal.CallbackClientHolder;
import de.ixsaza.rulerunner.vrinternal.RunnerExecutionResult;
import de.ixsaza.rulerunner.vrinternal.execution.IConfigurationProvider;
import de.ixsaza.rulerunner.vrinternal.execution.TestExecution;
import de.ixsaza.rulerunner.vrinternal.mocking.MockFunctionsInitializer;
import de.ixsaza.rulerunner.vrinternal.model.ICallBlock;
import de.ixsaza.rulerunner.vrinternal.model.IExecutionResult;
import de.ixsaza.rulerunner.vrinternal.model.ModelPersistenceAccess;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.lang.ValidationException;
import de.ixsaza.runtime.lang.IxsaZaGeneralException;
import de.ixsaza.runtime.vrinternal.util.StatisticsUtil;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.xml.parsers.ParserConfigurationException;

import lombok.Builder;
import lombok.NonNull;
import lombok.extern.log4j.Log4j2;

import org.apache.commons.cli.ParseException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * IxsaZa main runner class that executes tests as defined in IxsaZa.
 *
 */
@Log4j2
public final class RuleRunner implements IConfigurationProvider, Closeable
{
	/** The command line options. */
	private final RuleRunnerOptions options;

	/** The logger used by this runner. */
	private final ISimpleLogger logger;

	/** Persistence access to IxsaZa models. */
	private final ModelPersistenceAccess modelPersistenceAccess;

	/** Whether this instance is responsible for disposal of the resource set. */
	private final boolean ownResourceSet;

	/**
	 * Default constructor of {@link RuleRunner}.
	 *
	 * @param options
	 *            the options to be used on execution
	 */
	@Builder
	public RuleRunner(@NonNull RuleRunnerOptions options, final ResourceSet resourceSet, final ISimpleLogger logger)
	{
		super();
		this.options = options;
		// Without a supplied logger, messages go to this class's Log4j2 logger, wrapped as an
		// ISimpleLogger.
		this.logger = logger == null ? ISimpleLogger.create(log) : logger;
		// Ownership is decided here: only a resource set created by this constructor is disposed
		// in close, and a caller's set is left alone.
		this.ownResourceSet = resourceSet == null;
		// A supplied resource set is wrapped as is; otherwise a new one is built from the option's
		// model paths.
		this.modelPersistenceAccess = Optional.ofNullable(resourceSet)
				.map(ModelPersistenceAccess::new)
				.orElseGet(() -> new ModelPersistenceAccess(
						createNewResourceSet(options)));
		try
		{
			// The order matters: the auxiliary classpath becomes the context class loader before
			// any model is loaded, and callback options are handled last.
			logEnvironment(this.logger::debug);
			processAuxiliaryClasspath();
			processLoadModels();
			processCallbackOptions();
		}
		catch (final Exception ex)
		{
			// Any failure during setup, including a ParseException from the callback options,
			// becomes an unchecked VRRuntimeException; a null message selects the message key that
			// takes no argument.
			final String message = ex.getMessage();
			throw new VRRuntimeException(getString(message == null ? "runner.cant.initialize.noarg" //$NON-NLS-1$
					: "runner.cant.initialize", message), ex); //$NON-NLS-1$
		}
	}

	/**
	 * Builds a standalone EMF resource set from the model paths, with model resolution caching,
	 * partial expression reuse and instant metamodel upgrade logging turned on.
	 */
	private ResourceSet createNewResourceSet(RuleRunnerOptions options) {
	    // The model paths arrive as a Supplier of a String array; if there is no supplier, the
	    // list is empty rather than null.
	    List<String> paths = Optional.ofNullable(options.getModelPaths())
	            .map(Supplier::get)
	            .map(Arrays::asList)
	            .orElseGet(Collections::emptyList);
		// The standard resource set is initialized statically with the same paths before the new
		// set's own environment is initialized.
		EMFStandaloneEnvironment.initializeStandardResourceSet(paths);
		ResourceSetImplEx newResourceSet = new ResourceSetImplEx();
		new EMFStandaloneEnvironment(newResourceSet, paths).initialize();
		ModelResolvingUtil.enableCaching(newResourceSet);
		ExpressionParserUtil.enableReuseOfPartialExpression(newResourceSet);
		// The upgrade option is put into the load options only when the map exists; if it is null,
		// nothing is set.
		Optional.ofNullable(newResourceSet.getLoadOptions()).ifPresent(
				emfOptions -> emfOptions.put("OPTION_INSTANT_MODEL_UPGRADE", //$NON-NLS-1$
						ModelLoader.metaModelVersionUpgradeLogger()));
		return newResourceSet;
	}

	/**
	 * Main function of the {@link RuleRunner}.
	 *
	 * @param args
	 *            additional main parameters
	 */
	public static void main(final String[] args)
	{
		// Exit codes: 0 on success, 1 for invalid options, 2 for application errors of type
		// VRException, and 3 for any other exception.
		int exitCode = 0;
		try
		{
			start(args);
		}
		catch (final ParseException ex)
		{
			log.error(getString("runner.option.invalid", ex.getMessage())); //$NON-NLS-1$
			log.error(getString("runner.option.tryhelp")); //$NON-NLS-1$
			exitCode = 1;
		}
		catch (final VRException ex)
		{
			// For application errors the environment is logged at error level, so the log shows
			// the OS, Java and runtime versions next to the failure.
			logEnvironment(log::error);
			log.error("Message: {} \n\r Cause: {}", ex::getMessage, ex::getCause); //$NON-NLS-1$
			exitCode = 2;
		}
		catch (final Exception th)
		{
			log.error("Message: {}", th::getMessage); //$NON-NLS-1$
			log.error("", th); //$NON-NLS-1$
			exitCode = 3;
		}
		// The process always ends here, with the code chosen above, even after a successful run.
		System.exit(exitCode);
	}

	/**
	 * Performs the actual start of the {@link RuleRunner}.
	 *
	 * @param args
	 *            the arguments
	 * @throws ParseException
	 *             if the parsing of the command line options fails
	 * @throws VRException
	 *             in case of application problems
	 */
	public static void start(final String[] args) throws ParseException, VRException, IOException
	{
	    // Option parsing logs through the same Log4j2 logger and throws ParseException for bad
	    // arguments, which main handles.
	    final RuleRunnerOptions options = RuleRunnerCommand.runnerOptions(args, ISimpleLogger.create(log));
		runTests(options);
	}

    /**
     * Performs execution of tests as stated by provided runner options.
     *
     * @param options
     *            the runner options
     * @throws VRException
     *             in case of application problems
     * @throws IOException
     *             if closing the runner fails
     */
    public static void runTests(final RuleRunnerOptions options) throws VRException, IOException
    {
		// Try-with-resources calls close when the run ends, whether it succeeded or threw, so an
		// owned resource set is always disposed.
		try (final RuleRunner runner = builder().options(options).build())
		{
			runner.runTests();
		}
    }

	/**
	 * Performs the run data tests. The file that contains the test data (created or handled in any other way) is referenced by
	 * the input path. The output will be a file that contains the result report of the test.
	 *
	 * @throws VRException
	 *             in case of application problems
	 */
	private void runTests() throws VRException
	{
		// Input/output pairs run in order; the first exception stops the loop, and the remaining
		// pairs do not run.
		final InputOutput[] inputOutputs = getInputOutputs();
		for (final InputOutput inputOutput : inputOutputs) {
		    final Path testFile = inputOutput.getInputDataFileName();
            final Path vrExecutionFile = inputOutput.getOutputDataFileName();

			try
			{
				// The output file's parent directories must exist before the persister or the
				// JUnit writer opens files beside it.
				Files.createDirectories(vrExecutionFile.toAbsolutePath().getParent()); 
			}
			catch (IOException e) {
				throw new VRException(e);
			}

			// The persister is the progress listener that receives execution events and stores the
			// results in the output file.
			final ArchiveResultPersister archiveResultPersister = new ArchiveResultPersister(getPersistenceAccess(), vrExecutionFile);

			if (options.shallGenerateJunitXml())
            {
                // The JUnit file's path is derived from the execution output file, so both reports
                // sit together.
                runTestAndCreateJunitXml(testFile, archiveResultPersister,
                        FileNameExtensions.deriveJUnitOutputFile(vrExecutionFile));
            }
            else
            {
                runTest(testFile, archiveResultPersister);
            }
        }
	}

	private void runTestAndCreateJunitXml(final Path testFile, final IExecutionProgressListener progressListener, final Path junitXmlFile)
			throws VRException
	{
		// CREATE with TRUNCATE_EXISTING overwrites an earlier report; the stream stays open for
		// the whole run and is closed afterwards.
		try (OutputStream testResultOutput = Files.newOutputStream(junitXmlFile, StandardOpenOption.CREATE,
					StandardOpenOption.TRUNCATE_EXISTING))
		{
			// The composite passes every progress event to both the archive persister and the
			// JUnit XML writer.
			runTest(testFile, new CompositeExecutionProgressListener(progressListener, XmlJunitResultWriter.newInstance(testResultOutput)));
		}
		catch (IOException | ParserConfigurationException e)
		{
			throw new VRException(e);
		}
	}

	private void runTest(final Path testFile, final IExecutionProgressListener progressListener)
			throws VRException
	{
		// postProcessing runs only if loading and processing the test finish without an exception.
		progressListener.preProcessing();
		// The command-line configurator is the root of the configurator chain that suites extend.
		processTest(loadTest(testFile), progressListener, sessionConfiguratorFromCommandLine());
		progressListener.postProcessing();
	}

	private static void logEnvironment(Consumer<String> logger)
	{
		// Each key is the prefix plus the property name, for example "runner.env.os.name",
		// formatted with that system property's value.
		final String prefix = "runner.env."; //$NON-NLS-1$
		Stream.of("os.name", "java.vendor", "java.version")
			.map(name -> getString(prefix + name, System.getProperty(name)))
			.forEach(logger);
		logger.accept(getString(prefix + "vrruntime.version", de.ixsaza.runtime.Runtime.VERSION)); //$NON-NLS-1$
		logger.accept(getString(prefix + "locale", Locale.getDefault())); //$NON-NLS-1$
	}

	@Override
	public InputOutput[] getInputOutputs()
	{
		// Copies the option list into a new array, so callers cannot change the options' list
		// through it.
		return options.getInputOutputs().stream().toArray(InputOutput[]::new);
	}

	@Override
	public ModelPersistenceAccess getPersistenceAccess()
	{
		return modelPersistenceAccess;
	}

	/**
	 * Dispatches on the model type; a test that is neither a TestSuite nor a DataTest produces a
	 * null report.
	 */
	public TestReport processTest(final Test test, final IExecutionProgressListener progressListener, BiConsumer<ISession, StatisticConfiguration> sessionConfigurator)
			throws VRException
	{
		TestReport testReport = null;
		// Suites are checked first and recurse back into this method through processTestSuite for
		// each child.
		if (test instanceof TestSuite)
		{
			testReport = executeTestSuite((TestSuite) test, progressListener, sessionConfigurator);
		}
		else if (test instanceof DataTest)
		{
			testReport = executeDataTest(test, progressListener, sessionConfigurator);
		}
		return testReport;
	}

	/**
	 * A DataTest is also the ExecutionConfiguration that drives the rule execution, so the same
	 * object is both reported on and executed.
	 */
	private TestReport executeDataTest(final Test test, final IExecutionProgressListener progressListener, BiConsumer<ISession, StatisticConfiguration> sessionConfigurator)
			throws VRException
	{
		try
		{
			progressListener.preDataTest((DataTest) test);
			final IRuleExecution ruleExecution = processExecution((DataTest) test, progressListener, sessionConfigurator);
			// The execution is cast to TestExecution, which builds the DataTestReport while
			// requests are processed.
			final TestReport result = ((TestExecution) ruleExecution).getCreatedTestReport();
			progressListener.postTest((TestExecution) ruleExecution, (DataTest) test, (DataTestReport) result);
			this.logTestStatus(ruleExecution);
			return result;
		}
		catch (final Exception th)
		{
			// Any exception, including one thrown by a listener, is wrapped into a VRException
			// whose message carries the original message.
			throw new VRException(getString("runner.execution.error", th.getMessage()), th); //$NON-NLS-1$
		}
	}

	private TestReport executeTestSuite(final TestSuite testSuite, final IExecutionProgressListener progressListener,
			BiConsumer<ISession, StatisticConfiguration> inheritedConfigurator) throws VRException
	{
		progressListener.preTestSuite(testSuite);

		// The order matters: the inherited settings (command line and any outer suites) run first,
		// then the suite's settings. Suite statistics still defer to the command line, but a suite
		// binding configuration replaces one given on the command line.
		BiConsumer<ISession, StatisticConfiguration> sessionConfigurator = inheritedConfigurator.andThen(sessionConfiguratorFromTestSuite(testSuite));
		final TestReport result = processTestSuite(testSuite, progressListener, sessionConfigurator);

		// postTestSuite fires only after every child test has run and its report has been added.
		progressListener.postTestSuite(testSuite, (TestSuiteReport) result);
		this.logger.info(getString("runner.execution.testsuite", testSuite.getName())); //$NON-NLS-1$
		return result;
	}

	private TestSuiteReport processTestSuite(final TestSuite suite, final IExecutionProgressListener progressListener,
			BiConsumer<ISession, StatisticConfiguration> sessionConfigurator) throws VRException
	{
		// A fresh report is created for each suite, and child reports are added in the suite's
		// order.
		final TestSuiteReport suiteReport = TestingFactory.eINSTANCE.createTestSuiteReport();
		suiteReport.setTest(suite);
		for (final Iterator<Test> testIt = suite.getTests().iterator(); testIt.hasNext();)
		{
			// Each child receives the combined configurator, so a nested suite chains its own
			// settings after those of all outer suites.
			final TestReport report = processTest(testIt.next(), progressListener, sessionConfigurator);
			suiteReport.getTestReports().add(report);
		}
		return suiteReport;
	}

    /**
     * Maps a model statistics enablement and detail level onto the session. NONE turns everything
     * off; SESSION enables session statistics at the detail level; REQUEST enables per-request
     * defaults and keeps the session level at 0.
     */
    static void applyStatisticConfiguration(ISession session, StatisticEnablement enablement,
            RuleRunnerCommand.StatisticsLevel detail) {
        // A null or NONE detail gives level 0; any other level uses its numeric level value.
        final int detailLevel = Optional.ofNullable(detail)
                .filter(level -> !level.equals(RuleRunnerCommand.StatisticsLevel.NONE))
                .map(RuleRunnerCommand.StatisticsLevel::getLevelValue).orElse(0);
        switch (enablement.getValue()) {
            case StatisticEnablement.NONE:
                session.setDefaultRequestStatistics(false, 0);
                session.setStatisticsEnabled(false);
                session.setStatisticsLevel(0);
                break;
            case StatisticEnablement.SESSION:
                session.setDefaultRequestStatistics(false, 0);
                session.setStatisticsEnabled(true);
                session.setStatisticsLevel(detailLevel);
                break;
            case StatisticEnablement.REQUEST:
                session.setDefaultRequestStatistics(detail != RuleRunnerCommand.StatisticsLevel.NONE, detailLevel);
                session.setStatisticsEnabled(true);
                session.setStatisticsLevel(0);
                break;
            default:
                // Any enablement other than the three handled ones is rejected with an unchecked
                // exception.
                throw new VRRuntimeException("Unknown statistics enablement (" + enablement.getName() + ").");
        }
    }

	/**
	 * The lambda reads this runner's options each time it is called. Binding comes first, then
	 * statistics, with the data test's model statistics passed in as the second argument.
	 */
	private BiConsumer<ISession, StatisticConfiguration> sessionConfiguratorFromCommandLine()
	{
		return (session, statisticConfiguration) -> {
			applyBindingConfigurationFromCommandLine(session, options);
			applyStatisticsConfiguration(session, options, statisticConfiguration);
		};
	}

	private void applyBindingConfigurationFromCommandLine(ISession session, RuleRunnerOptions options)
	{
		// Only a non-null binding configuration name from the command line changes the session's
		// active configuration.
		Optional.ofNullable(options)
				.map(RuleRunnerOptions::getBindingConfiguration)
				.ifPresent(cfg -> {
					session.setActiveConfigurationName(cfg);
					logger.debug(getString("runner.binding.configuration.cmdline", cfg)); //$NON-NLS-1$
				});
	}

    static void applyStatisticsConfiguration(final ISession session, final RuleRunnerOptions options,
            final StatisticConfiguration statisticConfiguration) {
        // by default applied from model if not overwritten by command line
        if (options.getRequestStatisticsLevel() == RuleRunnerCommand.StatisticsLevel.NONE
                && options.getSessionStatisticsLevel() == RuleRunnerCommand.StatisticsLevel.NONE) {
            applyStatisticsConfigurationFromModel(session, statisticConfiguration);
        } else {
            applyStatisticsConfigurationFromCommandLine(session, options);
        }
    }

    /**
     * Applies the command-line levels directly. For example, request NONE with a non-NONE session
     * level turns request defaults off at level 0 and turns session statistics on at that session
     * level's value.
     */
    static void applyStatisticsConfigurationFromCommandLine(final ISession session, final RuleRunnerOptions options) {
        RuleRunnerCommand.StatisticsLevel requestStatisticsLevel = options.getRequestStatisticsLevel();
        RuleRunnerCommand.StatisticsLevel sessionStatisticsLevel = options.getSessionStatisticsLevel();
        log.debug("Applying statistics configuration from command line : session={}, request={}", sessionStatisticsLevel,
                requestStatisticsLevel);
        final boolean requestStatisticsEnabled = requestStatisticsLevel != RuleRunnerCommand.StatisticsLevel.NONE;
        session.setDefaultRequestStatistics(requestStatisticsEnabled,
                requestStatisticsEnabled ? requestStatisticsLevel.getLevelValue() : 0);
        session.setStatisticsEnabled(sessionStatisticsLevel != RuleRunnerCommand.StatisticsLevel.NONE);
        // Math.max keeps the session level at 0 or above, even if a level's value is negative.
        session.setStatisticsLevel(Math.max(sessionStatisticsLevel.getLevelValue(), 0));
    }

    static void applyStatisticsConfigurationFromModel(final ISession session, final StatisticConfiguration statisticConfiguration)
    {
        // A missing statistic configuration, enablement or detail level leaves the session's
        // current statistics settings unchanged.
        if (statisticConfiguration == null)
        {
            return;
        }
        final StatisticEnablement enablement = statisticConfiguration.getEnablement();
        final StatisticDetailLevel detailLevel = statisticConfiguration.getDetailLevel();
        if ((enablement == null) || (detailLevel == null))
        {
            return;
        }
        // The model's detail literal is converted to the command-line level enum by name, so both
        // sources go through applyStatisticConfiguration.
        final RuleRunnerCommand.StatisticsLevel detail = RuleRunnerCommand.StatisticsLevel.ofLevelName(detailLevel.getLiteral());
        log.debug("Applying statistics configuration from test : {}", detailLevel);
        applyStatisticConfiguration(session, enablement, detail);
    }

	/**
	 * The statistic configuration passed to the lambda is ignored; the suite's own statistic and
	 * binding configurations are applied instead.
	 */
	private BiConsumer<ISession, StatisticConfiguration> sessionConfiguratorFromTestSuite(TestSuite suite)
	{
		return (session, statisticConfiguration) -> {
			configureTestSuiteStatisticsConfiguration(options, suite, session);
			configureTestSuiteBindingConfiguration(suite, session);
		};
	}

	/**
	 * Creates an execution instance for the provided execution configuration.
	 *
	 * @param executionConfiguration
	 *      the cofiguration
	 * @return
	 *      a ready-to-use execution instance
	 */
	private IRuleExecution createRuleExecution(final ExecutionConfiguration executionConfiguration)
	{
		try
		{
			// The runner passes itself as the configuration provider, giving the execution access
			// to input/outputs and model persistence.
			return ExecutorFactory.createRuleExecution(executionConfiguration, this);
		}
		catch (Exception e)
		{
			// Any creation failure becomes an unchecked VRRuntimeException, which executeDataTest
			// wraps again as a VRException.
			throw new VRRuntimeException(
					getString("runner.io.load.exception", //$NON-NLS-1$
							new String[] { options.getInputOutputs().toString(), e.getLocalizedMessage() }), e);

		}
	}

	/**
	 * Because this runs after the inherited configurator, a suite that overrides child
	 * configurations replaces the statistics the data test's own model set. An inner suite's
	 * override runs last and wins over an outer one's.
	 */
	static void configureTestSuiteStatisticsConfiguration(RuleRunnerOptions options, TestSuite testSuite, ISession session)
	{
		final ContainerStatisticConfiguration statisticConfiguration = testSuite.getStatisticConfiguration();
		// by default applied from model if not overwritten by command line
		if (statisticConfiguration != null && statisticConfiguration.isOverrideChildConfigurations() && options.getRequestStatisticsLevel() == RuleRunnerCommand.StatisticsLevel.NONE
				&& options.getSessionStatisticsLevel() == RuleRunnerCommand.StatisticsLevel.NONE)
		{
			final StatisticEnablement enablement = statisticConfiguration.getEnablement();
			final StatisticDetailLevel detailLevel = statisticConfiguration.getDetailLevel();
			// An overriding suite with no enablement or detail level changes nothing.
			if ((enablement == null) || (detailLevel == null))
			{
				return;
			}
			log.debug("Applying statistics configuration from test suite : {}", detailLevel);
			RuleRunnerCommand.StatisticsLevel detail = RuleRunnerCommand.StatisticsLevel.ofLevelName(detailLevel.getLiteral());
			applyStatisticConfiguration(session, enablement, detail);
		}
	}

	/**
	 * Activates the binding configuration of the test suite on the session, if one is set.
	 *
	 * @param testSuite
	 *            the test suite
	 * @param session
	 *            the session to configure
	 */
	static void configureTestSuiteBindingConfiguration(TestSuite testSuite, ISession session)
	{
		// Both the binding configuration and its name must be non-null before the session is
		// touched.
		final ContainerBindingConfiguration bindingConfiguration = testSuite.getBindingConfiguration();
		if (bindingConfiguration != null)
		{
			final String activeBindingConfigurationName = bindingConfiguration.getActiveBindingConfigurationName();
			if (activeBindingConfigurationName != null)
			{
				log.debug("Applying active binding configuration from test suite : {}", activeBindingConfigurationName);
				session.setActiveConfigurationName(activeBindingConfigurationName);
			}
		}
	}

	/**
	 * Creates a validation message for the provided exception and request name.
	 *
	 * @param requestName
	 *            The name of the request which produces the validation error.
	 * @param e
	 *            The validation exception.
	 * @return A new validation message as string.
	 */
	private String createValidationMessage(final String requestName, final ValidationException e)
	{
		// Builds the header line followed by one indented line per missing feature, for example
		// header, then "\n   - a", then "\n   - b", ending with a newline.
		final StringBuilder strBuf = new StringBuilder();
		strBuf.append(getString("exception.validation.error", requestName)); //$NON-NLS-1$
		for (final Iterator<?> missingFeaturesIt = e.getMissingFeatures().iterator(); missingFeaturesIt.hasNext();)
		{
			strBuf.append("\n   - "); //$NON-NLS-1$
			strBuf.append(missingFeaturesIt.next());
		}
		strBuf.append('\n');
		return strBuf.toString();
	}

	private IRuleExecution processExecution(final ExecutionConfiguration executionConfiguration, final IExecutionProgressListener progressListener,
			BiConsumer<ISession, StatisticConfiguration> sessionConfigurator)
	{
		// Creates one execution and one session per data test; the session is opened and closed
		// within this method.
		final IRuleExecution ruleExecution = createRuleExecution(executionConfiguration);

		final StatisticConfiguration statisticsConfiguration = executionConfiguration.getStatisticConfiguration();
		final ISession session = ruleExecution.getSession();
		// The configurator chain must run before startSession, so that binding and statistics
		// settings are in place when the session starts.
		sessionConfigurator.accept(session, statisticsConfiguration);
		session.startSession();

		// Add the actions.
		ruleExecution.setupActions();

		// Add the service factory.
		ruleExecution.setupServiceFactory();
			
		// Initialize static variables
		ruleExecution.initializeStaticVariables();

		// Initialize data feeds
		ruleExecution.initializeDataFeeds();
		
		// Add mock return values to the session
		new MockFunctionsInitializer().addMockReturnValuesToSession(executionConfiguration, session);

		// The execution's request count also indexes the configuration's request list, so the
		// count must not exceed that list's size.
		final long requestsCount = ruleExecution.getRequestsCount();
		long skippedRequests = 0;
		for (int requestIdx = 0; requestIdx < requestsCount; requestIdx++)
		{
			final Request testCase = executionConfiguration.getRequests().get(requestIdx);

			// preRequest and postRequest bracket every request, including disabled ones, and
			// postRequest runs even if processing throws.
			progressListener.preRequest(testCase);
			try
			{
				if (!ruleExecution.isDisabledRequest(requestIdx))
				{
					processTestCase(ruleExecution, session, requestIdx);
				}
				else
				{
					skippedRequests++;
				}
			}
			finally
			{
				progressListener.postRequest(testCase);
			}
		}
		// The skipped count is stored before the data feeds close, so logTestStatus can later
		// compute how many requests ran.
		ruleExecution.setSkippedRequestCount(skippedRequests);

		ruleExecution.closeDataFeeds();

		// If an exception leaves the loop, the data feeds and the session are not closed here.
		session.closeSession();
		return ruleExecution;
	}

	private void processTestCase(final IRuleExecution ruleExecution, final ISession session, final int requestIdx)
	{
		try
		{
			// Builds the call block for this index, which supplies the request name and the static
			// perform method.
			final ICallBlock callBlock = ruleExecution.createCallBlockForRequest(requestIdx);
			final String requestName = callBlock.getRequestName();

			// Each request gets a new IRequest on the shared session, named after its call block.
			final IRequest request = session.createRequest();
			request.setName(requestName);

			final Optional<IRequestData> requestData = retrieveRequestData(ruleExecution, requestIdx, requestName);

			// When request data is missing, for example after a validation failure, the rules are
			// not called, but the listener support check below still runs.
			if (requestData.isPresent())
			{
				final IExecutionResult execResult = performCall(request, callBlock, requestData.get());

				// The call's measured duration is added to the execution total that logTestStatus
				// reports.
				ruleExecution.incOverallExecutionDuration(execResult.getExecutionDuration());

				logExecutionFailures(ruleExecution, requestIdx, execResult);
				ruleExecution.adaptExecutionResult(requestIdx, execResult);
			}
			checkListenerSupport(ruleExecution, requestIdx, session);
		}
		catch (final Exception ex)
		{
			// Any failure while preparing or running a request is recorded as an ERROR message on
			// that request, so the loop continues with the next one.
			ruleExecution.dropMessage(requestIdx, "exe.exception.during.request", new Object[] { ex.toString() },  //$NON-NLS-1$
                    Severity.ERROR, ex);
		}
	}

	private Optional<IRequestData> retrieveRequestData(final IRuleExecution ruleExecution, final int requestIdx, final String requestName)
	{
		try
		{
			// A null result becomes an empty Optional, just as a validation failure does; only the
			// validation failure is logged.
			return Optional.ofNullable(ruleExecution.createPopulatedRequestData(requestIdx));
		}
		catch (final ValidationException e)
		{
			logger.error(this.createValidationMessage(requestName, e));
			return Optional.empty();
		}
	}

	private void logTestStatus(final IRuleExecution ruleExecution)
	{
		final long skippedRequests = ruleExecution.getSkippedRequestCount();
		final long overallExectuionDuration = ruleExecution.getOverallExecutionDuration();
		final long requestsCount = ruleExecution.getRequestsCount();
		// Executed requests are the total minus those skipped as disabled.
		final long executedRequestCount = requestsCount - skippedRequests;
		final StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(getString("runner.execution.test", ruleExecution.getSession().getName(), //$NON-NLS-1$
				String.valueOf(overallExectuionDuration)));
		// With zero or one executed requests no average is computed, which also avoids dividing by
		// zero.
		if (executedRequestCount <= 1)
		{
			strBuilder.append(getString("runner.execution.case.executed", //$NON-NLS-1$
					String.valueOf(executedRequestCount), String.valueOf(requestsCount)));
		}
		else
		{
			// The average is rounded to two decimals: a total of 1234 over 3 requests gives
			// round(123400 / 3) = 41133, and 41133 / 100 = 411.33.
			final int FRACT_DIGITS = 100;
		    final double averageExecutionTime = Math.round(overallExectuionDuration * (double) FRACT_DIGITS
		            / executedRequestCount) / ((double) FRACT_DIGITS);
		    strBuilder.append(getString("runner.execution.multiple.cases.executed", //$NON-NLS-1$
					String.valueOf(executedRequestCount), String.valueOf(requestsCount), String.valueOf(averageExecutionTime)));
		}
		logger.info(strBuilder.toString());
	}

	/**
	 * @param ruleExecution
	 *            The RuleExecuter which is processed.
	 * @param requestIndex
	 *            The request which is processed.
	 * @param session
	 *            The session which was used for the request.
	 */
	private void checkListenerSupport(final IRuleExecution ruleExecution, final int requestIndex, final ISession session)
	{
		// Each rule found without listener support produces an INFO message on the request and a
		// warning in the log.
		String[] rulesWithoutListenerSupport = StatisticsUtil.extractRulesWithoutListenerSupport(session);
		for (int i = 0; i < rulesWithoutListenerSupport.length; i++)
		{
			Object[] msgArgs = new Object[] { rulesWithoutListenerSupport[i] };
			ruleExecution.dropMessage(requestIndex, "msg.rule.without.listener.support", msgArgs, Severity.INFO, null); //$NON-NLS-1$
			this.logger.warn(getString("runner.rule.without.listener.support", msgArgs));
		}
		// We used it, so we have to reset it to avoid wrong information in the next request.
		StatisticsUtil.resetRulesWithoutListenerSupport(session);
	}

	/**
	 * Performs the call on the generated API using reflection.
	 *
	 * @param request
	 *            The cur request.
	 * @param callBlock
	 *            The call block.
	 * @param requestData
	 *            The request work object.
	 * @return the {@link IExecutionResult} of the call.
	 * 
	 */
	protected IExecutionResult performCall(final IRequest request, final ICallBlock callBlock, final IRequestData requestData)
	{
		// The result wraps the request data, and the call's state, cause and duration are added to
		// it below.
		final RunnerExecutionResult result = new RunnerExecutionResult(requestData);
		final Method performMethod = callBlock.getPerformMethod();

		final long startTime = System.currentTimeMillis();
		try
		{
			try
			{
				// The perform method is static, so the target is null; the request and its data
				// are its two arguments.
				performMethod.invoke(null, request, requestData);
			}
			finally
			{
				// The finally block records the duration for failed calls as well, measured in
				// milliseconds from the system clock.
				result.setExecutionDuration(System.currentTimeMillis() - startTime);
			}
		}
		catch (final IllegalArgumentException | IllegalAccessException e)
		{
			// State 2 means the reflective call itself failed. State 1 means the rule code threw,
			// and state 3 means it threw a IxsaZaGeneralException. logExecutionFailures logs
			// only states 1 and 2.
			result.setExecutionResult(IExecutionResult.RES_FAILED_TO_EXECUTE);
			result.setCause(e);
		}
		catch (final InvocationTargetException e)
		{
			// The failure state is set first and then replaced when the rule threw an
			// IxsaZaGeneralException; the recorded cause is the unwrapped exception, not the
			// reflection wrapper.
			result.setExecutionResult(IExecutionResult.RES_FAILURE_DURING_EXECUTION);
			final Throwable throwable = e.getCause();
			if (throwable instanceof IxsaZaGeneralException) {
				result.setExecutionResult(IExecutionResult.RES_TERMINATED_BY_GENERAL_EXCEPTION);
			}

			result.setCause(throwable);
		}
		return result;
	}

	/**
	 * Processes the option the provide a list of elements that are provided on the classpath. This option is not needed by
	 * default.
	 */
	private void processAuxiliaryClasspath()
	{
		// Nothing happens when the option is missing or empty.
		final String[] auxiliaryClasspath = options.getAuxiliaryClasspath();
		if ((auxiliaryClasspath != null) && (auxiliaryClasspath.length > 0))
		{
			final URL[] urls = new URL[auxiliaryClasspath.length];
			for (int i = 0; i < auxiliaryClasspath.length; i++)
			{
				final File classpathFile = new File(auxiliaryClasspath[i]);
				try
				{
					// A path that cannot become a URL is only warned about; the loop goes on with
					// the other entries.
					urls[i] = classpathFile.toURI().toURL();
					logger.debug(getString("runner.auxiliary.classpath.added", classpathFile)); //$NON-NLS-1$
				}
				catch (final MalformedURLException e)
				{
					logger.warn(getString("exception.cant.create.url.for.classpath.element", auxiliaryClasspath[i])); //$NON-NLS-1$
				}
			}
			// The new loader uses the current context loader as its parent, so classes already
			// visible still resolve, and the extra entries are visible to this thread only.
			final ClassLoader parentLoader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(new URLClassLoader(urls, parentLoader));
		}
	}

	private void processCallbackOptions() throws ParseException
	{
		// Host and port are both parsed from the single callback option; a ParseException
		// propagates to the constructor, which wraps it.
		final String callbackConfig = options.getCallbackConfig();
		if (callbackConfig != null)
		{
			final String host = RuleRunnerCommand.parseCallbackHost(callbackConfig);
			final int port = RuleRunnerCommand.parseCallbackPort(callbackConfig);
			CallbackClientHolder.activateCallbackClient(host, port);
			logger.debug(getString("runner.callback.client.activated", host + ":" + port)); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Logs any execution error that has popped up during the execution of the actions.
	 *
	 * @param ruleExecution
	 *            the rule execution.
	 * @param requestIdx
	 *            The number of the actual request.
	 * @param execResult
	 *            the result of the execution.
	 */
	private void logExecutionFailures(final IRuleExecution ruleExecution, final int requestIdx, final IExecutionResult execResult)
	{
		final Throwable cause = execResult.getCause();
		// Only states 1 and 2 are logged; any other state, including termination by a general
		// exception, is ignored here.
		switch (execResult.getExecutionState())
		{
			case IExecutionResult.RES_FAILURE_DURING_EXECUTION:
				logger.error(getString("runner.fail.during.execute"), cause); //$NON-NLS-1$
				// With no cause available, a placeholder "-" message is attached so the request
				// still shows an error.
				if (cause == null)
				{
					ruleExecution.dropMessage(requestIdx, "exe.exception.during.request", new Object[] { "-" }, Severity.ERROR, null); //$NON-NLS-1$ //$NON-NLS-2$
				}
				break;
			case IExecutionResult.RES_FAILED_TO_EXECUTE:
				// a rather internal error
				logger.error(getString("runner.fail.execute"), cause); //$NON-NLS-1$
				break;
			default:
				// do nothing
		}
	}

	private void processLoadModels() throws IOException, IllegalMetaModelVersionException
	{
		// Each extra model is loaded into the shared resource set; a null result or an unresolved
		// proxy only produces a warning.
		final String[] modelsToLoad = options.getModelsToLoad();
		if (modelsToLoad != null)
		{
			for (final String model : modelsToLoad)
			{
				logger.debug("Load model '" + model + "'."); //$NON-NLS-1$ //$NON-NLS-2$
				// Exceptions thrown by load are not caught here; they reach the constructor and
				// stop construction.
				final EObject obj = modelPersistenceAccess.load(model);
				if ((obj == null) || obj.eIsProxy())
				{
					logger.warn("Can't load model '" + model + "'"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
	}

	/**
	 * Loads the test input file as provided on the command line.
	 * @deprecated use Path variant
	 * @param testFileName
	 *            the test filename
	 */
	@Deprecated
	public Test loadTest(final String testFileName)
	{
		// Converts the name to a Path and delegates, so both overloads behave the same.
		return loadTest(Paths.get(testFileName));
	}

	/**
	 * Loads the test input file as provided on the command line.
	 *
	 * @param inputDataFileName
	 *            the test file
	 */
	public Test loadTest(final Path inputDataFileName)
	{
		Test element = null;
		try
		{
			// The cast sits inside the try, so a file whose root is not a Test fails with the same
			// wrapped VRRuntimeException as a read error.
			element = (Test) this.modelPersistenceAccess.load(inputDataFileName.toString());
		}
		catch (Exception e)
		{
			throw new VRRuntimeException(
					getString("runner.io.load.exception", //$NON-NLS-1$
							new String[] { inputDataFileName.toString(), e.toString() }), e);

		}
		return element;
	}

	@Override
	public void close() throws IOException
	{
		// A resource set supplied through the builder is never disposed here; its owner stays
		// responsible for it.
		if (ownResourceSet)
		{
			modelPersistenceAccess.dispose();
		}
	}
}
