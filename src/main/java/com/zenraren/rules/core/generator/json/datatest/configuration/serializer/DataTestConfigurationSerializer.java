package com.zenraren.rules.core.generator.json.datatest.configuration.serializer;

import com.zenraren.rules.core.generator.json.datatest.exception.IllegalPropertyValueException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.execution.StatisticConfiguration;
import de.ixsaza.model.path.ModelPathCreator;
import de.ixsaza.model.testing.DataTest;

import java.io.IOException;
import java.util.Objects;
import java.util.Optional;

/**
 * Serializer implementation for {@link DataTest} objects.
 *
 * <p>Note that the following DataTest objects are delegated to separate serializer implementations
 * instead of serializing all available properties and sub objects within this class:
 *
 * <ul>
 *   <li>{@link MockConfiguration}
 *   <li>{@link ResultConfiguration}
 *   <li>{@link WarningConfiguration}
 *   <li>{@link StatisticConfiguration}
 *   <li>{@link BindingConfigurationConfiguration}
 *   <li>{@link ActionConfiguration}
 * </ul>
 */
final class DataTestConfigurationSerializer extends StdSerializer<DataTest> {

  DataTestConfigurationSerializer() {
    super(DataTest.class);
  }

  @Override
  public void serialize(
      final DataTest dataTest, final JsonGenerator gen, final SerializerProvider serializerProvider)
      throws IOException {
    // Both checks are needed because the model path below is built from the rule's path as well as
    // the test's path.
    Objects.requireNonNull(dataTest, "'dataTest' may not be null");
    Objects.requireNonNull(dataTest.getRule(), "'rule' may not be null");

    gen.writeStartObject();

    // model-path
    JsonSerializerHelper.writeStringField("model-path", gen, Optional.ofNullable(getModelPath(dataTest)));

    // Request Options
    StatisticConfiguration statisticConfiguration = dataTest.getStatisticConfiguration();
    // Request options draw on both the statistic and the binding configuration. The same two
    // objects are serialized again under "test-execution".
    new RequestOptionsSerializer().serialize(statisticConfiguration, dataTest.getBindingConfigurationConfiguration(), gen);

    // execution
    serializeExecution(dataTest, gen, serializerProvider);

    // 'test-execution'
    serializeTestExecution(dataTest, gen, serializerProvider);

    // 'diff'
    serializeDiff(dataTest, gen, serializerProvider);

    gen.writeEndObject();
  }

  /**
   * Builds the model path from the model path of the rule followed by the model path of the data
   * test.
   *
   * @param dataTest The test data object instance which contains the model path elements
   * @return The combined model path string
   */
  private String getModelPath(final DataTest dataTest) {
    // The result is rule path followed by data test path. For example, "/r" + "/t" gives "/r/t".
    // If either part cannot be built, an IllegalPropertyValueException is thrown.
    return Optional.ofNullable(dataTest)
        .filter(NamedElement.class::isInstance)
        .map(NamedElement.class::cast)
        .map(ModelPathCreator::createModelPathAsString)
        .flatMap(dataTestPath -> Optional.ofNullable(dataTest.getRule())
            .filter(NamedElement.class::isInstance)
            .map(NamedElement.class::cast)
            .map(ModelPathCreator::createModelPathAsString)
            .map(rulePath -> rulePath + dataTestPath))
        .orElseThrow(() -> new IllegalPropertyValueException("Could not determine 'model-path' property"));
  }

  /**
   * Serializes the 'execution' property with the according sub properties to the provided JSON generator instance.
   *
   * @param dataTest         The test data object instance to serialize
   * @param gen              JSON generator
   * @param serializerProvider Jackson serializer helper provider
   * @throws IOException Thrown in case errors occur while writing to the JSON generator instance
   */
  private void serializeExecution(
      final DataTest dataTest, final JsonGenerator gen, final SerializerProvider serializerProvider)
      throws IOException {
    // The "execution", "test-execution" and "diff" objects are always written, even when every
    // child configuration is null and writes nothing.
    gen.writeFieldName("execution");

    gen.writeStartObject();

    // mock
    new MockConfigurationSerializer()
        .serialize(dataTest.getMockConfiguration(), gen, serializerProvider);

    gen.writeEndObject();
  }

  private void serializeTestExecution(
      final DataTest dataTest, final JsonGenerator gen, final SerializerProvider serializerProvider)
      throws IOException {
    gen.writeFieldName("test-execution");

    gen.writeStartObject();

    // Statistic configuration
    new StatisticConfigurationSerializer()
        .serialize(dataTest.getStatisticConfiguration(), gen, serializerProvider);

    // Binding configuration
    new BindingConfigurationSerializer()
        .serialize(dataTest.getBindingConfigurationConfiguration(), gen, serializerProvider);

    // Action configuration
    new ActionConfigurationSerializer()
        .serialize(dataTest.getActionConfiguration(), gen, serializerProvider);

    gen.writeEndObject();
  }

  private void serializeDiff(
      final DataTest dataTest, final JsonGenerator gen, final SerializerProvider serializerProvider)
      throws IOException {
    gen.writeFieldName("diff");

    gen.writeStartObject();

    // Result configuration
    new ResultConfigurationSerializer()
        .serialize(dataTest.getResultConfiguration(), gen, serializerProvider);

    // Warning configuration
    new WarningConfigurationSerializer()
        .serialize(dataTest.getWarningConfiguration(), gen, serializerProvider);

    gen.writeEndObject();
  }
}
