/*
 * Adds a fixed field name to the written flag inherited from the base JSON context.
 */
package de.ixsaza.runtime.vrinternal.bind.json;

public class JsonFieldContext extends JsonContext {

  private final String fieldName;

  public JsonFieldContext(String fieldName) {
    this.fieldName = fieldName;

  }

  public String getFieldName() {
    return fieldName;
  }

}
