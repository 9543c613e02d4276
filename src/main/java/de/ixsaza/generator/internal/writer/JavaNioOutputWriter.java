/*
 * Writes a generated output's content to a file under a base directory using java.nio. When the
 * target file does not exist yet, write first creates the missing parent directories and an empty
 * file, then writes the content bytes in the output's charset. Creation failures and write
 * failures become GeneratorExceptions with distinct messages. The optional length check applies
 * only on Windows and only when enabled through the package-private constructor.
 */
package de.ixsaza.generator.internal.writer;

import com.zenraren.core.common.io.PathUtils;

import de.ixsaza.generator.IGeneratorOutput;
import de.ixsaza.generator.IGeneratorOutputWriter;
import de.ixsaza.generator.exception.GeneratorException;
import de.ixsaza.generator.internal.messages.Messages;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.lang3.SystemUtils;

/**
 * default implementation writing output files to disk
 * 
 */
public class JavaNioOutputWriter implements IGeneratorOutputWriter {

    private static final boolean CHECK_PATH_LIMIT_DEFAULT = false;
    private static final boolean IS_WINDOWS = SystemUtils.IS_OS_WINDOWS;
    private final boolean checkPathLimit;
    private final Path basePath;

    /**
     * The public constructor always leaves the path length check switched off.
     */
    public JavaNioOutputWriter(Path basePath) {
        this(CHECK_PATH_LIMIT_DEFAULT, basePath);
    }

    JavaNioOutputWriter(boolean checkPathLimit, Path basePath) {
        this.checkPathLimit = checkPathLimit;
        this.basePath = basePath;
    }

    /**
     * Writes the generated content to disk, resolved against the base path.
     */
    @Override
    public void write(IGeneratorOutput output) throws GeneratorException {

        if (isPathLimitCheckNecessaryOrWished()) {
            // The length measured is the file part of the output's URL location, not the path
            // resolved against basePath.
            if (output.getLocation().getFile().length() > WINDOWS_PATH_LIMIT) {
                throw new GeneratorException(Messages.getString(Messages.JavaIOOutputWriter_WindowsFilePathTooLong, output.getFilePath()));
            }
        }

        Path toWriteTo;
        try {
            // Path.resolve returns an absolute file path unchanged, so basePath applies only to
            // relative paths.
            toWriteTo = basePath.resolve(output.getFilePath());
            if (!PathUtils.exists(toWriteTo)) {
                Path parentPath = toWriteTo.getParent();
                createIfNecessary(parentPath);
                // This runs only after the parent directories exist, because Files.createFile does
                // not create parents.
                Files.createFile(toWriteTo);
            }
        } catch (IOException fe) {
            throw new GeneratorException(Messages.getString(Messages.JavaIOOutputWriter_unableToCreateFile, output.getLocation().toString()), fe);
        }
        try {
            writeFile(output, toWriteTo);
        }
        catch (IOException e) {
            // The last name element of the path is the file name, so the message shows just the
            // file name and not the full directory.
            throw new GeneratorException(Messages.getString(Messages.JavaIOOutputWriter_unableToWriteFile, toWriteTo.getName(toWriteTo.getNameCount() - 1).toString()), e);
        }
    }

    /**
     * if File denotes a non existing path the path will be create. An IOException will be thrown if it fails.
     * 
     * @param path
     * @throws IOException
     */
    private void createIfNecessary(Path path) throws IOException {
        // Files.createDirectories creates every missing ancestor in a single call.
        if (!PathUtils.exists(path))
            Files.createDirectories(path);
    }

    private boolean isPathLimitCheckNecessaryOrWished() {
        return IS_WINDOWS && checkPathLimit;
    }

    private void writeFile(final IGeneratorOutput output, final Path toWriteTo) throws IOException {
        // Files.write without options creates the file or truncates it, so existing content is
        // replaced rather than appended. The charset's string form is used as the encoding name
        // for getBytes.
        Files.write(toWriteTo, output.getContent().getBytes(output.getCharset().toString()));
    }
}
