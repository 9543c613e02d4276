package com.zenraren.rules.core.generator.json.datatest.request;

import com.zenraren.rules.core.generator.json.datatest.request.deserializer.EmfDeserializers;
import com.zenraren.rules.core.generator.json.datatest.request.serializer.EmfSerializers;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.testing.DataTest;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Utility that can write a ruleapp / ruletask to json
 */
public final class EmfJsonConverter {

  private EmfJsonConverter() {}

  /**
   * Writes contents of a data test to a json file.
   *
   * @param t data test
   * @param jsonSupplier supplier that extracts data from given data test.
   * @param targetFileName a non <code>null</code> file path
   * @throws IOException if json can not be written
   */
  public static void writeToJsonFile(
      DataTest t, Function<DataTest, Object> jsonSupplier, String targetFileName) throws IOException {
    // The stream truncates an existing file, so the new JSON replaces its previous content.
    try (Writer writer =
        new BufferedWriter(
            new OutputStreamWriter(
                new FileOutputStream(targetFileName, false), StandardCharsets.UTF_8))) {

      // A fresh mapper is built per call because the serializers are bound to this data test.
      writeObjectMapper(t)
          .writerWithDefaultPrettyPrinter()
          .writeValue(writer, jsonSupplier.apply(t));
    }
  }

  /**
   * Extracts all inputs set in a data test and writes them to a directory on hard disk.
   *
   * @param t the source data containing all request values to write
   * @param targetDirectoryName directory to store input data, the directory is created if new.
   * @throws IOException write error
   */
  public static void writeToDirectory(DataTest t, String targetDirectoryName) throws IOException {
    writeToDirectory(t, EmfJsonConverter::toInputDataMap, targetDirectoryName, ".jsondata");
  }

  /**
   * Extracts all inputs set in a data test and writes them to a directory on hard disk.
   *
   * @param t the source data containing all request or request result values to write
   * @param requestDataValueSupplier supplies the proper request data to be written - either
   *     parameters only (test input) or all context attributes set (expected test result)
   * @param targetDirectoryName directory to store input data, the directory is created if new.
   * @throws IOException write error
   */
  public static <T extends InputWithMeta> void writeToDirectory(
      DataTest t,
      Function<DataTest, ? extends Collection<T>> requestDataValueSupplier,
      String targetDirectoryName,
      String dataFileSuffix)
      throws IOException {
    final Collection<T> testData = requestDataValueSupplier.apply(t);
    final Path inputDataPath = Paths.get(targetDirectoryName);
    // Creates missing parent directories too and does nothing if the directory already exists.
    Files.createDirectories(inputDataPath);

    try {
      // Files.write throws a checked exception, which the lambda cannot declare, so it is wrapped
      // here and unwrapped below; the first failing entry stops the loop and earlier files stay
      // written.
      testData.forEach(
          inputData -> {
            try {
              final byte[] jsonData =
                  writeObjectMapper(t)
                      .writerWithDefaultPrettyPrinter()
                      .writeValueAsString(inputData.data)
                      .getBytes(StandardCharsets.UTF_8);

              // One file per entry, named after the entry plus the suffix; an existing file is
              // overwritten, and two entries with the same name leave only the last one.
              Files.write(
                  inputDataPath.resolve(inputData.name + dataFileSuffix),
                  jsonData,
                  StandardOpenOption.CREATE,
                  StandardOpenOption.TRUNCATE_EXISTING);
            } catch (IOException e) {
              throw new UncheckedIOException(e);
            }
          });
    } catch (UncheckedIOException e) {
      // Restores the original IOException so callers see the declared checked exception.
      throw e.getCause();
    }
  }

  /**
   * Maps each request to its parameter values keyed by target name; two parameter values with the
   * same target name make toMap throw IllegalStateException.
   */
  static List<InputWithMeta> toInputDataMap(DataTest t) {
    return t.getRequests().stream()
        .map(
            r ->
                new InputWithMeta(
                    r.getName(),
                    r.getParameterValues().stream()
                        .collect(Collectors.toMap(ParameterValue::getTargetName, pv -> (Object) pv))))
        .collect(Collectors.toList());
  }

  /** Load json input data stored in a file and convert to ruletask data. */
  public static <T> T readFromJsonFile(Rule config, Class<T> valueType, String sourceFileName)
      throws IOException {
    // The reader decodes with UTF-8, matching the charset used for writing.
    try (Reader reader =
        new InputStreamReader(new FileInputStream(sourceFileName), StandardCharsets.UTF_8)) {
      return readObjectMapper(config).readValue(reader, valueType);
    }
  }

  /** Constructs an instance of {@code ObjectMapper} for reading json data into a rule service. */
  static ObjectMapper readObjectMapper(Rule context) {
    final ObjectMapper om = new ObjectMapper();
    // The module name and version only identify the registration; the deserializers are bound to
    // the given rule's types and context elements.
    return om.registerModule(
        new SimpleModule(
            "DataTest",
            new Version(1, 0, 0, "", null, null),
            EmfDeserializers.deserializers(context)));
  }

  /** Constructs an instance of {@code ObjectMapper} for writing ruletask data as json data. */
  static ObjectMapper writeObjectMapper(DataTest dataTest) {
    final ObjectMapper om = new ObjectMapper();
    // The serializers receive this mapper itself, so it must exist before the module is
    // registered.
    return om.registerModule(
        new SimpleModule(
            "DataTest",
            new Version(1, 0, 0, "", null, null),
            EmfSerializers.serializers(dataTest, om).collect(Collectors.toList())));
  }

  public static final String CLASS_PROPERTY = "$class";

  public static final String ID_PROPERTY = "$id";

  public static final String KEY_PROPERTY = "key";

  public static final String VALUE_PROPERTY = "value";

  public static final String PLACEHOLDER_IDENTIFIER = "Placeholder:";
}
