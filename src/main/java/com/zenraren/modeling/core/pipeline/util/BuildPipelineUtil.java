/*
 * Static helpers for the build pipeline: they load class-path text templates, name the build log
 * file, index build results by project, assemble and check a project's class path, and copy URL
 * content into one shared temporary folder held in a static supplier. I/O failures in template
 * loading and folder creation are rethrown as Gradle's UncheckedIOException.
 */
package com.zenraren.modeling.core.pipeline.util;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.SecureTempFiles;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.IModelProject;
import com.zenraren.modeling.core.pipeline.BuildStatus;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildContext;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildResult;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.io.IOUtils;
import org.gradle.api.UncheckedIOException;

/**
 * Internal Utility class for the Build Pipeline
 */
@Log4j2
public class BuildPipelineUtil {

    /**
     * Shared folder for resources copied by getResource; it is created through SecureTempFiles
     * only when the supplier's get runs, and a creation failure is logged and rethrown unchecked.
     */
    private static final Supplier<Path> TEMP_DIR = Suppliers.memoize(() -> {
        try {
            return SecureTempFiles.instance().createTempDirectory("build");
        } catch (IOException e) {
            log.error(e);
            throw new UncheckedIOException(e);
        }
    });

    private BuildPipelineUtil() {
        // no Instances for Util Classes
    }

    public static String readTemplate(ClassLoader loader, String classPathResource) {
        // A null loader falls back to this class's loader; a missing resource yields a null
        // stream, which the check below rejects with the path in the message before the bytes are
        // decoded as UTF-8.
        ClassLoader resourceLoader = loader == null ? BuildPipelineUtil.class.getClassLoader() : loader;
        try (InputStream resourceAsStream = resourceLoader.getResourceAsStream(classPathResource)) {
            Check.that(resourceAsStream != null, "The given classPathResource could not be resolved: [%s]",
                    classPathResource);
            return new String(IOUtils.toByteArray(resourceAsStream), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Deprecated
    public static Path getBuildlogFile(Optional<String> buildNameOpt, Optional<String> releaseVersion,
            Path gradleProjectDirectory) {
        // The cast selects the createBuildLogfileName overload taking a String first and passes
        // null there; the name is resolved inside the Gradle project directory.
        return gradleProjectDirectory
                .resolve(LogFileSupport.createBuildLogfileName((String) null, buildNameOpt, releaseVersion));
    }

    public static Function<IModelProject, ModelProjectBuildResult> resultAccessor(List<BuildStatus> allStatus) {

        // The index is built on first lookup, keyed by each result's project to build;
        // Collectors.toMap fails if two results share a project, and a project with no result maps
        // to null.
        Supplier<Map<IModelProject, ModelProjectBuildResult>> map = Suppliers
                .memoize(() -> allStatus.stream().map(BuildStatus::getModelProjectBuildResult)
                        .collect(Collectors.toMap(r -> r.getModelProjectBuildContext().getProjectToBuild(),
                                Function.identity())));

        return p -> map.get().get(p);
    }

    public static List<Path> getAndCheckClassPath(ModelProjectBuildResult result) {
        List<Path> classPath = composeClassPath(result).collect(Collectors.toList());
        classPath.forEach(p -> Check.that(Files.exists(p)));
        return classPath;
    }

    public static Stream<Path> composeClassPath(ModelProjectBuildResult result) {
        ModelProjectBuildContext modelProjectBuildContext = result.getModelProjectBuildContext();

        // Order is dependency artifacts, then the output jar of each workspace dependency, then
        // the project's own release path last; with three streams to join, orElseGet never
        // applies.
        return Stream
                .of(modelProjectBuildContext.getDependencyArtifacts().stream(),
                        modelProjectBuildContext.getWorkspaceDependencies().stream()
                                .map(modelProjectBuildContext.getBuildSettings()::pathToOutputJar),
                        Stream.of(result.getModelProjectRelease().getPath()))
                .reduce(Stream::concat).orElseGet(Stream::empty);
    }

    public static Optional<Path> getResource(URL url, String resourceName) {

        // A null URL gives an empty Optional; the resource name doubles as the file name, so a
        // second request for the same name returns the existing file without reading the URL.
        return Optional.ofNullable(url).map(u -> {
            Path resourcesFolder = TEMP_DIR.get();
            Path resourcePath = resourcesFolder.resolve(resourceName);
            if (Files.exists(resourcePath)) {
                return resourcePath;
            }
            try (InputStream content = new BufferedInputStream(u.openStream())) {
                Files.createDirectories(resourcesFolder);
                Files.copy(content, resourcePath);
                return resourcePath;
            } catch (IOException e) {
                // Returning null from the mapping function turns a failed copy into an empty
                // Optional.
                log.throwing(e);
                return null;
            }
        });

    }

}
