package com.zenraren.core.model.rule.common.standalone.xml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builder for XML documents on DOM basis.
 *
 */
public class DOMBuilder implements XMLBuilder
{
  /**
   * This is the TransformerFactory attribute for indent width; INDENT asks for three spaces per
   * level where the attribute is supported.
   */
  private static final String INDENT_KEY = "indent-number"; //$NON-NLS-1$

  private static final int INDENT = 3;

  private static final String NO = "no"; //$NON-NLS-1$

  private static final String YES = "yes"; //$NON-NLS-1$

  //
  // Private Variables
  //
  private Document document;

  /**
   * New children go under this node: the document itself before the root tag, then the innermost
   * open element.
   */
  private Node currentNode;

  /**
   * Must be a charset name the JDK knows. Otherwise toOutputStream throws
   * UnsupportedEncodingException, and a null value makes it throw as well.
   */
  private String encoding;

  private boolean omitXmlDeclaration;

  //
  // Methods
  //

  /**
   * Prevents the XML declaration to be added to the output.
   */
  public DOMBuilder setOmitXmlDeclaration(boolean omit)
  {
    this.omitXmlDeclaration = omit;
    return this;
  }

  /**
   *
   * @see XMLBuilder#startDocument(java.lang.String)
   */
  @Override
  public DOMBuilder startDocument(String encoding)
  {
    // Starting again discards any document built so far.
    this.encoding = encoding;

    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    DocumentBuilder db;
    try
    {
      db = dbf.newDocumentBuilder();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e);
    }

    document = db.newDocument();
    currentNode = document;

    return this;
  }

  /**
   *
   * @see XMLBuilder#comment(java.lang.String)
   */
  @Override
  public DOMBuilder comment(String text)
  {
    checkDocument();

    currentNode.appendChild(document.createComment(text));

    return this;
  }

  /**
   *
   * @see XMLBuilder#startTag(java.lang.String)
   */
  @Override
  public DOMBuilder startTag(String name)
  {
    checkDocument();

    // appendChild returns the new element, which stays the current node until endTag. A second
    // startTag at document level fails, because a DOM document takes only one element child.
    currentNode = currentNode.appendChild(document.createElement(name));

    return this;
  }

  /**
   *
   * @see XMLBuilder#attribute(java.lang.String, java.lang.String)
   */
  @Override
  public DOMBuilder attribute(String name, String value)
  {
    checkOpenTag();

    ((Element) currentNode).setAttribute(name, value);

    return this;
  }

  /**
   *
   * @see XMLBuilder#text(java.lang.String)
   */
  @Override
  public DOMBuilder text(String text)
  {
    checkDocument();

    // Text given outside any element is dropped, since the document node cannot hold text
    // children.
    if (currentNode instanceof Element)
    {
      currentNode.appendChild(document.createTextNode(text));
    }

    return this;
  }

  /**
   *
   * @see XMLBuilder#endTag()
   */
  @Override
  public DOMBuilder endTag()
  {
    checkDocument();
    checkOpenTag();

    // Closing the root returns to the document node, after which attribute and endTag throw "No
    // open tag."
    currentNode = currentNode.getParentNode();

    return this;
  }

  //
  // Public Methods
  //

  /**
   * Returns a copy of the XML document.
   *
   * @return DOM document
   */
  public Document toDocument()
  {
    checkDocument();

    // The copy is deep, so later builder calls do not change the returned document.
    return (Document) document.cloneNode(true);
  }

  /**
   * Streams the XML document to the given output stream.<br>
   * <em>Note:</em> Does not close the given output stream.
   *
   * @param out
   *          output stream
   * @throws IOException
   *
   * @see #toWriter(Writer)
   */
  @Override
  public XMLBuilder toOutputStream(OutputStream out) throws IOException
  {
    checkDocument();
    checkNoOpenTag();

    return toWriter(new OutputStreamWriter(out, encoding));
  }

  /**
   * Streams the XML document to the given writer.<br>
   *
   * @param out
   *          writer
   * @throws IOException
   */
  @Override
  public XMLBuilder toWriter(Writer out) throws IOException
  {
    checkDocument();
    // An open tag is rejected, so only complete documents are written.
    checkNoOpenTag();

    // Prepare the DOM document for writing
    // Use a Transformer for output
    TransformerFactory transformerFactory = TransformerFactory.newInstance();
    try
    {
      // Some factories reject this attribute. Indentation is still requested below, but then with
      // the transformer's own width.
      transformerFactory.setAttribute(INDENT_KEY, INDENT);
    }
    catch (IllegalArgumentException e)
    {
      // ignored
    }
    Transformer transformer;
    try
    {
      transformer = transformerFactory.newTransformer();
    }
    catch (TransformerConfigurationException e)
    {
      // Only the message of the configuration failure is kept, not its cause.
      throw new IOException(e.getMessage());
    }
    transformer.setOutputProperty(OutputKeys.INDENT, YES);
    // The declared encoding is the one toOutputStream writes in. Writers passed to toWriter should
    // use it too, or the declaration will not match the bytes.
    transformer.setOutputProperty(OutputKeys.ENCODING, encoding);
    transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION,
                                  omitXmlDeclaration ? YES
                                                    : NO);

    DOMSource source = new DOMSource(document);
    StreamResult result = new StreamResult(out);
    try
    {
      transformer.transform(source, result);
    }
    catch (TransformerException e)
    {
      throw new IOException(e.getMessage());
    }
    return this;
  }

  /**
   * Check if the current node is a start tag, i.e. not a document or end tag.
   */
  private void checkOpenTag()
  {
    if (!(currentNode instanceof Element))
    {
      throw new IllegalStateException("No open tag."); //$NON-NLS-1$
    }
  }

  /**
   * Check if the current node is no start tag.
   */
  private void checkNoOpenTag()
  {
    if (currentNode instanceof Element)
    {
      throw new IllegalStateException("Open tag."); //$NON-NLS-1$
    }
  }

  /**
   * Check if a document is opened
   */
  private void checkDocument()
  {
    if (document == null)
    {
      throw new IllegalStateException("Document not open."); //$NON-NLS-1$
    }
  }

}
