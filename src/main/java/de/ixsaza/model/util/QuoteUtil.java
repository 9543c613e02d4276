/*
 * Converts a string into an escaped Java-style literal body and back again. Quoting rewrites each
 * character in place within a growing buffer, while unquoting is handed to the commons-text Java
 * unescaper.
 */
package de.ixsaza.model.util;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Utility class for escaping/unescaping strings.
 */

public class QuoteUtil {

    public static String quote(String s) {
        StringBuilder sb = new StringBuilder(s);

        for (int i = 0; i < sb.length(); i++) {
            char charAt = sb.charAt(i);

            // surrogates and similar characters
            if ((charAt >= '\uD800' && charAt <= '\uDFFF')
                    || charAt >= '\uFFFE') {

                // Surrogate halves and the two highest code units become a backslash-u escape. The
                // index is not moved past the inserted text because it holds only a backslash, a u
                // and hex digits, which later iterations leave unchanged.
                sb.replace(i, i + 1, "\\u" + hex(charAt));

            // special characters which have different representation to be represented as string
            } else {
                switch (charAt) {
                    case '\"':
                        sb.replace(i, i + 1, "\\\"");
                        // Skipping the second character of the new two-character escape keeps the
                        // loop from revisiting it, since a revisited backslash would be doubled
                        // again without end. For example, a"b becomes a\"b.
                        i++;
                        break;
                    case '\\':
                        sb.replace(i, i + 1, "\\\\");
                        i++;
                        break;
                    case '\b':
                        sb.replace(i, i + 1, "\\b");
                        i++;
                        break;
                    case '\f':
                        sb.replace(i, i + 1, "\\f");
                        i++;
                        break;
                    case '\n':
                        sb.replace(i, i + 1, "\\n");
                        i++;
                        break;
                    case '\r':
                        sb.replace(i, i + 1, "\\r");
                        i++;
                        break;
                    case '\t':
                        sb.replace(i, i + 1, "\\t");
                        i++;
                        break;
                    default:
                        break;
                }
            }
        }

        return sb.toString();
    }

    /**
     * The hex is uppercase and unpadded, but every code unit that reaches here is at least D800,
     * so it always has four digits.
     */
    private static String hex(char ch) {
        return Integer.toHexString(ch).toUpperCase();
    }

    public static String unquote(String s) {
        return StringEscapeUtils.unescapeJava(s);
    }
}
