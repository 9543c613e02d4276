/*
 * Reads a jar manifest from a stream. It first uses JarInputStream's own lookup and, if that finds
 * nothing, scans the archive entries for a manifest entry whose name matches in any letter case.
 */
package com.zenraren.core.model.domain.manifest;

import com.zenraren.core.common.io.SecureArchiveReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Optional;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;

public class ManifestUtil {

    private ManifestUtil() {

    }

    public static Manifest readFromInputStream(InputStream stream) {
        try (JarInputStream jarIs = new JarInputStream(stream)) {
            Manifest mf = jarIs.getManifest();

            // getManifest returns null when the stream exposes no manifest up front, so the rest
            // of the entries are searched instead.
            if (mf == null) {
                // no manifest found --> check if Zip contains a Manifest
                mf = findManifest(jarIs);
            }

            return mf;
        } catch (IOException e) {
            // I/O failures, including an unparsable manifest, become unchecked so callers need no
            // checked handling.
            throw new UncheckedIOException(e);
        }
    }

    public static Manifest findManifest(JarInputStream jarIs) throws IOException {
        Optional<byte[]> entry = SecureArchiveReader.findFirst(
                jarIs,
                zipEntry -> "META-INF/MANIFEST.MF".equalsIgnoreCase(zipEntry.getName()));

        if (entry.isPresent()) {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(entry.get());

            return new Manifest(inputStream);
        } else {
            // Null mirrors getManifest's "no manifest" result, so readFromInputStream can pass it
            // on unchanged.
            return null;
        }
    }
}
