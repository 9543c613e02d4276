/*
 * Prepares once for all tests a copy of the sample models, Java code generated from the Demo model
 * and compiled against rulerunner.jar, and a DiscountTest data test saved beside the model. The
 * tests run that data test through RuleRunner.start in this JVM, and through the jar in a forked
 * JVM with an options file and a callback service. They check the JUnit XML, the result archive
 * and the callback messages. Further tests cover help and unknown options, a missing test file,
 * missing classes, a missing perform method and an options round trip.
 */
package de.ixsaza.rulerunner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenraren.core.common.logging.ISimpleLogger;
import com.zenraren.core.emf.ResourceSetImplEx;
import com.zenraren.core.rules.codegenerator.api.ProcessUtil;
import com.zenraren.core.rules.codegenerator.api.XmlJunitResultReader;
import com.zenraren.core.rules.codegenerator.java.ClassGraphResourceLoader;
import com.zenraren.core.rules.codegenerator.java.ClasspathResourceLoadingJavaCodegeneratorConfiguration;
import com.zenraren.core.rules.codegenerator.java.JavaCodeGenerator;
import com.zenraren.modeling.core.pipeline.BuildStatus.TestResult;
import com.zenraren.modeling.core.pipeline.CompileOptions;
import com.zenraren.modeling.core.pipeline.TestSettings;
import com.zenraren.modeling.core.pipeline.util.JavaCompilerUtils;

import de.ixsaza.generator.creator.CreatorFactory;
import de.ixsaza.generator.creator.ICreator;
import de.ixsaza.generator.creator.template.IVelocityConfiguration;
import de.ixsaza.generator.input.impl.StandardGeneratorInput;
import de.ixsaza.generator.internal.writer.JavaNioOutputWriter;
import de.ixsaza.generator.targetinformation.impl.GeneratorTargetInformation;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.access.EMFStandaloneEnvironment;
import de.ixsaza.model.access.ModelLoader;
import de.ixsaza.model.access.ModelSaver;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.execution.ExecutionFactory;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.expression.ExpressionFactory;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.TestingFactory;
import de.ixsaza.rulerunner.vrinternal.execution.IConfigurationProvider.InputOutput;
import de.ixsaza.rulerunner.vrinternal.model.util.ModelToJavaUtil;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.callback.CallbackServiceFactory;
import de.ixsaza.runtime.vrinternal.callback.ICallbackMessage;
import de.ixsaza.runtime.vrinternal.callback.ICallbackService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.io.FileUtils;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The sample model of src/test/resources/models in a model project, its Java code generated and compiled against
 * rulerunner.jar, and a data test of its flow rule with a passing and a failing request, run by the rule runner.
 */
@Log4j2
class RuleRunnerTest {

	@TempDir
	static Path dir;

	/**
	 * Folder holding the copied sample models and the saved DiscountTest.vrtest; it is passed to
	 * the runner with -m.
	 */
	private static Path models;

	/**
	 * Output folder of the compiled generated classes, used as the auxiliary class path of the
	 * runs.
	 */
	private static Path classes;

	/**
	 * Fully qualified name of the generated rule model class, used to place a stub class of the
	 * same name.
	 */
	private static String ruleModelClass;

	/**
	 * Read when each test instance is created, before any runner call in that test, so
	 * restoreContextLoader can put it back.
	 */
	private final ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();

	@BeforeAll
	static void generateCompileAndWriteTheTest() throws Exception {
		models = dir.resolve("models");
		// Copied so the saved data test can sit beside the model in a writable folder.
		FileUtils.copyDirectory(new File(RuleRunnerTest.class.getResource("/models").toURI()), models.toFile());
		Files.createFile(models.resolve("modelproject.zenraren"));
		// EMF is set up for standalone use on this resource set before the model is loaded into
		// it.
		EMFStandaloneEnvironment.initializeStandardResourceSet(Collections.emptyList());
		ResourceSet resourceSet = new ResourceSetImplEx();
		new EMFStandaloneEnvironment(resourceSet, Collections.emptyList()).initialize();
		RuleModel model = (RuleModel) ModelLoader.load(models.resolve("Demo.vrmodel").toFile(), resourceSet, null, true);
		// Taken from the model before generation, for the stub test.
		ruleModelClass = ModelToJavaUtil.getRuleModelImplClassName(model);
		Path java = dir.resolve("java");
		generate(model, java);
		// compile fails the whole setup if the generated code has any compile problem.
		classes = compile(java, dir.resolve("classes"));

		DataTest test = TestingFactory.eINSTANCE.createDataTest();
		test.setName("DiscountTest");
		test.setRule(model.getRules().stream().filter(rule -> "Discount".equals(rule.getName())).findFirst().get());
		test.setWarningConfiguration(TestingFactory.eINSTANCE.createWarningConfiguration());
		test.getWarningConfiguration().setIgnoreMissingExpectations(true);
		// Amount 100 expects 90.0 and passes; amount 50 expects 99 and fails, since the run yields
		// 45.0, as assertOnePassedAndOneFailed checks.
		request(test, "small", "100", "90.0");
		request(test, "wrong", "50", "99");
		// Saved to Demo/DiscountTest.vrtest, the path that args and the forked options point at.
		ModelSaver.save(test, models.resolve("Demo/DiscountTest.vrtest").toFile(), resourceSet);
	}

