/*
 * Stores compiled classfiles as one zip archive per fingerprint under a root directory and reads
 * them back. An entry maps a fingerprint and extension to one file in that directory; the first
 * store writes the archive, while a later store or a load only refreshes its last-access time.
 * Cleanup deletes root-level files whose last-access time is older than a given age, so each store
 * or load keeps its entry alive.
 */
package com.zenraren.modeling.core.pipeline.util;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.io.SecureArchiveReader;
import com.zenraren.repository.core.api.export.ArchiveFileUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.lang3.StringUtils;

import lombok.Value;
import lombok.extern.log4j.Log4j2;

@Value(staticConstructor = "of")
@Log4j2
public class ZipClassfileCache {

	Path root;

	public ZipCacheEntry entry(String fingerprint, String extension) {
		return ZipCacheEntry.of(this, fingerprint, extension);
	}

	/**
	 * With a seven-day duration, a file last accessed eight days ago is deleted and one accessed
	 * six days ago is kept; a missing root means there is nothing to clean.
	 */
	public void cleanup(Duration durationSinceLastAccess) {
		if (!Files.exists(root)) {
			return;
		}

		Instant now = Instant.now();

		try (Stream<Path> files = Files.list(root)) {
			// Delete cache files that have not been accessed within the given duration
			Path[] paths = files.filter(PathUtils::isFile)
					.filter(file -> Suppliers.ioOperation(() -> Files.readAttributes(file, BasicFileAttributes.class).lastAccessTime().toInstant()
							.isBefore(now.minus(durationSinceLastAccess))).get())
					.toArray(Path[]::new);

			// Paths are gathered into an array before any deletion, and a failing delete jumps to
			// the catch, leaving the remaining files in place.
			for (Path path : paths) {
				log.debug("Deleting from cache: {}", path.getFileName());
				Files.delete(path);
			}
		} catch (IOException e) {
			log.error("Unable to cleanup cache", e);
		}
	}

	@Value(staticConstructor = "of")
	public static class ZipCacheEntry {

		ZipClassfileCache cache;
		String fingerprint;
		String extension;

		public void storeClassfiles(List<JavaCompilerUtils.Classfile> classfiles) throws IOException {
			// An existing archive is never rewritten, so the given classfiles are ignored in that
			// case.
			if (exists()) {
				// Refresh the access time so that cleanup keeps the entry
				var time = FileTime.from(Instant.now());
				Files.setAttribute(cacheFile(), "lastAccessTime", time);
			} else {
				// Creates the root on first store, since it may not exist yet.
				Files.createDirectories(cache.root);
				try (var out = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(cacheFile())))) {
					classfiles.forEach(classfile -> ArchiveFileUtil.writeZipEntry(classfile.getName() + ".class", classfile::getContent, out));
				}
			}
		}

		/**
		 * Loaded entries are named without the ".class" suffix that storeClassfiles adds to the zip
		 * entry names, so a store-then-load round trip returns the original Classfile names.
		 */
		public Stream<JavaCompilerUtils.Classfile> loadClasses() throws IOException {
			if (!exists()) {
				return Stream.empty();
			}
			// All entries are read into this list inside the try block, so the returned stream no
			// longer depends on the closed zip.
			List<JavaCompilerUtils.Classfile> classfiles = new ArrayList<>();
			var cacheFile = cacheFile();

			// Refresh the access time so that cleanup keeps the entry
			var time = FileTime.from(Instant.now());
			Files.setAttribute(cacheFile, "lastAccessTime", time);

			try (var in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(cacheFile)))) {
				SecureArchiveReader.withEntries(in,
						(entry, content) -> {
							classfiles.add(JavaCompilerUtils.Classfile.of(StringUtils.removeEnd(entry.getName(), ".class"), content));
							return true;
						});
			}

			return classfiles.stream();
		}

		public Path cacheFile() {
			// For fingerprint "abc" and extension "zip" this resolves to root/abc.zip.
			return cache.root.resolve(fingerprint + "." + extension);
		}

		public boolean exists() {
			return PathUtils.exists(cacheFile());
		}
	}
}
