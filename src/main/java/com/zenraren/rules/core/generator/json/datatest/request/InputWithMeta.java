package com.zenraren.rules.core.generator.json.datatest.request;

import java.util.Map;

/**
 * Contains the data of a single request together with the request name.
 */
public class InputWithMeta {
  /**
   * Used as the file name stem when written to a directory.
   */
  String name;
  /**
   * Keyed by target name; becomes the JSON body of the written file.
   */
  Map<String, Object> data;

  public InputWithMeta(String name, Map<String, Object> data) {
    this.name = name;
    this.data = data;
  }
}
