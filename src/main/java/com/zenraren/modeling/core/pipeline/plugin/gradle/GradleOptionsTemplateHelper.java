/*
 * Fills the {{name}} placeholders of a Gradle script template with values from compile options:
 * compilerArgs, sourceCompatibility and targetCompatibility. String.replace substitutes every
 * occurrence of each placeholder.
 */
package com.zenraren.modeling.core.pipeline.plugin.gradle;

import com.zenraren.modeling.core.pipeline.CompileOptions;
import com.zenraren.modeling.core.pipeline.GradleOptions;

import java.util.stream.Collectors;

public class GradleOptionsTemplateHelper {
	private static final String PLACEHOLDER = "{{%s}}";
	CompileOptions options;

	public GradleOptionsTemplateHelper(CompileOptions options) {
		this.options = options;
	}

	String replacePlaceholders(String source) {
		source = handleCompilerArgs(source);
		source = source.replace(String.format(PLACEHOLDER, "sourceCompatibility"), sourceCompatibilityString());
		source = source.replace(String.format(PLACEHOLDER, "targetCompatibility"), targetCompatibilityString());
		return source;
	}

	private String handleCompilerArgs(String source) {
		var args = GradleOptions.toList(this.options.getCompilerArgs());
		// With no compiler args, the placeholder is removed and no compilerArgs line is emitted.
		if(!args.isEmpty()) {
			var compilerArgsString = args.stream()
					.map(arg -> String.format("\"%s\"", arg.replace("\\", "\\\\").replace("\"", "\\\"").replace("$", "\\$")))
					.collect(Collectors.joining(",", "[", "]"));
			// Each argument is quoted and placed in a Groovy list. For example, -Xlint and -g
			// become options.compilerArgs+=["-Xlint","-g"]. Backslashes, quotes and dollar signs are escaped.
			source = source.replace(String.format(PLACEHOLDER, "compilerArgs"), String.format("options.compilerArgs+=%s", compilerArgsString));
		} else {
			source = source.replace(String.format(PLACEHOLDER, "compilerArgs"), "");
		}
		return source;
	}

	/**
	 * For example, a source compatibility value of 17 produces "sourceCompatibility = 17".
	 */
	String sourceCompatibilityString() {
		return "sourceCompatibility = " + options.getSourceCompatibility();
	}

	String targetCompatibilityString() {
		return "targetCompatibility = " + options.getTargetCompatibility();
	}

}
