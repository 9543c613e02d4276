package de.ixsaza.generator.internal.writer;

import de.ixsaza.generator.IGeneratorOutput;
import de.ixsaza.generator.IGeneratorOutputWriter;
import de.ixsaza.generator.exception.GeneratorException;
import de.ixsaza.generator.internal.messages.Messages;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.URLDecoder;

import org.apache.commons.lang.SystemUtils;

/**
 * default implementation writing output files to disk
 * 
 */
public class JavaIOOutputWriter implements IGeneratorOutputWriter {

    public static final boolean CHECK_PATH_LIMIT_DEFAULT = false;
    private static final boolean IS_WINDOWS = SystemUtils.IS_OS_WINDOWS;
    private static final boolean IS_JAVA_1_4 = SystemUtils.IS_JAVA_1_4;
    private final boolean checkPathLimit;

    public JavaIOOutputWriter() {
        this(CHECK_PATH_LIMIT_DEFAULT);
    }

    public JavaIOOutputWriter(boolean checkPathLimit) {
        this.checkPathLimit = checkPathLimit;
    }

    /**
     * writes files to disk, overwriting the content of an existing file.
     */
    @Override
    public void write(IGeneratorOutput output) throws GeneratorException {

        // The 255 limit is measured on the URL file part, which may still be percent-encoded and
        // so longer than the decoded path.
        if (isPathLimitCheckNecessaryOrWished()) {
            if (output.getLocation().getFile().length() > WINDOWS_PATH_LIMIT) {
                throw new GeneratorException(Messages.getString(Messages.JavaIOOutputWriter_WindowsFilePathTooLong, output.getFilePath()));
            }
        }

        File toWriteTo = null;
        try {
            String file = output.getLocation().getFile();
            // The URL file part is percent-encoded, so a space arrives as "%20"; decoding gives
            // the real file system name. A "+" is kept as a literal plus sign.
            file = URLDecoder.decode(file.replace("+", "%2B"), "UTF-8"); //$NON-NLS-1$
            toWriteTo = new File(file);
            // Only a missing file is created; an existing one keeps its place and is truncated by
            // the FileOutputStream in writeFile.
            if (!toWriteTo.exists()) {
                File parent = toWriteTo.getParentFile();
                createIfNecessary(parent);
                toWriteTo.createNewFile();
            }
        } catch (Exception fe) {
            throw new GeneratorException(Messages.getString(Messages.JavaIOOutputWriter_unableToCreateFile, output.getLocation().toString()), fe);
        }
        try {
            writeFile(output, toWriteTo);
        } catch (IOException e) {
            throw new GeneratorException(Messages.getString(Messages.JavaIOOutputWriter_unableToWriteFile, toWriteTo.getName()), e);
        }
    }

    /**
     * if File denotes a non existing path the path will be create. An IOException will be thrown if it fails.
     * 
     * @param dir
     * @throws IOException
     */
    private static void createIfNecessary(File dir) throws IOException {
        // mkdirs returns false if the directory appeared in the meantime, which is then reported
        // as a failure as well.
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                throw new IOException("Failed to create parent folders: " + diagFile(dir));
            }
        }
    }

    /**
     * Collects the file's state for the error message, so a failed mkdirs can be diagnosed from
     * the log.
     */
    private static String diagFile(File file) {
        StringBuilder sb = new StringBuilder();
        sb.append("File: ").append(file);
        sb.append(" [");
        sb.append("exists=").append(file.exists());
        sb.append(", ");
        sb.append("directory=").append(file.isDirectory());
        sb.append(", ");
        sb.append("canRead=").append(file.canRead());
        sb.append(", ");
        sb.append("canWrite=").append(file.canWrite());
        sb.append("]");
        return sb.toString();
    }

    /**
     * On Windows the check always runs under Java 1.4, and otherwise only when enabled in the
     * constructor.
     */
    private boolean isPathLimitCheckNecessaryOrWished() {
        return IS_WINDOWS && (checkPathLimit || IS_JAVA_1_4);
    }

    /**
     * The finally closes the writer even when writing fails; an error from close can hide the
     * earlier one.
     */
    private void writeFile(IGeneratorOutput output, File toWriteTo) throws IOException {
        OutputStreamWriter osw = null;
        try {
            osw = new OutputStreamWriter(new FileOutputStream(toWriteTo), output.getCharset());
            String content = output.getContent();
            osw.write(content);
        } finally {
            if (osw != null) {
                osw.close();
            }
        }
    }

    /**
     * @return <code>true</code> if the "os.name" system property starts with "windows" (ignoring case);
     *         otherwise <code>false</code>
     */
    public static boolean isWindows() {
        // An assert is the only null guard; without assertions a missing property fails with a
        // NullPointerException.
        String os = System.getProperty("os.name");
        assert os != null;
        return os.toLowerCase().startsWith("windows");
    }
}
