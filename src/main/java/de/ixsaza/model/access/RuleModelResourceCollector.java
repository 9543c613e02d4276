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

  private final Set<String> ruleModelResourcePaths;

  /**
   * Insertion-ordered map from found entry to its physical URI; empty when the URI function
   * returned null, so the entry still counts as found.
   */
  private final Map<Path, Optional<URI>> collectedModel;

  /**
   * Logical model path to physical URI; putIfAbsent elsewhere means the first resource found for a
   * path wins.
   */
  private final Map<IModelPath, URI> mapping = new LinkedHashMap<>();

  private Function<Path, URI> createURI;

  private final boolean createMapping;

  private RuleModelResourceCollector(Collection<String> paths, Function<Path, URI> createURI,
      boolean createMapping) {
    this.createMapping = createMapping;
    ruleModelResourcePaths = new LinkedHashSet<>(paths);
    collectedModel = new LinkedHashMap<>();
    // Without a supplied function, paths become absolute file URIs, so relative inputs resolve
    // against the working directory.
    this.createURI = createURI != null ? createURI
        : path -> URI.createFileURI(path.toAbsolutePath().toString());
  }

  private void collect() {
    mapping.clear();
    // Order matters for mapping: file system hits come first, then archives, then URLs, and later
    // duplicates of a model path are ignored.
    recursiveSearchOnFileSystem(computeModelResourcesFromFileSystem(ruleModelResourcePaths));
    searchInArchives(computeModelArchives(ruleModelResourcePaths));
    searchURLs(computeURIs(ruleModelResourcePaths));
  }

  /**
   * calculates a map with the vrpath uri (in the new model path style) as key and the physical URI
   * as value
   *
   * @param paths Paths to be searched for models
   * @return Map of model URIs
   */
  public static Map<IModelPath, URI> collect(Collection<String> paths) {
    return collect(paths, null);
  }

  /**
   * Collects from the passed paths Rule modules resources. Paths can address files, archives or
   * directories.
   * 
   * @param paths Paths to be searched for models
   * @return Returns all paths which are detected as RuleModule resources.
   */
  public static Set<Path> collectRuleModelResources(Collection<String> paths) {
    RuleModelResourceCollector artifactIntrospector =
        new RuleModelResourceCollector(paths, null, false);
    artifactIntrospector.collect();
    return Collections.unmodifiableSet(artifactIntrospector.collectedModel.keySet());
  }

  /**
   * Collects from the passed paths Rule modules resources. Paths can address files, archives or
   * directories.
   * 
   * @param paths Paths to be searched for models
   * @param createURI Function which converts given path to an uri
   * @return Returns all URIs which are detected as physical RuleModule resources.
   */
  public static Set<URI> collectRuleModelResourceUris(Collection<String> paths,
      Function<Path, URI> createURI) {
    RuleModelResourceCollector collector = new RuleModelResourceCollector(paths, createURI, false);
    collector.collect();
    // Entries whose URI could not be created are stored as empty optionals and are dropped here.
    return collector.collectedModel.values().stream().map(opt -> opt.orElse(null))
        .filter(Objects::nonNull).collect(Collectors.toSet());
  }

  /**
   * Collects from the passed paths Rule modules resources. Paths can address files, archives or
   * directories.
   * 
   * @param paths Paths to be searched for models
   * @return Returns all URIs which are detected as physical RuleModule resources.
   */
  public static Set<URI> collectRuleModelResourceUris(Collection<String> paths) {
    return collectRuleModelResourceUris(paths, null);
  }

  /**
   * calculates a map with the vrpath uri (in the new model path style) as key and the physical URI
   * as value
   *
   * @param paths Paths to be searched for models
   * @param createURI Function which converts given path to an uri
   * @return Map of model URIs
   */
  public static Map<IModelPath, URI> collect(Collection<String> paths,
      Function<Path, URI> createURI) {
    RuleModelResourceCollector collector = new RuleModelResourceCollector(paths, createURI, true);
    collector.collect();
    // The live map is returned, not a copy.
    return collector.mapping;
  }

  /**
   * provides a sorted array of all URI's of the current map in lexical descending order
   */
  public static URI[] listModelResources(Map<IModelPath, URI> map) {
    return map.values().stream()
        .sorted((o1, o2) -> -o1.toString().compareToIgnoreCase(o2.toString()))
        .toArray(URI[]::new);
  }

  private Collection<URL> computeURIs(Collection<String> paths) {
    return paths.stream().map(path -> {
      try {
        return new URL(path);
      } catch (MalformedURLException e) {
        // Plain file paths are not URLs; they are handled by the file system and archive passes
        // instead.
        return null;
      }
    }).filter(Objects::nonNull).collect(Collectors.toList());
  }

  private Collection<Path> computeModelArchives(Collection<String> paths) {
    // Strings starting with "jar:" or "zip:" are left to the URL pass; only existing regular files
    // ending in jar or zip are searched here.
    return paths.stream().filter(path -> !isArchive(path)).map(RuleModelResourceUriUtil::toPath)
        .filter(Objects::nonNull).filter(PathUtils::exists).filter(p -> !PathUtils.isDirectory(p))
        .filter(RuleModelResourceUriUtil::hasJarOrZipExtension).collect(Collectors.toSet());
  }

  private Collection<Path> computeModelResourcesFromFileSystem(Collection<String> paths) {
    return paths.stream().filter(path -> !isArchive(path)).map(RuleModelResourceUriUtil::toPath)
        .filter(Objects::nonNull).filter(PathUtils::exists)
        .filter(path -> PathUtils.isDirectory(path) || RuleModelResourceUriUtil.isRulesResource(path))
        .collect(Collectors.toSet());
  }

  private void searchURLs(Collection<URL> urls) {
    for (URL url : urls) {
      try {
        if (url.getProtocol().equalsIgnoreCase("file")) {
          // A file URL is treated like a file system entry, and if it names a jar or zip it is
          // also searched as an archive.
          processEntry(Paths.get(url.toURI()));
          Optional.ofNullable(url.toURI()).flatMap(uri -> Optional.ofNullable(Paths.get(uri)))
              .filter(PathUtils::exists)
              .filter(p -> !PathUtils.isDirectory(p)).filter(RuleModelResourceUriUtil::hasJarOrZipExtension)
              .map(Collections::singletonList).ifPresent(this::searchInArchives);
        } else if (url.getProtocol().equalsIgnoreCase("jar")
            || url.getProtocol().equalsIgnoreCase("zip")) {
          String path = url.getPath();
          // Keeps the leading slash after "!", e.g. "file:/a.jar!/META-INF/x.vr" gives entry
          // "/META-INF/x.vr"; without "!/" indexOf is -1 and the whole path is kept.
          String entryPath = path.substring(path.indexOf("!/") + 1);
          // Entries are matched by prefix without extension, so the named resource and anything
          // beneath it are included; an empty prefix accepts every entry.
          String start = CoreURIUtils.trimFileExtension(entryPath);
          // Throws when the URL has no "!/"; the catch below logs and moves on to the next URL.
          URL fileURL = new URL(path.substring(0, path.indexOf("!/")));
          Optional.ofNullable(fileURL.toURI())
              .flatMap(uri -> Optional.ofNullable(Paths.get(uri)))
              .filter(PathUtils::exists)
              .filter(p -> !PathUtils.isDirectory(p))
              .filter(RuleModelResourceUriUtil::hasJarOrZipExtension)
              .ifPresent(p -> searchInArchive(p,
                  entry -> (start.isEmpty() || entry.toString().startsWith(start))));
        }
      } catch (Exception e) {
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
        searchInArchive(archive, any -> true);
      } catch (Exception e) {
        log.warn("Unable to search for uri in Archive {} ", archive, e);
      }
    }
  }

  private void searchInArchive(Path archive, Predicate<Path> entryFilter) {
    PathUtils.doInArchive(archive, zipRoot -> {
      // Only the META-INF tree of an archive is searched; an archive without it raises IOException
      // and is logged at info level.
      try (Stream<Path> stream = Files.walk(zipRoot.resolve("META-INF"))) {
        stream.filter(entryFilter).filter(RuleModelResourceUriUtil::isRulesResource)
            .forEach(entry -> createMapping(archive, entry));
      } catch (IOException e) {
        log.info("Unable to search for uris in {} : {}", archive, e.getMessage());
      }
    });
  }

  private void createMapping(Path archive, Path entry) {
    // Entries in archives with no jar, zip or archive extension get no URI and are skipped
    // entirely.
    Optional.ofNullable(RuleModelResourceUriUtil.createUri(archive, entry)).ifPresent(uri -> {
      // Unlike the file system pass, archive entries are mapped even when mapping was not
      // requested.
      collectedModel.put(entry, Optional.of(uri));
      URI denormalizedURI;
      if (RuleModelResourceUriUtil.isRuleModelResoure(entry)) {
        denormalizedURI = RuleModelResourceUriUtil.convertToVRPathURI(entry);
        if (denormalizedURI != null) {
          mapping.putIfAbsent(new ModelPath(URI.decode(denormalizedURI.path())), uri);
        }
      } else {
        denormalizedURI = URIUtils.convertToLogicalResourceUriRelativeToModule(uri);
        if (denormalizedURI != null) {
          mapping.putIfAbsent(new ModelPath(URI.decode(denormalizedURI.path())), uri);
        }
      }
    });
  }

  private void recursiveSearchOnFileSystem(Collection<Path> modelResources) {
    modelResources.stream().filter(PathUtils::isDirectory).forEach(this::recursiveSearchInDirectory);
    // Directories are walked first so their contents take precedence over directly listed files in
    // the mapping.
    modelResources.stream().filter(RuleModelResourceUriUtil::isRulesResource).forEach(this::processEntry);
  }

  private void recursiveSearchInDirectory(Path path) {
    try (Stream<Path> stream = Files.walk(path)) {
      stream.forEach(this::processEntry);
    } catch (IOException e) {
      log.warn("Unable to search for uris in {} ", path, e);
    }
  }

  private void processEntry(Path path) {
    // Walked directories yield every file; only rule resource extensions are kept.
    Optional.ofNullable(path).filter(RuleModelResourceUriUtil::isRulesResource)
        .ifPresent(ruleModelPath -> {
          URI fileURI = createURI(ruleModelPath);
          collectedModel.put(ruleModelPath, Optional.ofNullable(fileURI));
          if (fileURI != null && createMapping) {
            URI logicalURI = null;

            if (RuleModelResourceUriUtil.isRuleModelResoure(ruleModelPath)) {
              logicalURI = RuleModelResourceUriUtil.convertToVRPathURI(ruleModelPath);
            } else if (FileNameExtensions.getAllExtensions().contains(fileURI.fileExtension())) {
              logicalURI = URIUtils.convertToLogicalResourceUriRelativeToModule(fileURI);
            }
            Optional.ofNullable(logicalURI)
                .map(u -> new ModelPath(URI.decode(u.path()))).ifPresent(key -> {
                  URI uri = mapping.putIfAbsent(key, fileURI);
                });
          }
        });
  }

  private URI createURI(Path path) {
    return createURI.apply(path);
  }

}
