/*
 * Static helpers for a modeling workspace. They read a project descriptor from a path, turning a
 * .vr rule artifact into a RULES descriptor, and decide whether a path is ignored by
 * gitignore-style lists compiled with JGit's IgnoreNode. They also grant read and write permission
 * to files, walk a directory for paths that the default list does not ignore, and resolve a
 * module's stream reference version. Path filtering uses a shared chain: isIgnored checks a path
 * and each of its ancestors, relative to the list's base path.
 */
package com.zenraren.modeling.core.workspace.filesystem;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.types.IdentifierString;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.IModuleLocal;
import com.zenraren.core.model.domain.api.ModelProjectDescriptorDerivedValue;
import com.zenraren.core.model.domain.api.ModelProjectIdentifier;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.core.model.domain.readwrite.DescriptorSerializerSupport;
import com.zenraren.dependency.management.api.DependencyDescriptor;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.StreamReferenceVersion;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.readwrite.IDependencyDescriptorReader;
import com.zenraren.dependency.management.api.readwrite.xml.DependencyDescriptorXmlSupport;
import com.zenraren.dependency.management.api.resolution.DependencyResolutionResult;
import com.zenraren.modeling.core.api.IModelingWorkspaceRead;
import org.eclipse.jgit.ignore.FastIgnoreRule;
import org.eclipse.jgit.ignore.IgnoreNode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WorkspaceUtils {
	private static final Logger LOG = LogManager.getLogger(WorkspaceUtils.class);
	private static final String ROOT_PATH = "/";

	static final String WORKSPACE_STREAM = "1";
	/**
	 * Fallback version for getStreamReferenceVersion when the workspace has no local module for
	 * the id, or the id is null.
	 */
	static final String WORKSPACE_VERSION = "1.x";

	/**
	 * Patterns are matched relative to the base path passed in, so "/releases" matches only
	 * directly under it, while "bin" matches at any depth.
	 */
	public static final List<String> DEFAULT_IGNORE_LIST = Collections.unmodifiableList(
			Arrays.asList("/releases", "srcgen/", ".settings", ".project", "bin", ".classpath", ".metadata"));

	private WorkspaceUtils() {

	}

	public static IModelProjectDescriptorDerived readModelProjectDescriptor(Path path) {
		LOG.trace("Reading ModelProjectDescriptor for path {}", path);
		final DependencyDescriptor descriptor;

		// .vr rule artifacts carry a dependency descriptor instead of a model project descriptor
		if (path.toString().endsWith(".vr")) {
			try (final InputStream inputStream = Suppliers.ioOperation(() -> Files.newInputStream((path)))
					.get()) {
				descriptor = DependencyDescriptorXmlSupport.ruleArtifactVrReader()
						.readDependencyDescriptor(inputStream);
				return ModelProjectDescriptorDerivedValue.builder()
						.modelProjectType(ModelProjectType.RULES)
						.dependencies(descriptor.getDependencies())
						.moduleId(IdentifierString.toIdentifierString(descriptor.getOwner().getGroup()))
						.label(descriptor.getOwner().getName())
						.modelProjectId(IdentifierString.toIdentifierString(descriptor.getOwner().getName()))
						.build();
			} catch (Exception e) {
				// Failures from opening, parsing or building all end here, and the underlying
				// cause is preferred when present.
				throw new IDependencyDescriptorReader.DependencyReaderException(
						"Error reading " + path + ": " + e.getLocalizedMessage(),
						e.getCause() != null ? e.getCause() : e);
			}
		} else {
			return readDescriptor(path);
		}

	}

	private static IModelProjectDescriptorDerived readDescriptor(Path modelProjectDescriptor) {
		return DescriptorSerializerSupport.modelProjectDescriptorReader().read(modelProjectDescriptor);
	}

	public static boolean isIgnoredByDefaultIgnoreList(Path modulePath, Path path) {
		return isIgnored(modulePath, DEFAULT_IGNORE_LIST, path);
	}

	/**
	 * An entry applies only when the path lies under its key; an empty key applies to every path,
	 * so lists keyed by "" act as global lists.
	 */
	public static boolean isIgnored(Map<Path, Collection<String>> ignoreLists, Path path) {
		return ignoreLists.entrySet().stream()
				.filter(entry -> isSubPath(entry.getKey(), path))
				.anyMatch(entry -> isIgnored(entry.getKey(), entry.getValue(), path));
	}

	public static boolean isIgnored(Path gitIgnorePath, Collection<String> ignoreList, Path resourcePath) {
		// Blank lines, "#" comment lines, a lone "/" and any rule that FastIgnoreRule parses as
		// empty are dropped before the node is built.
		IgnoreNode node = new IgnoreNode(ignoreList.stream()
				.filter(txt -> txt.length() > 0 && !txt.startsWith("#") && !txt.equals("/"))
				.map(FastIgnoreRule::new)
				.filter(rule -> !rule.isEmpty())
				.collect(Collectors.toList()));
		// checkIgnored may return null when no rule matches, which Boolean.TRUE.equals treats as
		// not ignored. For example, with base /m and resource /m/srcgen/a/X.java, the keys are
		// "srcgen/a/X.java" as a file and "srcgen/a", "srcgen" and "" as directories, so "srcgen/"
		// ignores the file through its ancestor.
		return collectRelativePaths(gitIgnorePath, resourcePath).entrySet().stream().anyMatch(
				entry -> Boolean.TRUE.equals(node.checkIgnored(entry.getKey(), entry.getValue())));
	}

	private static boolean isSubPath(Path parent, Path assumedChild) {
		// Path.startsWith compares whole name elements, so /m/ab is not under /m/a.
		return assumedChild.startsWith(parent) || parent.toString().isEmpty();
	}

	private static Map<String, Boolean> collectRelativePaths(Path basePath, Path resourcePath) {
		final Map<String, Boolean> paths = new HashMap<>();
		paths.put(relativize(basePath, resourcePath), false);
		// The base itself is included as "" because it is a sub path of itself; the loop ends at
		// its parent, or at the root when the base is empty.
		for (Path parent = resourcePath.getParent(); parent != null && isSubPath(basePath, parent);
				parent = parent.getParent()) {
			paths.put(relativize(basePath, parent), true);
		}
		return paths;
	}

	private static String relativize(Path gitIgnorePath, Path resourcePath) {
		// Backslash separators become "/" so that ignore rules written with forward slashes also
		// match.
		return gitIgnorePath.relativize(resourcePath).toString().replace("\\", "/");
	}

	/**
	 * Uses java.io.File#setReadable(boolean) and #setWritable(boolean) to grant read
	 * and write access to all files below the path.
	 *
	 * @throws IOException
	 * 			when no file access can be set
	 */
	public static void setFullAccessToAllFilesBelowPath(Path path) throws IOException {
		try (final Stream<Path> walk = Files.walk(path)) {
			// Matches are collected into an array before any permission changes. Directories are
			// skipped, and the first file that refuses either change aborts the loop.
			for (final Path file : walk.filter(candidate -> candidate.toFile().isFile())
					.toArray(Path[]::new)) {
				if (!file.toFile().setReadable(true) || !file.toFile().setWritable(true)) {
					throw new IOException("Cannot modify the file permissions for " + file);
				}
			}
		}
	}

	/**
	 * Behaves like {@link #setFullAccessToAllFilesBelowPath(Path) }, but logs and swallows
	 * IOException and UnsupportedOperationException.
	 */
	public static void setAllFilesBelowPathToWriteableQuietly(Path path) {
		try {
			setFullAccessToAllFilesBelowPath(path);
		} catch (IOException | UnsupportedOperationException e) {
			// Failures are logged only at debug level, so callers get no sign that permissions
			// were left unchanged.
			LOG.debug(e.getMessage(), e);
		}
	}

	public static DependencyResolutionResult nullActiveDeploymendStreamDependencyResolver(TypedCoordinate owner,
			IDependency dependency) {
		// Returns null for every owner and dependency.
		return null;
	}

	public static Map<String, String[]> defaultIgnoreLists() {
		// Like the empty Path key in isIgnored, the "" key marks the default list as not tied to
		// any subdirectory.
		return Collections.singletonMap("", DEFAULT_IGNORE_LIST.toArray(new String[0]));
	}

	public static ICoordinate coordinateWithStreamRef(IModelingWorkspaceRead modelingWorkspace,
			ModelProjectIdentifier id) {
		// A module without a local stream name falls back to WORKSPACE_VERSION, so a coordinate is
		// always produced.
		final StreamReferenceVersion streamReferenceVersion = getStreamReferenceVersion(modelingWorkspace,
				id.getModuleId());
		return id.toCoordinate().toCoordinate(streamReferenceVersion.string());
	}

	public static StreamReferenceVersion getStreamReferenceVersion(IModelingWorkspaceRead modelingWorkspace,
			String moduleID) {
		return getStreamName(modelingWorkspace, moduleID)
				.map(StreamReferenceVersion::valueOf)
				.orElseGet(() -> StreamReferenceVersion.valueOf(WORKSPACE_VERSION));
	}

	public static Optional<String> getStreamName(IModelingWorkspaceRead modelingWorkspace, String moduleID) {
		// A null id or an unknown module gives an empty Optional instead of an exception.
		return Optional.ofNullable(moduleID)
				.flatMap(modelingWorkspace::getModuleLocal)
				.map(IModuleLocal::getStreamName);
	}

	public static Stream<Path> allRelevantPathsOf(Path directoryPath, Predicate<Path> include) {
		try (final Stream<Path> paths = Files.walk(directoryPath)) {
			// The results are copied into an array before try-with-resources closes the walk, so
			// the returned stream stays usable and is sorted. The directory itself is included if
			// include accepts it.
			return Stream.of(
					paths.filter(path -> !WorkspaceUtils.isIgnoredByDefaultIgnoreList(directoryPath, path))
							.filter(include)
							.sorted()
							.toArray(Path[]::new));

		} catch (IOException e) {
			// Only an IOException raised when the walk starts is caught here; errors during
			// traversal surface as UncheckedIOException.
			LOG.debug("Unable to collect files in {}", directoryPath);
			return Stream.empty();
		}
	}
}
