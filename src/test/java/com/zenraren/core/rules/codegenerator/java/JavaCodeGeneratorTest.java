/*
 * Generates Java from the Shop model on the test class path, compiles it in memory, writes the
 * class files to a temporary folder and loads the rule model from there, once for all tests. The
 * tests then run the loaded rule model through the runtime API: a flow rule with and without
 * session statistics, an XML data source, a service call, action bindings per configuration, a
 * decision table and a state flow. A last test checks how generation failures are reported.
 * Generated types such as Customer are reached by reflection because they do not exist when the
 * test itself is compiled.
 */
package com.zenraren.core.rules.codegenerator.java;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenraren.core.emf.ResourceSetImplEx;
import com.zenraren.modeling.core.pipeline.CompileOptions;
import com.zenraren.modeling.core.pipeline.util.JavaCompilerUtils;

import de.ixsaza.generator.creator.CreatorFactory;
import de.ixsaza.generator.creator.ICreator;
import de.ixsaza.generator.creator.template.IVelocityConfiguration;
import de.ixsaza.generator.exception.CompoundGeneratorException;
import de.ixsaza.generator.exception.GeneratorException;
import de.ixsaza.generator.input.impl.StandardGeneratorInput;
import de.ixsaza.generator.internal.writer.JavaNioOutputWriter;
import de.ixsaza.generator.targetinformation.impl.GeneratorTargetInformation;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.access.EMFStandaloneEnvironment;
import de.ixsaza.model.access.ModelLoader;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.flow.Assignment;
import de.ixsaza.model.flow.ExpressionDecision;
import de.ixsaza.model.flow.Manipulations;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.IService;
import de.ixsaza.runtime.IServiceFactory;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.RuleSessionFactory;
import de.ixsaza.runtime.datasource.IDataSource;
import de.ixsaza.runtime.datasource.IDataSourceIterator;
import de.ixsaza.runtime.stateflow.IStateflow;
import de.ixsaza.runtime.stateflow.IStateflowEventListener;
import de.ixsaza.runtime.stateflow.TransitionFiredEvent;
import de.ixsaza.runtime.vrinternal.AbstractRuleModel;
import de.ixsaza.runtime.vrinternal.code.PathToClass;
import de.ixsaza.runtime.vrinternal.reflection.ContextReflection;

import java.io.File;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Generates the model in src/test/resources/codegen, compiles it with ecj and runs its rules and its state flow. */
class JavaCodeGeneratorTest {

	@TempDir
	static Path dir;

	/**
	 * Set once in generateAndCompile; each test creates fresh request data from it.
	 */
	private static IRuleModel shop;

	private static ClassLoader loader;

	@BeforeAll
	static void generateAndCompile() throws Exception {
		EMFStandaloneEnvironment.initializeStandardResourceSet(Collections.emptyList());
		Path java = dir.resolve("java");
		generate(loadShop(), java);

		Path classes = dir.resolve("classes");
		List<String> problems = new ArrayList<>();
		List<JavaCompilerUtils.Classfile> classfiles = new ArrayList<>();
		// Compiles the generated sources against the runtime jar only. The callback gathers every
		// problem message and class file, so any reported problem fails the setup and the
		// assertion message lists them all.
		JavaCompilerUtils.batchCompile(new Path[] { java }, new Path[] { runtimeJar() },
				CompileOptions.defaultOptions().withCompilerArgs(""), result -> {
					Stream.of(result.getProblems()).forEach(problem -> problems.add(problem.getMessage()));
					classfiles.addAll(List.of(result.getClassFiles()));
				});
		assertEquals(List.of(), problems);
		for (JavaCompilerUtils.Classfile classfile : classfiles) {
			// Each class file is written below classes at its name plus .class, after its package
			// folders are created.
			Path file = classes.resolve(classfile.getName() + ".class");
			Files.createDirectories(file.getParent());
			Files.write(file, classfile.getContent());
		}
		// The parent is the test's own loader, so runtime types such as IRuleModel resolve to the
		// same classes and the cast below works. The generated source folder is on the path too,
		// so files written there are visible as resources.
		loader = new URLClassLoader(new URL[] { classes.toUri().toURL(), java.toUri().toURL() },
				JavaCodeGeneratorTest.class.getClassLoader());
		shop = (IRuleModel) loader.loadClass("shop.ShopRuleModel").getDeclaredConstructor().newInstance();
	}

