package de.ixsaza.model.resources;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Accessible constants for file extensions in VR.
 * 
 * <p>
 * <b>Warning:</b> new extensions must be added both to {@link #CONTAINMENT_EXTENSIONS} as well as to {@link #getNavigatorExtensions}
 * 
 */
public final class FileNameExtensions {

	// model
	/**
	 * Extension for model archives: {@value #MODEL}.
	 */
	public static final String MODEL = "vrmodel";

	// rule
	/**
	 * Extension for packages: {@value #PACKAGE}.
	 */
	public static final String PACKAGE = "vrpackage";

	// test
	/**
	 * Extension for tests: {@value #TEST}.
	 */
	public static final String TEST = "vrtest";

	/**
	 * Extension for test suites: {@value #TESTSUITE}.
	 */
	public static final String TESTSUITE = "vrtestsuite";	
	
	/**
	 * Extension for execution results: {@value #RESULT}.
	 */
	public static final String RESULT = "vrresult";

	/**
	 * Extension for test execution results: {@value #TESTRESULT}.
	 */
	public static final String TESTRESULT = "vrtestresult";	
	
	/**
	 * Extension for rules: {@value #RULE}.
	 */
	public static final String RULE = "vrrule";

	/**
	 * Extension for tables: {@value #TABLE}.
	 */
	public static final String TABLE = "vrtable";
	
	/**
	 * Extension for statistics tables: {@value #STATISTIC}.
	 */
	public static final String STATISTIC = "vrstatistic";
	
	/**
	 * Extension for execution settings: {@value #EXECUTION}.
	 */
	public static final String EXECUTION = "vrexecution";	
	
	/**
	 * Extension for metric results settings: {@value #METRIC_RESULT}.
	 */
	public static final String METRIC_RESULT = "vrmetricresult";	
	
	/**
	 * Extension for rule templates: {@value #RULETEMPLATE}.
	 */
	public static final String RULETEMPLATE = "vrruletemplate";
	
	/**
	 * Extension for flow diagrams: {@value #STATEFLOW}.
	 */
	public static final String STATEFLOW = "vrstateflow";

	/**
	 * Extension for gateways: {@value #GATEWAY}.
	 */
	public static final String GATEWAY = "vrgateway";
	
	// non-model	
	/**
	 * Extension for summary reports: {@value #SUMMARY_REPORT}.
	 */
	public static final String SUMMARY_REPORT = "xml";

	/**
	 * Extension for entity diagrams: {@value #DIAGRAM}.
	 */
	public static final String DIAGRAM = "vrdiagram";
	
	/**
	 * Extension for usage matrix: {@value #VRUSAGEMATRIX}.
	 */
	public static final String VRUSAGEMATRIX = "vrusage";
	
	/**
	 * Extension for zipped .vrstatistics:
	 * {@value #STATISTIC_ZIP}.
	 */
	public static final String STATISTIC_ZIP = "vrsz";

	/**
	 * Extension for descriptor: {@value #DESCRIPTOR}.
	 */
	public static final String DESCRIPTOR = "zenraren";

	/**
	 * Extension for context: {@value #CONTEXT}.
	 */
	
	public static final String CONTEXT = "context";
	
	
	/**
	 * A list of all extensions that can occur as sub model elements.
	 * 
	 * <p>
	 * <b>Attention:</b> Don't forget to add a new extension here, if you have introduced one.
	 * 
	 */
	public static final Collection<String> CONTAINMENT_EXTENSIONS = Collections
			.unmodifiableList(Arrays.asList(PACKAGE, RULE, RULETEMPLATE,TABLE,STATEFLOW,GATEWAY));

	/**
	 * These sets are built lazily without synchronization. Concurrent first calls may each build a
	 * set, but every build has the same contents.
	 */
	private static Set<String> allExtensions;
	private static Set<String> interfaceContextExtension;
	private static Set<String> navigatorExtensions;
	private static Set<String> ruleModelExtensions;

	private FileNameExtensions() {
		// prevent instantiation
	}

	/**
	 * Checks whether the given extension is a vrmodel file extension.
	 * 
	 * @param extension the {@link String} to be tested
	 * 
	 * @return <code>true</code> if extension is a vrmodel file extension
	 */
	public static boolean isRuleModelExtension(final String extension) {

		// A null extension gives false instead of failing.
		return extension!= null && getRuleModelExtensions().contains(extension);

	}
	
	/**
	 * Returns all vrmodel file extensions.
	 * 
	 * @return the {@link Set} of all rule model extensions
	 */
	public static Set<String> getRuleModelExtensions() {
		
		// This set is not wrapped as unmodifiable, so a caller that mutates it changes the rule
		// model extensions and also every set derived from it that has not been built yet.
		if (ruleModelExtensions == null) {
			Set<String> set = new HashSet<String>();
			set.add(MODEL);
			ruleModelExtensions = set;
		}
		
		return ruleModelExtensions;

	}

	/**
	 * A {@link Set} of all extensions that can be used in the Project
	 * navigator.
	 *
	 * <p>
	 * <b>Attention:</b> in order to add new file types to the navigator please adjust
	 * the corresponding Extension Point and this method.
	 * 
	 * @return the unmodifiable set of navigator extensions
	 */
	public static Set<String> getNavigatorExtensions() {

		if (navigatorExtensions == null) {
			Set<String> set = new HashSet<String>();
			set.addAll(getRuleModelExtensions());
			// This list must stay in step with CONTAINMENT_EXTENSIONS plus the diagram and usage
			// extensions.
			set.addAll(Arrays.asList(PACKAGE, RULE, RULETEMPLATE,TABLE,STATEFLOW,GATEWAY,DIAGRAM,VRUSAGEMATRIX));
			navigatorExtensions = Collections.unmodifiableSet(set);
		}

		return navigatorExtensions;

	}
	

	
	
	/**
	 * The set of all file extensions.
	 * 
	 * <p>
	 * <b>Attention:</b> in order for a new file type to be fully known by the
	 * system, please adjust the corresponding Extension Point on the modeling bundle.
	 * 
	 * @return the {@link Set} of all file extensions
	 */
	public static Set<String> getAllExtensions() {

		if (allExtensions == null) {
			Set<String> set = new HashSet<String>();
			set.addAll(getRuleModelExtensions());
			// EXECUTION, STATISTIC, METRIC_RESULT, SUMMARY_REPORT, STATISTIC_ZIP and DESCRIPTOR
			// are not members of this set.
			set.addAll(Arrays.asList(PACKAGE, TEST,RESULT,TESTRESULT,TESTSUITE,RULE,RULETEMPLATE,TABLE,CONTEXT,STATEFLOW,GATEWAY,DIAGRAM,VRUSAGEMATRIX));
			allExtensions = Collections.unmodifiableSet(set);
		}
		return allExtensions;

	}

	/**
	 * All extensions of interfaces and contexts
	 * 
	 * @return all IC extensions
	 */
	public static Set<String> getAllInterfaceContextExtensions() {

		if (interfaceContextExtension == null) {
			Set<String> set = new HashSet<String>();
			set.addAll(getRuleModelExtensions());
			// Unlike the navigator set, GATEWAY is not included here.
			set.addAll(Arrays.asList(PACKAGE, RULE,RULETEMPLATE,TABLE,STATEFLOW ));
			interfaceContextExtension = Collections.unmodifiableSet(set);
		}
		return interfaceContextExtension;

	}
	
	/**
	 * Converts the path of <code>vrexecution</code> -file to the path for the corresponding
	 * output in JUnit format.<br>
	 * For example, <code>c:\tmp\bla.vrexecution</code> will be resolved to
	 * <code>c:\tmp\bla-junit.xml</code>.<br>
	 *
	 * @param vrExecutionPath the normalized path of the <code>vrexecution</code> file
	 * @return the path to the JUnit result file
	 */
	public static Path deriveJUnitOutputFile(final String vrExecutionPath) {
		return deriveJUnitOutputFile(Paths.get(vrExecutionPath));
	}

	/**
	 * Converts the path of <code>vrexecution</code> -file to the path for the corresponding
	 * output in JUnit format.<br>
	 * For example, <code>c:\tmp\bla.vrexecution</code> will be resolved to
	 * <code>c:\tmp\bla-junit.xml</code>.<br>
	 *
	 * @param vrExecutionFile the absolute(!) path of the <code>vrexecution</code> file
	 * @return the path of the JUnit result file
	 */
	public static Path deriveJUnitOutputFile(final Path vrExecutionFile) {
		Objects.requireNonNull(vrExecutionFile);
		// This is a plain suffix check, not an extension check. For example, "foovrexecution"
		// passes but then has no ".vrexecution" to replace.
		if (!vrExecutionFile.toString().endsWith(EXECUTION)) {
			throw new IllegalArgumentException("Not a " + EXECUTION + " path: " + vrExecutionFile);
		}
		// The path is made absolute first so getParent is not null for a bare file name. Every
		// ".vrexecution" occurrence in the name is replaced. For example, a.vrexecution becomes
		// a-junit.xml.
		return vrExecutionFile.toAbsolutePath().getParent()
				.resolve(vrExecutionFile.getFileName().toString().replace("." + EXECUTION, "-junit.xml"));
	}
	
}
