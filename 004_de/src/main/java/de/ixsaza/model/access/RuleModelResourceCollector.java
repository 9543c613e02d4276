/*
 * Gathers rule resources named by a list of strings, searching existing directories and files on
 * disk first, then jar or zip archives, then strings that parse as URLs. Each hit is recorded in
 * collectedModel as its path plus the URI that createURI gives it. When a mapping is wanted, a
 * logical model path derived from the resource is mapped to that URI. Because putIfAbsent keeps
 * the first URI, disk hits win over archive and URL hits for the same model path. Each static
 * entry point builds a fresh collector, runs collect once and returns one of these views.
 */
package de.ixsaza.model.access;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.path.IModelPath;
import de.ixsaza.model.path.ModelPath;
import de.ixsaza.model.resources.FileNameExtensions;
import de.ixsaza.model.resources.URIUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.log4j.Log4j2;

import org.eclipse.emf.common.util.URI;

@Log4j2
public class RuleModelResourceCollector {

	/**
	 * Input strings deduplicated in their given order; all three search passes read this same set
	 * and each keeps only the strings it can handle.
	 */
	private final Set<String> ruleModelResourcePaths;
	/**
	 * Every rules resource found, keyed by its path (for archive entries, a path inside the
	 * archive's file system); the value is empty when createURI returned null.
	 */
	private final Map<Path, Optional<URI>> collectedModel;

	/**
	 * Logical model path to physical URI, in discovery order; the first URI stored for a key is
	 * kept.
	 */
	private final Map<IModelPath, URI> mapping = new LinkedHashMap<>();
	private Function<Path, URI> createURI;
	private final boolean createMapping;

	private RuleModelResourceCollector(Collection<String> ruleModelResourceUris, Function<Path, URI> createURI, boolean createMapping) {
		this.createMapping = createMapping;
		ruleModelResourcePaths = new LinkedHashSet<>(ruleModelResourceUris);
		collectedModel = new LinkedHashMap<>();
		// Without a function, a path becomes a file URI of its absolute form, so relative inputs
		// resolve against the working directory.
		this.createURI = createURI != null ? createURI : (path) -> URI.createFileURI(path.toAbsolutePath().toString());
	}

	private void collect() {
		mapping.clear();
		// The passes must run in this order, since the earliest pass to reach a model path owns it
		// in mapping.
		recursiveSearchOnFileSystem(computeModelResourcesFromFileSystem(ruleModelResourcePaths));
		searchInArchives(computeModelArchives(ruleModelResourcePaths));
		searchURLs(computeURIs(ruleModelResourcePaths));
	}

	public static Map<IModelPath, URI> collect(Collection<String> ruleModelResourceUris) {
		return collect(ruleModelResourceUris, null);
	}

	public static Set<Path> collectRuleModelResources(Collection<String> ruleModelResourceUris) {
		RuleModelResourceCollector artifactIntrospector = new RuleModelResourceCollector(ruleModelResourceUris, null, false);
		artifactIntrospector.collect();
		// A read-only view of the found paths, including those whose URI came back null.
		return Collections.unmodifiableSet(artifactIntrospector.collectedModel.keySet());
	}

	public static Set<URI> collectRuleModelResourceUris(Collection<String> ruleModelResourceUris, Function<Path, URI> createURI) {
		RuleModelResourceCollector collector = new RuleModelResourceCollector(ruleModelResourceUris, createURI, false);
		collector.collect();
		// Entries whose createURI result was null are dropped, and identical URIs collapse into
		// one set element.
		return collector.collectedModel.values().stream().map(opt -> opt.orElse(null)).filter(Objects::nonNull).collect(Collectors.toSet());
	}

	public static Set<URI> collectRuleModelResourceUris(Collection<String> ruleModelResourceUris) {
		return collectRuleModelResourceUris(ruleModelResourceUris, null);
	}

	public static Map<IModelPath, URI> collect(Collection<String> ruleModelResourceUris, Function<Path, URI> createURI) {
		RuleModelResourceCollector collector = new RuleModelResourceCollector(ruleModelResourceUris, createURI, true);
		collector.collect();
		return collector.mapping;
	}

