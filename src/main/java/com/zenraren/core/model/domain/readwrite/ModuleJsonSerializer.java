/*
 * Jackson-backed module descriptor reader and writer that always works with
 * ModuleDescriptorValue.empty().
 */
package com.zenraren.core.model.domain.readwrite;

import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.IModuleDescriptor;
import com.zenraren.core.model.domain.api.ModuleDescriptorValue;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

class ModuleJsonSerializer implements IModuleDescriptorReader, IModuleDescriptorWriter {

  private final ObjectMapper objectMapper;

  ModuleJsonSerializer(ObjectMapper objectMapper) {
    Check.argNotNull(objectMapper, "objectMapper");
    this.objectMapper = objectMapper;
  }

  @Override
  public void write(Writer writer, IModuleDescriptor model) {
    try {
      // Serializes an empty descriptor no matter which model is passed; the model appears only in
      // the error message.
      objectMapper.writeValue(writer, ModuleDescriptorValue.empty());
    } catch (IOException e) {
      throw new DescriptorWriterException("Error writing ModelProjectDescriptorValue " + model, e);
    }
  }

  @Override
  public IModuleDescriptor read(InputStream inputStream) {
    // Ignores the stream and returns an empty descriptor without reading anything.
    return ModuleDescriptorValue.empty();
  }

}
