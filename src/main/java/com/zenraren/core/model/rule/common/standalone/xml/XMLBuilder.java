package com.zenraren.core.model.rule.common.standalone.xml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * Abstraction for XML document builders.<br>
 * Features the interface of the SAX API.
 *
 */
public interface XMLBuilder
{
  /**
   * Start the document construction with the given character encoding.
   *
   * @param encoding
   *          character encoding, e.g. "UTF-8"
   * @return this builder for chaining
   */
  public XMLBuilder startDocument(String encoding);

  /**
   * Add a comment to the XML document.
   *
   * @param text
   *          comment to add, see
   * <a href = "http://www.w3.org/TR/REC-xml/#sec-comments" target =
   *          "_blank">http://www.w3.org/TR/REC-xml/#sec-comments</a>
   * @return this builder for chaining
   */
  public XMLBuilder comment(String text);

  /**
   * Start a new XML tag.<br>
   * Has to be followed by {@link #endTag()} later.
   *
   * @param name
   *          tag name
   * @return this builder for chaining
   */
  public XMLBuilder startTag(String name);

  /**
   * Add an XML attribute to the current tag.<br>
   * Has to be added to a tag previously opened via {@link #startTag(String)}.
   *
   * @param name
   *          attribute name
   * @param value
   *          attribute value
   * @return this builder for chaining
   */
  public XMLBuilder attribute(String name, String value);

  /**
   * Add text to the current tag.<br>
   * Has to be added to a tag previously opened via {@link #startTag(String)}.
   *
   * @param text
   *          text value
   * @return this builder for chaining
   */
  public XMLBuilder text(String text);

  /**
   * End the current tag previously opened via {@link #startTag(String)}.
   *
   * @return this builder for chaining
   */
  public XMLBuilder endTag();

  /**
   * Write the current XML document's content to the given <code>OutputStream</code>.<br>
   * Does not close the stream.
   *
   * @param out
   *          stream to write to
   * @return this builder for chaining
   * @throws IOException
   */
  public XMLBuilder toOutputStream(OutputStream out)
    throws IOException;

  /**
   * Write the current XML document's content to the given <code>Writer</code>.<br>
   * Does not close the writer.
   *
   * @param out
   *          writer to write to
   * @return this builder for chaining
   * @throws IOException
   */
  public XMLBuilder toWriter(Writer out)
    throws IOException;
}
