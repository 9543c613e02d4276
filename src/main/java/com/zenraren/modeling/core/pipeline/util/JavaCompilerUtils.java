/*
 * Compiles Java sources with the Eclipse batch compiler and passes each compilation unit's class
 * files and problems to a caller-supplied consumer. batchCompile expands the given paths into
 * .java files, rejects a classpath with missing entries, and warns about classpath archives that
 * hold no class files. It then builds a compiler subclass whose configure override sets every
 * option directly, ignoring command-line arguments. Its outputClassFiles override turns each unit
 * result into a JavaCompilationResult instead of calling the base implementation. Compiler text
 * output and progress reports go to this class's logger.
 */
package com.zenraren.modeling.core.pipeline.util;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.modeling.core.pipeline.CompileOptions;
import com.zenraren.repository.core.api.export.ArchiveFileUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Builder;
import lombok.Value;
import lombok.extern.log4j.Log4j2;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.io.IoBuilder;
import org.eclipse.jdt.core.compiler.CategorizedProblem;
import org.eclipse.jdt.core.compiler.CompilationProgress;
import org.eclipse.jdt.internal.compiler.CompilationResult;
import org.eclipse.jdt.internal.compiler.batch.FileSystem;
import org.eclipse.jdt.internal.compiler.batch.Main;
import org.eclipse.jdt.internal.compiler.impl.CompilerOptions;
import org.gradle.api.UncheckedIOException;
import org.gradle.tooling.BuildException;

/**
 * A class to access the internals of the eclipse compiler.
 */
@Log4j2
public class JavaCompilerUtils {

    /**
     * Only static members are used, so instances are never created.
     */
    private JavaCompilerUtils() {
    }

