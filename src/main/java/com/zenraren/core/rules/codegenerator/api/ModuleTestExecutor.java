/*
 * Runs a built model project's tests in a forked rule runner JVM and reports one aggregated
 * TestResult through a Flux. execute finds .vrtest and .vrtestsuite files under the project folder
 * that match the configured include patterns. It then builds rule runner options: an input and
 * output file per test, class path, model folders, an optional binding configuration and the JUnit
 * XML flag. These options are written to a file in the project folder, rulerunner.jar is forked
 * with that file, and the JUnit XML reports derived from each output path are read. Test discovery
 * and model folder collection are memoized suppliers that only run once the Flux is subscribed.
 */
package com.zenraren.core.rules.codegenerator.api;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.modeling.core.pipeline.BuildSettings;
import com.zenraren.modeling.core.pipeline.BuildStatus;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildResult;
import com.zenraren.modeling.core.pipeline.util.BuildPipelineUtil;

import de.ixsaza.model.access.RuleModelResourceCollector;
import de.ixsaza.model.resources.FileNameExtensions;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.apache.commons.io.FilenameUtils;
import org.apache.tools.ant.DirectoryScanner;

import reactor.core.publisher.Flux;

/**
 * Executes the tests of a model project.
 * Several test files are run at once.
 * A summary for all tests is provided together with individual results for each test file.
 * Individual test file results follow the namning pattern {@code <testfile>.vrexecution}
 * and are placed in the results location defined in the project's test settings.
 *
 *
 */
@Log4j2
@AllArgsConstructor(staticName = "of")
public class ModuleTestExecutor {

  /**
   * Settings and the project are read from this result's build context on every call rather than
   * cached.
   */
  private final ModelProjectBuildResult result;



  /**
   * Tests the module project by running all matching test files in one forked rule runner process.
   *
   * @return
   * the aggregated test result, or an empty flux if no test files were found
   */
  public Flux<BuildStatus.TestResult> execute() {
    IModelProject modelProject = getProjectToBuild();

    // Memoized, so the directory scan runs once, on the first get. That happens only when the
    // returned Flux is subscribed.
    Supplier<Path[]> testsToRun = Suppliers.memoize(() -> {
      DirectoryScanner scanner = new DirectoryScanner();

      scanner.setIncludes(getBuildSettings().getTestSettings().getIncludePatterns());
      scanner.setBasedir(modelProject.getPath().toFile());

      scanner.scan();

      // Include patterns pick the candidates, but only .vrtest and .vrtestsuite files are kept.
      // Paths stay relative to the project folder, for example tests/a.vrtest.
      return Arrays.stream(scanner.getIncludedFiles())
          .filter(testFile -> testFile.endsWith(".vrtest")
              || testFile.endsWith(".vrtestsuite"))
          .distinct()
          .map(testFileName -> Paths.get(testFileName))
          .toArray(Path[]::new);
    });

    // Computed eagerly, before the try below. A failure here is thrown from execute itself rather
    // than emitted as a Flux error.
    String[] classPath = BuildPipelineUtil.getAndCheckClassPath(result).stream().map(Path::toString)
        .toArray(String[]::new);

    // collect the model folders from all projects within the dependency chain
    Supplier<String[]> modelPaths = Suppliers.memoize(
        () -> RuleModelResourceCollector.collect(Arrays.asList(classPath)).values().stream().distinct().map(Object::toString).toArray(String[]::new));

    // The descriptor is read eagerly; its coordinate group and name go into every result path.
    IModelProjectDescriptorDerived modelProjectDescriptor = modelProject.getDescriptor().get();

    // For tests/a.vrtest and the template "%s.vrexecution", the parent folder "tests" and the name
    // a.vrexecution are passed to the results location's path method. The project folder's
    // grandparent, the base directory, the group and the name are passed along with them.
    BiFunction<Path, String, Path> testResultFileMapper =
        (testFile, template) -> getBuildSettings().getTestSettings().getResultsLocation()
            .path(
                modelProject.getPath().getParent().getParent(),
                getBuildSettings().getBaseDirectory(),
                modelProjectDescriptor.getCoordinate().getGroup(),
                modelProjectDescriptor.getCoordinate().getName(),
                // no parent if the test file lies directly in the project folder
                testFile.getParent() == null ? "" : testFile.getParent().toString(),
                String.format(template, FilenameUtils.removeExtension(testFile.getFileName().toString())));

    Function<Path[], Stream<String>> commandLineArgsBuilder = testFilesRelativeToProject -> createRuleRunnerCliOptions(modelProject.getPath(),
        testFilesRelativeToProject,
        testResultFileMapper, classPath, modelPaths);

    // Only failures while assembling the Flux become Flux.error here. Failures during the test run
    // happen later, on subscription.
    try {

      return runTests(modelProject, testsToRun, commandLineArgsBuilder, getBuildSettings());

    } catch (Exception e) {
      return Flux.error(e);
    }
  }



  public BuildSettings getBuildSettings() {
    return this.result.getModelProjectBuildContext().getBuildSettings();
  }

  public IModelProject getProjectToBuild() {
    return this.result.getModelProjectBuildContext().getProjectToBuild();
  }