	@AfterEach
	void restoreContextLoader() {
		// the runner puts the auxiliary class path on the thread for good
		Thread.currentThread().setContextClassLoader(contextLoader);
	}

	private static void request(DataTest test, String name, String amount, String result) {
		// Builds one request with an amount input and an expected result tied to it by setRequest,
		// and adds both to the test.
		Request request = ExecutionFactory.eINSTANCE.createRequest();
		request.setName(name);
		request.getParameterValues().add(value("amount", amount));
		test.getRequests().add(request);
		RequestResult expected = ExecutionFactory.eINSTANCE.createRequestResult();
		expected.setRequest(request);
		expected.getParameterValues().add(value("result", result));
		test.getExpectedRequestResults().add(expected);
	}

	private static ParameterValue value(String name, String text) {
		// Wraps the text, such as "100" or "90.0", in an expression value aimed at the parameter
		// of the given name.
		ParameterValue value = ContextFactory.eINSTANCE.createParameterValue();
		value.setTargetName(name);
		ExpressionValue expression = ContextFactory.eINSTANCE.createExpressionValue();
		expression.setExpression(ExpressionFactory.eINSTANCE.createExpression());
		expression.getExpression().setText(text);
		value.setValue(expression);
		return value;
	}

	/** Configured as RuleModelSourceGenerator does: templates found on the class path by ClassGraph. */
	private static void generate(RuleModel model, Path target) throws Exception {
		// Overrides only the template loader setup, naming the loader classgraph and giving its
		// implementation class in the Velocity engine properties.
		ClasspathResourceLoadingJavaCodegeneratorConfiguration configuration = new ClasspathResourceLoadingJavaCodegeneratorConfiguration() {
			@Override
			protected void initTemplateResourceLoader(Properties engineProperties) {
				engineProperties.put("resource.loader", "classgraph");
				engineProperties.put("classgraph.resource.loader.class", ClassGraphResourceLoader.class.getName());
			}
		};
		ICreator<IVelocityConfiguration> creator = CreatorFactory.createVelocityCreator();
		creator.configure(configuration);
		// The writer and the target directory both point at target, and files are written in
		// UTF-8.
		GeneratorTargetInformation information = new GeneratorTargetInformation(new JavaNioOutputWriter(target));
		information.setTargetDirectory(target.toUri().toURL());
		information.setCharset(StandardCharsets.UTF_8);
		new JavaCodeGenerator().generate(new StandardGeneratorInput(model), creator, information);
	}

	/** Compiles against rulerunner.jar, which holds the runtime the generated code calls. */
	private static Path compile(Path sources, Path target) throws Exception {
		List<String> problems = new ArrayList<>();
		List<JavaCompilerUtils.Classfile> classfiles = new ArrayList<>();
		// Uses one source root, rulerunner.jar as the only class path entry and default options
		// with an empty argument string; the callback gathers problem messages and class files.
		JavaCompilerUtils.batchCompile(new Path[] { sources }, new Path[] { ruleRunnerJar() },
				CompileOptions.defaultOptions().withCompilerArgs(""), result -> {
					Stream.of(result.getProblems()).forEach(problem -> problems.add(problem.getMessage()));
					classfiles.addAll(List.of(result.getClassFiles()));
				});
		// Comparing against an empty list shows every compile message in the failure.
		assertEquals(List.of(), problems);
		for (JavaCompilerUtils.Classfile classfile : classfiles) {
			// Classfile names are slash-separated, so com/shop/Price becomes com/shop/Price.class
			// under target, with its package folders.
			Path file = target.resolve(classfile.getName() + ".class");
			Files.createDirectories(file.getParent());
			Files.write(file, classfile.getContent());
		}
		return target;
	}

