/*
 * Classifies paths as rule resources by file extension and builds the two kinds of URI the
 * collector needs: a vrpath: logical URI for entries that lie under a .vrmodel element, and a
 * jar:, zip: or archive: URI that points into an archive file. The logical path is found by
 * walking upward from an entry through element files that sit beside a same-named folder
 * (.vrmodel, .vrpackage, .vrstateflow) until a .vrmodel is reached. The entry's path from that
 * model onward, with the extension cut from its last segment, becomes the vrpath. Archive URIs
 * percent-encode each segment of the archive's file path and turn backslashes into forward
 * slashes.
 */
package de.ixsaza.model.access;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.resources.FileNameExtensions;

import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import lombok.extern.log4j.Log4j2;

import org.eclipse.emf.common.util.URI;

@Log4j2
public class RuleModelResourceUriUtil {

  /**
   * Extensions accepted by isRuleModelResoure: the containment extensions plus vrmodel, added in
   * the static block below to this new list rather than to FileNameExtensions' own collection.
   */
  private static final List<String> MODEL_PATH_EXTENSIONS =
      new ArrayList<>(FileNameExtensions.CONTAINMENT_EXTENSIONS);

  static {
    MODEL_PATH_EXTENSIONS.add("vrmodel");
  }

  public static boolean isRuleModelResoure(Path nioPath) {
    return MODEL_PATH_EXTENSIONS
        .contains(CoreURIUtils.getFileExtension(nioPath.getFileName().toString()));
  }

  /**
   * A null path, or a path with no file name, yields false rather than an exception.
   */
  public static boolean isRulesResource(Path nioPath) {
    return Optional.ofNullable(nioPath).map(Path::getFileName).map(Path::toString)
        .map(CoreURIUtils::getFileExtension).filter(Objects::nonNull)
        .filter(extension -> FileNameExtensions.getAllExtensions().contains(extension)).isPresent();
  }

  /**
   * Returns null when no .vrmodel element is found above the entry; otherwise the model path from
   * createModelPath, e.g. /Model/Pkg/Rule, becomes vrpath:/Model/Pkg/Rule.
   */
  static URI convertToVRPathURI(Path entry) {
    StringBuilder builder = new StringBuilder();
    String path = createModelPath(entry);
    if (path != null) {
      builder.append(path);
      return toUri(builder);
    }
    return null;
  }

  private static String createModelPath(Path entry) {
    return modelRelative(entry).map(path -> {

      StringBuilder builder = new StringBuilder();
      builder.append('/');
      int length = path.getNameCount();
      // Every name but the last is copied as is; only the last name loses its extension, so
      // Model/Pkg/Rule.x gives /Model/Pkg/Rule.
      for (int i = 0; i < length - 1; i++) {
        builder.append(path.getName(i));
        builder.append('/');
      }
      builder.append(getFileName(path.getFileName().toString()));
      return builder.toString();
    }).orElse(null);
  }

  private static Optional<Path> modelRelative(Path entry) {
    Path next = entry;
    // Each step moves to the element file beside the current path's parent folder; the loop ends
    // at a path with extension vrmodel, or at null when no such file exists.
    while (next != null
        && !"vrmodel".equals(CoreURIUtils.getFileExtension(next.toString()))) {
      next = getParentModelElementPath(next);
    }
    // The model file /ws/Model.vrmodel has as many names as the folder /ws/Model, so starting the
    // subpath at its count minus one keeps the model folder's name: entry /ws/Model/Pkg/Rule.x
    // gives Model/Pkg/Rule.x. An entry that is itself Model.vrmodel gives just Model.vrmodel.
    return Optional.ofNullable(next).map(model -> entry.subpath(model.getNameCount() - 1, entry.getNameCount()));
  }

  private static Path getParentModelElementPath(Path child) {
    // Tries vrmodel first, then vrpackage, then vrstateflow; the first existing file wins.
    return getParentModelElementPath(child, "vrmodel").orElseGet(
        () -> getParentModelElementPath(child, "vrpackage").orElseGet(() -> getParentModelElementPath(child, "vrstateflow").orElse(null)));
  }

  private static Optional<Path> getParentModelElementPath(Path child, String fileEx) {

    Path parentFolder = child.getParent();
    if (PathUtils.exists(parentFolder)) {
      // For child /a/b/c.x the candidate is /a/b.<fileEx>, the file next to the parent folder with
      // the same base name.
      Path path = parentFolder.resolveSibling(parentFolder.getFileName() + "." + fileEx);
      return Optional.ofNullable(path)
          .filter(PathUtils::exists);
    }
    return Optional.empty();
  }

