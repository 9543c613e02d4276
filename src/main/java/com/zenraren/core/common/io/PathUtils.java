package com.zenraren.core.common.io;

import static com.zenraren.core.common.function.Suppliers.ioConvert;
import static com.zenraren.core.common.function.Suppliers.ioOperation;
import static com.zenraren.core.common.function.Suppliers.memoize;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.zenraren.core.common.function.IoFunction;
import com.zenraren.core.common.util.Check;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.FileTime;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import lombok.Data;
import lombok.With;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * It is a utility class to work with Java Path.
 * <br>
 * Has general access to the file system and also to zip files. In this context, zip means zip and jar files.
 */
public class PathUtils {
    /**
     * Logs the fallback taken when the last-modified time of an observed path cannot be read.
     */
    private static final Logger LOG = LogManager.getLogger(PathUtils.class);

    private static final String FILE_SCHEME = "file";

    /**
     * Identity mapper, so the two-argument recursiveCollect returns the matching paths themselves.
     */
    private static final IoFunction<Path, Path> NO_MAPPER = p -> p;

    protected PathUtils() {
        super();
    }

    /**
     * Creates a {@link Supplier} that will read a {@link Path} once {@link Supplier#get()} is called. It will cache the read
     * result until the supplied {@code observedPath} is changed according to {@link File#lastModified()} or the supplier
     * is refreshed. (No need to check lastModified for jar files in production).
     * <p>
     */
    public static <T> Supplier<T> readAndCacheUntilChanged(Path observedPath, IoFunction<Path, T> readPath) {
        // Fails fast on a directory, because a directory's modification time does not cover
        // changes to files nested below it.
        Check.that(!isDirectory(observedPath), "Expected a file for %s", observedPath);

        return memoize(() ->
                // initially read path
                readPath.applyHandlingIoException(observedPath),

                // re-read if file was touched
                (lastUpdate, t) -> isModified(observedPath, lastUpdate)
        );
    }

    /**
     * A read error counts as modified, so a file that disappears or becomes unreadable forces a
     * re-read instead of serving a stale cached value.
     */
    private static boolean isModified(Path observedPath, long lastUpdate) {
        try {
            FileTime fileTime = Files.getLastModifiedTime(observedPath);
            // Strictly greater: a file touched within the same millisecond as the last read is not
            // seen as changed.
            return fileTime.toMillis() > lastUpdate;
        }
        catch (IOException e) {
            LOG.warn("Cannot read lastmodified for path {}, {}", () -> observedPath, e::getMessage);
            return true;
        }
    }

    /**
     * Creates a {@link Supplier} that will read the last modified time of the given {@link Path} once
     * {@link Supplier#get()} is called.
     */
    public static Supplier<FileTime> lastModified(Path from) {
        return ioOperation(() -> Files.getLastModifiedTime(from));
    }

    /**
     * Creates a {@link Supplier} that will create the directories for the given {@link Path} once
     * {@link Supplier#get()} is called.
     */
    public static Supplier<Path> createDirectories(Path directory) {
        // The existence check runs when the supplier is created, not when get() is called; a
        // directory deleted in between is not recreated.
        if (exists(directory)) {
            return () -> directory;
        }
        return ioOperation(() -> Files.createDirectories(directory));
    }

    /**
     * Creates a {@link Supplier} that will create the file for the given {@link Path} once
     * {@link Supplier#get()} is called.
     */
    public static Supplier<Path> createFile(Path file) {
        // Like createDirectories, existence is checked at creation time; if the file appears
        // before get(), Files.createFile fails.
        if (exists(file)) {
            return () -> file;
        }
        return ioOperation(() -> {
            // A bare file name has no parent, and Files.createDirectories would reject a null
            // argument.
            if (file.getParent() != null) {
                Files.createDirectories(file.getParent());
            }
            return Files.createFile(file);
        });
    }

