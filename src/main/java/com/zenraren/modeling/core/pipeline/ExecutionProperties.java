package com.zenraren.modeling.core.pipeline;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/**
 * Contains functionalities for reading and writing the ExecutionProperties meta-data file in projects
 */
public final class ExecutionProperties {

    /**
     * Static helpers only.
     */
    private ExecutionProperties() {
        // You can't create instances
    }

    /**
     * Reads the execution properties from the given jar file.
     *
     * @param jarFile containing the execution properties file
     * @return the corresponding properties, or {@code null} if the jar contains no execution properties file
     * @throws IOException if the given file cannot be read
     */
    public static Properties readFromArtifactFile(final File jarFile) throws IOException {
        try (final JarFile jar = new JarFile(jarFile)) {
            // Jar entry names always use forward slashes, whatever the platform separator.
            final ZipEntry entry = jar.getEntry("META-INF/ixsaza/execution.properties");
            return readProperties(jar, entry);
        }
    }

    /**
     * Reads the execution properties from the given jar file.
     *
     * @param jarFile containing the execution properties file
     * @return the corresponding properties, or {@code null} if the jar contains no execution properties file
     * @throws IOException if the given file cannot be read
     */
    public static Properties readFromArtifactFileAndValidate(final File jarFile) throws IOException {
        // Only delegates; no validation happens in this method.
        return readFromArtifactFile(jarFile);
    }

    private static Properties readProperties(final JarFile jar, final ZipEntry entry) throws IOException {
        if (entry != null) {
            try (final InputStream inputStream = jar.getInputStream(entry)) {
                final Properties props = new Properties();
                props.load(inputStream);
                return props;
            }
        }
        // A jar without the entry yields null rather than empty properties, so callers must check
        // for null.
        return null;
    }

    /**
     * Writes properties to a file.
     *
     * @param props      Properties to write
     * @param targetFile File to write the specified Properties to
     * @throws IOException if an error occurred while writing to the file
     */
    public static void writeToFile(final Properties props, final File targetFile) throws IOException {
        // The target file is created or truncated; the stream is closed even when storing fails.
        try (final FileOutputStream fos = new FileOutputStream(targetFile)) {
            writeToStream(props, fos);
        }
    }

    /**
     * Writes properties to a file.
     *
     * @param props      Properties to write
     * @param targetFile File to write the specified Properties to
     * @throws IOException if an error occurred while writing to the file
     */
    public static void writeToFileAndValidate(final Properties props, final File targetFile) throws IOException {
        // Only delegates; no validation happens in this method.
        writeToFile(props, targetFile);
    }

    /**
     * Writes properties to an output stream.
     *
     * @param props        Properties to write
     * @param outputStream Stream to write the specified Properties to
     * @throws IOException if an error occurred while writing to the stream
     */
    public static void writeToStream(final Properties props, final OutputStream outputStream) throws IOException {
        // The empty comment still produces a "#" comment line and a timestamp line in the output.
        props.store(outputStream, "");
    }

    /**
     * Writes properties to an output stream.
     *
     * @param props        Properties to write
     * @param outputStream Stream to write the specified Properties to
     * @throws IOException if an error occurred while writing to the stream
     */
    public static void writeToStreamAndValidate(final Properties props, final OutputStream outputStream) throws IOException {
        // Only delegates; no validation happens in this method.
        writeToStream(props, outputStream);
    }
}
