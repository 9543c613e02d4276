package de.ixsaza.dbc.runtime.vrinternal.util;

public final class StringUtils
{
  private StringUtils()
  {
    // only static methods
  }

  private static boolean isLogicOperator(final char aChar)
  {
    // Only '=', '>' and '<' count, so a gap is never put between two of them, as in ">=" or "<>".
    final char[] operators = { '=', '>', '<' };
    for (int i = 0; i < operators.length; i++)
    {
      if (operators[i] == aChar)
      {
        return true;
      }
    }
    return false;
  }

  private static String insertGapForCharacter(final String aString, final char aCharacter)
  {
    StringBuffer buff = null;
    if (aString.length() > 0)
    {
      buff = new StringBuffer();
      boolean isInQuote = false;
      boolean isInEscape = false;
      for (int i = 0; i < aString.length(); i++)
      {
        final char currentChar = aString.charAt(i);
        // A backslash starts an escape and the next backslash ends it, so an escaped quote does
        // not open or close a quoted section.
        if (isInEscape)
        {
          isInEscape = currentChar != '\\';
        }
        else
        {
          isInEscape = currentChar == '\\';
        }
        if (!isInEscape)
        {
          if (isInQuote)
          {
            // The closing quote sets this back to false, so it goes through the gap logic like
            // unquoted text.
            isInQuote = currentChar != '\'';
          }
          else
          {
            isInQuote = currentChar == '\'';
          }
        }
        if (!isInQuote)
        {
          // Only unquoted characters can get gaps; quoted text is copied as it is.
          insertGapForCharacterProcessChar(aString, aCharacter, buff, i, currentChar);
        }
        else
        {
          buff.append(currentChar);
        }
      }
      return buff.toString();
    }
    else
    {
      // An empty string is returned as it is.
      return aString;
    }
  }

  private static void insertGapForCharacterProcessChar(
      final String aString, final char aCharacter, StringBuffer buff, int i, final char currentChar)
  {
    // A match at index 0 gets no leading space, and one at the end gets no trailing space.
    if ((currentChar == aCharacter) && (i > 0))
    {
      // With '+', "a+b" becomes "a + b", while "a +b" only gains the trailing space.
      if (!isLogicOperator(aString.charAt(i - 1)) && !Character.isWhitespace(aString.charAt(i - 1)))
      {
        buff.append(" ");
      }
      buff.append(currentChar);
      if ((i + 1 < aString.length()) && !isLogicOperator(aString.charAt(i + 1))
          && !Character.isWhitespace(aString.charAt(i + 1)))
      {
        buff.append(" ");
      }
    }
    else
    {
      buff.append(currentChar);
    }
  }

  /**
   * Inserts a space before and after each occurrence of the given characters
   * in an expression, unless the neighbouring character is whitespace or a
   * logic operator (<code>=</code>, <code>&gt;</code>, <code>&lt;</code>).
   * Characters inside single quotes are left unchanged.
   *
   * @param aString
   *          the expression which will be normalized.
   * @param characters
   *          the characters where a gap is needed in front and at the end.
   * @return the normalized expression, or <code>null</code> if the expression
   *         is <code>null</code> or no characters are given.
   */
  public static String insertGapForCharacterPosition(String aString, char[] characters)
  {
    String s = aString;

    // A null expression or an empty character array both give null.
    if ((s == null) || (characters.length <= 0))
    {
      return null;
    }
    else
    {
      // Each character is handled in turn on the result of the previous pass.
      for (int i = 0; i < characters.length; i++)
      {
        s = StringUtils.insertGapForCharacter(s, characters[i]);
      }

      return s;
    }
  }

  public static String removeControlCharacters(final String aString)
  {
    // Empty input gives an empty string; a null input throws.
    final StringBuffer buff = new StringBuffer();
    if (aString.length() > 0)
    {
      for (int i = 0; i < aString.length(); i++)
      {
        char temp = aString.charAt(i);
        if (!Character.isISOControl(aString.charAt(i)) && !Character.isWhitespace(aString.charAt(i)))
        {
          buff.append(temp);
        }
        else if (aString.length() < i + 1)
        {
          if (Character.isISOControl(aString.charAt(i + 1)) || Character.isWhitespace(aString.charAt(i + 1)))
          {
            i++;
          }
        }
        else
        {
          // control characters and whitespace are replaced by a single space
          temp = ' ';
          buff.append(temp);
        }
      }
    }
    return buff.toString();
  }

  /**
   * Unescapes all escaped quotes by removing the preceding backslash.
   *
   * @param string the string from which to unescape quotes
   * @return a string in which every <code>\"</code> is replaced by <code>"</code>
   */
  public static String unescapeQuotes(final String string)
  {
    final StringBuffer sb = new StringBuffer(string.length());
    int lastpos = 0;
    int pos = string.indexOf("\\\"");
    while (-1 != pos)
    {
      sb.append(string.substring(lastpos, pos));
      // Skipping only the backslash keeps the quote, so a\"b becomes a"b.
      lastpos = pos + 1;
      pos = string.indexOf("\\\"", lastpos);
    }
    sb.append(string.substring(lastpos));
    return sb.toString();
  }

  /**
   * remove line comments such as -- comment.
   *
   * @param input the code which should be checked
   * @return the code without any line comments
   */
  public static String removeLineComment(String input)
  {
    String result;
    int start;
    int end;

    result = input;
    while (result.indexOf("--") != -1)
    {
      start = result.indexOf("--");
      // The comment is removed up to, but not including, the newline, so the line count stays the
      // same.
      end = result.indexOf('\n', start);
      if (end == -1)
      {
        end = result.length();
      }
      // The space keeps the tokens on either side from joining. The loop ends because each pass
      // removes one "--".
      result = result.substring(0, start) + " "
          + result.substring(end, result.length());
    }
    return result;
  }
}
