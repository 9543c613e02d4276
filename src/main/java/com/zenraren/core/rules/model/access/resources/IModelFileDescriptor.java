/*
 * Declares a model file type's extension and whether a navigator handles it.
 */
package com.zenraren.core.rules.model.access.resources;

public interface IModelFileDescriptor {

  String getExtension();
  
  boolean handleByNavigator();
}
