/*
 * Classifies JAR streams by manifest or content, and copies selected entries into an in-memory
 * archive. The type checks look for the attribute in MANIFEST_RULE_MODEL_ATTRIBUTE or for a .dmn
 * entry. toArchive drains the stream entry by entry, optionally carries the manifest over, and
 * returns the bytes written.
 */
package com.zenraren.repository.core.filesystem.resource;

import com.zenraren.core.common.io.SecureArchiveReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.Predicate;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;

final class ArtifactParser {

    private static final Attributes.Name MANIFEST_RULE_MODEL_ATTRIBUTE = new Attributes.Name("IxsaZa-RuleModel");

    ByteArrayOutputStream toArchive(JarInputStream jarInputStream, Predicate<? super ZipEntry> filter, Boolean withManifest) throws IOException {
        var outputStream = new ByteArrayOutputStream();
        JarEntry jarEntry;
        try (var archiveOutputStream = createArchiveOutputStream(jarInputStream, outputStream, withManifest)) {
            while ((jarEntry = jarInputStream.getNextJarEntry()) != null) {
                if (filter.test(jarEntry)) {
                    // Clearing the compressed size lets the output compute it after recompressing,
                    // since the source value could mismatch and make closeEntry fail.
                    jarEntry.setCompressedSize(-1);
                    archiveOutputStream.putNextEntry(jarEntry);
                    IOUtils.copy(jarInputStream, archiveOutputStream);
                    archiveOutputStream.closeEntry();
                }
            }
            archiveOutputStream.finish();
        }

        return outputStream;
    }

    boolean isRuleModelType(JarInputStream inputStream) {
        Manifest manifest = inputStream.getManifest();
        return manifest != null && manifest.getMainAttributes().containsKey(MANIFEST_RULE_MODEL_ATTRIBUTE);
    }

    /**
     * A JAR with no manifest is neither a library nor a rule model. Any manifest lacking the
     * attribute counts as a library.
     */
    boolean isLibraryType(JarInputStream inputStream) {
        Manifest manifest = inputStream.getManifest();
        return manifest != null && !manifest.getMainAttributes().containsKey(MANIFEST_RULE_MODEL_ATTRIBUTE);
    }

    boolean isDecisionModelType(JarInputStream inputStream) {
        try {
            return SecureArchiveReader.findFirst(inputStream, entry -> isDmnFile(entry.getName())).isPresent();
        } catch (IOException ex) {
            // A read error is logged as a warning and reported as not a decision model.
            LogManager.getLogger(getClass()).warn(ex.getMessage());
        }
        return false;
    }

    private boolean isDmnFile(String fileName) {
        final String DMN_FILE_EXTENSION = "dmn";
        var dotIndex = fileName.lastIndexOf('.');

        // The dotIndex > 0 check skips names with no dot and names whose only dot comes first.
        // model.dmn matches, but model.DMN does not.
        if (dotIndex > 0) {
            var fileExtension = fileName.substring(dotIndex + 1);
            return fileExtension.equals(DMN_FILE_EXTENSION);
        }
        return false;
    }

    private ZipOutputStream createArchiveOutputStream(JarInputStream jarInputStream, OutputStream outputStream,
                                                      boolean withManifest) throws IOException {
        // JarInputStream keeps the manifest out of its entries, so the manifest reaches the copy
        // only through this constructor.
        if (withManifest && jarInputStream.getManifest() != null) {
            return new JarOutputStream(outputStream, jarInputStream.getManifest());
        }
        return new ZipOutputStream(outputStream);
    }
}