    /**
     * Compiles  source files using the supplied classpath. The compilation result is
     * received through {@code resultSink}.
     * <p>
     * This method does not provide error or warning diagnostics, the
     * respective information is read from the compilation result instead.
     * See {@link JavaCompilationResult} and {@link JavaCompilationProblem} for details.
     *
     * @param sourceFiles       source files to compile
     * @param classPath         the classpath to use for compilation
     * @param compileOptions    options for the compilation (e.g source/target compatibility)
     * @param resultSink        where the compilation result is sent
     * @throws BuildException   if classpath items are missing
     */
    public static void batchCompile(Path[] sourceFiles, Path[] classPath, CompileOptions compileOptions, Consumer<JavaCompilationResult> resultSink) throws BuildException {

        // Each source path is walked recursively, so a directory contributes every .java file
        // beneath it and a single .java file yields itself; walk failures pass through
        // Suppliers.ioConvert.
        Path[] javaFiles = Stream.of(sourceFiles)
                .flatMap(sourceFile -> Suppliers.<Path, Stream<Path>>ioConvert(() -> sourceFile, Files::walk).get())
                .filter(PathUtils::isFile)
                .filter(p -> p.toString().endsWith(".java"))
                .toArray(Path[]::new);

        // With no sources the method returns before the classpath check, so missing classpath
        // entries go unreported and the sink is never called.
        if (javaFiles.length == 0) {
            log.warn("There are no sources to compile.");
            return;
        }

        // All missing entries are collected first so that each is logged before a single exception
        // is thrown; for example, two absent jars give "2 classpath item(s) are missing."
        Path[] missingClassPathItems = Stream.of(classPath).filter(t -> !PathUtils.exists(t)).toArray(Path[]::new);
        if (missingClassPathItems.length > 0) {
            for (Path path : missingClassPathItems) {
                log.error("Missing classpath item: '{}'", path);
            }
            log.error("Exit");
            throw new BuildException(missingClassPathItems.length + " classpath item(s) are missing. See log for details.", null);
        }

        // Each classpath entry is opened through PathUtils.doInArchive and its .class entries are
        // counted; an entry with none only causes a warning and a debug listing, and compilation
        // still proceeds, while an IOException from the walk aborts batchCompile.
        Stream.of(classPath).forEach(archive ->
                PathUtils.doInArchive(archive, root -> {
                    try {
                        try (Stream<Path> paths = Files.walk(root)) {
                            long classEntries = paths.filter(p -> p.toString().endsWith(".class")).count();
                            if (classEntries == 0) {
                                log.warn("No class file found in '{}'", () -> archive);
                                log.debug("List of entries in '{}' :", () -> archive);
                                ArchiveFileUtil.logEntries(root, log, Level.DEBUG);
                            }
                        }
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                })
        );

            // compile receives an empty argument array because the configure override below takes
            // all its settings from the captured parameters rather than from argv.
            Main main = createCompiler(classPath, compileOptions, resultSink, javaFiles);
            main.compile(new String[]{});
    }

    private static Main createCompiler(Path[] classPath, CompileOptions compileOptions, Consumer<JavaCompilationResult> resultSink, Path[] javaFiles) {
        // Compiler output is routed into the log
        final PrintWriter outWriter = IoBuilder.forLogger(JavaCompilerUtils.log).setLevel(Level.DEBUG).buildPrintWriter();
        final PrintWriter errWriter = IoBuilder.forLogger(JavaCompilerUtils.log).setLevel(Level.ERROR).buildPrintWriter();

        // false keeps the compiler from calling System.exit when it finishes, null leaves the
        // default options map in place, and the monitor reports progress to the log.
        return new Main(outWriter, errWriter, false, null, new LoggingProgressMonitor()) {
            @Override
            public void configure(String[] argv) {

                // Disable the annotation processing.
                this.options.put(CompilerOptions.OPTION_Process_Annotations, CompilerOptions.DISABLED);

                // All sources are compiled with debug symbols.
                this.options.put(CompilerOptions.OPTION_LocalVariableAttribute, CompilerOptions.GENERATE);
                this.options.put(CompilerOptions.OPTION_LineNumberAttribute, CompilerOptions.GENERATE);
                this.options.put(CompilerOptions.OPTION_SourceFileAttribute, CompilerOptions.GENERATE);

                // The same encoding is used for the compiler option, for the classpath entries and
                // for every source file through the encodings array.
                final String encoding = "UTF-8";
                this.options.put(CompilerOptions.OPTION_Encoding, encoding);

                // Set the java runtime versions
                this.options.put(CompilerOptions.OPTION_Source, compileOptions.getSourceCompatibility().toString());
                // The toString values of the compatibility settings are passed unchanged as the
                // compiler's source and target version strings.
                this.options.put(CompilerOptions.OPTION_TargetPlatform, compileOptions.getTargetCompatibility().toString());

                this.timing = 1;

                // The given classpath entries come first, followed by the boot classpath entries
                // that handleBootclasspath derives from an empty list and a null argument.
                this.checkedClasspaths = Stream.concat(handleClasspath(Stream.of(classPath).map(Path::toString).collect(Collectors.toCollection(ArrayList::new)), encoding).stream(),
                        this.handleBootclasspath(new ArrayList<>(), null).stream()).toArray(FileSystem.Classpath[]::new);

                // compilerArgs is split on commas and only an element exactly equal to "-nowarn"
                // matches, so "-g,-nowarn" suppresses warnings but "-g, -nowarn" does not because
                // of the leading space.
                if (Stream.of(compileOptions.getCompilerArgs().split(",")).anyMatch(arg -> "-nowarn".equals(arg))) {
                    // suppress all warnings
                    this.disableAll(0);
                }

                // filenames, encodings, destinationPaths and modNames are parallel arrays that
                // must share one length; destinationPaths and modNames keep null elements.
                this.filenames = Stream.of(javaFiles).map(Path::toString).toArray(String[]::new);
                int filesCount = this.filenames.length;
                this.encodings = new String[filesCount];
                this.destinationPaths = new String[filesCount];
                this.modNames = new String[filesCount];

                for (int i = 0; i < filesCount; ++i) {
                    this.encodings[i] = encoding;
                }

                this.maxRepetition = 1;
            }

            @Override
            public void outputClassFiles(CompilationResult unitResult) {
                // A unit may report null class files, for example when it fails to compile, which
                // is treated as an empty array; each name is built from the compiler's char-array
                // file name.
                Stream<Classfile> classfiles = unitResult.getClassFiles() == null
                        ? Stream.empty()
                        : Stream.of(unitResult.getClassFiles()).map(p -> Classfile.of(String.valueOf(p.fileName()), p.getBytes()));

                // A null problem list likewise becomes empty; each problem is copied into a plain
                // value holding its message, originating file, line and source offsets.
                CategorizedProblem[] problems = unitResult.getAllProblems();
                Stream<JavaCompilationProblem> javaCompilationProblems = problems == null
                        ? Stream.empty()
                        : Stream.of(problems).map(problem -> JavaCompilationProblem.builder()
                            .message(problem.getMessage())
                            .originatingFileName(new String(problem.getOriginatingFileName()))
                            .sourceLineNumber(problem.getSourceLineNumber())
                            .sourceStart(problem.getSourceStart())
                            .sourceEnd(problem.getSourceEnd())
                            .build());

                JavaCompilationResult result = JavaCompilationResult.of(
                        classfiles.toArray(Classfile[]::new),
                        javaCompilationProblems.toArray(JavaCompilationProblem[]::new));
                // The sink is called once per compilation unit, from inside main.compile, so
                // batchCompile returns only after every result has been delivered.
                resultSink.accept(result);

            }
        };
    }

    /**
     * As built by outputClassFiles, both arrays are non-null but may be empty.
     */
    @Value(staticConstructor = "of")
    public static class JavaCompilationResult {
        Classfile[] classFiles;
        JavaCompilationProblem[] problems;
    }

    /**
     * sourceStart and sourceEnd are the character offsets that the compiler reports for the
     * problem within its originating file.
     */
    @Value
    @Builder
    public static class JavaCompilationProblem {
        String message;
        String originatingFileName;
        int sourceLineNumber;
        int sourceStart;
        int sourceEnd;
    }

    @Value(staticConstructor = "of")
    public static class Classfile {
        String name;
        byte[] content;
    }

    /**
     * isCanceled always returns false, so compilation can't be stopped through this monitor.
     */
    public static final class LoggingProgressMonitor extends CompilationProgress {

        @Override
        public void begin(int remainingWork) {
            JavaCompilerUtils.log.debug("Beginning to work on {} item(s)", remainingWork);
        }

        @Override
        public void done() {
            JavaCompilerUtils.log.debug("Done");
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public void setTaskName(String name) {
            JavaCompilerUtils.log.debug(name);
        }

        @Override
        public void worked(int workIncrement, int remainingWork) {
            JavaCompilerUtils.log.debug("{} remaining", remainingWork);
        }
    }
}
