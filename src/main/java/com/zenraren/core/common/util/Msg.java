/*
 * Fills successive %s placeholders in a template with the arguments, producing the message text
 * Check uses for its exceptions.
 */
package com.zenraren.core.common.util;

public final class Msg {

  private static final Object[] EMPTY_ARR = new Object[0];

  private Msg(){}

  static final String format(final String template, Object... args) {

    final Object[] arguments = args != null ? args : EMPTY_ARR;

    String substituteStdValue = "%s";
    if (template == null) {
      return "";
    }

    // Reserves about sixteen characters per argument beyond the template length to limit buffer
    // growth.
    StringBuilder builder = new StringBuilder(template.length() + 16 * arguments.length);
    int templateStart = 0;
    int i = 0;
    while (i < arguments.length) {
      int placeholderStart = template.indexOf(substituteStdValue, templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(arguments[i++]);
      // Skips the two characters of %s so the next search starts after this placeholder.
      templateStart = placeholderStart + 2;
    }
    builder.append(template.substring(templateStart));
    // Arguments left over once placeholders run out are appended in brackets, so format("a %s", 1,
    // 2, 3) gives "a 1 [2, 3]". Surplus placeholders stay literal.
    if (i < arguments.length) {
      builder.append(" [");
      builder.append(arguments[i++]);
      while (i < arguments.length) {
        builder.append(", ");
        builder.append(arguments[i++]);
      }
      builder.append("]");
    }
    return builder.toString();
  }
}
