/*
 * Defines reading of plain and resolved dependency descriptors from streams. Default path
 * overloads open the file through fromPath, delegate to the stream method and close the stream.
 */
package com.zenraren.dependency.management.api.readwrite;

import com.zenraren.dependency.management.api.DependencyDescriptor;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public interface IDependencyDescriptorReader {

  public DependencyDescriptorResolved readDependencyDescriptorResolved(InputStream inputStream);
  public DependencyDescriptor readDependencyDescriptor(InputStream inputStream);

  public default DependencyDescriptorResolved readDependencyDescriptorResolved(Path path) {
    // The stream is closed even when parsing fails; an IOException from opening or closing becomes
    // an unchecked DependencyReaderException naming the path, while other runtime exceptions pass
    // through.
    try (InputStream is = fromPath(path)) {
      return readDependencyDescriptorResolved(is);
    } catch (IOException e) {
      throw new DependencyReaderException("IOException reading descriptor: " + path, e);
    }
  }

  /**
   * Overridable hook used by both path overloads; the default opens the file for reading.
   */
  public default InputStream fromPath(Path path) throws IOException {
    return Files.newInputStream(path);
  }

  public default DependencyDescriptor readDependencyDescriptor(Path path) {
    try (InputStream is = fromPath(path)) {
      return readDependencyDescriptor(is);
    } catch (IOException e) {
      throw new DependencyReaderException("IOException reading descriptor: " + path, e);
    }
  }


  public static class DependencyReaderException extends RuntimeException {

    private static final long serialVersionUID = 1L;
    
    public DependencyReaderException(String message, Throwable cause) {
      super(message, cause);
    }

    public DependencyReaderException(String message) {
      super(message);
    }
  }

}
