/*
 * Collects the outputs of rule executions and test suites in a temporary working directory and
 * zips them into one archive at the target path. preProcessing creates the descriptor, the number
 * stack and the directory. Each preDataTest or preTestSuite pushes a running number, which the
 * matching postTest or postTestSuite pops to prefix that step's file names. Suite entries form a
 * tree through stackedExecutionInfo, and test executions are hung under it. postProcessing writes
 * the descriptor as vrexec.meta, zips the directory, moves the zip over the target and deletes the
 * directory.
 */
package de.ixsaza.rulerunner.util;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.io.SecureTempFiles;
import com.zenraren.rules.core.generator.json.datatest.request.EmfJsonConverter;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.execution.ExecutionArchiveDescriptor;
import de.ixsaza.model.execution.ExecutionFactory;
import de.ixsaza.model.execution.ExecutionInfo;
import de.ixsaza.model.execution.ExecutionResult;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.execution.ResultArtifact;
import de.ixsaza.model.execution.ResultArtifactType;
import de.ixsaza.model.resources.URIUtils;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.DataTestReport;
import de.ixsaza.model.testing.TestReport;
import de.ixsaza.model.testing.TestSuite;
import de.ixsaza.model.testing.TestSuiteReport;
import de.ixsaza.rulerunner.ExecutorFactory;
import de.ixsaza.rulerunner.IExecutionProgressListener;
import de.ixsaza.rulerunner.IRuleExecution;
import de.ixsaza.rulerunner.vrinternal.execution.IConfigurationProvider;
import de.ixsaza.rulerunner.vrinternal.execution.TestExecution;
import de.ixsaza.rulerunner.vrinternal.model.ModelPersistenceAccess;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.statistics.ISessionStatistics;
import de.ixsaza.runtime.statistics.StatisticsPersistenceUtil;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.extern.log4j.Log4j2;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

@Log4j2
public class ArchiveResultPersister implements IExecutionProgressListener {

    /**
     * Shared formatter that pads counters to at least five digits with no grouping, for example 7
     * becomes "00007" and 123456 stays "123456".
     */
    private static final NumberFormat NUM_FORMATTER = NumberFormat.getNumberInstance();
    static {
        NUM_FORMATTER.setGroupingUsed(false);
        NUM_FORMATTER.setMinimumIntegerDigits(5);
    }

    @Getter(AccessLevel.PACKAGE)
    private ModelPersistenceAccess persistenceAccess;
    @Getter(AccessLevel.PACKAGE)
    private final Path targetFile;
    @Getter(AccessLevel.PACKAGE)
    private Path workingDir;
    /**
     * Running count that only grows; preProcessing does not reset it, so numbers keep rising if
     * the instance is reused.
     */
    @Getter(AccessLevel.PACKAGE)
    private int executionCount;
    @Getter(AccessLevel.PACKAGE)
    private ExecutionArchiveDescriptor archiveDescriptor;
    /**
     * Innermost suite entry that is still open; new entries are added as its children, and while
     * it is null they become the descriptor's root.
     */
    @Getter(AccessLevel.PACKAGE)
    private ExecutionInfo stackedExecutionInfo;
    /**
     * LIFO stack, so after its children have popped their numbers a nested suite pops the number
     * it pushed itself.
     */
    @Getter(AccessLevel.PACKAGE)
    private Deque<Integer> processingNumberStack;
    /**
     * Turns a resource URI into the module-relative form that is stored as the suite's element
     * path.
     */
    @Getter(AccessLevel.PACKAGE)
    private final UnaryOperator<URI> convertToLogicalResourceUriRelativeToModule;
    /**
     * Writes session statistics to a file; the default wraps IOException as UncheckedIOException.
     */
    @Getter(AccessLevel.PACKAGE)
    private final BiConsumer<ISessionStatistics, File> sessionStatisticsPersister;

    public ArchiveResultPersister(ResourceSet resourceSet, File resultFile) {
        this(new ModelPersistenceAccess(resourceSet), resultFile.toPath());
    }

    public ArchiveResultPersister(ResourceSet resourceSet, Path resultFile) {
        this(new ModelPersistenceAccess(resourceSet), resultFile);
    }

    /**
     * @deprecated use {@link #ArchiveResultPersister(ResourceSet, File)}
     */
    @Deprecated
    public ArchiveResultPersister(IConfigurationProvider configurationProvider, File targetFile) {
        this(configurationProvider.getPersistenceAccess(), targetFile.toPath());
    }

    /**
     * Wires in the default URI conversion and the default statistics writer.
     */
    public ArchiveResultPersister(ModelPersistenceAccess persistenceAccess, Path targetFile) {
        this(
            persistenceAccess,
            targetFile,
            URIUtils::convertToLogicalResourceUriRelativeToModule,
            ArchiveResultPersister::persistStatistics);
    }

