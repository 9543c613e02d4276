/*
 * Hands out the one JSON serializer instance as both reader and writer, keeping its
 * package-private class hidden.
 */
package com.zenraren.dependency.management.api.readwrite;

public class DependencyDescriptorSerializerSupport {

  private DependencyDescriptorSerializerSupport() {}

  public static IDependencyDescriptorReader defaultReader() {
    return JsonSerializer.INSTANCE;
  }

  public static IDependencyDescriptorWriter defaultWriter() {
    return JsonSerializer.INSTANCE;
  }



}
