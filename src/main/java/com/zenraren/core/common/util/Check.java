/*
 * Static precondition helpers that throw when a condition fails: the argument checks throw
 * IllegalArgumentException, while that, notNull and notEmpty throw IllegalStateException. Message
 * overloads build their text through Msg.format, filling %s placeholders from the given name or
 * arguments. The checked value is returned, so a check can be written inline in an assignment.
 */
package com.zenraren.core.common.util;

import java.util.Collection;

public class Check {

  private static final String ARG = "argument";

  /**
   * Each template takes the supplied name, so a null value checked under the name "id" reports
   * "[id] must not be null".
   */
  private static final String S_MUST_NOT_BE_EMPTY = "[%s] must not be empty";
  private static final String S_MUST_NOT_BE_NULL = "[%s] must not be null";

  private static final String VALUE = "value";

  private Check(){}

  /**
   * check argument
   */
  public static void argument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * check argument
   */
  public static void argument(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }
  /**
   * The message is formatted only when the check fails, so a passing check costs nothing beyond
   * building the varargs array.
   */
  public static void argument(boolean expression, String template, Object... errorMessageArgs) {
    if (!expression) {
      throw new IllegalArgumentException(Msg.format(template, errorMessageArgs));
    }
  }

  /**
   * Check validation
   */
  public static void that(boolean expression) {
    // Passes a null template, which Msg.format turns into an empty string, so the thrown exception
    // carries an empty message.
    that(expression, null, (Object[])null);
  }

  public static void that(boolean expression, String template, Object... substitute) {
    if (!expression) {
      throw new IllegalStateException(Msg.format(template, substitute));
    }
  }


  /**
   * check not null
   */
  public static <T> T notNull(T value) {
    return notNull(value, VALUE);
  }

  public static <T> T notNull(T value, Object name) {
    if (value == null) {
      throw new IllegalStateException(Msg.format(S_MUST_NOT_BE_NULL, name));
    }
    return value;
  }

  /**
   * check not null (arg)
   */
  public static <T> T argNotNull(T argument) {
    return argNotNull(argument, ARG);
  }

  public static <T> T argNotNull(T argument, Object name) {
    if (argument == null) {
      throw new IllegalArgumentException(Msg.format(S_MUST_NOT_BE_NULL, name));
    }
    return argument;
  }

  /**
   * check not empty
   */
  public static <T extends CharSequence> T notEmpty(T s) {
    return notEmpty(s, VALUE);
  }

  /**
   * A null value fails the null check first, so the empty message is reported only for a non-null
   * sequence of length zero.
   */
  public static <T extends CharSequence> T notEmpty(T value, Object name) {
    notNull(value, name);
    if (value.length() < 1) {
      throw new IllegalStateException(Msg.format(S_MUST_NOT_BE_EMPTY, name));
    }
    return value;
  }

  /**
   * The formatted template is used as the name, so it still ends up inside the brackets of the
   * standard empty message.
   */
  public static <T extends CharSequence> T notEmpty(T s, String template, Object... substitute) {
    return notEmpty(s, Msg.format(template, substitute));
  }

  public static <T extends Collection<?>> T notEmpty(T c) {
    return notEmpty(c, VALUE);
  }

  public static <T extends Collection<?>> T notEmpty(T c, Object name) {
    notNull(c, name);
    if (c.isEmpty()) {
      throw new IllegalStateException(Msg.format(S_MUST_NOT_BE_EMPTY, name));
    }
    return c;
  }
}
