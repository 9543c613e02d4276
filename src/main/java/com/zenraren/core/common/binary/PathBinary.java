/*
 * Exposes a file reached through a Path as a binary. Size, modification time and content are read
 * from the file system on each call, while media type and checksum supplier are fixed at
 * construction. Construction records the first modification time and size, which hasBeenModified
 * uses; archive entries also use the recorded size in their metadata and have their checksum
 * computed once up front.
 */
package com.zenraren.core.common.binary;

import com.zenraren.core.common.function.Suppliers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Supplier;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;
import lombok.experimental.FieldDefaults;

@Value
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public final class PathBinary implements IBinary {
  @ToString.Exclude
  @EqualsAndHashCode.Exclude
  Path path;
  ContentTypeWithExtension mediaType;
  long originalModifiedTs;
  long originalSize;
  @ToString.Exclude
  @EqualsAndHashCode.Exclude
  Supplier<String> checksumSupplier;
  String uri;
  PathBinary(final Path path, final ContentTypeWithExtension mediaType, final String checksum) {
    this(path, mediaType, () -> checksum);
  }
  PathBinary(final Path path, final ContentTypeWithExtension mediaType,
             final Supplier<String> checksum) {
    this.path = path;
    // Must be assigned before isPathInZip is called below, since that check reads uri.
    this.uri = path.toUri().toString();
    this.mediaType = mediaType;
    // For an archive entry the checksum is computed now and its result captured, so later calls
    // reuse it; for other files the given supplier is kept and called on every getChecksum.
    if (!this.isPathInZip()) {
      this.checksumSupplier = checksum;
    } else {
      final String c = checksum.get();
      this.checksumSupplier = Suppliers.memoize(() -> c);
    }
    this.originalModifiedTs = this.modifiedTs();
    this.originalSize = this.getSize();
  }

  @Override
  public String getChecksum() {
    // A null supplier yields an empty checksum.
    return this.checksumSupplier != null ? this.checksumSupplier.get() : "";
  }

  @Override
  public long getSize() {
    try {
      return Files.size(this.path);
    } catch (IOException ex) {
      // A missing or unreadable file gives -1 instead of an exception.
      return -1;
    }
  }

  @Override
  public String getContentType() {
    return this.mediaType.getContentType();
  }

  @Override
  public String getFileExtension() {
    return this.mediaType.getFileExtension();
  }

  public long modifiedTs() {
    try {
      return Files.getLastModifiedTime(this.path).toMillis();
    } catch (IOException ex) {
      return -1;
    }
  }

  @Override
  public BinaryMeta binaryMeta() {
    if (this.isPathInZip()) {
      return BinaryMeta.of(
        this.mediaType,
        this.checksumSupplier.get(),
        this.originalSize
      );
    } else {
      return IBinary.super.binaryMeta();
    }
  }

  // entries inside jar/zip archives have URIs like "jar:file:/archive.zip!/entry"
  private boolean isPathInZip() {
    return (this.uri.startsWith("jar") || this.uri.startsWith("zip")) && this.uri.contains("!");
  }

  /**
   * If the time cannot be read now, modifiedTs gives -1, which differs from any real recorded
   * time, so the file counts as modified.
   */
  public boolean hasBeenModified() {
    return this.originalModifiedTs != this.modifiedTs();
  }

  public long getLastModifiedTime() {
    return Suppliers.ioOperation(() -> Files.getLastModifiedTime(this.path).toMillis()).get();
  }

  @Override
  public Supplier<InputStream> getData() {
    return Suppliers.ioOperation(() -> Files.newInputStream(this.path));
  }
}
