/*
 * Reads and writes a module's .stream properties file, which holds the stream name under the key
 * "stream". The public constructor loads an existing file and requires that key. write builds a
 * new instance in memory and stores it. store merges extra properties into those held in memory
 * and rewrites the whole file.
 */
package com.zenraren.modeling.core.workspace.filesystem;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.util.Check;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.util.Enumeration;
import java.util.Properties;

public class StreamInfoProperty implements IStreamInfo {


    static final String STREAM_INFO_FILE = ".stream";
    public static final String STREAM_PROPERTY ="stream";

    private Properties properties =new Properties();
    private Path path;

    public StreamInfoProperty(Path path) throws IOException {
        // Accepts either the .stream file itself or its directory: /ws/modA becomes
        // /ws/modA/.stream.
        final Path streamInfo = (path.getFileName().toString().equals(STREAM_INFO_FILE)) ? path : path.resolve(
                STREAM_INFO_FILE);
        this.path = streamInfo;
        properties = new Properties();
        try (Reader reader = Files.newBufferedReader(streamInfo)) {
            this.properties.load(reader);
        }

        // Rejects a file that lacks the stream key, so every loaded instance has a non-null stream
        // name.
        Check.that(getStreamName() != null, "No stream name found in %s", streamInfo);
    }

    private StreamInfoProperty( Properties properties, Path path) {
        this.path = path;
        this.properties = properties;
    }

    public static StreamInfoProperty write(String streamName, Path path) {
        Path p = path;
        // The check is a plain string suffix, so any path whose text ends in ".stream" is treated
        // as the file itself.
        if (!path.toString().endsWith(STREAM_INFO_FILE)) {
            p = path.resolve(STREAM_INFO_FILE);
        }
        Properties properties = new Properties();
        properties.put(STREAM_PROPERTY, streamName);
        // Storing an empty Properties writes only the stream entry.
        return new StreamInfoProperty(properties, p).store(new Properties());
    }

    public StreamInfoProperty store(Properties additonal) {
        Enumeration<?> names = additonal.propertyNames();
        while (names.hasMoreElements()) {
            String name = (String) names.nextElement();
            // Values in the argument override keys already held, which is how updateStreamInfo
            // replaces the stream name.
            properties.setProperty(name, additonal.getProperty(name));
        }
        // Opening the writer needs the parent directory to exist already, so it is created first.
        try {
            PathUtils.createDirectories(path.getParent()).get();
            try (final Writer writer = Files.newBufferedWriter(path, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING)){
                // The file is truncated and rewritten in full, with a comment header holding the
                // current instant.
                this.properties.store(writer, "Generated "+Instant.now());
            }
        } catch (IOException e) {
            // IO failures are rethrown unchecked, so callers inside lambdas and methods without
            // throws clauses still see them.
            throw new UncheckedIOException(e);
        }
        return this;
    }

    @Override
    public String getStreamName() {
        return this.properties.getProperty( STREAM_PROPERTY);
    }

    public Path getPath() {
        return this.path;
    }
}