    /* default */ ArchiveResultPersister(
            ModelPersistenceAccess persistenceAccess,
            Path targetFile,
            UnaryOperator<URI> convertToLogicalResourceUriRelativeToModule,
            BiConsumer<ISessionStatistics, File> sessionStatisticsPersister) {

        // The package-level constructor lets both functions be swapped out, without touching the
        // file system logic.
        this.persistenceAccess = persistenceAccess;
        this.targetFile = targetFile;

        this.convertToLogicalResourceUriRelativeToModule = convertToLogicalResourceUriRelativeToModule;
        this.sessionStatisticsPersister = sessionStatisticsPersister;
    }

    @Override
    public void preProcessing() {
        // A fresh descriptor and stack are made here, but configureTempDir only creates a
        // directory while none is set yet.
        archiveDescriptor = ExecutionFactory.eINSTANCE.createExecutionArchiveDescriptor();
        processingNumberStack = new ArrayDeque<>();
        configureTempDir();
    }

    @Override
    public void postProcessing() {
        try {
            // Failures while saving and zipping are logged, not thrown, so the caller's run ends
            // normally.
            close();
        } catch (Exception e) {
            logIOError(e);
        }
    }

    private void logIOError(Throwable e) {
        log.error(RuleRunnerMessages.getString("runner.io.save.exception", e.getMessage()), e);
    }

    @Override
    public void preDataTest(DataTest test) {
        pushExecutionCounter();
    }

    private synchronized void pushExecutionCounter() {
        // Increments before pushing, so the first number is 1.
        ++executionCount;
        processingNumberStack.push(executionCount);
    }

    @Override
    public void postTest(TestExecution ruleExecution, DataTest test, DataTestReport report) {
        try {
            // Pops the number that preDataTest pushed; any failure is only logged.
            appendRuleExecution(ruleExecution);
        } catch (Exception throwable) {
            logIOError(throwable);
        }
    }

    @Override
    public void preTestSuite(TestSuite testSuite) {
        // The number is pushed before the entry is built and is popped in handlePostTestSuite.
        pushExecutionCounter();

        ExecutionInfo execInfo = ExecutionFactory.eINSTANCE.createExecutionInfo();
        execInfo.setTestSuiteExecution(true);
        execInfo.setName(testSuite.getName());
        URI uri = testSuite.eResource().getURI();
        // Decoding turns percent escapes such as %20 back into readable characters in the stored
        // path.
        execInfo.setExecutedElementPath(URI.decode(convertToLogicalResourceUriRelativeToModule.apply(uri).toString()));

        // The first suite becomes the archive root, and later suites nest under the suite that is
        // open at that moment.
        if (stackedExecutionInfo != null) {
            stackedExecutionInfo.getChildren().add(execInfo);
        } else {
            archiveDescriptor.setExecutionInfo(execInfo);
        }
        stackedExecutionInfo = execInfo;
    }

    @Override
    public void postTestSuite(TestSuite testSuite, TestSuiteReport report) {
        try {
            handlePostTestSuite(testSuite, report);
        } catch (IOException e) {
            // Unlike postTest, a save failure here aborts the run with a runtime exception.
            throw new VRRuntimeException(RuleRunnerMessages.getString("runner.io.save.exception", e.getMessage()), e);
        }
    }

    private void handlePostTestSuite(TestSuite testSuite, TestSuiteReport report) throws IOException {
        Map<?, ?> optionsMap = EncodingUtil.getEncodingMap(report);
        String testSuiteName = testSuite.getName();
        // Suite "Smoke" with number 3 gives stamp "00003-Smoke." and file
        // "00003-Smoke.vrtestresult".
        String executionStamp = createExecutionStamp(testSuiteName, popExecutionCounter());
        Path testResultFile = workingDir.resolve(executionStamp + "vrtestresult");

        persistenceAccess.save(report, testResultFile.toString(), optionsMap);
        ResultArtifact resultArtifact = ExecutionFactory.eINSTANCE.createResultArtifact();
        resultArtifact.setArtifactName(testResultFile.getFileName().toString());
        resultArtifact.setArtifactType(ResultArtifactType.TEST_RESULT_LITERAL);
        // Still the suite's own entry here, because the pointer moves to the parent only after
        // this step.
        stackedExecutionInfo.getResultArtifacts().add(resultArtifact);

        // The pointer steps back to the parent suite; for the outermost suite the container is not
        // an ExecutionInfo, so the pointer stays on it.
        if (stackedExecutionInfo.eContainer() instanceof ExecutionInfo) {
            stackedExecutionInfo = (ExecutionInfo) stackedExecutionInfo.eContainer();
        }
    }