	public static URI[] listModelResources(Map<IModelPath, URI> ruleModelResourceMap) {
		// The comparison is negated, so URIs come out in descending, case-insensitive text order:
		// "a.rules" and "B.rules" give "B.rules", then "a.rules".
		return ruleModelResourceMap.values().stream()
				.sorted((o1, o2) -> -o1.toString().compareToIgnoreCase(o2.toString()))
				.toArray(URI[]::new);
	}

	private Collection<URL> computeURIs(Collection<String> ruleModelResourcePaths) {
		return ruleModelResourcePaths.stream()
				.map(path -> {
					try {
						// A plain path such as /models/a.rules has no protocol, throws
						// MalformedURLException and is skipped here; the file system passes handle
						// it.
						return new URL(path);
					} catch (MalformedURLException e) {
						return null;
					}
				})
				.filter(Objects::nonNull)
				.collect(Collectors.toList());
	}

	private Collection<Path> computeModelArchives(Collection<String> ruleModelResourcePaths) {
		// Strings starting with jar: or zip: are left to searchURLs; only existing regular files
		// with a jar or zip extension are kept.
		return ruleModelResourcePaths.stream()
				.filter(path -> !isArchive(path))
				.map(RuleModelResourceUriUtil::toPath)
				.filter(Objects::nonNull)
				.filter(PathUtils::exists)
				.filter(p -> !PathUtils.isDirectory(p))
				.filter(RuleModelResourceUriUtil::hasJarOrZipExtension)
				.collect(Collectors.toSet());
	}

	private Collection<Path> computeModelResourcesFromFileSystem(Collection<String> ruleModelResourcePaths) {
		// Keeps existing directories, which are walked later, and existing files that are rules
		// resources themselves; a jar given directly falls to computeModelArchives instead.
		return ruleModelResourcePaths.stream()
				.filter(path -> !isArchive(path))
				.map(RuleModelResourceUriUtil::toPath)
				.filter(Objects::nonNull)
				.filter(PathUtils::exists)
				.filter(path -> PathUtils.isDirectory(path) || RuleModelResourceUriUtil.isRulesResource(path))
				.collect(Collectors.toSet());
	}

	private void searchURLs(Collection<URL> ruleModelResourceUrls) {
		for (URL url : ruleModelResourceUrls) {
			try {
				if (url.getProtocol().equalsIgnoreCase("file")) {
					// A file URL is tried as a single rules resource and, if it names an existing
					// jar or zip file, is also searched as a whole archive.
					processEntry(Paths.get(url.toURI()));
					Optional.ofNullable(url.toURI())
							.flatMap(uri -> Optional.ofNullable(Paths.get(uri)))
							.filter(PathUtils::exists)
							.filter(p -> !PathUtils.isDirectory(p))
							.filter(RuleModelResourceUriUtil::hasJarOrZipExtension)
							.map(Collections::singletonList)
							.ifPresent(this::searchInArchives);
				} else if (url.getProtocol().equalsIgnoreCase("jar") || url.getProtocol().equalsIgnoreCase("zip")) {
                    final String path = url.getPath();
					// For jar:file:/m.jar!/META-INF/a.rules, getPath gives
					// file:/m.jar!/META-INF/a.rules, so entryPath is /META-INF/a.rules, start is
					// /META-INF/a and fileURL is file:/m.jar. Without "!/", indexOf returns -1,
					// the substring below throws and the catch logs it.
					final String entryPath = path.substring(path.indexOf("!/") + 1);
					final String start = CoreURIUtils.trimFileExtension(entryPath);
                    final URL fileURL = new URL(path.substring(0, path.indexOf("!/")));
                    // An entry passes only if its path text begins with start, so
                    // /META-INF/a.rules and /META-INF/ab.rules both match; an empty start accepts
                    // every entry.
                    Optional.ofNullable(fileURL.toURI())
							.flatMap(uri -> Optional.ofNullable(Paths.get(uri)))
							.filter(PathUtils::exists)
							.filter(p -> !PathUtils.isDirectory(p))
							.filter(RuleModelResourceUriUtil::hasJarOrZipExtension)
							.ifPresent(p -> searchInArchive(p, e -> start.isEmpty() || e.toString().startsWith(start)));
				}
			} catch (Exception e) {
				// A failure for one URL is logged and the loop goes on with the next.
				log.warn("Unable to search for uri in URL {} ", url, e);
			}
		}
	}

