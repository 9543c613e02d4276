/*
 * Reads and writes dependency descriptors as JSON through one Jackson ObjectMapper held by the
 * nested Serializer enum. Both read methods and the write method fetch that mapper on each call.
 * Each wraps any IOException in the reader or writer exception type, so callers only see unchecked
 * exceptions.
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
    * The class holds no state, so this one instance serves every caller.
    */
   static final JsonSerializer INSTANCE = new JsonSerializer();

   @Override
   public DependencyDescriptorResolved readDependencyDescriptorResolved(final InputStream inputStream) {
      try {
         return Serializer.INSTANCE.getMapper().readValue(inputStream, DependencyDescriptorResolved.class);
      } catch (IOException e) {
         throw new DependencyReaderException("Exception reading " + DependencyDescriptorResolved.class.getSimpleName(), e);
      }
   }

   @Override
   public DependencyDescriptor readDependencyDescriptor(final InputStream inputStream) {
      try {
         return Serializer.INSTANCE.getMapper().readValue(inputStream, DependencyDescriptor.class);
      } catch (IOException e) {
         throw new DependencyReaderException("Exception reading " + DependencyDescriptor.class.getSimpleName(), e);
      }
   }

   @Override
   public void write(final Writer writer, final String encoding, final IDependencyDescriptor model) {
      try {
         Serializer.INSTANCE.getMapper().writeValue(writer, model);
      } catch (IOException e) {
         // The model's toString goes into the message, so a failure names the descriptor that
         // could not be written.
         throw new DependencyWriterException("Exception writing " + model, e);
      }
   }

   /**
    * An enum constant gives one JVM-wide mapper, and the constructor configures it before any
    * caller can reach it through getMapper.
    */
   enum Serializer {
      INSTANCE;

      private final ObjectMapper mapper = new ObjectMapper();

      Serializer() {
         mapper.enable(SerializationFeature.INDENT_OUTPUT);
         // Unknown JSON fields are skipped, and unknown enum names map to the enum's default
         // value, so extra fields and unknown enum names do not fail a read.
         mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
         mapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);
      }

      public ObjectMapper getMapper() {
         return mapper;
      }
   }
}
