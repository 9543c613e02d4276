package com.zenraren.core.model.domain.readwrite;

import com.zenraren.core.model.domain.api.IModuleDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public interface IModuleDescriptorReader {

  /**
   * Reads a {@link IModuleDescriptor} from the given input stream
   *
   * @param is Contains data representing an {@link IModuleDescriptor}
   * @return a {@link IModuleDescriptor}
   */
  IModuleDescriptor read(InputStream is);

  /**
   * Reads a {@link IModuleDescriptor} from given file path or module directory
   *
   * @param modulePath Source path to read from
   * @return a {@link IModuleDescriptor}
   */
  default IModuleDescriptor read(Path modulePath) {
    Path modulePathWithFile = modulePath;
    // Accepts either the descriptor file itself or its module folder. Path.endsWith compares whole
    // name elements, so "xmodule.zenraren" does not match.
    if (!modulePath.endsWith("module.zenraren")) {
      modulePathWithFile = modulePath.resolve("module.zenraren");
    }
    try (InputStream is = Files.newInputStream(modulePathWithFile)) {
      return read(is);
    } catch (IOException e) {
      // The message shows the path as given, which may be the folder rather than the file.
      throw new DescriptorReaderException("IOException reading descriptor: " + modulePath, e);
    }
  }

}
