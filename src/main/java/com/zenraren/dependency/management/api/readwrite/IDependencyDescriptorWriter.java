/*
 * Defines writing a dependency descriptor to a Writer, with defaults that produce a string or a
 * UTF-8 file and turn any failure into an unchecked DependencyWriterException.
 */
package com.zenraren.dependency.management.api.readwrite;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.dependency.management.api.IDependencyDescriptor;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public interface IDependencyDescriptorWriter {

  public void write(Writer writer, String charset, IDependencyDescriptor model);

  public default String writeToString(IDependencyDescriptor model) {
    try (StringWriter writer = new StringWriter()) {
      write(writer, StandardCharsets.UTF_8.name(), model);
      return writer.toString();
    } catch (Exception e) {
      throw new DependencyWriterException(e.getLocalizedMessage(), e);
    }
  }

  public default Path writeToPath(IDependencyDescriptor descriptor, Path path) {
    try {
      // Parent directories and the file are created before the writer opens; get() is called on
      // each result, and anything thrown is wrapped below.
      PathUtils.createDirectories(path.getParent()).get();
      PathUtils.createFile(path).get();
      // TRUNCATE_EXISTING replaces an existing file's contents rather than overwriting only as
      // many bytes as are written.
      try (BufferedWriter writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8,
          StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING)) {
        write(writer, StandardCharsets.UTF_8.name(), descriptor);
      }
      return path;
    } catch (Exception e) {
      throw new DependencyWriterException(e.getLocalizedMessage(), e);
    }
  }


  public static class DependencyWriterException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public DependencyWriterException(String message, Throwable cause) {
      super(message, cause);
    }
  }

}
