/*
 * Implements descriptor reading and writing as JSON with Jackson, sharing one configured
 * ObjectMapper held in a nested enum singleton. Reads bind the stream to the requested descriptor
 * class, and writes serialize the model to the given Writer; IOExceptions are wrapped in the
 * interfaces' unchecked exceptions.
 */
package com.zenraren.dependency.management.api.readwrite;

import com.zenraren.dependency.management.api.DependencyDescriptor;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.IDependencyDescriptor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

class JsonSerializer implements IDependencyDescriptorWriter, IDependencyDescriptorReader {

  /**
   * Holds no state of its own, so this single instance serves as both reader and writer.
   */
  static final JsonSerializer INSTANCE = new JsonSerializer();

  @Override
  public DependencyDescriptorResolved readDependencyDescriptorResolved(
      InputStream inputStream) {
    try {
      return Serializer.INSTANCE.mapper.readValue(inputStream, DependencyDescriptorResolved.class);
    } catch (IOException e) {
      throw new DependencyReaderException("Exception reading " + DependencyDescriptorResolved.class.getSimpleName(), e);
    }
  }

  @Override
  public DependencyDescriptor readDependencyDescriptor(InputStream inputStream) {
    try {
      return Serializer.INSTANCE.mapper.readValue(inputStream, DependencyDescriptor.class);
    } catch (IOException e) {
      throw new DependencyReaderException("Exception reading " + DependencyDescriptor.class.getSimpleName(), e);
    }
  }

  @Override
  public void write(Writer writer, String charset, IDependencyDescriptor model) {
    try {
      Serializer.INSTANCE.mapper.writeValue(writer, model);
    } catch (IOException e) {
      throw new DependencyWriterException("Exception writing " + model, e);
    }
  }
  
  /**
   * The enum constant is created once when Serializer is first used; the mapper is configured in
   * its constructor and only read afterwards.
   */
  enum Serializer {

    INSTANCE;

    private final ObjectMapper mapper;

    Serializer() {
      mapper = new ObjectMapper();
      mapper.enable(SerializationFeature.INDENT_OUTPUT);
      // Unknown JSON properties are ignored, and unrecognised enum values map to the enum's
      // @JsonEnumDefaultValue constant where one exists, so input with extra fields still reads.
      mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
      mapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);
    }

    public ObjectMapper getMapper() {
      return mapper;
    }
  }


}