	/** Where the build pipeline finds the jar. */
	private static Path ruleRunnerJar() {
		// orElseThrow fails the caller with NoSuchElementException when the jar is not found.
		return ProcessUtil.getResource("rulerunner.jar").orElseThrow();
	}

	private static String[] args(Path out, String auxClasspath) {
		// -d names the data test, -o the result archive, -auxClasspath the classes and -m the
		// model folder, while --Xjunitxml asks for the JUnit report.
		return new String[] { "-d", models.resolve("Demo/DiscountTest.vrtest").toString(), "-o", out.toString(),
				"-auxClasspath", auxClasspath, "-m", models.toString(), "--Xjunitxml" };
	}

	private static Path junitFile(Path out) {
		// The report lies beside the archive: in-process/DiscountTest.vrexecution gives
		// in-process/DiscountTest-junit.xml.
		return Paths.get(out.toString().replace(".vrexecution", "-junit.xml"));
	}

	private static void assertOnePassedAndOneFailed(Path out) throws Exception {
		// Two request cases, of which one failed.
		assertEquals(TestResult.of(2, 1), XmlJunitResultReader.readTestResult(junitFile(out)).orElseThrow());
		String xml = Files.readString(junitFile(out));
		assertTrue(xml.contains("<testcase ignored=\"false\" name=\"small\" time="), xml);
		// 45.0 is what the rule returned for amount 50, against the expected 99.
		assertTrue(xml.contains("<failure message=\"Expected 99.0 but was 45.0 for result (Float).\">"), xml);
		// The failure comes after the wrong case's name, so it belongs to that case and not to
		// small.
		assertTrue(xml.indexOf("<failure") > xml.indexOf("name=\"wrong\""), xml);
		// Counted as a failed expectation, not as an error.
		assertTrue(xml.contains("failures=\"1\"") && !xml.contains("errors=\"1\""), xml);
		try (ZipFile archive = new ZipFile(out.toFile())) {
			// Exactly these four entries: the meta file, plus one result, test result and
			// statistic file for the first test, DiscountTest.
			assertEquals(Set.of("vrexec.meta", "00001-DiscountTest.vrresult", "00001-DiscountTest.vrtestresult",
					"00001-DiscountTest.vrstatistic"), archive.stream().map(ZipEntry::getName).collect(Collectors.toSet()));
		}
	}

	@Test
	void runsTheDataTestInProcessAndWritesTheArchiveAndJUnitXml() throws Exception {
		Path out = dir.resolve("in-process/DiscountTest.vrexecution");
		// Runs in this JVM with the compiled classes as the auxiliary class path.
		RuleRunner.start(args(out, classes.toString()));

		assertOnePassedAndOneFailed(out);
	}

	@Test
	void ruleRunnerJarRunsTheDataTestAsTheBuildPipelineForksItAndReportsEachRequestToTheCallback() throws Exception {
		Path out = dir.resolve("forked/DiscountTest.vrexecution");
		BlockingQueue<ICallbackMessage> received = new LinkedBlockingQueue<>();
		// The callback service's start result, as a string, becomes the callbackConfig that the
		// forked runner reports to.
		ICallbackService callbacks = CallbackServiceFactory.createCallbackService();
		callbacks.addCallbackListener(received::add);
		// Same test, output, classes, models and JUnit switch as args, in the options form the
		// forked jar reads.
		RuleRunnerOptions options = RuleRunnerOptions.builder().inputOutput(InputOutput.of(models.resolve("Demo/DiscountTest.vrtest"), out))
				.auxiliaryClasspath(new String[] { classes.toString() }).modelPaths(() -> new String[] { models.toString() })
				.callbackConfig(String.valueOf(callbacks.startService())).generateJunitXml(true).build();
		ISimpleLogger logger = ISimpleLogger.create(log);
		// The options are written to a file under dir, and only its path reaches the child through
		// -Xoptions.
		Path optionsFile = RuleRunnerOptions.store(dir, options, logger);

		// Forks rulerunner.jar with the JVM arguments of default test settings and with dir as
		// working directory.
		Process process = ProcessUtil.fork(TestSettings.builder().build().getEffectiveJvmArguments(), ruleRunnerJar(), dir,
				logger, logger, "-Xoptions", optionsFile.toString());

		// Exit code 0 even though one request failed.
		assertEquals(0, process.waitFor());
		assertOnePassedAndOneFailed(out);
		for (String request : new String[] { "small", "wrong" }) {
			// One message per request, in the order small then wrong; poll returns null after 5
			// seconds without a message, and getPayload on null then fails the test.
			assertEquals("<message><request_executed>/DiscountTest/" + request + "</request_executed></message>",
					received.poll(5, TimeUnit.SECONDS).getPayload()[0]);
		}
		callbacks.stopService();
	}

