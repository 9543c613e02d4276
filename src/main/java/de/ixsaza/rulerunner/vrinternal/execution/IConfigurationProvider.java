package de.ixsaza.rulerunner.vrinternal.execution;

import de.ixsaza.rulerunner.vrinternal.model.ModelPersistenceAccess;

import java.nio.file.Path;
import java.nio.file.Paths;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * Provides all the relevant configuration data for a validation run via the RuleRunner.
 */
public interface IConfigurationProvider {
	
	/**
	 * Defines the needed data of a single input/output step for a
	 * RuleRunner validation.
	 */
	@Value
	@AllArgsConstructor(staticName = "of")
	public static class InputOutput {
		private final Path inputDataFileName;
		private final Path outputDataFileName;

		/**
		 * This is a convenience overload that turns both strings into Paths with Paths.get. An
		 * invalid path string throws InvalidPathException there.
		 */
		public static InputOutput of(final String inputDataFileName, final String outputDataFileName) {
			return InputOutput.of(Paths.get(inputDataFileName), Paths.get(outputDataFileName));
		}
	}

	/**
	 * Provides the needed InputOuput steps for a validation.
	 * 
	 * @return The whole information about the needed input data, output data and compare settings.
	 */
	InputOutput[] getInputOutputs();

	/**
	 * Creates a persistence that the RuleRunner can be expected to operate against.
	 * 
	 * @return The ModelPersistenceAccess to use for a RuleRunner validation.
	 */
	ModelPersistenceAccess getPersistenceAccess();
}