  private static URI toUri(StringBuilder builder) {
    // Ensures the path starts with one slash and drops one trailing slash before the scheme is
    // prefixed.
    if (builder.indexOf(Character.toString('/')) != 0 && builder.length() > 0 && builder.charAt(0) != '/') {
      builder.insert(0, '/');
    }
    if (builder.lastIndexOf(Character.toString('/')) == (builder.length() - 1)) {
      builder.deleteCharAt(builder.length() - 1);
    }
    return URI.createURI("vrpath:" + builder.toString());
  }

  /**
   * Returns the last segment without its extension: a/b/Rule.x becomes /Rule.x after the last
   * slash, then Rule; a name with no dot is returned with its slashes trimmed.
   */
  private static String getFileName(String location) {
    String fileNameAndExtension = removeTailingSlash(location);
    int indexOfSlash = fileNameAndExtension.lastIndexOf('/');
    if (indexOfSlash != -1) {
      fileNameAndExtension =
          fileNameAndExtension.substring(indexOfSlash, fileNameAndExtension.length());
    }
    int indexOfDot = fileNameAndExtension.lastIndexOf('.');
    if (indexOfDot != -1) {
      return removeLeadingSlash(fileNameAndExtension.substring(0, indexOfDot));
    }

    String cleaned = removeTailingSlash(removeLeadingSlash(location));
    indexOfSlash = cleaned.lastIndexOf('/');
    if (indexOfSlash != -1) {
      cleaned = cleaned.substring(indexOfSlash);
    }
    return removeTailingSlash(removeLeadingSlash(cleaned));
  }

  private static String removeTailingSlash(String name) {
    if (name == null) {
      return "";
    } else if (name.length() > 0 && name.charAt(name.length() - 1) == '/') {
      return name.substring(0, name.length() - 1);
    }
    return name;
  }

  public static URI createUri(Path archiveFile, Path entry) {
    return createUri(archiveFile, entry.toString());
  }

  /**
   * Returns null for any extension other than jar, zip or archive, compared case-insensitively.
   * For /data/lib.jar and entry /META-INF/x.rr the result is
   * jar:file:/data/lib.jar!/META-INF/x.rr; the zip and archive forms also convert backslashes in
   * the entry.
   */
  public static URI createUri(Path archiveFile, String entry) {
    URI uri = null;
    String archiveExtension = CoreURIUtils.getFileExtension(archiveFile.getFileName().toString());
    if ("jar".equalsIgnoreCase(archiveExtension)) {
      uri = URI.createURI(
          "jar:file:/" + encode(convertSlashes(removeLeadingSlash(archiveFile.toString()))) + "!"
              + entry);
    } else if ("zip".equalsIgnoreCase(archiveExtension)) {
      uri = URI.createURI(convertSlashes(
          "zip:file:/" + encode(convertSlashes(removeLeadingSlash(archiveFile.toString()))) + "!"
              + entry));
    } else if ("archive".equalsIgnoreCase(archiveExtension)) {
      uri = URI.createURI(convertSlashes(
          "archive:file:/" + encode(convertSlashes(removeLeadingSlash(archiveFile.toString())))
              + "!" + entry));
    }
    return uri;
  }

  private static String removeLeadingSlash(String name) {
    if (name != null && name.length() > 0 && name.charAt(0) == '/') {
      return name.substring(1);
    }
    return name;
  }


  private static String convertSlashes(String string) {
    return Optional.ofNullable(string).map(v -> v.replaceAll("\\\\", "/")).orElse("");
  }

  /**
   * The true flag of URI.encodeSegment leaves existing % escapes as they are, so an already
   * encoded path is not encoded twice.
   */
  private static String encode(String path) {
    StringBuilder builder = new StringBuilder();
    String[] segments = path.split("/");
    for (int i = 0; i < segments.length; i++) {
      builder.append(URI.encodeSegment(segments[i], true));
      if (i < segments.length - 1) {
        builder.append('/');
      }
    }
    return builder.toString();
  }

  /**
   * Only jar and zip count here, case-insensitively; files with the archive extension are not
   * accepted.
   */
  static boolean hasJarOrZipExtension(Path path) {
    return Optional.of(path).map(Path::toFile).map(CoreURIUtils::getFileExtension)
        .filter(
            ext -> "jar".equalsIgnoreCase(ext) || "zip".equalsIgnoreCase(ext))
        .isPresent();
  }

  /**
   * Returns null instead of throwing when the string is not a valid path on the default file
   * system; the collector filters these nulls out.
   */
  static Path toPath(String value) {
    try {
      return Paths.get(value);
    } catch (InvalidPathException e) {
      log.warn("The current value {} is not a path", value, e);
    }
    return null;
  }


}
