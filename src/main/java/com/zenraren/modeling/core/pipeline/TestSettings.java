package com.zenraren.modeling.core.pipeline;

import com.zenraren.modeling.core.pipeline.util.BuildPipelineUtil;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import lombok.Builder;
import lombok.Value;
import lombok.With;

/**
 * Settings for project tests
 * </br>
 * Note that if any of the following properties are missing in jvmArguments, the runtime attributes
 * will be added to the effective jvm arguments:
 * </br>
 * -Duser.language=${runtime-user-language}
 * </br>
 * -Duser.country=${runtime-user-country}
 * </br>
 * -Dfile.encoding=${runtime-user-file-encoding}
 * </br>
 * -Dlog4j.configurationFile=${bundled-log4j2-rulerunner-config}
 */
@Value
@With
@Builder(toBuilder = true)
public class TestSettings {

	private static final String LOG4J2_RULERUNNER_XML = "log4j2-rulerunner.xml";

	/**
	 * ignore any errors during test or project load
	 */
	boolean ignoreErrors;

	/**
	 * test suite pattern to include
	 */
	@Builder.Default
	String[] includePatterns = new String[0];

	/**
	 * Empty means no configuration name is chosen.
	 */
	@Builder.Default
	Optional<String> activeConfiguration = Optional.empty();

	/**
	 * Decides which of the two path layouts below receives the results file.
	 */
	@Builder.Default
	TestResultsLocation resultsLocation = TestResultsLocation.DEFAULT;

	/**
	 * JVM arguments to be passed to the test process
	 */
	@Builder.Default
	String[] jvmArguments = new String[0];

	/**
	 * JVM arguments including the runtime properties that are not set explicitly
	 */
	public String[] getEffectiveJvmArguments() {
		// Copies the configured arguments so the appended runtime properties never change the
		// jvmArguments field.
		List<String> args = new ArrayList<>(Arrays.asList(jvmArguments));
		// The helper returns true when no argument sets the property, so each block adds the
		// current JVM's value only when it is absent.
		if(contains(args, "user.language")) {
			args.add("-Duser.language=" + System.getProperty("user.language"));
		}
		if(contains(args, "user.country")) {
			args.add("-Duser.country=" + System.getProperty("user.country"));
		}
		if(contains(args, "file.encoding")) {
			args.add("-Dfile.encoding=" + System.getProperty("file.encoding"));
		}
		// The bundled log4j2 configuration is added only if the resource can be resolved to a
		// path; otherwise the property is left unset.
		if(contains(args, "log4j.configurationFile")){
			Path log4jConfig = BuildPipelineUtil.getResource(TestSettings.class.getClassLoader().getResource(LOG4J2_RULERUNNER_XML), LOG4J2_RULERUNNER_XML).orElse(null);
			if(log4jConfig != null){
				args.add("-Dlog4j.configurationFile=" + log4jConfig.toAbsolutePath().toString());
			}
		}
		return args.toArray(new String[args.size()]);
	}

	// true if no argument defines the given system property
	private boolean contains(List<String> args, String argument){
		// Spaces are removed before matching, so "-D user.language=de" also counts as set. The
		// match is a prefix test, so "-Duser.countryX" counts as setting user.country.
		return args.stream().map(v -> v.replace(" ", "")).noneMatch(arg -> arg.startsWith("-D" + argument));
	}

	public interface TestResultsLocationPathProvider {
		Path path(Path workspaceDir, Path buildDir, String moduleId, String projectName, String projectRelativePathToTestCase, String testResultFileName);
	}

	/**
	 * Specifies the location of the test-run results file in the file system.
	 */
	public enum TestResultsLocation implements TestResultsLocationPathProvider{

		/**
		 * test results will be be saved in a subfolder of the build directory
		 */
		DEFAULT {
			@Override
			public Path path(Path workspaceDir, Path buildDir, String moduleId, String projectName, String projectRelativePathToTestCase, String testResultFileName) {
				// For example, build dir "out", module "m", project "p", test "t" and file "r.xml"
				// give out/m/p/bin/reports/tests/t/r.xml.
				return buildDir.resolve(moduleId).resolve(projectName).resolve("bin/reports/tests").resolve(projectRelativePathToTestCase).resolve(testResultFileName);
			}
		},
		/**
		 * test results will be saved next to the RuleTest file
		 */
		NEXT_TO_SOURCE {
			@Override
			public Path path(Path workspaceDir, Path buildDir, String moduleId, String projectName, String projectRelativePathToTestCase, String testResultFileName) {
				// Resolved against the workspace instead of the build directory, with no reports
				// subfolder: ws/m/p/t/r.xml.
				return workspaceDir.resolve(moduleId).resolve(projectName).resolve(projectRelativePathToTestCase).resolve(testResultFileName);
			}
		}
	}
}
