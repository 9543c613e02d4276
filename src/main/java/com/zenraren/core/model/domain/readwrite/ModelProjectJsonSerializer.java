/*
 * Jackson-backed reader and writer for model project descriptors; it converts between JSON and
 * ModelProjectDescriptorValue using the injected mapper.
 */
package com.zenraren.core.model.domain.readwrite;

import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.IModelProjectDescriptor;
import com.zenraren.core.model.domain.api.ModelProjectDescriptorValue;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;

class ModelProjectJsonSerializer
    implements IModelProjectDescriptorWriter, IModelProjectDescriptorReader {

  private final ObjectMapper objectMapper;

  ModelProjectJsonSerializer(ObjectMapper objectMapper) {
    Check.argNotNull(objectMapper, "objectMapper");
    this.objectMapper = objectMapper;
  }

  @Override
  public void write(Writer writer, IModelProjectDescriptor model) {
    try {
      // Wraps the model in ModelProjectDescriptorValue, so the JSON comes from that value type
      // whatever implementation is passed in.
      objectMapper.writeValue(writer, new ModelProjectDescriptorValue(model));
    } catch (IOException e) {
      throw new DescriptorWriterException("Error writing ModelProjectDescriptorValue " + model, e);
    }
  }

  @Override
  public IModelProjectDescriptor read(InputStream inputStream) {
    try {
      return objectMapper.readValue(inputStream, ModelProjectDescriptorValue.class);
    } catch (IOException e) {
      // Throws the exception type nested in IModelProjectDescriptorReader, not the package-level
      // DescriptorReaderException; callers must catch the nested type.
      throw new IModelProjectDescriptorReader.DescriptorReaderException(
          "Error reading ModelProjectDescriptorValue " + e.getLocalizedMessage(), e);
    }
  }
}
