/*
 * Fingerprints the inputs of a model project build and turns each fingerprint into a cache entry.
 * The source and target compatibility names and the contents of a "java" directory feed both the
 * java and the jar digests. The jar digest also takes archive entries selected by one flag pair,
 * and the source jar digest takes only entries selected by the other pair. Any change to the
 * compile options or to those directory bytes therefore changes the jar and java fingerprints but
 * leaves the source jar fingerprint alone.
 */
package com.zenraren.modeling.core.pipeline;

import com.zenraren.modeling.core.pipeline.util.ZipClassfileCache;

import java.nio.file.Path;
import java.security.MessageDigest;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;

import org.gradle.tooling.BuildException;

@Getter
@Builder(access = AccessLevel.PRIVATE)
class CacheState {
    ModelProjectBuildContext context;
    ZipClassfileCache.ZipCacheEntry jarEntry;
    ZipClassfileCache.ZipCacheEntry sourceJarEntry;
    ZipClassfileCache.ZipCacheEntry javaEntry;

    static CacheState of(ModelProjectBuildContext context, ZipClassfileCache cache) {
        final BuildSettings buildSettings = context.getBuildSettings();
        Path pathToOutputJar = buildSettings.pathToOutputJar(context.getProjectToBuild());
        // Three parents up from the jar path, e.g. /w/p/build/libs/x.jar gives /w/p, so the
        // directory read is /w/p/java.
        Path javaDir = pathToOutputJar.getParent().getParent().getParent().resolve("java");
        // Joined as "<source>/<target>" enum names, e.g. VERSION_1_8/VERSION_11, and fed first
        // into two of the three digests.
        byte[] buildArguments =
                (buildSettings.getCompileOptions().getSourceCompatibility().name() + "/" +
                        buildSettings.getCompileOptions().getTargetCompatibility().name()).getBytes();
        Runnable fingerprintingStopwatch = context.stopwatch("computing fingerprints");
        try {
            MessageDigest javaDigest = ModelProjectBuilder.digest();
            MessageDigest jarDigest = ModelProjectBuilder.digest();
            MessageDigest sourceJarDigest = ModelProjectBuilder.digest();

            javaDigest.update(buildArguments);
            jarDigest.update(buildArguments);

            // Each chunk of directory content goes into both digests, so the jar fingerprint
            // covers everything the java fingerprint covers.
            ModelProjectBuilder.directoryContent(javaDir, (bytes) -> {
                javaDigest.update(bytes);
                jarDigest.update(bytes);
            });
            ModelProjectBuilder.withArchiveEntries(true, false, context,
                    (entry) -> jarDigest.update(entry.getBytes().get()));
            ModelProjectBuilder.withArchiveEntries(false, true, context,
                    (entry) -> sourceJarDigest.update(entry.getBytes().get()));

            String jarFingerprint = ModelProjectBuilder.fingerprint(jarDigest);
            String sourceJarFingerprint = ModelProjectBuilder.fingerprint(sourceJarDigest);
            String javaFingerprint = ModelProjectBuilder.fingerprint(javaDigest);
            // The jar and source jar entries share the "jar" kind and differ only by fingerprint,
            // while the java content is looked up as "zip".
            return CacheState.builder().context(context)
                    .jarEntry(cache.entry(jarFingerprint, "jar"))
                    .sourceJarEntry(cache.entry(sourceJarFingerprint, "jar"))
                    .javaEntry(cache.entry(javaFingerprint, "zip"))
                    .build();
        } catch (Exception e) {
            throw new BuildException(String.format("Cannot build jar for model project '%s'",
                    context.getProjectToBuild().identifier().getIdentifierString()), e);
        } finally {
            // The Runnable from stopwatch runs here on both the return and the thrown path.
            fingerprintingStopwatch.run();
        }
    }

}
