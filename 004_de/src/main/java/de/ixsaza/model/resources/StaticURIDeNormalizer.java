package de.ixsaza.model.resources;

import com.zenraren.core.common.io.PathUtils;

import de.ixsaza.model.resources.internal.ProjectFile;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.emf.common.util.URI;

/**
  * Denormalizing an URI. This class is 'static' in the sense, that the data to
  * denormalize is derived from the URI and the file system only.
  */
public class StaticURIDeNormalizer implements IURIDeNormalizer {

  private Map<Path, ProjectFile> projectInfos = new HashMap<>();

  /**
   * Implements {@link IURIDeNormalizer#denormalize(URI)}
   */
  @Override
  public final URI denormalize(final URI normalizedURI) {
    if (normalizedURI.isFile()) {
      return denormalizeFileURI(normalizedURI);
    } else if (normalizedURI.isArchive()) {
      return denormalizeJarURI(normalizedURI);
    } else {
      // otherwise return null to indicate that the arg could not be denormalized
      return null;
    }
  }

  /**
   * Denormalizes a <code>uri</code> that represents a arbitrary file on the file system into a
   * VR resource URI.
   *
   * @param fileURI
   *          an arbitrary file or directory on the file system; must represent a VR project or be located in a VR
   *          project
   * @return VR resource URI or <code>null</code> if <code>fileURI</code> cannot be de-normalized
   */
  private URI denormalizeFileURI(final URI fileURI) {
    final LinkedList<String> segments = new LinkedList<>();

    Path path = Paths.get(fileURI.toFileString()).toAbsolutePath().normalize();
    segments.addFirst(URI.encodeSegment(path.getFileName().toString(), false));
    path = path.getParent();
    // The walk climbs from the file towards the root, prepending each folder name, until a folder
    // holding modelproject.zenraren is found or the root or a non-directory is reached.
    while (path.getNameCount() > 0 && PathUtils.isDirectory(path)) {
      segments.addFirst(URI.encodeSegment(path.getFileName().toString(), false));
      final Path descriptor = path.resolve("modelproject.zenraren");
      if (PathUtils.exists(descriptor)) {
        final Path projectDescriptor = path.resolve(".project");
        if (PathUtils.exists(projectDescriptor)) {
          final String projectName = determineProjectName(projectDescriptor);

          // The project folder name was just prepended; when a .project file exists, it is
          // replaced by the name declared there, because that name can differ from the folder.
          segments.removeFirst(); // replace the folder name with the project name
          segments.addFirst(URI.encodeSegment(projectName, false));
        }
        // The loop stops at the first folder with modelproject.zenraren, whether or not a .project
        // exists, so path stays non-root and a URI is produced.
        break;
      }
      path = path.getParent();
    }

    // A zero name count means the walk reached the root, and a non-directory means it stopped at a
    // missing folder; in both cases no model project was found.
    if (path.getNameCount() > 0 && PathUtils.isDirectory(path)) {
      final String[] modelSegments = segments.toArray(new String[segments.size()]);
      return URIUtils.createVRResourceURI(modelSegments).appendFragment(fileURI.fragment());
    }
    // Otherwise, return null, as no model project has been found.
    return null;
  }


  private String  determineProjectName(final Path projectDescriptor){
    // Project names are cached per descriptor path for the lifetime of this instance, so later
    // changes to a .project file are not picked up.
    final ProjectFile projectInfo = projectInfos.computeIfAbsent(projectDescriptor,ProjectFile::new);
    return projectInfo.getProjectName();
  }


  /**
   * De-normalizes rule model uris which are located inside a jar-file.
   * For example: jar:file:/C:/PATH/modelproject/plugin.jar!/META-INF/ixsaza/models/rules/internal/example.vrmodel
   * is transferred into: /modelproject/rules/internal/example.vrmodel
   *
   * @param uri URI of any file inside IxsaZa plugin.jar file (e.g. jar:file:/C:/PATH/modelproject/plugin.jar!/META-INF/ixsaza/models/rules/internal/example.vrmodel)
   * @return project relative URI (e.g. /modelproject/rules/internal/example.vrmodel)
   */
  private static URI denormalizeJarURI(final URI uri) {
    final String before = StringUtils.substringBefore(uri.toString(), "!");
    final String after = StringUtils.substringAfter(uri.toString(), "!");
    // A URI with no "!" or no models folder yields an empty path, giving just "/" followed by the
    // project id.
    final String rootRuleModelPath = StringUtils.substringAfter(after, "/META-INF/ixsaza/models");
    // The project id is the folder containing the jar; for example ".../modelproject/plugin.jar"
    // gives "modelproject".
    final String modelProjectId = StringUtils.substringAfterLast(StringUtils.substringBeforeLast(before, "/"), "/");

    return URI.createURI("/" + modelProjectId + rootRuleModelPath);
  }

}
