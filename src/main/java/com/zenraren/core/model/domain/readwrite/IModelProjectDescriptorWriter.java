package com.zenraren.core.model.domain.readwrite;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.IModelProjectDescriptor;
import com.zenraren.core.model.domain.api.ModelProjectDescriptorValue;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

/**
 * Writes an {@link IModelProjectDescriptor} to a {@link Writer}
 */
public interface IModelProjectDescriptorWriter {

  /**
   * Write given model to given writer
   *
   * @param writer Where the content should be written
   * @param model Model project to write
   */
  void write(Writer writer, IModelProjectDescriptor model);

  /**
   * Obtain a string representation of the given model
   *
   * @param model Model project to write
   * @return A string representation of the serialized model
   */
  default String writeToString(IModelProjectDescriptor model) {
    // Every failure, checked or unchecked, is rethrown as DescriptorWriterException.
    try (StringWriter writer = new StringWriter()) {
      write(writer, model);
      return writer.toString();
    } catch (Exception e) {
      throw new DescriptorWriterException(e.getLocalizedMessage(), e);
    }
  }

  /**
   * Writes given model descriptor to a {@link Path}
   *
   * @param modelDescriptor The model project to write
   * @param targetFile The file in which to write the descriptor
   * @return The {@link Path} to the written {@link Path}
   */
  default Path writeToPath(IModelProjectDescriptor modelDescriptor, Path targetFile) {
    try {
      // get() makes any failure to create the folder or file throw here, inside the try, before
      // anything is written.
      PathUtils.createDirectories(targetFile.getParent()).get();
      PathUtils.createFile(targetFile).get();

      // TRUNCATE_EXISTING clears older and longer content, so no trailing bytes from a previous
      // descriptor remain.
      try (BufferedWriter bw = Files.newBufferedWriter(targetFile, StandardCharsets.UTF_8, StandardOpenOption.CREATE,
          StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {
        // The descriptor is wrapped as a value object before being serialized.
        write(bw, new ModelProjectDescriptorValue(modelDescriptor));
      }
    } catch (Exception e) {
      throw new DescriptorWriterException("Exception writing to path " + targetFile + ": " + e.getLocalizedMessage(), e);
    }
    return targetFile;
  }

}
