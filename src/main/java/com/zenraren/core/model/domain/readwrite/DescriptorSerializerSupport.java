/*
 * Hands out shared JSON serializers for model project descriptors, module descriptors and module
 * metadata. Each serializer is built once, when the class loads, with its own ObjectMapper from
 * getObjectMapper. For model projects and modules, the reader and writer accessors return the same
 * serializer instance.
 */
package com.zenraren.core.model.domain.readwrite;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

public class DescriptorSerializerSupport {

  private static final ModelProjectJsonSerializer MODEL_PROJECT_JSON = new ModelProjectJsonSerializer(getObjectMapper());
  private static final ModuleJsonSerializer MODULE_JSON = new ModuleJsonSerializer(getObjectMapper());
  private static final ModuleMetaDataJsonSerializer MODULE_META_DATA_JSON = new ModuleMetaDataJsonSerializer(
      getObjectMapper());

  /**
   * Private constructor: only the static accessors are meant to be used.
   */
  private DescriptorSerializerSupport() {
  }

  public static IModelProjectDescriptorWriter modelProjectDescriptorWriter() {
    return MODEL_PROJECT_JSON;
  }

  public static IModelProjectDescriptorReader modelProjectDescriptorReader() {
    return MODEL_PROJECT_JSON;
  }

  public static ModuleMetaDataJsonSerializer moduleMetaDataJsonSerializer() {
    return MODULE_META_DATA_JSON;
  }

  public static IModuleDescriptorWriter moduleDescriptorWriter() {
    return MODULE_JSON;
  }

  public static IModuleDescriptorReader moduleDescriptorReader() {
    return MODULE_JSON;
  }

  /**
   * Builds a new mapper on each call, so the three serializers share no mapper. Output is
   * indented. JSON with extra fields, or with enum constants the code does not recognize, still
   * deserializes instead of failing.
   */
  private static ObjectMapper getObjectMapper() {
    ObjectMapper objectMapper = new ObjectMapper();
    objectMapper.enable(SerializationFeature.INDENT_OUTPUT);
    objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    objectMapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);
    return objectMapper;
  }

}
