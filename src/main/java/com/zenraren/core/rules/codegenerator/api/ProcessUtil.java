/*
 * Launches a Java archive in a separate JVM process and pipes its output into loggers. The public
 * fork builds the command line through buildCommand, resolves and checks the working directory
 * through validate, starts the process, and then hands it to redirectIO. redirectIO drains
 * standard output and standard error on two background tasks. store writes argument lines to a
 * file, and getResource looks a name up through this class's own class loader.
 */
package com.zenraren.core.rules.codegenerator.api;

import com.zenraren.core.common.logging.ISimpleLogger;
import com.zenraren.modeling.core.pipeline.util.BuildPipelineUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class ProcessUtil {

    private ProcessUtil() {
    }

    /**
     * The path is derived from the java.home property of the running JVM, so the child uses the
     * same Java installation; for java.home /opt/jdk the result is /opt/jdk/bin/java. Nothing
     * checks that the file exists.
     */
    public static Path getJavaExecutable() {
        return Paths.get(System.getProperty("java.home"), "bin", "java");
    }

    public static Optional<Path> getResource(final String resourceName) {
        ClassLoader classLoader = ProcessUtil.class.getClassLoader();
        return BuildPipelineUtil.getResource(classLoader.getResource(resourceName), resourceName);
    }

    /**
     * jvmArgs must not be null because Arrays.asList is applied to it, and jar is checked for null
     * up front. The returned process is already started and its streams are already being
     * consumed, so callers should not read its input or error stream themselves.
     */
    public static Process fork(final String[] jvmArgs, final Path jar, final Path workingDir, ISimpleLogger stdout, ISimpleLogger stderr, String... args)
            throws IOException {
        Objects.requireNonNull(jar);
        log.info("Running {} in external process...", jar);
        Process process = fork(workingDir, buildCommand(Arrays.asList(jvmArgs), jar, args)).start();

        redirectIO(process, stdout, stderr);

        return process;
    }

    /**
     * Returns a configured but unstarted builder; starting it is left to the caller.
     */
    private static ProcessBuilder fork(final Path workingDir, final List<String> cmd) throws IOException {

        final Path workingDirAbs = validate(workingDir);

        log.debug(() -> "Working directory: " + workingDirAbs);
        log.debug(() -> "Command: " + cmd);

        return new ProcessBuilder(cmd).directory(workingDirAbs.toFile());
    }

    /**
     * A null working directory falls back to the JVM's current directory. The path is made
     * absolute and normalized, so a/../b becomes <cwd>/b. Anything that is not an existing
     * directory raises IllegalArgumentException, whose message shows the path as it was passed in.
     */
    private static Path validate(final Path workingDir) {
        final Path workingDirAbs = Optional.ofNullable(workingDir)
                .map(Path::toAbsolutePath)
                .map(Path::normalize)
                .orElse(Paths.get(".").toAbsolutePath().normalize());


        if (!Files.isDirectory(workingDirAbs)) {
            throw new IllegalArgumentException("Not a directory: " + workingDir);
        }

        return workingDirAbs;
    }

    static List<String> buildCommand(final List<String> jvmArgs, final Path jarPath, final String... args) {
        return buildCommand(jvmArgs, jarPath, Arrays.asList(args));
    }

    /**
     * Order is java executable, JVM options, -jar, absolute jar path, then program arguments. For
     * example, jvmArgs [-Xmx1g], jar lib/g.jar and args [x] give [<java.home>/bin/java, -Xmx1g,
     * -jar, <cwd>/lib/g.jar, x]. JVM options must come before -jar, because the launcher hands
     * everything after the jar name to the program.
     */
    static List<String> buildCommand(final List<String> jvmArgs, final Path jarPath, final List<String> argList) {
        final List<String> cmd = new ArrayList<>();
        cmd.add(getJavaExecutable().toString());
        cmd.addAll(jvmArgs);
        cmd.add("-jar");
        cmd.add(jarPath.toAbsolutePath().toString());
        cmd.addAll(argList);
        return cmd;
    }

    /**
     * Each argument becomes one line of the file, using the Files.write defaults of UTF-8 and
     * create-or-truncate. The same path is returned for chaining.
     */
    public static Path store(Path path, String... args) throws IOException {
        Objects.requireNonNull(path);
        Objects.requireNonNull(args);
        Files.write(path, Arrays.asList(args));
        log.debug(() -> "Stored command line arguments in " + path);
        return path;
    }

    /**
     * Both streams are drained concurrently on the default asynchronous executor, because an
     * unread pipe can block a child that fills its buffer. Each task ends when its stream reaches
     * end of file. Standard error lines are logged at info level on the stderr logger.
     */
    public static void redirectIO(Process process, ISimpleLogger stdout, ISimpleLogger stderr) {
        CompletableFuture.runAsync(() -> {

            try (InputStreamReader streamReader = new InputStreamReader(process.getInputStream());
                 BufferedReader reader = new BufferedReader(streamReader)) {

                String inputLine;
                while ((inputLine = reader.readLine()) != null) {
                    stdout.info(inputLine);
                }
            } catch (IOException e) {
                stdout.error("Could not read process standard output", e);
            }
        });

        CompletableFuture.runAsync(() -> {

            try (InputStreamReader streamReader = new InputStreamReader(process.getErrorStream());
                 BufferedReader reader = new BufferedReader(streamReader)) {

                String inputLine;
                while ((inputLine = reader.readLine()) != null) {
                    stderr.info(inputLine);
                }
            } catch (IOException e) {
                stderr.error("Could not read process error output", e);
            }
        });
    }
}