	/**
	 * Loads into a new resource set on each call, so a test that edits the returned model does not
	 * touch the model compiled during setup.
	 */
	private static RuleModel loadShop() throws Exception {
		ResourceSet resourceSet = new ResourceSetImplEx();
		new EMFStandaloneEnvironment(resourceSet, Collections.emptyList()).initialize();
		File file = new File(JavaCodeGeneratorTest.class.getResource("/codegen/Shop.vrmodel").toURI());
		return (RuleModel) ModelLoader.load(file, resourceSet, null, true);
	}

	/** Configured as RuleModelSourceGenerator does: templates found on the class path by ClassGraph. */
	private static void generate(EObject element, Path target) throws Exception {
		ClasspathResourceLoadingJavaCodegeneratorConfiguration configuration = new ClasspathResourceLoadingJavaCodegeneratorConfiguration() {
			@Override
			protected void initTemplateResourceLoader(Properties engineProperties) {
				// Velocity looks up the loader class under the name given in resource.loader, so
				// both keys must use classgraph.
				engineProperties.put("resource.loader", "classgraph");
				engineProperties.put("classgraph.resource.loader.class", ClassGraphResourceLoader.class.getName());
			}
		};
		ICreator<IVelocityConfiguration> creator = CreatorFactory.createVelocityCreator();
		creator.configure(configuration);
		// Output goes through a NIO writer into target, which also serves as the target directory
		// URL; the charset sets the encoding of the generated files.
		GeneratorTargetInformation information = new GeneratorTargetInformation(new JavaNioOutputWriter(target));
		information.setTargetDirectory(target.toUri().toURL());
		information.setCharset(StandardCharsets.UTF_8);
		new JavaCodeGenerator().generate(new StandardGeneratorInput(element), creator, information);
	}

	/** The runtime classes the generated code compiles against, as an archive (the compiler takes archives). */
	private static Path runtimeJar() throws Exception {
		// The runtime classes must sit in a directory on the test class path, since the folder
		// below de/ixsaza/runtime is walked; only that package tree goes into the archive.
		Path classes = Paths.get(AbstractRuleModel.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		Path jar = dir.resolve("runtime.jar");
		try (OutputStream out = Files.newOutputStream(jar); ZipOutputStream zip = new ZipOutputStream(out);
				Stream<Path> files = Files.walk(classes.resolve("de/ixsaza/runtime"))) {
			for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				// Zip entry names need forward slashes, so the platform separator is replaced,
				// which matters on Windows.
				zip.putNextEntry(new ZipEntry(classes.relativize(file).toString().replace(File.separatorChar, '/')));
				Files.copy(file, zip);
			}
		}
		return jar;
	}

	private Object customer(boolean vip) throws Exception {
		// The class exists only in the loader built during setup, so it is created and set through
		// reflection.
		Object customer = loader.loadClass("shop.vrdatatypes.Customer").getDeclaredConstructor().newInstance();
		customer.getClass().getMethod("setVip", boolean.class).invoke(customer, vip);
		return customer;
	}

	@Test
	void flowRuleDecidesAndAssignsWithAStandardFunction() throws Exception {
		// Only the first request goes through this session with statistics enabled. The second
		// calls perform without a request, so request statistics index 0 is the VIP run.
		ISession session = RuleSessionFactory.createSession();
		session.setStatisticsEnabled(true);
		session.setDefaultRequestStatistics(true, 100);
		IRequestData vip = shop.createRequestData("Price");
		vip.setInParameter("amount", new BigDecimal("12.345"));
		vip.setInParameter("customer", customer(true));
		shop.perform(session.createRequest(), vip);
		session.closeSession();
		IRequestData other = shop.createRequestData("Price");
		// The amount is an Integer here and a BigDecimal above; both are accepted, and the total
		// comes back as a Double.
		other.setInParameter("amount", 20);
		other.setInParameter("customer", customer(false));
		shop.perform(other);

		// 12.345 with a VIP customer gives 11.11, while 20 with a non-VIP customer comes back
		// unchanged as 20.0.
		assertEquals(11.11, vip.getOutParameter("total"));
		assertEquals(20.0, other.getOutParameter("total"));
		// decision, case, manipulation and end ran; the else branch did not
		assertEquals(4, session.getStatistics().getRequestStatistics()[0].getAllAffectedNodeStatistics("/Shop/Price").size());
	}

