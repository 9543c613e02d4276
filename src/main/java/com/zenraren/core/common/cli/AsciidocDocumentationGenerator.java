package com.zenraren.core.common.cli;

import com.zenraren.core.common.util.CliUtil;
import com.zenraren.core.common.util.PathUtils;
import com.beust.jcommander.JCommander;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.Optional;

import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Generator class to get Asciidoc documentation of all Cli commands.
 */
public class AsciidocDocumentationGenerator {

	private List<ICliCommand> commands;

	public AsciidocDocumentationGenerator(List<ICliCommand> commandBeans) {
		commands = commandBeans;
	}

	/**
	 * Generate documentation for all available Cli commands, based on given Spring configuration
	 * and the path where the documentation output file should be generated.
	 *
	 * This is the entry point when executing {@link AsciidocDocumentationGenerator} as a main class.
	 * Two optional arguments are read:
	 *  ...output=path -> path to the output directory. The documentation output file(s) will be written into the directory.
	 *  ...configuration=somepackage.SomeSpringConfig -> full-qualified name of the Spring configuration which sets the available commands.
	 *
	 * @param args relevant arguments for successfully executing the documentation generation.
	 * @throws IOException if something goes wrong while writing the output file
	 * @throws ClassNotFoundException if the provided configuration is not found
	 */
	public static void main(String[] args) throws IOException, ClassNotFoundException {
		// Defaults to a directory under target when no output argument is given; the value is not
		// checked, so any path string is accepted.
		Path outputPath = Paths.get(CliUtil.getArgumentValue("output", args)
				.orElse("target/documentation/asciidoc/cli-commands"));
		ApplicationContext context = null;
		Optional<String> configuration = CliUtil.getArgumentValue("configuration", args);

		if (configuration.isPresent()) {
			// Throws ClassNotFoundException if the name is not on the classpath, before any
			// context is created.
			Class<?> configurationClass = Class.forName(configuration.get());
			// The generator class is registered with the given configuration so its constructor
			// can receive every ICliCommand bean that configuration defines.
			context = new AnnotationConfigApplicationContext(AsciidocDocumentationGenerator.class,
					configurationClass);
		} else {
			// Without a configuration the list of commands holds only what this context itself
			// provides.
			context = new AnnotationConfigApplicationContext(AsciidocDocumentationGenerator.class);
		}

		// The generator comes from the context rather than from new, so the command list is
		// injected by Spring.
		var generator = context.getBean(AsciidocDocumentationGenerator.class);

		generator.generateDocumentation(outputPath);
	}

	/**
	 * The general method for calling the documentation generation for all available Cli commands.
	 *
	 * @param outputPath The path to the output directory.
	 * @throws IOException if something goes wrong while writing the output file
	 */
	public void generateDocumentation(Path outputPath) throws IOException {
		// Each command gets its own file; a failure while writing one stops the loop and leaves
		// later commands without output.
		for (ICliCommand command : commands) {
			generateCommandDocumentation(command, outputPath);
		}
	}

	/**
	 * The documentation generation logic for the given Cli command.
	 *
	 * @param command The specific Cli command for which the documentation should be generated.
	 * @param path The output directory path.
	 * @throws IOException if something goes wrong while writing the output file
	 */
	public void generateCommandDocumentation(ICliCommand command, Path path)
			throws IOException {
		StringBuilder sb = new StringBuilder();
		// A fresh JCommander holding only this command, so the formatter's first command is always
		// this one.
		JCommander jCommander = JCommander.newBuilder().addCommand(command).build();
		// Directories are created before writing, since Files.write does not create parent
		// directories.
		path = PathUtils.createDirectories(path).get();
		AsciidocDocumentationUsageFormatter docUsageFormatter = new AsciidocDocumentationUsageFormatter(
				jCommander);
		jCommander.setUsageFormatter(docUsageFormatter);
		jCommander.getUsageFormatter().usage(sb);

		// use a consistent suffix, e.g. 'generated' in the output file name for further handling of the generated documentation
		Files.write(path.resolve(command.getClass().getSimpleName() + "-generated.adoc"),
				sb.toString().getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE,
				StandardOpenOption.TRUNCATE_EXISTING);
	}

}
