package com.zenraren.core.common.localization;

import com.zenraren.core.common.util.MapUtil;

import java.util.Collections;
import java.util.Map;

import lombok.Value;

/**
 * Dient zur Kapselung eines Messages, sowohl mit einer statischen Liste, als auch mit einer
 * {@link Map} von Variablen.
 */
@Value
public class MessageTemplate {

  /**
   * This is the message key by which this message can be looked up.
   * It is also considered the default message, which will be used if no message is found for the given key.
   */
  String messageKey;

  /** The default message to be used on failure of message look up. */
  String defaultMessage;

  /** Messages, die eine feste Liste von Variablen enthalten, z.B. `message("messageWith3Variables", var1, var2, var3)`. */
  Object[] variables;

  /** Messages, die eine {@link Map} von Variablen enthalten, z.B. `messageWithContext("messageWith3Variables", "var1", var1, "var2", var2, "var3", var3)`.*/
  Map<String, Object> variableContext;


  private MessageTemplate(String key, String defaultMessage, Object[] variables, Map<String, Object> variableContext) {
    this.messageKey = key;
    this.defaultMessage = defaultMessage;
    this.variables = variables;
    this.variableContext = variableContext;
  }

  /**
   * Erzeugt ein Messages mit einem Key, der auch als Default Message verwendet wird und optionalen
   * Variablen.
   * 
   * @param key Der Key des Message
   * @param variables Über optionalen Variablen kann der String eine Interpolation enthalten.
   */
  public static MessageTemplate message(String key, Object... variables) {
    // The key doubles as default message; the context is an empty map, never null, so
    // hasVariableContext relies only on isEmpty here.
    return new MessageTemplate(key, key, variables, Collections.emptyMap());
  }

  /** Message mit Variablenmap, angegeben als abwechselnde Schlüssel und Werte. */
  public static MessageTemplate messageWithContext(String key, Object... keysAndValues) {
    // Arguments alternate key and value, e.g. ("a", 1, "b", 2) gives {a=1, b=2}; pairing and
    // odd-count handling are left to MapUtil.toMap.
    Map<String, Object> variableContext = buildVariableContext(keysAndValues);
    return messageWithContext(key, variableContext);
  }

  /** Message mit Variablenmap. */
  public static MessageTemplate messageWithContext(String key, Map<String, Object> variableContext) {
    // Variables stay null on this path, so hasVariables is false and only the map drives
    // interpolation. The map is wrapped read-only but still reflects later changes by the caller.
    return new MessageTemplate(key, key, null, Collections.unmodifiableMap(variableContext));
  }

  private static Map<String, Object> buildVariableContext(Object... keysAndValues) {
    return MapUtil.toMap(keysAndValues);
  }

  public boolean hasVariables() {
    // A null array (context messages) and an empty varargs array both count as having no
    // variables.
    return variables != null && variables.length > 0;
  }

  public boolean hasVariableContext() {
    return variableContext != null && !variableContext.isEmpty();
  }

  /**
   * True when either form carries data, so callers can skip formatting for plain keys.
   */
  public boolean needsInterpolation() {
    return hasVariableContext() || hasVariables();
  }
}
