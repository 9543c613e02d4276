/*
 * Checks that a source set's checksum and size stay the same across calls when one file is empty.
 * Also checks that classfiles stored in a zip cache entry come back with the same names and bytes.
 */
package com.zenraren.modeling.core.pipeline;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zenraren.core.common.binary.IChecksumCalculatingInputStreamSupplier.ChecksumAndSize;
import com.zenraren.modeling.core.pipeline.util.JavaCompilerUtils.Classfile;
import com.zenraren.modeling.core.pipeline.util.ZipClassfileCache;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuildCacheTest {

	@Test
	void sourcesWithAnEmptyFileHaveTheSameChecksumOnEveryRun(@TempDir Path dir) throws Exception {
		Path empty = Files.createFile(dir.resolve("Empty.vrrule"));
		Path rule = Files.writeString(dir.resolve("Price.vrrule"), "<rule/>");
		SourceSet sources = new SourceSet(List.of(empty, rule), List.of());

		ChecksumAndSize first = sources.getSourceFileChecksumAndSize().get();

		assertEquals(first, sources.getSourceFileChecksumAndSize().get());
		// 7 is the length of "<rule/>" plus 0 for the empty file.
		assertEquals(7, first.getSize());
	}

	@Test
	void classfilesLoadedFromTheCacheKeepTheNamesTheyWereStoredUnder(@TempDir Path dir) throws Exception {
		// The entry is addressed by the two keys "fingerprint" and "zip" inside the temporary
		// cache directory.
		ZipClassfileCache.ZipCacheEntry entry = ZipClassfileCache.of(dir).entry("fingerprint", "zip");
		entry.storeClassfiles(List.of(Classfile.of("com/shop/Price", new byte[] { 1, 2 })));

		List<Classfile> loaded = entry.loadClasses().collect(Collectors.toList());

		// The slash-separated name com/shop/Price must survive the store and load unchanged.
		assertEquals(List.of("com/shop/Price"), loaded.stream().map(Classfile::getName).collect(Collectors.toList()));
		assertArrayEquals(new byte[] { 1, 2 }, loaded.get(0).getContent());
	}
}
