/*
 * Migrates a model file and the versioned files in its context directory by running the subclass's
 * stream transform on each one and writing the result back through a temporary copy. The
 * constructor fixes the accepted source versions, the target version and the name. transform asks
 * getFiles for the files whose version still needs an update and copies each result onto
 * getTargetFile. Subclasses can override getFiles or getTargetFile to change what is read or where
 * the output goes.
 */
package de.ixsaza.model.access.evolution.transformations;

import com.zenraren.core.emf.CoreURIUtils;
import com.zenraren.core.model.rule.common.standalone.AbstractMessages;

import de.ixsaza.model.StandardModel;
import de.ixsaza.model.access.evolution.IStreamBasedTransformation;
import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.ModelEvolution;
import de.ixsaza.model.access.filesystemlayout.Layout;
import de.ixsaza.model.access.internal.messages.Messages;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.xml.sax.SAXParseException;

/**
 * <p>
 * Base class for model evolution.
 */
public abstract class AbstractStreamTransformation implements IStreamBasedTransformation {

  private List<MetaModelVersion> fFroms;

  private MetaModelVersion fTo;

  private String fName;

  /**
   * Constructor
   *
   * @param name
   *          The name of the transformation.
   * @param froms
   *          The version number(s) which can be transformed in (must match the version number in the model documents).
   * @param to
   *          The version number of the model after transformation.
   */
  public AbstractStreamTransformation(final String name, final List<MetaModelVersion> froms, final MetaModelVersion to) {
    // Rejects a null or empty source list or a null target; source versions 13 and 14 appear in
    // the message as from[{13, 14}].
    if ((froms == null) || froms.isEmpty() || (to == null)) {
      throw new IllegalArgumentException("From/To versions may not be empty (from[" //$NON-NLS-1$
          + (froms == null ? "null" : froms.stream().map(MetaModelVersion::getVersion).collect(Collectors.joining(", ", "{", "}"))) + "], to[" + to + "])"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // The list is stored as passed, so later changes by the caller show through getFromVersions.
    fFroms = froms;
    fTo = to;
    fName = name;
  }

  @Override
  public List<MetaModelVersion> getFromVersions() {
    return fFroms;
  }

  @Override
  public MetaModelVersion getToVersion() {
    return fTo;
  }

  @Override
  public String getName() {
    return fName;
  }

  @Override
  public void transform(final URI uri, final IProgressMonitor pm) throws Exception {
    // Only the URI is required; a null monitor is replaced below by a no-op one.
    if ((uri == null)) {
      throw new IllegalArgumentException("Arguments cannot be null."); //$NON-NLS-1$
    }

    final IProgressMonitor safeMonitor = (pm == null) ? new NullProgressMonitor() : pm;

    try {
      final File[] files = getFiles(uri);
      // One unit of work per file; each file's transform gets a sub-monitor of one unit.
      safeMonitor.beginTask(null, files.length);
      for (final File file : files) {
        safeMonitor.subTask(AbstractMessages.bind(Messages.AbstractStreamTransformation_Process, file.getAbsolutePath()));

        // Together these decide the finally block: the target is overwritten only after the whole
        // transformed stream has been written to tmp.
        File tmp = null;
        boolean copied = false;
        try (final InputStream in = new FileInputStream(file);
            InputStream transformed = transform(URI.createFileURI(file.getAbsolutePath()), in, new SubProgressMonitor(safeMonitor, 1));) {

          // A null result aborts the whole run, and files handled earlier in the loop stay
          // rewritten.
          if (transformed != null) {
            // File.createTempFile needs a prefix of at least three characters, so a file with a
            // shorter name throws here.
            tmp = File.createTempFile(file.getName(), file.getName() + ".tmp"); //$NON-NLS-1$
            try (FileOutputStream out = new FileOutputStream(tmp)) {
              IOUtils.copy(transformed, out);
            }
            copied = true;
          } else {
            throw new IllegalStateException("Transformation failed for: " + file.getName()); //$NON-NLS-1$
          }
        } catch (final AbstractDocumentTransformation.SAXIOException saxIoException) {
          // Only a SAX parse error is swallowed: the file is left unchanged and the loop moves on;
          // other wrapped errors propagate.
          if (!(saxIoException.getCause() instanceof SAXParseException)) {
            throw saxIoException;
          }
        } finally {
          // Runs after try-with-resources has closed both streams, so tmp is complete before it is
          // copied; tmp is deleted whether or not the copy was made.
          if (tmp != null) {
            if (copied) {
              FileUtils.copyFile(tmp, getTargetFile(file));
            }
            Files.delete(tmp.toPath());
          }
        }
      }
    } finally {
      safeMonitor.done();
    }
  }

  /**
   * By default output overwrites the source file.
   */
  protected File getTargetFile(final File file) {
    return file;
  }

  /**
   * The HashSet removes duplicates, so the model file is listed once even if it also lies in the
   * context directory, and the order of the returned array is unspecified.
   */
  protected File[] getFiles(final URI uri) throws IOException {
    final Layout l = new Layout(StandardModel.getResourceSet().getURIConverter());
    final Collection<File> result = new HashSet<>();

    final File modelFile = l.getFile(uri);
    if (modelFile == null) {
      throw new IllegalStateException("Could not determine model file from URI: " + uri); //$NON-NLS-1$
    }

    if (!modelFile.exists()) {
      throw new IllegalArgumentException("The file '" + modelFile.getPath() + "' does not exists."); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // The model file is included only when its version is out of date.
    if (ModelEvolution.isUpdateNecessary(modelFile)) {
      result.add(modelFile);
    }

    // A missing context directory is not an error, so the result can be an empty array; transform
    // then does no work.
    final File modelFilesFolder = l.getContextDir(uri);
    if (modelFilesFolder != null && modelFilesFolder.exists()) {
      result.addAll(gatherModelFiles(modelFilesFolder));
    }

    return result.toArray(new File[result.size()]);
  }

  protected Collection<File> gatherModelFiles(final File modelFilesFolder) throws IOException {
    final Collection<File> result = new HashSet<>();

    if (!modelFilesFolder.isDirectory()) {
      throw new IllegalArgumentException("Argument is not a directory: " + modelFilesFolder); //$NON-NLS-1$
    }
    final File[] files = modelFilesFolder.listFiles();

    for (final File file : files) {
      if (file.isDirectory()) {
        result.addAll(gatherModelFiles(file));
      } else {
        // Only extensions listed in ModelEvolution are checked for a version; other files are
        // skipped, and subdirectories are searched at any depth.
        if (Arrays.asList(ModelEvolution.EXTENSIONS_WITH_META_MODEL_VERSION).contains(CoreURIUtils.getFileExtension(file))) {

          // A versioned file that cannot be read or written stops the whole search, even if it
          // would need no update.
          if (!file.canRead() || !file.canWrite()) {
            throw new IllegalStateException("Transformation aborted. Could not read/write file: " + file); //$NON-NLS-1$
          }

          if (ModelEvolution.isUpdateNecessary(file)) {
            result.add(file);
          }
        }
      }
    }
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Collection<String> getCreatedObjects() {
    // Stream transformations report no created objects.
    return Collections.EMPTY_LIST;
  }

  /**
   * Maps {11, 12} to versions "11" and "12", keeping their order.
   */
  protected static List<MetaModelVersion> toMetaModelVersionList(final int[] from) {
    return IntStream.of(from).mapToObj(currentInt -> new MetaModelVersion(String.valueOf(currentInt))).collect(Collectors.toList());
  }

}
