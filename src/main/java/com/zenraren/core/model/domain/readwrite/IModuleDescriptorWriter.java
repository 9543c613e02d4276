package com.zenraren.core.model.domain.readwrite;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.model.domain.api.IModuleDescriptor;
import com.zenraren.core.model.domain.api.IModuleDescriptorDerived;
import com.zenraren.core.model.domain.api.ModuleDescriptorValue;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public interface IModuleDescriptorWriter {

  /**
   * Write given model to given writer
   *
   * @param writer Where the content should be written
   * @param module Module to write
   */
  void write(Writer writer, IModuleDescriptor module);

  /**
   * Obtain a string representation of the given model
   *
   * @param module Module to write
   * @return A string representation of the serialized module
   */
  default String writeToString(IModuleDescriptor module) {
    // Every failure, checked or unchecked, is rethrown as DescriptorWriterException.
    try (StringWriter writer = new StringWriter()) {
      write(writer, module);
      return writer.toString();
    } catch (Exception e) {
      throw new DescriptorWriterException(e.getLocalizedMessage(), e);
    }
  }

  /**
   * Writes given module descriptor to given {@link Path}
   *
   * @param module The module to write
   * @param modulePath The modulePath in which to write the descriptor
   * @return The {@link Path} to the written {@link Path}
   */
  default Path writeToPath(IModuleDescriptor module, Path modulePath) {
    try {
      // get() makes any failure to create the folder or file throw inside the try, before writing.
      PathUtils.createDirectories(modulePath.getParent()).get();
      PathUtils.createFile(modulePath).get();

      // Existing content is truncated before writing.
      try (BufferedWriter bw = Files.newBufferedWriter(modulePath, StandardCharsets.UTF_8, StandardOpenOption.CREATE,
          StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {
        write(bw, ModuleDescriptorValue.empty());
      }
    } catch (Exception e) {
      throw new DescriptorWriterException("Exception writing to path " + modulePath + ": " + e.getLocalizedMessage(), e);
    }

    return modulePath;
  }

  /**
   * Write given module to default module location: {basePath}/{moduleId}/module.zenraren
   *
   * @param module The module to write
   * @param basePath Base module path - Use {@link IModuleDescriptorWriter#writeToPath(IModuleDescriptor, Path)}
   * for direct call
   * @return The {@link Path} to the written {@link Path}
   */
  default Path writeToDefaultPath(IModuleDescriptorDerived module, Path basePath) {
    // The base path must be the folder above the module folder, not the descriptor file itself.
    if (basePath.endsWith("module.zenraren")) {
      throw new IllegalArgumentException("Expected base path " + basePath);
    }

    // For basePath /repo and module id "m1", the target is /repo/m1/module.zenraren.
    Path targetFile = basePath
        .resolve(module.getModuleId())
        .resolve("module.zenraren");
    return writeToPath(module, targetFile);
  }

}