  private Stream<String> createRuleRunnerCliOptions(Path testsSourceBaseDir, Path[] testFilesRelativeToProject,
      BiFunction<Path, String, Path> testResultFileMapper, String[] classPath, Supplier<String[]> modelPaths) {

    // Each test contributes one pair of options, for example -d /proj/tests/a.vrtest -o
    // <results>/tests/a.vrexecution. determineJunitTestReports relies on this pairing.
    Stream<String> inputOutputs = Arrays.stream(testFilesRelativeToProject).flatMap(
        testFileRelativeToProject -> Stream.of("-d", testsSourceBaseDir.resolve(testFileRelativeToProject).toAbsolutePath().toString(), "-o",
            testResultFileMapper.apply(testFileRelativeToProject, "%s.vrexecution").toAbsolutePath().toString()));

    // Entries are joined with ';' on every platform. modelPaths.get() triggers the memoized model
    // folder collection at this point.
    Stream<String> auxClasspath = Stream.of("-auxClasspath", String.join(";", classPath), "-m", String.join(";", modelPaths.get()));

    Stream<String> bindingConfiguration = getBuildSettings().getTestSettings().getActiveConfiguration()
        .map(config -> Stream.of("-binding", config))
        .orElse(Stream.empty());

    // The resulting order is the input and output pairs, then -auxClasspath and -m, then the
    // optional -binding, and last --Xjunitxml. Every option before the last one takes exactly one
    // value.
    return Stream.concat(
        Stream.concat(inputOutputs, Stream.concat(auxClasspath, bindingConfiguration)),
        Stream.of("--Xjunitxml"));
  }

  private Flux<BuildStatus.TestResult> runTests(IModelProject modelProject,
      Supplier<Path[]> testFilesRelativeToProject, Function<Path[], Stream<String>> commandLineArgsBuilder, BuildSettings buildSettings) {

    // Flux.just emits the supplier itself, which is resolved when the Flux is subscribed. An empty
    // test list is filtered out, so the Flux completes empty and no process is forked.
    return Flux.just(testFilesRelativeToProject).map(Supplier::get).filter(testsToRun -> testsToRun.length > 0).map(testsToRun -> {

      try {
        // A missing rulerunner.jar throws IllegalStateException. It is not caught below, so
        // Reactor emits it as the Flux's error signal.
        Path jar = ProcessUtil.getResource("rulerunner.jar").orElseThrow(IllegalStateException::new);

        String[] ruleRunnerOptions = commandLineArgsBuilder.apply(testsToRun).toArray(String[]::new);
        Path workingDir = modelProject.getPath();
        // The options reach the rule runner through this file in the project folder, passed with
        // -Xoptions, rather than as individual command line arguments.
        Path optionsFile = ProcessUtil.store(workingDir.resolve("rulerunner.args"), ruleRunnerOptions);
        String[] jvmArgs = buildSettings.getTestSettings().getEffectiveJvmArguments();
        // waitFor blocks the subscribing thread until the forked process exits.
        int exitValue = ProcessUtil
            .fork(jvmArgs, jar, workingDir, getBuildSettings().getStandardOutput(), getBuildSettings().getErrorOutput(),
                "-Xoptions", optionsFile.toAbsolutePath().toString())
            .waitFor();

        List<Path> junitXmlReports = determineJunitTestReports(ruleRunnerOptions);
        // The returned result comes from the JUnit reports. When none can be read,
        // TestResult.of(0, 1) is used instead.
        BuildStatus.TestResult testResult = XmlJunitResultReader
            .readTestResult(junitXmlReports.stream())
            .orElse(BuildStatus.TestResult.of(0, 1));

        // Logging success needs both a zero exit value and a result that is not failed. The
        // returned result is the same in either case.
        if (exitValue == 0 && !testResult.isFailed()) {
          buildSettings.getStandardOutput().info(modelProject.identifier() + ": Tests execution succeeded");
        } else {
          buildSettings.getErrorOutput().warn(modelProject.identifier() + ": Tests execution failed!");
        }
        return testResult;
      } catch (InterruptedException e) {
        // The interrupt flag is restored, and the result falls through to NOT_AVAILABLE.
        log.warn("Interrupted!", e);
        Thread.currentThread().interrupt();
      } catch (IOException e) {
        log.error(e);
        buildSettings.getErrorOutput().warn(modelProject.identifier() + ": Tests execution failed!");
      }
      // the test run could not be completed, so no result is available
      return BuildStatus.TestResult.NOT_AVAILABLE;
    });

  }

  /**
   * Steps through the options two at a time, relying on the layout from
   * createRuleRunnerCliOptions. For "-o /r/a.vrexecution", the report path is derived from
   * /r/a.vrexecution by FileNameExtensions.deriveJUnitOutputFile.
   */
  private static List<Path> determineJunitTestReports(final String[] ruleRunnerArgs) {
    final List<Path> junitXmlReports = new ArrayList<>();

    for (int i = 0; i < ruleRunnerArgs.length; i += 2) {
      if ("-o".equals(ruleRunnerArgs[i])) {
        junitXmlReports.add(FileNameExtensions.deriveJUnitOutputFile(ruleRunnerArgs[i + 1]));
      }
    }

    return junitXmlReports;
  }
}
