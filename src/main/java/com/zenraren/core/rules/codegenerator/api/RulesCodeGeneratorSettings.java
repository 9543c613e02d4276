package com.zenraren.core.rules.codegenerator.api;

import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.function.Function;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.With;

/**
 * Settings of the rule model code generation. Start with {@link #defaultSettings()} and change
 * settings with the with-methods.
 */
@Value
@With
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class RulesCodeGeneratorSettings {

	/**
	 * Generate even when the checksums of the models are unchanged.
	 */
	boolean forceGeneration;
	boolean ignoreUnresolvedDependencies;
	/**
	 * Folders of generated Java sources and resources, relative to the project's build directory.
	 */
	String javaTarget;
	String resourceTarget;
	boolean diagnosticsEnabled;
	boolean parallelModelGeneration;
	/**
	 * Counts of 1 or less keep project generation sequential; the default is 1.
	 */
	int parallelProjectGenerationThreads;
	/**
	 * Directory to zip the generated code into, from the code target directory; null for none.
	 */
	Function<Path, Path> zipPath;
	/**
	 * Charset of the generated sources; null for the charset of the model.
	 */
	Charset enforcedCharset;
	boolean generateWebservice;
	boolean generateManifest;

	public static RulesCodeGeneratorSettings defaultSettings() {
		// Arguments follow field order: no forced generation, unresolved dependencies not ignored,
		// "java" and "resources" targets, no diagnostics, no parallelism, no zip, the model
		// charset, and webservice and manifest generation on.
		return new RulesCodeGeneratorSettings(false, false, "java", "resources", false, false, 1, null, null, true, true);
	}

	public boolean isParallelProjectGenerationActive() {
		return parallelProjectGenerationThreads > 1;
	}

	public boolean isAnyParallelGenerationActive() {
		// RulesCodeGenerator also uses this to choose eager proxy resolution for its loader.
		return parallelModelGeneration || isParallelProjectGenerationActive();
	}
}