    /**
     * Writes statistics, then the execution result, then the test report. Each writer catches and
     * logs its own errors, so one failed artifact does not stop the others. The entry is then
     * attached to the open suite, or else set as the descriptor root.
     */
    private void appendRuleExecution(IRuleExecution ruleExecution) throws IOException {
        ExecutionInfo execInfo = ExecutionFactory.eINSTANCE.createExecutionInfo();
        execInfo.setExecutedElementPath(ruleExecution.getTargetPath());
        String sessionName = ruleExecution.getSession().getName();
        execInfo.setName(sessionName);
        // Pairs with the push in preDataTest; a post without a prior pre fails here because the
        // stack is empty.
        String executionStamp = createExecutionStamp(sessionName, popExecutionCounter());

        // session statistics
        ISessionStatistics statistics = ruleExecution.getSession().getStatistics();
        writeStatistics(execInfo, executionStamp, statistics);

        // execution result
        ExecutionResult executionResult = ruleExecution.getExecutionResult();
        writeResult(execInfo, executionStamp, executionResult);

        // test report
        if (ruleExecution instanceof TestExecution) {
            TestReport testReport = ((TestExecution) ruleExecution).getCreatedTestReport();
            writeReport(execInfo, executionStamp, testReport);
        } 
        if (stackedExecutionInfo != null) {
            stackedExecutionInfo.getChildren().add(execInfo);
        } else {
            archiveDescriptor.setExecutionInfo(execInfo);
        }
    }

    private void writeReport(ExecutionInfo execInfo, String executionStamp, TestReport testReport) {
        // A null report writes no file and adds no artifact entry.
        if (testReport != null) {
            try {
                Map<?, ?> optionsMap = EncodingUtil.getEncodingMap(testReport);
                // Same extension as suite reports; the numbered stamp keeps the file names apart.
                Path testResultFile = workingDir.resolve( executionStamp + "vrtestresult");

                persistenceAccess.save(testReport, testResultFile.toString(), optionsMap);

                ResultArtifact resArtifact = ExecutionFactory.eINSTANCE.createResultArtifact();
                resArtifact.setArtifactName(testResultFile.getFileName().toString());
                resArtifact.setArtifactType(ResultArtifactType.TEST_RESULT_LITERAL);
                execInfo.getResultArtifacts().add(resArtifact);
            } catch (Exception th) {
                logIOError(th);
            }
        } 
    }

    private void writeResult(ExecutionInfo execInfo, String executionStamp, ExecutionResult executionResult) throws IOException {
        if (executionResult != null) {
            try {
                Map<?, ?> optionsMap = EncodingUtil.getEncodingMap(executionResult);
                // For example, stamp "00002-Session." gives "00002-Session.vrresult".
                Path executionFile = workingDir.resolve(executionStamp + "vrresult");

                persistenceAccess.save(executionResult, executionFile.toString(), optionsMap);
                ResultArtifact resArtifact = ExecutionFactory.eINSTANCE.createResultArtifact();
                resArtifact.setArtifactName(executionFile.getFileName().toString());
                resArtifact.setArtifactType(ResultArtifactType.EXECUTION_RESULT_LITERAL);
                execInfo.getResultArtifacts().add(resArtifact);
            } catch (Exception th) {
                logIOError(th);
            }
        } 
    }

    private void writeStatistics(ExecutionInfo execInfo, String executionStamp, ISessionStatistics statistics) {
        if (statistics != null) {
            try {
                // For example, stamp "00002-Session." gives "00002-Session.vrstatistic".
                Path statisticsFile = workingDir.resolve(executionStamp + "vrstatistic");

                // The UncheckedIOException thrown by the default persister is caught below and
                // logged.
                sessionStatisticsPersister.accept(statistics, statisticsFile.toFile());

                ResultArtifact resArtifact = ExecutionFactory.eINSTANCE.createResultArtifact();
                resArtifact.setArtifactName(statisticsFile.getFileName().toString());
                resArtifact.setArtifactType(ResultArtifactType.STATISTIC_LITERAL);
                execInfo.getResultArtifacts().add(resArtifact);
            } catch (Exception th) {
                logIOError(th);
            }
        } 
    }

    private String createExecutionStamp(String executionName, Integer executionId) {
        // The trailing dot lets callers append the extension directly, as in "00004-Name." +
        // "vrresult".
        return NUM_FORMATTER.format(executionId.intValue()) + "-" + executionName + ".";
    }

    private synchronized Integer popExecutionCounter() {
        // ArrayDeque.pop throws NoSuchElementException when the stack is empty.
        return processingNumberStack.pop();
    }

