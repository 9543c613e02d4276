/*
 * Builds a sample modeling workspace on disk, and optionally a file-system repository, for build
 * tests. createWorkspace lays out the module directory with its marker file and a rules project
 * copied from the codegen test resources plus a generated data test. It also adds an extension
 * project with one Java source and one resource. create does the same, then packs the rule runtime
 * classes found on the test classpath into a jar. It registers that jar as a library in a
 * repository beside the workspace and blocks until the reactive add completes.
 */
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
 * src/test/resources/codegen and a data test) and an extension project {@code ext} (one Java class and a resource);
 * and, for the module build, a repository holding the rule runtime library that rule projects are built against
 * ({@code release} brings it itself).
 */
public final class SampleWorkspace {

	/** A data test of the decision table: "small" passes, "large" fails (the table gives "large"). */
	private static final String CATEGORY_TEST = "<?xml version=\"1.0\" encoding=\"ASCII\"?>\n"
			+ "<de.ixsaza.base.test:DataTest xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:de.ixsaza.base.context=\"http:///de/ixsaza/base/context.ecore\""
			+ " xmlns:de.ixsaza.base.rule=\"http:///de/ixsaza/base/rule.ecore\" xmlns:de.ixsaza.base.test=\"http:///de/ixsaza/base/test.ecore\""
			+ " xmi:id=\"_t\" name=\"CategoryTest\" metamodelVersion=\"37\">"
			+ request("1", "small", "50") + request("2", "large", "150")
			+ "<rule xsi:type=\"de.ixsaza.base.rule:DecisionTableRule\" href=\"vrpath:/Shop/Category#_category?/Shop/Category?\"/>"
			+ expected("1") + expected("2")
			+ "<warningConfiguration xmi:id=\"_wc\" ignoreMissingExpectations=\"true\"/></de.ixsaza.base.test:DataTest>";

	private SampleWorkspace() {
	}

	/**
	 * Builds one request of the data test with a single amount parameter. Its id _r<n> is the one
	 * expected(n) refers back to, so a request and its expected result must use the same id.
	 */
	private static String request(String id, String name, String amount) {
		return "<requests xmi:id=\"_r" + id + "\" name=\"" + name + "\">" + value("_p" + id, "amount", amount) + "</requests>";
	}

	/**
	 * Every expected result is the string literal small, with its quotes written as &quot; so they
	 * survive inside the XML text attribute.
	 */
	private static String expected(String id) {
		return "<expectedRequestResults xmi:id=\"_x" + id + "\" request=\"_r" + id + "\">"
				+ value("_q" + id, "category", "&quot;small&quot;") + "</expectedRequestResults>";
	}

	/**
	 * Wraps text as the expression value of a named parameter. The value and expression ids are id
	 * plus v and id plus e, so distinct id arguments give distinct xmi ids.
	 */
	private static String value(String id, String name, String text) {
		return "<parameterValues xmi:id=\"" + id + "\" targetName=\"" + name + "\"><value xsi:type=\"de.ixsaza.base.context:ExpressionValue\""
				+ " xmi:id=\"" + id + "v\"><expression xmi:id=\"" + id + "e\" text=\"" + text + "\"/></value></parameterValues>";
	}

	/** Writes the workspace to {@code <dir>/ws} and the repository to {@code <dir>/repository}. */
	public static Path create(Path dir) throws Exception {
		Path ws = createWorkspace(dir);
		addRuntimeLibrary(dir.resolve("repository"), dir.resolve("runtime.jar"));
		return ws;
	}

	/** Writes the workspace to {@code <dir>/ws} only. */
	public static Path createWorkspace(Path dir) throws Exception {
		// createDirectories makes ws and shop in one step. createFile fails if the marker already
		// exists, so dir must not already hold a workspace.
		Path module = Files.createDirectories(dir.resolve("ws/shop"));
		Files.createFile(module.resolve("module.zenraren"));
		Path rules = Files.createDirectories(module.resolve("rules"));
		// Paths.get on the resource URI gives a Path only while the codegen resources are plain
		// directories on disk.
		PathUtils.copyOrMove(Paths.get(SampleWorkspace.class.getResource("/codegen").toURI()), rules, PathUtils.CopyMoveSettings.copy());
		Files.writeString(rules.resolve("modelproject.zenraren"), "{\"modelProjectType\":\"RULES\"}");
		// Files.writeString does not create parent directories, so the Shop directory must already
		// have been copied from the codegen resources.
		Files.writeString(rules.resolve("Shop/CategoryTest.vrtest"), CATEGORY_TEST);
		// The extension project keeps Java sources under java/ in package folders and plain files
		// under resources/.
		Path ext = Files.createDirectories(module.resolve("ext/java/acme"));
		Files.writeString(ext.resolve("Util.java"), "package acme; public class Util { }");
		Files.writeString(Files.createDirectories(module.resolve("ext/resources")).resolve("note.txt"), "note");
		Files.writeString(module.resolve("ext/modelproject.zenraren"), "{\"modelProjectType\":\"EXTENSION\"}");
		// Returns the workspace root ws, not the module directory shop.
		return dir.resolve("ws");
	}

	private static void addRuntimeLibrary(Path repository, Path jar) throws Exception {
		// Finds the code source that holds AbstractRuleModel. The walk below resolves a package
		// path under it, so the runtime classes must be present as a class-file directory.
		Path classes = Paths.get(AbstractRuleModel.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		// Resources close in reverse order, so the zip stream writes its central directory before
		// the file stream closes, and the walk stream is released as well.
		try (OutputStream out = Files.newOutputStream(jar); ZipOutputStream zip = new ZipOutputStream(out);
				Stream<Path> files = Files.walk(classes.resolve("de/ixsaza/runtime"))) {
			// Casting the method reference to Iterable lets the stream drive a plain for loop, so
			// Files.copy can throw its checked IOException straight out.
			for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				// Entry names are relative to the classes root and use forward slashes on every
				// platform, as zip entry names require.
				zip.putNextEntry(new ZipEntry(classes.relativize(file).toString().replace(File.separatorChar, '/')));
				Files.copy(file, zip);
			}
		}
		// Stores the jar as the library at the runtime coordinate. block() waits for the reactive
		// add, so the repository is complete when create returns.
		FileSystemRepositoryConfiguration.builder().withRepositoryDir(repository).buildRepository().getLibraryRepository()
				.addLibrary(Mono.just(LibraryCreateCommand.builder().binary(Binaries.forPath(jar))
						.coordinate(VersionUtil.RUNTIME_COORDINATE.getCoordinate()).build()))
				.block();
	}
}