	@Test
	void xmlDataSourceGivesTheRecordsARuleReads() throws Exception {
		IRequestData price = shop.createRequestData("Price");
		PathToClass[] dataSources = ContextReflection.findDataSources(price);
		assertEquals("/Shop/Customers", dataSources[0].getPath());
		IDataSource customers = (IDataSource) dataSources[0].getImplClass().getDeclaredConstructor().newInstance();
		// The iterator is opened with a fresh session and null as second argument; its first
		// record goes straight in as the customer.
		IDataSourceIterator records = customers.connect(RuleSessionFactory.createSession(), null);
		price.setInParameter("amount", 100);
		price.setInParameter("customer", records.next());
		shop.perform(price);
		Object bob = records.next();
		records.close();

		// With amount 100 and the first record as customer the total is 90.0; the second record is
		// Bob and no third follows.
		assertEquals(90.0, price.getOutParameter("total"));
		assertEquals("Bob", bob.getClass().getMethod("getName").invoke(bob));
		assertEquals(false, records.hasNext());
	}

	@Test
	void serviceCallRunsTheServiceOfTheSession() throws Exception {
		ISession session = RuleSessionFactory.createSession();
		// The factory answers only for the id /Shop/lookup and returns null otherwise. It is
		// registered on this session alone, so the second request, performed without a session,
		// does not get LookupService.
		session.registerServiceFactory((IServiceFactory) (id, impl, type) -> "/Shop/lookup".equals(id) ? new LookupService() : null);
		IRequestData registered = shop.createRequestData("Lookup");
		registered.setInParameter("code", "A1");
		shop.perform(session.createRequest(), registered);
		IRequestData standard = shop.createRequestData("Lookup");
		standard.setInParameter("code", "A1");
		shop.perform(standard);

		assertEquals("name of A1", registered.getOutParameter("name"));
		// the standard Java integration service answers with default values
		assertEquals("", standard.getOutParameter("name"));
	}

	@Test
	void actionTakesTheBindingOfTheActiveConfigurationOrItsFallback() throws Exception {
		List<String> targets = new ArrayList<>();
		// Each pass uses a fresh session with another active configuration name, the empty name
		// included. After the Lookup rule runs, it reads the static target the action kept.
		for (String configuration : new String[] { "", "Test", "Later", "Unknown" }) {
			ISession session = RuleSessionFactory.createSession();
			session.setActiveConfigurationName(configuration);
			IRequestData lookup = shop.createRequestData("Lookup");
			lookup.setInParameter("code", "A1");
			shop.perform(session.createRequest(), lookup);
			targets.add(AuditAction.target);
		}
		// Test and Later end with the test binding; the empty name and the unknown name end with
		// the standard one.
		assertEquals(List.of("standard", "test", "test", "standard"), targets);
	}

	@Test
	void decisionTableTakesTheValuesOfTheMatchingRow() throws Exception {
		IRequestData small = shop.createRequestData("Category");
		// 99.5 and 100 lie on either side of the row boundary: 99.5 gives small, and 100 already
		// gives large.
		small.setInParameter("amount", 99.5);
		shop.perform(small);
		IRequestData large = shop.createRequestData("Category");
		large.setInParameter("amount", 100);
		shop.perform(large);

		assertEquals("small", small.getOutParameter("category"));
		assertEquals("large", large.getOutParameter("category"));
		assertEquals(Set.of("/Shop/Category", "/Shop/Lookup", "/Shop/Price"), Set.of(shop.getRuleIdentifiers()));
	}