	@Test
	void ruleRunnerJarPrintsHelpAndRejectsAnUnknownOption() throws Exception {
		String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
		// Output is read fully before waitFor, so a child that fills its pipe cannot block; stderr
		// is merged in.
		Process help = new ProcessBuilder(java, "-jar", ruleRunnerJar().toString(), "-h").redirectErrorStream(true).start();
		String helpText = new String(help.getInputStream().readAllBytes());
		Process unknown = new ProcessBuilder(java, "-jar", ruleRunnerJar().toString(), "-unknown").redirectErrorStream(true)
				.start();
		String unknownText = new String(unknown.getInputStream().readAllBytes());

		assertEquals(0, help.waitFor());
		assertTrue(helpText.startsWith("usage: RuleRunner [options]"), helpText);
		assertTrue(helpText.contains("-auxClasspath,--auxClasspath <arg>"), helpText);
		// An unknown option gives exit code 1 and names the option in the message.
		assertEquals(1, unknown.waitFor());
		assertTrue(unknownText.contains("Invalid options: Unrecognized option: -unknown"), unknownText);
	}

	@Test
	void missingTestFileMissingClassesAndMissingPerformMethod() throws Exception {
		// Without -auxClasspath or -m, a missing test file aborts start with an exception naming
		// the file.
		VRRuntimeException missing = assertThrows(VRRuntimeException.class, () -> RuleRunner.start(new String[] { "-d",
				dir.resolve("Missing.vrtest").toString(), "-o", dir.resolve("missing/Missing.vrexecution").toString() }));
		assertTrue(missing.getMessage().startsWith("Cannot load " + dir.resolve("Missing.vrtest")), missing.getMessage());

		Path noClasses = dir.resolve("no-classes/DiscountTest.vrexecution");
		// With an empty folder as class path, the run completes, but each request fails because
		// its request data cannot be created.
		RuleRunner.start(args(noClasses, Files.createDirectories(dir.resolve("empty")).toString()));
		// Put back before the third run so that run does not start from the loader the second run
		// left on the thread.
		Thread.currentThread().setContextClassLoader(contextLoader);
		// a rule model class without perform methods before the generated classes
		Path stub = dir.resolve("stub/" + ruleModelClass.replace('.', '/') + ".java");
		Files.createDirectories(stub.getParent());
		// Splits the name at its last dot: for x.y.Z the package is x.y and the class Z, so the
		// name must contain a dot.
		int dot = ruleModelClass.lastIndexOf('.');
		Files.writeString(stub, "package " + ruleModelClass.substring(0, dot) + "; public class " + ruleModelClass.substring(dot + 1) + " {}");
		Path noPerform = dir.resolve("no-perform/DiscountTest.vrexecution");
		// The stub's folder comes first in the class path, joined to classes with a semicolon, so
		// its empty class is the one found.
		RuleRunner.start(args(noPerform, compile(dir.resolve("stub"), dir.resolve("stub-classes")) + ";" + classes));

		// every request of both runs fails
		assertEquals(TestResult.of(4, 4), XmlJunitResultReader.readTestResult(junitFile(noClasses), junitFile(noPerform)).orElseThrow());
		assertTrue(Files.readString(junitFile(noClasses)).contains(
				"<failure message=\"Exception during the request: de.ixsaza.runtime.lang.VRRuntimeException: Cannot create the request data "));
		assertTrue(Files.readString(junitFile(noPerform)).contains(
				"VRRuntimeException: No perform method found in the rule model class.\">"));
	}

	@Test
	void optionsWithoutOutputAreStoredAndLoadedBack() throws Exception {
		ISimpleLogger logger = ISimpleLogger.create(log);
		// Only -d is given, so the input-output pair has no output path.
		RuleRunnerOptions options = RuleRunnerCommand.runnerOptions(new String[] { "-d", "Test.vrtest" }, logger);

		RuleRunnerOptions loaded = RuleRunnerOptions.load(RuleRunnerOptions.store(dir, options, logger), logger);

		// The null output survives the store and load.
		assertEquals(List.of(InputOutput.of(Paths.get("Test.vrtest"), null)), loaded.getInputOutputs());
	}
}
