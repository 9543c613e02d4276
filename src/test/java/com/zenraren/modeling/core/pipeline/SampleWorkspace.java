package com.zenraren.modeling.core.pipeline;

import com.zenraren.core.common.binary.Binaries;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.modeling.core.api.VersionUtil;
import com.zenraren.repository.core.api.library.LibraryCreateCommand;
import com.zenraren.repository.core.filesystem.FileSystemRepositoryConfiguration;

import de.ixsaza.runtime.vrinternal.AbstractRuleModel;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import reactor.core.publisher.Mono;

/**
 * A modeling workspace with the module {@code shop}: a rule project {@code rules} (the model of
 * src/test/resources/codegen) and an extension project {@code ext} (one Java class and a resource);
 * and a repository holding the rule runtime library that rule projects are built against.
 */
public final class SampleWorkspace {

	private SampleWorkspace() {
	}

	/** Writes the workspace to {@code <dir>/ws} and the repository to {@code <dir>/repository}. */
	public static Path create(Path dir) throws Exception {
		Path module = Files.createDirectories(dir.resolve("ws/shop"));
		Files.createFile(module.resolve("module.zenraren"));
		Path rules = Files.createDirectories(module.resolve("rules"));
		PathUtils.copyOrMove(Paths.get(SampleWorkspace.class.getResource("/codegen").toURI()), rules, PathUtils.CopyMoveSettings.copy());
		Files.writeString(rules.resolve("modelproject.zenraren"), "{\"modelProjectType\":\"RULES\"}");
		Path ext = Files.createDirectories(module.resolve("ext/java/acme"));
		Files.writeString(ext.resolve("Util.java"), "package acme; public class Util { }");
		Files.writeString(Files.createDirectories(module.resolve("ext/resources")).resolve("note.txt"), "note");
		Files.writeString(module.resolve("ext/modelproject.zenraren"), "{\"modelProjectType\":\"EXTENSION\"}");
		addRuntimeLibrary(dir.resolve("repository"), dir.resolve("runtime.jar"));
		return dir.resolve("ws");
	}

	private static void addRuntimeLibrary(Path repository, Path jar) throws Exception {
		Path classes = Paths.get(AbstractRuleModel.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (OutputStream out = Files.newOutputStream(jar); ZipOutputStream zip = new ZipOutputStream(out);
				Stream<Path> files = Files.walk(classes.resolve("de/ixsaza/runtime"))) {
			for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				zip.putNextEntry(new ZipEntry(classes.relativize(file).toString().replace(File.separatorChar, '/')));
				Files.copy(file, zip);
			}
		}
		FileSystemRepositoryConfiguration.builder().withRepositoryDir(repository).buildRepository().getLibraryRepository()
				.addLibrary(Mono.just(LibraryCreateCommand.builder().binary(Binaries.forPath(jar))
						.coordinate(VersionUtil.RUNTIME_COORDINATE.getCoordinate()).build()))
				.block();
	}
}
