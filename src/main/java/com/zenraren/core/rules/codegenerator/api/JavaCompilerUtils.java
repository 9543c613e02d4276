package com.zenraren.core.rules.codegenerator.api;

import com.zenraren.modeling.core.pipeline.CompileOptions;
import com.zenraren.modeling.core.pipeline.IBuildPluginBeta;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.log4j.Log4j2;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.io.IoBuilder;
import org.eclipse.jdt.internal.compiler.CompilationResult;
import org.eclipse.jdt.internal.compiler.ICompilerRequestor;
import org.eclipse.jdt.internal.compiler.batch.Main;

/**
 * Utility class to compile Java code without spawning a JVM instance by making
 * use of JDTs batch compile capabilities
 *
 */
@Log4j2
@Deprecated
public class JavaCompilerUtils {

  private JavaCompilerUtils() {
  }

  /**
   * Compiles the given Java source code using the Eclipse JDT compiler <br>
   * <br>
   * <strong>Uses the Java module flag "--release" to specify the API version.</strong>
   * 
   * @param sourceFiles
   *          the source files to compile
   * @param classPath
   *          a classpath used to resolve dependencies
   * @param compileMessageConsumer
   *          a message consumer that is used to inform clients about compile
   *          errors and warnings
   * @param javaToModelMapping
   *          mapping used to associate the java source file with the original
   *          model source file
   * @throws IOException
   */
  public static void batchCompile(Path[] sourceFiles, Path[] classPath, IBuildPluginBeta.ICompileMessageConsumer compileMessageConsumer, CompileOptions compileOptions,
      Function<Path, Optional<Path>> javaToModelMapping) throws IOException {
    // Entries are joined with the platform path separator, e.g. two entries a.jar and b.jar become
    // "a.jar:b.jar" on Unix-like systems.
    String classpathString = Stream.of(classPath).map(Path::toString).collect(Collectors.joining(File.pathSeparator));
    // "-d none" compiles for error checking only and writes no class files; non-.java inputs are
    // filtered out of the source list.
    String[] commandLineArguments = Stream.concat(Stream.of("-d", "none", "-proc:none", "-g:none", "-encoding", "UTF-8", "--release",
        compileOptions.getSourceCompatibility().getMajorVersion(), "-nowarn", "-time", "-classpath", classpathString),
        Stream.of(sourceFiles).map(Path::toString).filter( file -> file.endsWith(".java"))).toArray(String[]::new);


    log.trace("Start Java compiling with options:");
    Stream.of(commandLineArguments).forEach(log::trace);

    PrintWriter outWriter = IoBuilder.forLogger(log).setLevel(Level.DEBUG).buildPrintWriter();
    PrintWriter errWriter = IoBuilder.forLogger(log).setLevel(Level.ERROR).buildPrintWriter();
    // Compiler output goes to the logger, with normal output at DEBUG and errors at ERROR.
    new Main(outWriter, errWriter, false, null, new com.zenraren.modeling.core.pipeline.util.JavaCompilerUtils.LoggingProgressMonitor()) {
      public ICompilerRequestor getBatchRequestor() {
        // Only errors are forwarded to the consumer; warnings are already suppressed by -nowarn.
        return result -> Stream.of(result).filter(CompilationResult::hasErrors).map(CompilationResult::getErrors).flatMap(Stream::of).forEach(
            problem -> compileMessageConsumer.onMessage(Paths.get(new String(problem.getOriginatingFileName())), problem.getMessage(), problem.getSourceLineNumber(), javaToModelMapping));
      }
    }.compile(commandLineArguments);
  }
}