	@Test
	void stateFlowDecidesAtItsGateAndRunsTheRuleOfTheState() throws Exception {
		List<String> events = new ArrayList<>();
		// One listener, shared by both flows, records transitions as source>target and any other
		// event by its simple class name.
		IStateflowEventListener listener = event -> events.add(event instanceof TransitionFiredEvent
				? ((TransitionFiredEvent) event).getSourceState() + ">" + ((TransitionFiredEvent) event).getTargetState()
				: event.getClass().getSimpleName());
		// The flow is created by its short name here and by its full path below; both names are
		// accepted.
		IStateflow large = shop.getStateflowFactory().createStateflow(RuleSessionFactory.createSession(), "Order");
		large.addStateflowEventListener(listener);
		// With amount 150 the check event leads through the gate to Review, whose rule sets
		// category to large; approve then ends the flow.
		large.getCurrentStateflowData().getRequestData().setInParameter("amount", 150);
		large.transition(large.createEvent("check"));
		assertEquals("Review", large.getCurrentStateflowData().getCurrentStateName());
		assertEquals("large", large.getCurrentStateflowData().getRequestData().getOutParameter("category"));
		large.transition(large.createEvent("approve"));
		assertTrue(large.isInEndState());

		IStateflow small = shop.getStateflowFactory().createStateflow(RuleSessionFactory.createSession(), "/Shop/Order");
		small.addStateflowEventListener(listener);
		// With 50 the same event goes straight from Open to Closed.
		small.getCurrentStateflowData().getRequestData().setInParameter("amount", 50);
		small.transition(small.createEvent("check"));
		assertEquals("Closed", small.getCurrentStateflowData().getCurrentStateName());
		// one event from source to target for each hop through the gate
		assertEquals(List.of("Open>Review", "RuleExecutedOnEnterEvent", "Review>Closed", "Open>Closed"), events);
	}

	/** Gives the name of a code. */
	public static class LookupService implements IService {
		@Override
		public Map execute(IContextAwareRequestData requestData, Map serviceParameters, Map callParameters, Map expected) {
			return Map.of("name", "name of " + callParameters.get("code"));
		}
	}

	/** Keeps the technical parameter "target" it was initialised with. */
	public static class AuditAction implements IAction {
		/**
		 * Static, so the test can read it without a handle on the instance the runtime uses; it
		 * keeps its value between runs.
		 */
		static String target;

		@Override
		public void initTechnical(Map parameters) {
			target = (String) parameters.get("target");
		}

		@Override
		public void initFunctional(Map parameters) {
		}

		@Override
		public void execute(IContextAwareRequestData requestData, Map parameters) {
		}

		@Override
		public void sessionClosed(ISession session) {
		}

		@Override
		public void enter(IRequest request) {
		}

		@Override
		public void leave(IRequest request) {
		}
	}

	@Test
	void elementsThatCannotBeGeneratedAreReported() throws Exception {
		RuleModel model = loadShop();
		FlowRule price = (FlowRule) model.getRules().stream().filter(rule -> "Price".equals(rule.getName())).findFirst().get();
		Path target = dir.resolve("failed");

		// A single parameter has no template, so generating it fails at once with a
		// GeneratorException naming the implementation class.
		GeneratorException noTemplate = assertThrows(GeneratorException.class,
				() -> generate(price.getParameters().get(0), target));
		assertEquals("No code can be generated for an element of type de.ixsaza.model.context.impl.ParameterImpl.",
				noTemplate.getMessage());

		// Walks Price: its first successor is the decision, the first case's first successor is
		// the manipulations, and their first entry is the assignment whose expression text is
		// replaced.
		ExpressionDecision decision = (ExpressionDecision) price.getSuccessors().get(0);
		Manipulations manipulations = (Manipulations) decision.getCases().get(0).getSuccessors().get(0);
		((ExpressionValue) ((Assignment) manipulations.getManipulations().get(0)).getValue()).getExpression().setText("rund(amount)");
		// Generating the whole model collects errors into one compound exception. Exactly one is
		// expected, and its message names the rule implementation template.
		CompoundGeneratorException failed = assertThrows(CompoundGeneratorException.class, () -> generate(model, target));
		assertEquals(1, failed.getExceptions().size());
		assertTrue(failed.getExceptions().get(0).getMessage().contains("internal/rule/ruleimpl.vm"),
				failed.getExceptions().get(0).getMessage());
	}
}
