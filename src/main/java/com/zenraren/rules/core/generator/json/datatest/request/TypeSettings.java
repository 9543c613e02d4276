/*
 * Describes how one JSON value is to be converted into a rule value: an item name, a key and value
 * type, and whether the value is a collection or a map. fromTyped derives these from a model
 * element, resolving type names through the supplied resolver, while fromType wraps an already
 * resolved type.
 */
package com.zenraren.rules.core.generator.json.datatest.request;

import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Typed;

import java.util.Optional;
import java.util.function.Function;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class TypeSettings {

  public static TypeSettings fromTyped(
      String name, Typed typedElement, Function<String, Type> rulesTypeResolver) {

    // A missing key or value type name gives a null type, and a map never counts as a collection,
    // so an element that is both iterable and a map yields isCollection false and isMap true.
    return new TypeSettings(
        name,
        Optional.ofNullable(typedElement.getKeyTypeName()).map(rulesTypeResolver).orElse(null),
        Optional.ofNullable(typedElement.getTypeName()).map(rulesTypeResolver).orElse(null),
        typedElement.isIterable() && !typedElement.isMap(),
        typedElement.isMap());
  }

  public static TypeSettings fromType(String name, Type type) {

    return new TypeSettings(name, type, type, false, false);
  }

  // Title of converted item
  public final String name;
  public final Type keyType;

  // for arrays: item type
  public final Type valueType;
  public final boolean isCollection;
  public final boolean isMap;
}