	private static boolean isArchive(String path) {
		return path.startsWith("jar:") || path.startsWith("zip:");
	}

	private void searchInArchives(Collection<Path> modelArchives) {
		for (Path archive : modelArchives) {
			try {
				// Archives named directly are searched with no entry filter; an exception in one
				// archive is logged and the remaining archives are still searched.
				searchInArchive(archive, any -> true);
			} catch (Exception e) {
				log.warn("Unable to search for uri in Archive {} ", archive, e);
			}
		}
	}

	private void searchInArchive(Path archive, Predicate<Path> entryFilter) {
		PathUtils.doInArchive(archive, (zipRoot) -> {
			// Only the META-INF tree at the archive root is walked; an archive without it makes
			// walk throw, which is logged at info level and yields nothing.
			try (Stream<Path> stream = Files.walk(zipRoot.resolve("META-INF"))) {
				stream.filter(entryFilter)
						.filter(RuleModelResourceUriUtil::isRulesResource)
						.forEach(entry -> createMapping(archive, entry));
			} catch (IOException e) {
				log.info("Unable to search for uris in {} : {}", archive, e.getMessage());
			}
		});
	}

	private void createMapping(Path archive, Path entry) {
		// The URI is built from the archive and entry paths; when that is null, the entry is not
		// recorded at all.
		Optional
				.ofNullable(RuleModelResourceUriUtil.createUri(archive, entry))
				.ifPresent(uri -> {
					collectedModel.put(entry, Optional.of(uri));
					// Rule model resources are keyed by their VR path, other resources by their
					// logical URI relative to the module; the URI path is decoded before it
					// becomes a ModelPath.
					if (RuleModelResourceUriUtil.isRuleModelResoure(entry)) {
						URI vrpath = RuleModelResourceUriUtil.convertToVRPathURI(entry);
						if (vrpath != null) {
							mapping.putIfAbsent(new ModelPath(URI.decode(vrpath.path())), uri);
						}
					} else {
						URI denormalizedURI = URIUtils.convertToLogicalResourceUriRelativeToModule(uri);
						if (denormalizedURI != null) {
							mapping.putIfAbsent(new ModelPath(URI.decode(denormalizedURI.path())), uri);
						}
					}
				});
	}

	private void recursiveSearchOnFileSystem(Collection<Path> modelResources) {
		// Directories are walked first, then loose rules files are processed. A file reached both
		// ways is put into collectedModel again and left alone in mapping by putIfAbsent.
		modelResources.stream()
				.filter(PathUtils::isDirectory)
				.forEach(this::recursiveSearchInDirectory);
		modelResources.stream()
				.filter(RuleModelResourceUriUtil::isRulesResource)
				.forEach(this::processEntry);
	}

	private void recursiveSearchInDirectory(Path path) {
		// The walk yields the directory itself and every descendant; processEntry drops anything
		// that is not a rules resource.
		try (Stream<Path> stream = Files.walk(path)) {
			stream.forEach(this::processEntry);
		} catch (IOException e) {
			log.warn("Unable to search for uris in {} ", path, e);
		}
	}

	private void processEntry(Path path) {
		Optional
				.ofNullable(path)
 				.filter(RuleModelResourceUriUtil::isRulesResource)
				.ifPresent(ruleModelPath -> {
					URI fileURI = createURI(ruleModelPath);
					// The path is recorded even when its URI is null, so collectRuleModelResources
					// still reports it.
					collectedModel.put(ruleModelPath, Optional.ofNullable(fileURI));
					if (fileURI != null && createMapping) {
						URI logicalURI = null;
						if (RuleModelResourceUriUtil.isRuleModelResoure(ruleModelPath)) {
							logicalURI = RuleModelResourceUriUtil.convertToVRPathURI(ruleModelPath);
						} else if (FileNameExtensions.getAllExtensions().contains(fileURI.fileExtension())) {
							logicalURI = URIUtils.convertToLogicalResourceUriRelativeToModule(fileURI);
						}
						Optional.ofNullable(logicalURI)
								.map((u) -> new ModelPath(URI.decode(u.path())))
								.ifPresent(key -> {
									URI uri = mapping.putIfAbsent(key, fileURI);

								});

					}
				});
	}

	private URI createURI(Path path) {
		return this.createURI.apply(path);
	}
}
