/*
 * Maps physical file and archive URIs back to logical resource URIs, and returns null for any
 * other scheme. For a file it walks upward through the parent directories and collects encoded
 * name segments until it finds a directory that holds the model project descriptor. There it swaps
 * that folder's name for the project name from the Eclipse project file. Parsed project files are
 * cached per instance. Archive URIs are rebuilt from the text around the "!" separator.
 */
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
 * Denormalizes file:/ -URIs into logical resource URIs
 * 
 */
public class StaticURIDeNormalizer implements IURIDeNormalizer {

    /**
     * Filled lazily by determineProjectName and never cleared, so each .project file is parsed at
     * most once per instance.
     */
    private Map<Path, ProjectFile> projectInfos = new HashMap<>();

    /** {@inheritDoc} */
    @Override
    public final URI denormalize(final URI normalizedURI) {
        // Handles only file: and archive: schemes; bundleentry and all other schemes fall through
        // to null.
        if (normalizedURI.isFile()) {
            return denormalizeFileURI(normalizedURI);
        } else if (normalizedURI.isArchive()) {
            return denormalizeJarURI(normalizedURI);
        } else {
            return null;
        }
    }

    private URI denormalizeFileURI(final URI fileURI) {
        final LinkedList<String> segments = new LinkedList<>();
        // Absolute and normalized so that ".." does not become a segment and getParent walks real
        // ancestors.
        Path path = Paths.get(fileURI.toFileString()).toAbsolutePath().normalize();
        segments.addFirst(URI.encodeSegment(path.getFileName().toString(), false));
        path = path.getParent();
        // Stops at the filesystem root (name count 0) or at a parent that is not a directory.
        while (path.getNameCount() > 0 && PathUtils.isDirectory(path)) {
            segments.addFirst(URI.encodeSegment(path.getFileName().toString(), false));
            // is the current path a model project?
            final Path descriptor = path.resolve("modelproject.zenraren");
            if (PathUtils.exists(descriptor)) {
                // yes -> search for the Eclipse project file
                final Path projectDescriptor = path.resolve(".project");
                if (PathUtils.exists(projectDescriptor)) {
                    // found -> determine project name
                    final String projectName = determineProjectName(projectDescriptor);
                    // replace the folder name segment by the project name
                    segments.removeFirst();
                    // The first segment is always the folder that was just added, so swapping it
                    // leaves the deeper segments intact; e.g. [proj, pkg, a.vrrule] becomes [P,
                    // pkg, a.vrrule] when .project names P.
                    segments.addFirst(URI.encodeSegment(projectName, false));
                }
                // model project root reached -> stop searching
                break;
            }
            path = path.getParent();
        }
        // A non-empty path holding the descriptor here means the walk broke out at a model project root.
        if (path.getNameCount() > 0 && PathUtils.exists(path.resolve("modelproject.zenraren"))) {
        	final String[] newSegments = segments.toArray(new String[segments.size()]);
            // If no .project exists, the folder name stays as the first segment;
            // createVRResourceURI may still rewrite it through projectId.
            return URIUtils.createVRResourceURI(newSegments).appendFragment(fileURI.fragment());
        } else {
            return null;
        }
    }

    private String determineProjectName(final Path projectDescriptor) {
        // A later edit to the same .project file is not picked up by this instance.
        final ProjectFile projectInfo = projectInfos.computeIfAbsent(projectDescriptor, ProjectFile::new);
        return projectInfo.getProjectName();
    }

    private static URI denormalizeJarURI(final URI uri) {
        final String before = StringUtils.substringBefore(uri.toString(), "!");
        final String after = StringUtils.substringAfter(uri.toString(), "!");

        final String rootRuleModelPath = StringUtils
                .substringAfter(after, "/META-INF/ixsaza/models");
        // Takes the directory that contains the archive, not the archive name:
        // "archive:file:/x/lib/mp.jar!/META-INF/ixsaza/models/pkg/a.vrrule" gives "lib", and the
        // result is "/lib/pkg/a.vrrule".
        final String modelProjectId = StringUtils.substringAfterLast(StringUtils.substringBeforeLast(before, "/"), "/");
        return URI.createURI("/" + modelProjectId + rootRuleModelPath);
    }
}
