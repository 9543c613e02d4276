/*
 * Builds an insertion-ordered map from alternating key and value arguments, converting each key
 * with Objects.toString.
 */
package com.zenraren.core.common.util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class MapUtil {

  private MapUtil(){}

  public static Map<String, Object> toMap(Object ... keysAndValues) {
    if (keysAndValues == null) {
      return Collections.emptyMap();
    }
    // An odd count fails with IllegalArgumentException. A null key becomes the string "null", and
    // a repeated key keeps its last value. For example, toMap("a", 1, "b", 2) gives {a=1, b=2}.
    Check.argument(keysAndValues.length % 2 == 0, "Only key,value pairs are allowed. Expected even number of values. Got: %s", keysAndValues);
    Map<String, Object> variableContext = new LinkedHashMap<>();
    for(int i = 0; i< keysAndValues.length; i+=2) {
      variableContext.put(Objects.toString(keysAndValues[i]), keysAndValues[i+1]);
    }
    return variableContext;
  }

}
