package com.zenraren.core.model.domain.readwrite;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.ModuleMetaData;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Optional;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Serializer for an {@link ModuleMetaData}
 */
public class ModuleMetaDataJsonSerializer {

  /**
   * Name of the metadata file, looked up inside a folder or a zip, optionally after a prefix.
   */
  public static final String FILE_NAME = ".module";
  private static final String EMPTY_STRING = "";
  private static final String ERROR = "Error reading";
  private final ObjectMapper objectMapper;

  public ModuleMetaDataJsonSerializer(ObjectMapper objectMapper) {

    Check.argNotNull(objectMapper, "objectMapper");
    this.objectMapper = objectMapper;
  }

  /**
   * Converts the given {@link ModuleMetaData} to a json string
   *
   * @param moduleMetaData The module meta data
   * @return String (json format)
   */
  public String writeToString(ModuleMetaData moduleMetaData) {

    try {
      return objectMapper.writeValueAsString(moduleMetaData);
    } catch (IOException ex) {
      throw new UncheckedIOException(ex);
    }
  }

  /**
   * Reads the module meta data json string from the given {@link InputStream} and converts it to a
   * {@link ModuleMetaData}
   *
   * @param data Binary data
   * @return {@link ModuleMetaData}
   */
  public ModuleMetaData readFromInputStream(InputStream data) {

    try {
      return objectMapper.readValue(data, ModuleMetaData.class);
    } catch (IOException e) {
      // The message includes the stream's toString, not a file name.
      throw new DescriptorReaderException(ERROR + data + " " + e.getLocalizedMessage(), e);
    }
  }

  /**
   * Writes the given {@link ModuleMetaData} to a {@link Path}
   *
   * @param folderPath The path which should be serialized
   * @param moduleMetaData The module which should be serialized
   */
  public void writeToFile(Path folderPath, ModuleMetaData moduleMetaData) {

    try {
      // The whole JSON is built in memory first, so a serialization error throws before the target
      // file is touched.
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      objectMapper.writeValue(outputStream, moduleMetaData);
      // REPLACE_EXISTING overwrites an older .module file. The folder must already exist.
      Files.copy(
          new ByteArrayInputStream(outputStream.toByteArray()),
          folderPath.resolve(FILE_NAME),
          StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException ex) {
      throw new UncheckedIOException(ex);
    }
  }

  /**
   * Reads the {@link ModuleMetaData} from given path.
   *
   * @param repositoryFile The repository file which should be read
   * @return The meta data config value
   */
  public Optional<ModuleMetaData> readFromFile(Path repositoryFile) {
    // Without a prefix the file is looked up directly at the root as ".module".
    return readFromFileWithFilePathPrefix(repositoryFile, EMPTY_STRING);
  }

  /**
   * Read the {@link ModuleMetaData} from the given module directory with an additional file path
   * prefix.
   *
   * @param repositoryPath The repository path
   * @param filePathPrefix The file path prefix
   * @return The content of the file as a ModuleMetaData
   */
  public Optional<ModuleMetaData> readFromFileWithFilePathPrefix(Path repositoryPath,
      String filePathPrefix) {

    // A path whose name ends in "zip" is opened as an archive. Any other path is treated as a
    // folder.
    if (repositoryPath.toString().endsWith("zip")) {
      try (ZipFile zipFile = new ZipFile(String.valueOf(repositoryPath))) {
        // Zip entry names are matched exactly, so the prefix must use "/" separators and end with
        // one. For example, prefix "mod/" gives the entry "mod/.module".
        ZipEntry entry = zipFile.getEntry(filePathPrefix + FILE_NAME);
        // A missing entry yields an empty result rather than an error.
        if (entry == null) {
          return Optional.empty();
        }
        try (InputStream inputStream = zipFile.getInputStream(entry)) {
          // Parsing happens while the zip is still open, because the entry stream closes with the
          // archive.
          return Optional.ofNullable(inputStream).flatMap(this::readMetaData);
        }
      } catch (IOException e) {
        throw new DescriptorReaderException(ERROR + " " + filePathPrefix + FILE_NAME + " " + e.getLocalizedMessage(), e);
      }
    } else {
      Path moduleMetaDataFile = repositoryPath.resolve(filePathPrefix + FILE_NAME);
      // A missing file yields an empty result. A file that exists but holds invalid JSON throws
      // DescriptorReaderException.
      if (Files.exists(moduleMetaDataFile)) {
        // The opened stream is handed to readMetaData, which does not close it.
        return readMetaData(Suppliers.ioOperation(() -> Files.newInputStream(moduleMetaDataFile)).get());
      } else {
        return Optional.empty();
      }
    }
  }

  private Optional<ModuleMetaData> readMetaData(InputStream stream) {
    try {
      // A null stream yields an empty result instead of a parse error.
      if (stream == null) {
        return Optional.empty();
      } else {
        return Optional.of(objectMapper.readValue(stream, ModuleMetaData.class));
      }
    } catch (IOException e) {
      throw new DescriptorReaderException(ERROR + " " + FILE_NAME + " " + e.getLocalizedMessage(), e);
    }
  }

}
