/*
 * Persists build metadata as a properties file inside a given directory and compares it with a
 * build context to decide whether sources changed. The constructor loads any existing file, and
 * the getters read stored values with fallbacks: -1 for the soft hash, epoch 0 for the timestamp,
 * and empty for the checksum. save fills in the checksum and size, the timestamp and the soft hash
 * from the two suppliers, then writes the file. isChecksumSame compares the stored values with the
 * context.
 */
package com.zenraren.modeling.core.pipeline;

import com.zenraren.core.common.binary.IChecksumCalculatingInputStreamSupplier.ChecksumAndSize;
import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import lombok.Getter;
import lombok.ToString;

/**
 * Build metadata kept in a properties file named ZENRAREN_BUILDMETA inside the given directory, used
 * to skip unchanged builds.
 */
@Getter
@ToString
public class BuildMetaProperties {

  static final String ZENRAREN_BUILDMETA = ".zenraren-buildmeta";

  private final Path path;

  private final Properties p = new Properties();

  private IntSupplier softHash;

  private Supplier<ChecksumAndSize> checksumAndSize;


  public BuildMetaProperties(final Path directory, IntSupplier softHash, Supplier<ChecksumAndSize> checksumAndSize) {
    super();
    this.path = directory.resolve(ZENRAREN_BUILDMETA);
    // When no file exists the properties stay empty, so isChecksumSame returns false for a fresh
    // directory.
    if (PathUtils.exists(path)) {
      try (Reader in = Suppliers.ioOperation(() -> Files.newBufferedReader(path)).get()) {
        p.load(in);
      } catch (final IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    this.softHash = softHash;
    this.checksumAndSize = checksumAndSize;
  }

  public BuildMetaProperties save(final Instant generationTimestamp) {
    PathUtils.createFile(path).get();
    // The checksum supplier is only called at save time, so the stored value reflects the sources
    // as they are when saving.
    setChecksumAndSize(this.checksumAndSize.get());
    p.put("src-generated", generationTimestamp.toString());
    p.put("src-softhash", Integer.toString(this.softHash.getAsInt()));
    Suppliers.ioOperation(() -> {
      try (Writer out = Files.newBufferedWriter(path)) {
        p.store(out, "");
      }
      // The modification time is set after the write, because writing would otherwise leave the
      // current time on the file instead of the generation timestamp.
      return Files.setLastModifiedTime(path, FileTime.from(generationTimestamp));
    }).execute();
    return this;
  }

  /* package */ BuildMetaProperties setChecksumAndSize(ChecksumAndSize value) {
    p.put("src-checksum", value.getChecksum());
    p.put("src-size", Long.toString(value.getSize()));
    return this;
  }

  /* package */Optional<ChecksumAndSize> getChecksumAndSize() {
    return Optional.ofNullable(p.get("src-checksum")).map(Objects::toString).map(c -> {
      // A stored checksum without a size yields size 0.
      return new ChecksumAndSize(c, Optional.ofNullable(p.get("src-size")).map(Objects::toString).map(Long::valueOf).orElse(0L));
    });
  }


  /* package */int getSoftHash() {
    return Optional.ofNullable(p.get("src-softhash")).map(Objects::toString).map(Integer::parseInt).orElse(-1);
  }

  public Instant getSavedTimestamp() {
    return Optional.ofNullable(p.get("src-generated")).map(Objects::toString).map(Instant::parse).orElse(Instant.ofEpochSecond(0));
  }

  public boolean isChecksumSame(ModelProjectBuildContext context) {
    // The soft hash is compared first, so the source set's checksum is only looked up when the
    // soft hashes agree.
    boolean softHashEqual = getSoftHash() == context.resourceHash();
    if (!softHashEqual) {
      return false;
    }
    // Returns false when no checksum was stored.
    return getChecksumAndSize().map(c -> c.equals(context.getSourceSet().getSourceFileChecksumAndSize().get())).orElse(Boolean.FALSE);
  }
}
