package de.ixsaza.model.access.evolution;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;

/**
 * Implements a transformation of one or more input streams that represents a ModelElement to a {@link #getToVersion()}
 * version.<br>
 * The transformation is responsible to handle all necessary copies of resources to protect against errors several
 * exceptions might be thrown. The general proceeding in {@link #transform(URI, IProgressMonitor)} is to:<br />
 * <ul>
 * <li>get a backup input for the given stream.
 * <li>check that target and backUp files do not exists. If the do delete.
 * <li>set files and read/write flag. Do not open any streams to files at time.
 * <li>call {@link #transform(URI, InputStream, IProgressMonitor)}.
 * <li>close all input streams.
 * </ul>
 */
public interface IStreamBasedTransformation {

    /**
     * The {@link MetaModelVersion} that can be transformed through this transformation.
     */
    List<MetaModelVersion> getFromVersions();

    /**
     * The {@link MetaModelVersion} to which the stream is transformed.
     */
    MetaModelVersion getToVersion();

    /**
     * Transforms the given input file and overrides the original file (original file -&gt; See parameter URI). A backup
     * copy is created. After a successful transformation the backup file will be removed.
     * 
     * @param uri
     *            The {@link URI} to the file that has to be transformed.
     * @param monitor
     *            Monitor to support transformation of long lasting projects.
     * @throws Exception
     *             If transformation fails (all encountered {@link IOException} and sub classes of
     *             {@link RuntimeException} will be forwarded).
     */
    void transform(URI uri, IProgressMonitor monitor) throws Exception;

    /**
     * Transforms the given input stream.
     * 
     * @param uri
     *            The {@link URI} of the resource to which the stream belongs to.
     * @param stream
     *            The input stream of the resource to which the stream belongs to.
     * @param monitor
     *            Monitor to support transformation of long lasting projects.
     * @return The transformed stream. This method does not handle any exceptions, i.e. it throws all runtime and
     *         {@link IOException} exceptions.
     * @throws IOException
     *             will not be caught, instead it is forwarded by the transformation.
     */
    InputStream transform(URI uri, InputStream stream, IProgressMonitor monitor) throws IOException;

    /**
     * @return If transformation created elements, those elements should be returned to be able to remove IDs from those
     *         new elements.
     */
    Collection<String> getCreatedObjects();

    /**
     * @return The name of the transformation. The name should be useful, e.g. within a progress monitor or error
     *         message (i.e., getName() is not an alias for the class's name).
     */
    String getName();

    /**
     * Empty if no from-versions are declared. The comparator only delegates to compareTo, so the
     * result is the numerically lowest version.
     */
    default Optional<MetaModelVersion> getMinFromVersion() {
        return getFromVersions().stream().min((version1, version2) -> version1.compareTo(version2));
    }

    /**
     * Range test used when composing a chain. A from-version counts if it is at or above the
     * requested start, and the target must not pass the requested end. Example: with from [24] and
     * to 25, a request from 23 to 37 matches.
     */
    default boolean isInRange(MetaModelVersion from, MetaModelVersion to) {
        // Only a lower bound is checked on the from side, so a transformation whose from-version
        // lies above the requested start is still included. The chain relies on registration order
        // to apply these steps in sequence.
        return getFromVersions().stream().anyMatch(version -> version.compareTo(from) >= 0)
                && getToVersion().compareTo(to) <= 0;
    }

    /**
     * Exact test. One from-version must equal the given start and the target must equal the given
     * end. Used to find a single registered step.
     */
    default boolean isMatching(MetaModelVersion from, MetaModelVersion to) {
        return getFromVersions().stream().anyMatch(version -> version.compareTo(from) == 0)
                && getToVersion().compareTo(to) == 0;
    }
}