    /**
     * Deletes a directory recursively including its contents.
     */
    public static void deleteDirectory(Path path) {
        // The walk stream holds open directory handles, so it is closed by try-with-resources even
        // when a delete fails partway.
        try (Stream<Path> pathStream = Files.walk(path)) {
            // delete from the bottom of the tree to the top
            pathStream.sorted(Comparator.reverseOrder())
                .forEach(p -> {
                    try {
                        Files.delete(p);
                    }
                    catch (IOException ioException) {
                        throw new UncheckedIOException(ioException);
                    }
                });
        }
        catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    /**
     * @return true if the specified {@link Path} is a directory
     * @see File#isDirectory()
     */
    public static boolean isDirectory(Path path) {
        // On the default file system java.io.File is used; other providers, such as zip or
        // in-memory ones, go through Files.
        return isRealFs(path) ? path.toFile().isDirectory() : Files.isDirectory(path);
    }

    /**
     * @return true if the specified {@link Path} is a file (!isDirectory()).
     * @see {@link #isDirectory(Path)} for exact semamtic
     */
    public static boolean isFile(Path path) {
        // Anything that is not a directory counts as a file, including a path that does not exist.
        return !isDirectory(path);
    }

    /**
     * @return true if the specified {@link Path} exists in the file system
     * @see File#exists()
     */
    public static boolean exists(Path path) {
        boolean realFs = isRealFs(path);
        return exists(path, realFs);
    }

    /**
     * Returns whether the file system is real (not in mem).
     */
    public static boolean isRealFs(Path path) {
        // Only the "file" scheme maps to the local disk, where Path.toFile() is supported.
        return FILE_SCHEME.equals(path.getFileSystem().provider().getScheme());
    }

    /**
     * Internal for speedup
     */
    private static boolean exists(Path path, boolean realFs) {
        if (realFs) {
            return path.toFile().exists();
        }
        // For non-default providers a symbolic link counts as existing even when its target is
        // missing.
        return Files.exists(path, LinkOption.NOFOLLOW_LINKS);
    }

    @Deprecated
    public static <T> Set<T> recurseCollect(Path pathOrZip, Predicate<Path> filter, IoFunction<Path, T> toT) {
        return recursiveCollect(pathOrZip, filter, toT);
    }

    /**
     * Recursively enters directories, iterates over files and performs supplied conversion on the {@link Path}
     * elements that satisfy the specified filter.
     * <p>
     * If the file is a directory, all files below will also be mapped.
     *
     * @param pathOrZip Starting point of the recursive walking
     * @param filter    Filter selecting the paths to convert
     * @param toT       Conversion step
     * @param <T>       Type to return
     *
     * @return Converted set of paths
     *
     * @throws UncheckedIOException if an IOExcepiton occurs while reaching the given pathOrZip
     */
    public static <T> Set<T> recursiveCollect(Path pathOrZip, Predicate<Path> filter, IoFunction<Path, T> toT) {
        // Directories are walked, zip or jar files are opened as file systems and walked from
        // their root, and any other path is tested on its own.
        if (isDirectory(pathOrZip)) {
            try (Stream<Path> dirListing = ioConvert(() -> pathOrZip, Files::walk).get()) {
                // LinkedHashSet keeps the walk order and drops duplicate converted values.
                return dirListing.filter(filter)
                    .map(p -> {
                        try {
                            return toT.apply(p);
                        }
                        catch (IOException ioException) {
                            throw new UncheckedIOException(ioException);
                        }
                    })
                    .collect(Collectors.toCollection(LinkedHashSet::new));
            }
        }
        else if (isZipFile(pathOrZip)) {
            // The archive is only reachable inside the callback, so the result is passed out
            // through a holder.
            AtomicReference<Set<T>> ref = new AtomicReference<>();
            doInArchive(pathOrZip, rootZip -> ref.set(recursiveCollect(rootZip, filter, toT)));
            return ref.get();
        }
        else {
            // A single non-zip file is filtered and converted on its own; this branch returns a
            // HashSet, so order is not kept.
            return Stream.of(pathOrZip).filter(filter)
                .map(p -> {
                    try {
                        return toT.apply(p);
                    }
                    catch (IOException ioException) {
                        throw new UncheckedIOException(ioException);
                    }
                })
                .collect(Collectors.toSet());
        }
    }

    /**
     * Convenience method calling {@link #recursiveCollect(Path, Predicate, IoFunction)} returning the
     * paths accepted by the {@code filter} predicate without conversion.
     *
     * @see #recursiveCollect(Path, Predicate, IoFunction)
     */
    public static Set<Path> recursiveCollect(Path pathOrZip, Predicate<Path> filter) {
        return recursiveCollect(pathOrZip, filter, NO_MAPPER);
    }

    @Deprecated
    public static Set<Path> recurseCollect(Path pathOrZip, Predicate<Path> filter) {
        return recursiveCollect(pathOrZip, filter);
    }

    /**
     * Reads given file path as string in utf8 char set.
     */
    public static String readContentUtf8(Path filePath) {
        // Fails with an argument error before any read when the path is missing or is a directory.
        Check.argument(exists(filePath) && isFile(filePath), "File does not exist or is a directory: %s", filePath.toAbsolutePath());

        return ioConvert(() -> Files.readAllBytes(filePath), b -> new String(b, UTF_8)).get();
    }


    /**
     * Returns simple name of the given path without file separators.
     * <p>e.g. for path "kvr/test/archivFile.apa/" it returns "archivFile.apa"</p>
     *
     * <b>For files in zip:</b>
     * <p>Returned name contains zip separators. e.g. for path "kvr/test/classic/archive.zip!/oldArchive.apa"
     * it returns "/oldArchive.apa"</p>
     *
     * @param fileOrZip {@link Path} pointing to a file. Can be anywhere including inside a zip file
     *
     * @return Is path is is directory, a simple name without separators; is path is file, a simple name with filtered separators
     */
    public static String fileNamePlain(Path fileOrZip) {
        Path fileName = fileOrZip.getFileName();

        // Strips separators that some providers keep in the name, such as a trailing "/" on a zip
        // entry.
        return fileName.toString().replace(fileOrZip.getFileSystem().getSeparator(), "");
    }

    public static Path extractAndGetRoot(Path pathOrZip) {
        return FileSystemUtil.extractAndGetRoot(pathOrZip);
    }

    /**
     * Opens zip file as filesystem and calls the provided {@link Consumer} on the root {@link Path}.
     * Provided fileName must point to jar or zip files.
     */
    public static void doInArchive(Path jarOrZip, Consumer<Path> withZipFs) {
        FileSystemUtil.doInArchive(jarOrZip, withZipFs);
    }

    /**
     * Zips the directory
     *
     * @param sourceFolderPath Path to source folder
     * @param zipPath          Path to the target zip file
     */
    public static Path doZipDirectory(Path sourceFolderPath, Path zipPath) {
        try {
            // Rejected before deleteIfExists, which would remove an empty directory at the target
            // path.
            checkPathIsAFile(zipPath);
            Files.deleteIfExists(zipPath);
            PathUtils.createFile(zipPath).get();
            PathUtils.doZip(sourceFolderPath, zipPath);
            return zipPath;
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void checkPathIsAFile(Path zipPath) {
        Check.argument(!isDirectory(zipPath), "Expected a file, not a directory %s", zipPath);
    }

    private static void doZip(Path sourceFolderPath, Path zipPath) throws IOException {
        checkDstIsNotAChildOfSrc(sourceFolderPath, zipPath);
        Path zipPathToUse = zipPath;
        // Writing from an in-memory source straight to another file system is avoided: the zip is
        // built under tmp/<random UUID>/ in the source file system, then copied out.
        if (isInMemoryFs(sourceFolderPath) && !isInMemoryFs(zipPath)) {
            // create temp file in the same fs
            zipPathToUse = createFile(sourceFolderPath.getFileSystem().getPath("tmp", UUID.randomUUID().toString(), zipPath.getFileName().toString())).get();
        }

        // The Files.walk stream is handed over and closed by the four-argument doZip.
        doZip(sourceFolderPath, Files.walk(sourceFolderPath), zipPathToUse);

        // Only the temporary-file case differs from the target, and the temporary file is removed
        // once copied.
        if (!zipPathToUse.equals(zipPath)) {
            Files.copy(zipPathToUse, zipPath, StandardCopyOption.REPLACE_EXISTING);
            Files.delete(zipPathToUse);
        }
    }

    /**
     * A zip written inside its own source folder would be walked and added to itself while it
     * grows.
     */
    private static void checkDstIsNotAChildOfSrc(Path sourceFolderPath, Path zipPath) {
        Check.argument(!isChildPath(sourceFolderPath, zipPath),
            "'%s' must not be a child path of '%s'", zipPath, sourceFolderPath);
    }

    private static void doZip(Path sourceFolderPath, Stream<Path> contents, Path zipPath) {
        doZip(sourceFolderPath, contents, zipPath, p -> true);
    }

    /**
     * Unchecked so it can leave the forEach lambda; caught below to discard the partial archive.
     */
    private static class CancelException extends RuntimeException {
    }

    /**
     * Zips the directory
     *
     * @param sourceFolderPath Path to source folder
     * @param contents         Content stream to zip. The stream will always be closed
     * @param zipPath          Target zip file
     * @param pm               Callback to determine whether to stop the copy operation
     */
    public static void doZip(Path sourceFolderPath, Stream<Path> contents, Path zipPath, DoZipProgress pm) {
        Check.argument(isDirectory(sourceFolderPath), "Expected a directory, not a file %s", sourceFolderPath);
        checkPathIsAFile(zipPath);
        checkDstIsNotAChildOfSrc(sourceFolderPath, zipPath);

        // make sure an in-memory target file exists before writing to it
        if (isInMemoryFs(zipPath) && !exists(zipPath)) {
            createFile(zipPath).get();
        }

        // The caller's stream is bound in the resource list, so it is closed on success, on
        // failure and on cancel.
        try (Stream<Path> walk = contents;
             ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(zipPath, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE)))) {
            // Only regular files become entries; empty directories are not stored in the archive.
            walk.filter(PathUtils::isFile)
                .forEach(file -> {
                    Path pathInZip = ioOperation(() -> {
                        Path pathInZip1 = sourceFolderPath.relativize(file);
                        if (pm.onFileToAdd(pathInZip1)) {
                            // Zip entry names must use "/", so Windows separators are rewritten;
                            // for example "a\b.txt" becomes "a/b.txt".
                            ZipEntry zipEntry = new ZipEntry(pathInZip1.toString().replace('\\', '/'));
                            zipOut.putNextEntry(zipEntry);

                            Files.copy(file, zipOut);
                            zipOut.closeEntry();
                            return pathInZip1;
                        }
                        else {
                            // The stream is closed before throwing so the file is released and the
                            // delete below can succeed.
                            zipOut.close();
                            throw new CancelException();
                        }
                    }).get();
                });
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        catch (CancelException e) {
            try {
                Files.deleteIfExists(zipPath);
            }
            catch (IOException ioException) {
                throw new UncheckedIOException(ioException);
            }
        }
    }

    /**
     * Copy or moves files from {@code srcBase} to {@code dstBase} with the specified {@link CopyMoveSettings}.
     * Directories and zip files (jar/zip) can be nested arbitrarily, meaning that nested structures are merged.
     * <p>
     * Examples: move a directory to a zip (will be a merge if the target zip exists already),
     * copy a zip to a directory (again a merge if the target zip exists already)
     *
     * @param srcBase  can be a path to a directory, zip file or to a file inside a directory or zip file
     * @param dstBase  can be a path to a directory, zip. file or to a file inside a directory or zip file
     * @param settings Operation to perform and whether to override existing files.
     *
     * @return a target path. This is either the {@code dtsBase}, or a zip file into which the target path was nested
     *
     * @see {@link CopyMoveSettings} factory methods
     */
    public static Path copyOrMove(Path srcBase,
                                  Path dstBase,
                                  CopyMoveSettings settings) {
        if (settings.getOp() == CopyMoveSettings.OP.COPY) {
            return fileOp(srcBase, dstBase, settings.getFilter(),
                (s, t) -> ioOperation(() -> Files.copy(s, t, StandardCopyOption.REPLACE_EXISTING)).get(),
                settings.isOverrideExisting());
        }
        else if (settings.getOp() == CopyMoveSettings.OP.MOVE) {
            return fileOp(srcBase, dstBase,
                settings.getFilter(),
                (s, t) -> ioOperation(() -> Files.move(s, t, StandardCopyOption.REPLACE_EXISTING)).get(),
                settings.isOverrideExisting());
        }
        else {
            throw new IllegalArgumentException("Illegal Operation");
        }
    }

    /**
     * Opens s and t as archives when they are zip or jar files, then applies op to each accepted
     * file, keeping its path relative to the source root.
     */
    public static Path fileOp(Path s,
                              Path t,
                              Predicate<Path> accept,
                              BinaryOperator<Path> op,
                              boolean overrideFile) {
        Consumer<Path> innerFileOp = source -> {
            Consumer<Path> consumeTarget = target -> {
                // The target must already be a directory or an archive root; fileOp does not
                // create it.
                Check.argument(PathUtils.isDirectory(target), "Expected existing directory as target. Got '%s'", target);
                getFileStream(source)
                    .filter(accept)
                    .forEach(sourceFile -> {
                        // Resolved through toString, because the source and target may be on
                        // different file system providers.
                        Path targetFile = target.resolve(source.relativize(sourceFile).toString());
                        if (!overrideFile && exists(targetFile)) {
                            return;
                        }
                        PathUtils.createDirectories(targetFile.getParent()).get();
                        op.apply(sourceFile, targetFile);
                    });
            };
            if (PathUtils.isZipFile(t)) {
                doInArchive(t, consumeTarget);
            }
            else {
                consumeTarget.accept(t);
            }
        };
        if (PathUtils.isZipFile(s)) {
            doInArchive(s, innerFileOp);
        }
        else {
            innerFileOp.accept(s);
        }

        return t;
    }

    /**
     * Decided by suffix alone, so a directory named "foo.zip" or a name ending in "unzip" also
     * matches.
     */
    static boolean isZipFile(Path t) {
        return Optional.ofNullable(t)
            .map(Path::toString)
            .filter(Objects::nonNull)
            .map(filename -> filename.endsWith("zip") || filename.endsWith("jar"))
            .orElse(false);
    }

    private static Stream<Path> getFileStream(Path source) {
        // Symbolic links are followed, so linked directories are copied or moved along with their
        // contents.
        return ioOperation(() -> Files.walk(source, FileVisitOption.FOLLOW_LINKS)
            .filter(PathUtils::isFile))
            .get();
    }

    @FunctionalInterface
    public interface DoZipProgress {
        /**
         * Called every time before a file is added to the zip file.
         *
         * @param pathInZip Path in the zip
         *
         * @return whether to continue the zip operation or not
         */
        boolean onFileToAdd(Path pathInZip);
    }

    /**
     * Checks if #child is a child path of #parent.
     * A child path is defined as follows:
     * <ul>
     * <li>{@code parent} and {@code child} must not be {@code null}</li>
     * <li>the normalized {@code child} starts with the normalized {@code parent}</li>
     * </ul>
     * <p>The two paths must belong to the same type of file system
     * (i.e. both must belong to a Windows filesystem or a Unix filesystem)
     * or the result is undefined.</p>
     *
     * @param parent parent path
     * @param child  a path to check if it is a child of parent
     *
     * @return {@code true} if {@code child} is a child of {@code parent} or equal to it
     */
    public static boolean isChildPath(Path parent, Path child) {
        Path parentNormalized = parent.normalize();
        Path childNormalized = child.normalize();

        // Compares whole name elements, not characters, so "/a/bc" is not a child of "/a/b"; equal
        // paths count as children.
        return childNormalized.getNameCount() >= parentNormalized.getNameCount()
            && childNormalized.startsWith(parentNormalized);
    }

    /**
     * Returns whether the path is in an in mem file system. This is used in some places where the {@link FileSystem}
     * does not behave consistently.
     */
    public static boolean isInMemoryFs(Path p) {
        return "jimfs".equalsIgnoreCase(p.getFileSystem().provider().getScheme());
    }

    @Data
    @With
    public static final class CopyMoveSettings {
        private final boolean overrideExisting;
        private final PathUtils.CopyMoveSettings.OP op;
        private final Predicate<Path> filter;

        /**
         * Creates a new {@link CopyMoveSettings} for a copy operation. The defaults are:
         * <ul>
         * <li>{@link CopyMoveSettings#overrideExisting} is set to {@code true}</li>
         * <li>{@link CopyMoveSettings#op} is set to {@link CopyMoveSettings.OP#COPY}</li>
         * <li>{@link CopyMoveSettings#filter} is set to accept all files</li>
         * </ul>
         * This can be overwritten by using {@link with} methods.
         *
         * @return A CopyMoveSettings with default values
         */
        public static PathUtils.CopyMoveSettings copy() {
            return new CopyMoveSettings(true, OP.COPY, all -> true);
        }

        /**
         * Creates a new {@link CopyMoveSettings} for a move operation. The defaults are:
         * <ul>
         * <li>{@link CopyMoveSettings#overrideExisting} is set to {@code true}</li>
         * <li>{@link CopyMoveSettings#op} is set to {@link CopyMoveSettings.OP#MOVE}</li>
         * <li>{@link CopyMoveSettings#filter} is set to accept all files</li>
         * </ul>
         * This can be overwritten by using {@link with} methods.
         *
         * @return A CopyMoveSettings with default values
         */
        public static PathUtils.CopyMoveSettings move() {
            return new CopyMoveSettings(true, OP.MOVE, all -> true);
        }

        public enum OP {
            MOVE, COPY
        }
    }
}
