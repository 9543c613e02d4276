package com.zenraren.modeling.core.pipeline.util;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import lombok.Value;

import org.gradle.api.UncheckedIOException;

/**
 * A File-base cache that stores the compiled Java class-files for a fingerprint as single java class-files in a subfolder following the package-structure
 * of the classes' fqn.
 * <p>
 * For a content like this:
 * 
 * <pre>
 * <code>
 * 'com.mycompany.bmprocess.BM_Process.class'
 * </code>
 * </pre>
 * 
 * the folder structure would look like:
 * 
 * <pre>
 * <code>
 * 'com'
 *     'mycompany'
 *         'bmprocess'
 *             'BM_Process'
 *             
 * </code>
 * </pre>
 */
@Value(staticConstructor = "of")
public class FileBasedClassfileCache {
    Path root;
    String fingerprint;

    /**
     * Writes each given class file into the folder of this cache's fingerprint.
     */
    public void storeClassfiles(List<JavaCompilerUtils.Classfile> classfiles) {
        Path folder = folder();
        classfiles.forEach(classfile -> {
            // The class file name is expected to be a relative path; separators in it create the
            // package subfolders.
            Path file = folder.resolve(classfile.getName() + ".class");
            try {
                // Parent folders are created per file because classes may lie in different
                // packages.
                Files.createDirectories(file.getParent());
                Files.write(file, classfile.getContent());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public Stream<JavaCompilerUtils.Classfile> loadClasses() {
        // Every regular file below the fingerprint folder is returned, not only files ending in
        // .class.
        return PathUtils.recursiveCollect(folder(), Files::isRegularFile, this::toClassfile).stream();
    }

    private Path folder() {
        return root.resolve(fingerprint);
    }

    private JavaCompilerUtils.Classfile toClassfile(Path path) throws IOException {
        // The name is the path relative to the fingerprint folder with '/' separators and
        // without the .class suffix that storeClassfiles added, e.g. com/a/B.
        String name = folder().relativize(path).toString().replace(path.getFileSystem().getSeparator(), "/");
        if (name.endsWith(".class")) {
            name = name.substring(0, name.length() - ".class".length());
        }
        return JavaCompilerUtils.Classfile.of(name,
                Suppliers.ioOperation(() -> Files.readAllBytes(path)).get());
    }

    /**
     * True when the fingerprint folder exists, even if it holds no files.
     */
    boolean hasEntry() {
        return PathUtils.exists(folder());
    }

    void compactify() {
        // intentionally does nothing
    }
}
