/*
 * Opens zip archives as NIO file systems, extracts archives into cached directories, and obtains
 * in-memory Jimfs file systems by name. A zip file system that is already open is reused through
 * its jar URI, and a new one is created otherwise. Extraction results are kept in a static map
 * keyed by the archive's path and modification time, so a changed archive is extracted again.
 * Jimfs is reached only through reflection and its URI scheme, so it is needed on the classpath
 * only when an in-memory file system is requested.
 */
package com.zenraren.core.common.io;

import com.zenraren.core.common.function.Suppliers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.ProviderNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class FileSystemUtil {

    public static final String JIMFS_SCHEME = "jimfs";
    private static final String JIMFS_SCHEME_URI = JIMFS_SCHEME + "://";
    /**
     * Maps the normalized absolute archive path joined with its last-modified millis to the
     * extracted root, shared by all callers.
     */
    private static Map<String, Path> extractedZips = new ConcurrentHashMap<>();

    private FileSystemUtil() { }

    static void doInArchive(Path zip, Consumer<Path> zipOperation) {
        // Try-with-resources closes whichever file system newZipFileSystem returned, including one
        // that was already open, so the root path is usable only inside accept.
        try (FileSystem zipFileSystem = FileSystemUtil.newZipFileSystem(zip)) {
            zipOperation.accept(zipFileSystem.getPath("/"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Synchronized so concurrent calls for the same archive cannot both miss the cache and extract
     * twice; e.g. /data/a.zip modified at 5000 gives key "/data/a.zip5000".
     */
    static synchronized Path extractAndGetRoot(Path pathToZip) {
        try {
            long millis = Files.getLastModifiedTime(pathToZip).toMillis();
            String key = pathToZip.toAbsolutePath().normalize().toString() + millis;
            Path path = extractedZips.get(key);
            // A cached entry is ignored when its directory has since disappeared, and the archive
            // is extracted afresh and the entry replaced.
            if (path == null || !PathUtils.exists(path)) {
                Path extracted = SecureArchiveReader.unzip(pathToZip);
                extractedZips.put(key, extracted);
                return extracted;
            }
            return path;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FileSystem newZipFileSystem(Path pathToZip) {
        URI uri;
        try {
            // The jar scheme selects the zip file system provider, and toUri supplies an absolute,
            // encoded file URI after it.
            uri = URI.create("jar:" + pathToZip.toAbsolutePath().toUri());
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create jar uri for " + pathToZip, e);
        }
        try {
            // FileSystemNotFoundException here only means no file system is open for this URI yet.
            return FileSystems.getFileSystem(uri);
        } catch (FileSystemNotFoundException e) {
            Map<String, Object> env = new HashMap<>();
            // Asks the provider to create the archive only when the file does not exist, so an
            // existing zip is opened rather than replaced.
            env.put("create", String.valueOf(Files.notExists(pathToZip)));
            return Suppliers.ioOperation(() -> FileSystems.newFileSystem(uri, env)).get();
        }
    }

    public static FileSystem getInMemoryFileSystem() {
        return getInMemoryFileSystem("memory");
    }

    /**
     * Double-checked lookup: the unlocked check serves existing file systems cheaply, and the
     * second check under the class lock ensures only one thread creates a given name.
     */
    public static FileSystem getInMemoryFileSystem(String fsName) {
        try {
            FileSystem fs = getJimfsFileSystem(fsName);
            if (fs != null) {
                return fs;
            }
            synchronized (FileSystemUtil.class) {
                fs = getJimfsFileSystem(fsName);
                if (fs == null) {
                    fs = createFs(fsName);
                }
                return fs;
            }
        } catch (Exception e) {
            // Covers lookup, class loading and reflective invocation failures alike.
            throw new IllegalStateException("Failed to create jimfs filesystem. " +
                    "Most probably because no jimfs filesystem on classpath. To use in memory working directory " +
                    "add com.google.jimfs:jimfs to classpath", e);
        }
    }

    /** creates a unix-configured Jimfs filesystem via reflection, as jimfs is an optional dependency */
    private static FileSystem createFs(String name) throws Exception {
        Class<?> jimfsCls = PathUtils.class.getClassLoader().loadClass("com.google.common.jimfs.Jimfs");
        Class<?> configCls = PathUtils.class.getClassLoader().loadClass("com.google.common.jimfs.Configuration");
        Object unixConfig = configCls.getMethod("unix").invoke(null);
        Method method = jimfsCls.getMethod("newFileSystem", String.class, configCls);
        return (FileSystem) method.invoke(null, name, unixConfig);
    }

    private static FileSystem getJimfsFileSystem(String name) {
        FileSystem fs;
        try {
            fs = FileSystems.getFileSystem(defaultInMemoryUri(name));
        } catch (FileSystemNotFoundException | ProviderNotFoundException e) {
            fs = null;
        }
        return fs;
    }

    private static URI defaultInMemoryUri(String name) {
        try {
            return new URI(JIMFS_SCHEME_URI + name);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

}
