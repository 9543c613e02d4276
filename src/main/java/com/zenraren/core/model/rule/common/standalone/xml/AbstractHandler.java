package com.zenraren.core.model.rule.common.standalone.xml;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Handles elements and characters of xml file.<br>
 * The method {@link #isCharacterTag(String, String)} must be overwritten.
 *
 */
public abstract class AbstractHandler extends DefaultHandler
{
  //
  // Private Variables
  //
  private final Stack tagStack = new Stack();

  /**
   * Only the subclass hooks read or change this stack. This class just passes it along.
   */
  private final Stack elementStack = new Stack();

  /**
   * Null between elements. Text for one element can arrive over several characters() calls, so it
   * is collected here until endElement.
   */
  private StringBuffer chars;

  //
  // Methods
  //
  /**
   * Start handling of element
   *
   * @see DefaultHandler#startElement(String, String, String, Attributes)
   */
  @Override
  public void startElement(String uri, String localName, String name,
      Attributes attributes) throws SAXException
  {
    tagStack.push(name);
    startElement(elementStack, name);
  }

  /**
   * Start handling of element<br>
   * Extract informations from <code>elementName</code> and store them to
   * <code>elementStack</code>.
   *
   * @param elementStack
   *          stack of elements, the informations must be stored in this stack
   * @param elementName
   *          element name to handle
   */
  protected abstract void startElement(Stack elementStack, String elementName);

  /**
   * Characters of element<br>
   *
   * calls {@link #isCharacterTag(String, String)}
   *
   * @see DefaultHandler#characters(char[], int, int)
   */
  @Override
  public void characters(char[] ch, int start, int length) throws SAXException
  {
    String parentTag = null;
    // An empty stack here throws EmptyStackException.
    String currentTag = (String) tagStack.peek();
    int i = tagStack.size() - 1;
    // The root element has no parent, so parentTag stays null for it.
    if (i > 0)
    {
      parentTag = (String) tagStack.get(i - 1);
    }
    if (isCharacterTag(parentTag, currentTag))
    {
      if (chars == null)
      {
        chars = new StringBuffer();
      }
      chars.append(ch, start, length);
    }
  }

  /**
   * End handling of element
   *
   * @see DefaultHandler#endElement(String, String, String)
   */
  @Override
  public void endElement(String uri, String localName, String name)
      throws SAXException
  {
    String value;
    // Text that is only whitespace becomes an empty string after trim, not null.
    if ((chars != null) && (chars.length() > 0))
    {
      value = chars.toString().trim();
    }
    else
    {
      value = null;
    }
    // Cleared before the callback, so the next element starts with no text.
    chars = null;

    endElement(elementStack, name, value);
    // Popped after the callback, so the stack still holds the ending element while the subclass
    // handles it.
    tagStack.pop();
  }

  /**
   * End handling of element<br>
   *
   * remove the element information from <code>elementStack</code>.
   *
   * @param elementStack
   *          stack of elements, the informations must be removed from this stack
   * @param elementName
   *          element to remove
   * @param characters all the characters belonging to the current element
   */
  protected abstract void endElement(Stack elementStack, String elementName,
      String characters);

  /**
   * Check if the value of <code>elementName</code> is a character tag.<br>
   * Must be overwritten
   *
   * @param parent
   *          the name of the parent element, or null if there is none
   * @param elementName
   *          the element name to check
   *
   * @return true if <code>elementName</code> is a character tag; false else
   */
  protected abstract boolean isCharacterTag(String parent, String elementName);
}