    private synchronized void configureTempDir() {
        if (workingDir == null) {
            try {
                // The directory name is "VREX_" plus a second-resolution timestamp, which helps
                // tell runs apart.
                workingDir = SecureTempFiles.instance().createTempDirectory(
                        "VREX_" +
                                new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date()) + "_");
            } catch (IOException ioEx) {
                throw new VRRuntimeException("Can't create temporary folder to store execution results.", ioEx);
            }
        }
    }

    private synchronized void close() throws IOException {
        // Must come first so that vrexec.meta ends up inside the zip.
        storeExecutionDescriptor();
        // Zips to a sibling ".tmp" file and then moves it, so the target is replaced only after
        // the whole zip is written.
        Path tempTargetFile = Paths.get(targetFile.toString() + ".tmp");
        PathUtils.doZipDirectory(workingDir, tempTargetFile);

        Files.move(tempTargetFile, targetFile, StandardCopyOption.REPLACE_EXISTING);

        // Runs only after the move succeeds; if zipping or moving throws, the directory is left in
        // place.
        deleteDirectory(workingDir); // clean up workDir
    }

    private static void deleteDirectory(Path directory) throws IOException {
        try (Stream<Path> paths = Files.walk(directory)) {
            // Reverse order puts deeper paths before their parents, so each directory is already
            // empty when it is deleted.
            paths.sorted(Comparator.reverseOrder())
                .map(Path::toFile)
                .forEach(File::delete);
        }
    }

    private void storeExecutionDescriptor() throws IOException {
        Path execDescriptorFile = workingDir.resolve("vrexec.meta");
        Map<String, String> optionsMap = new HashMap<>();
        optionsMap.put(XMLResource.OPTION_ENCODING, "UTF-8");

        URI execDescriptorUri = URI.createFileURI(execDescriptorFile.toString());
        // Saved through a standalone XMI resource in UTF-8, not through persistenceAccess, and
        // placed at the archive root.
        XMIResourceImpl res = new XMIResourceImpl(execDescriptorUri);
        archiveDescriptor.setMetamodelVersion("37");
        res.getContents().add(archiveDescriptor);
        res.save(optionsMap);
    }

    @Override
    public String toString() {
        return "ArchvieResultPersister[target=" + targetFile.toString() + "]";
    }

    /**
     * Builds a TestExecution for the data test and loads each request's saved JSON output. The
     * loaded results are attached to the execution result, and then the full listener sequence
     * runs to write an archive holding just this test.
     */
    public void process(DataTest dataTest, Path resultsDirectory) {
        TestExecution ruleExecution = (TestExecution) ExecutorFactory.createRuleExecution(dataTest, null);

        // For example, "/out/run1.vrexecution" becomes "/out/run1"; every occurrence of the suffix
        // is removed, not only a trailing one.
        Path outputDataFolder = Paths.get(resultsDirectory.toString().replace(".vrexecution", ""));

        List<RequestResult> requestResults = dataTest.getRequests().stream()
            .flatMap(request -> {
                return Stream.of(request)
                    .map(NamedElement::getName)
                    .map(name -> name + "-output.json")
                    .map(outputDataFolder::resolve)
                    .filter(outputFile -> Files.exists(outputFile))
                    .map(path -> loadRequestResult(dataTest.getRule(), path))
                    .map(requestResult -> { // connect with request
                        // Links the loaded result back to the request it came from.
                        requestResult.setRequest(request);
                        return requestResult;
                    });
            })
            .collect(Collectors.toList());

        ruleExecution.getExecutionResult().getRequestResults().addAll(requestResults);
        DataTestReport testReport = (DataTestReport) ruleExecution.getCreatedTestReport();

        // The order matters: preProcessing must set up the stack and directory before preDataTest
        // pushes, postTest pops and writes, and postProcessing builds the archive.
        preProcessing(); // initializes work directory
        preDataTest(dataTest);
        postTest(ruleExecution, dataTest, testReport);
        postProcessing();
    }

    @Deprecated
    public void persist(DataTest dataTest, Path resultsDirectory) {
        process(dataTest, resultsDirectory);
    }

    private static RequestResult loadRequestResult(Rule rule, Path path) {
        // Parses the JSON against the rule's model into a RequestResult.
        return Suppliers.ioOperation(() -> EmfJsonConverter.readFromJsonFile(rule, RequestResult.class, path.toString())).get();
    }

    /**
     * Adapts the checked IOException so the method fits BiConsumer.
     */
    private static void persistStatistics(ISessionStatistics statistics, File targetFile) {
        try {
            StatisticsPersistenceUtil.persistStatistics(statistics, targetFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
