/*
 * Converts between raw text and double-quoted string constants, and reads or builds parameter
 * values whose value is an expression.
 */
package de.ixsaza.model.context.util;

import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.ParameterValue;

public class ParameterValueUtil {

    private ParameterValueUtil() {}

    public static final ParameterValueUtil INSTANCE = new ParameterValueUtil();

    /**
     * @param stringConstant
     * @return a quoted string constant
     */
    public String quote(String stringConstant) {
        // This only sets the builder's initial capacity; longer results simply grow it.
        final int extraCapacity = 5;
        final StringBuilder builder = new StringBuilder(stringConstant.length() + extraCapacity);
        builder.append('"');
        // Backslashes are escaped before quotes, because in the other order the backslash added
        // for a quote would be doubled again. Example: a"b\ becomes "a\"b\\".
        builder.append(stringConstant
                .replace("\\", "\\\\")
                .replace("\"", "\\\""));
        builder.append('"');
        return builder.toString();
    }

    /**
     * @param quotedStringConstant
     * @return an unquoted string
     */
    public String unquote(String quotedStringConstant) {
        if (quotedStringConstant.equals("")) {
            return quotedStringConstant;
        }
        // A lone quote would give left 1 and right 1 and so a substring from 1 to 0, which throws,
        // so this case is answered here.
        if (quotedStringConstant.equals("\"")) {
            return "";
        }
        // Leading and trailing quotes are stripped independently, so unquoted or half-quoted text
        // also works. Example: "a\"b" with its quotes yields a"b, and abc without quotes comes
        // back as abc.
        final int left = quotedStringConstant.charAt(0) == '"' ? 1 : 0;
        final int right = quotedStringConstant.charAt(quotedStringConstant.length() - 1) == '"' ? 1 : 0;
        final String part = quotedStringConstant.substring(left, quotedStringConstant.length() - right);
        return part.replace("\\\\", "\\").replace("\\\"", "\"");
    }

    /**
     * @param parameterValue
     * @param defaultValue
     * @param unquote
     * @return an expression or unquoted expression or defaultValue if the parameterValue was null
     */
    public String getExpression(ParameterValue parameterValue, String defaultValue, boolean unquote) {
        if (parameterValue != null) {
            // A value that is not an ExpressionValue makes this cast throw ClassCastException.
            final ExpressionValue value = (ExpressionValue) parameterValue.getValue();
            final String text = value.getExpression().getText();
            if (unquote) {
                return unquote(text);
            }
            return text;
        }
        return defaultValue;
    }

    public ParameterValue createParameterValue(String parameterName, String expression) {
        final ParameterValue result = ContextFactory.eINSTANCE.createParameterValue();
        result.setTargetName(parameterName);
        result.setValue(ExpressionValue.UTIL.createExpressionValue(expression));
        return result;
    }
}
