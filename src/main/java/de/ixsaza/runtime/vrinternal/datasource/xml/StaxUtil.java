package de.ixsaza.runtime.vrinternal.datasource.xml;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

/**
 * Static helpers that advance a StAX event reader to particular start or end elements.
 */
public final class StaxUtil
{

    private StaxUtil ()
    {

    }

    /**
     * <p>Moves the given Parser instance just before a <code>START-ELEMENT</code>
     * event with a specific name and returns this element without consuming
     * it. If an element with given name isn't found the method will return
     * <code>null</code>.</p>
     * 
     * @param elementName name of the element
     * @param parser instance to move
     * @return this <code>START-ELEMENT</code> event. <code>null</code>
     *         if the requested element does not exist.
     * @throws XMLStreamException if parsing of document throws errors
     */
    public static StartElement moveBeforeStartElment (String elementName,
            XMLEventReader parser) throws XMLStreamException
    {
        return (StartElement) moveBeforeElement (elementName, parser,
                XMLStreamConstants.START_ELEMENT);
    }

    /**
     * Same as moveBeforeStartElment but for an END-ELEMENT; returns null if no matching end
     * element is found before the document ends.
     */
    public static EndElement moveBeforeEndElment (String elementName,
            XMLEventReader parser) throws XMLStreamException
    {
        return (EndElement) moveBeforeElement (elementName, parser,
                XMLStreamConstants.END_ELEMENT);
    }

    /**
     * A name with a colon, such as "vr:record", is matched on both prefix and local part; a name
     * without one matches any prefix.
     */
    private static XMLEvent moveBeforeElement (String elementName,
            XMLEventReader parser,
            int type) throws XMLStreamException
    {
        String prefix = null;
        String name = elementName;
        XMLEvent element = null;

        int divPos = elementName.indexOf (':');
        if (divPos != -1)
        {
            prefix = elementName.substring (0, divPos);
            name = elementName.substring (divPos + 1, elementName.length ());
        }

        while (element == null)
        {
            XMLEvent nextElement = moveBeforeNextElement (parser, type);

            /* exception: element not found */
            if (nextElement == null && parser.peek () == null)
            {
                // No event of the wanted type remains.
                break;
            }

            // moveBeforeNextElement returns the last consumed event, not the upcoming one, so the
            // element itself is read by peeking.
            nextElement = parser.peek ();
            if (nextElement == null || nextElement.isEndDocument ())
            {
                break;
            }

            QName qName;
            if (nextElement.isStartElement ())
            {
                qName = ((StartElement) nextElement).getName ();
            } else
            {
                qName = ((EndElement) nextElement).getName ();
            }

            if ((prefix == null || prefix.equals (qName.getPrefix ())) &&
                    name.equals (qName.getLocalPart ()))
            {
                // The matching element is left unconsumed, so the next nextEvent call returns it.
                element = nextElement;
            } else
            {
                // skip the non-matching element so the search advances
                parser.nextEvent ();
            }
        }

        return element;
    }


    /**
     * <p>Moves the given Parser instance to a <code>START-ELEMENT</code>
     * event with a specific name and returns this element. If an
     * element with given name isn't found the method will return
     * <code>null</code> and the Parser points to an <code>END-DOCUMENT</code>
     * event.</p>
     * 
     * @param elementName name of the element
     * @param parser instance to move
     * @return this <code>START-ELEMENT</code> event. <code>null</code>
     *         if the requested element does not exist.
     * @throws XMLStreamException if parsing of document throws errors
     */
    public static StartElement moveToElement (String elementName,
            XMLEventReader parser) throws XMLStreamException
    {
        // Unlike moveBeforeElement, this consumes the matching start element and every event
        // before it.
        String prefix = null;
        String name = elementName;
        StartElement element = null;

        int divPos = elementName.indexOf (':');
        if (divPos != -1)
        {
            prefix = elementName.substring (0, divPos);
            name = elementName.substring (divPos + 1, elementName.length ());
        }

        while (element == null)
        {
            XMLEvent nextEvent = parser.nextEvent ();
            if (nextEvent.isEndDocument ())
            {
                return null;
            } else if (nextEvent.isStartElement ())
            {
                StartElement startElement = (StartElement) nextEvent;
                QName qName = startElement.getName ();

                String qNamePrefix = qName.getPrefix ();
                // A prefix is compared only when the requested name has one, e.g. "vr:records"
                // needs prefix "vr" and local part "records".
                if ((prefix != null && !qNamePrefix.equals (prefix)) ||
                        !name.equals (qName.getLocalPart ()))
                {
                    // The non-matching start element is already consumed, so the loop continues
                    // from the next event.
                    continue;
                }
                element = startElement;
            }
        }
        return element;
    }

    /**
     * <p>Moves the given Parser instance to the next <code>START-ELEMENT</code>
     * and returns this element.
     * 
     * @param parser instance to move
     * @return next <code>START-ELEMENT</code> event. <code>null</code>
     *         if no more element exists.
     * @throws XMLStreamException if parsing of document throws errors
     */
    public static StartElement moveToNextStartElement (XMLEventReader parser)
            throws XMLStreamException
    {
        return (StartElement) moveToNextElement (parser, XMLEvent.START_ELEMENT);
    }


    /**
     * <p>Moves the given Parser instance to the next <code>END-ELEMENT</code>
     * event and returns this element.
     * 
     * @param parser instance to move
     * @return next <code>END-ELEMENT</code> event. <code>null</code>
     *         if no more element exists.
     * @throws XMLStreamException if parsing of document throws errors
     */
    public static EndElement moveToNextEndElement (XMLEventReader parser)
            throws XMLStreamException
    {
        return (EndElement) moveToNextElement (parser, XMLEvent.END_ELEMENT);
    }

    /**
     * <p>Moves the given Parser instance to the next <code>START-</code> or
     * <code>END-ELEMENT</code> and returns this element.
     * 
     * @param parser instance to move
     * @return next <code>START-</code> or <code>END-ELEMENT</code> event.
     *         <code>null</code> if no more element exists.
     * @throws XMLStreamException if parsing of document throws errors
     */
    public static XMLEvent moveToNextStartOrEndElement (XMLEventReader parser)
            throws XMLStreamException
    {
        // The event type constants are combined with OR and tested with AND in moveToNextElement,
        // so either type matches.
        return moveToNextElement (parser, XMLEvent.START_ELEMENT |
                XMLEvent.END_ELEMENT);
    }

    /**
     * Consumes events up to and including the first start or end element whose type shares a bit
     * with the given mask; returns null once END-DOCUMENT is consumed.
     */
    private static XMLEvent moveToNextElement (XMLEventReader parser,
            int type) throws XMLStreamException
    {

        XMLEvent result = null;

        while (result == null)
        {
            XMLEvent event = parser.nextEvent ();

            if (event.isEndDocument ())
            {
                break;
            }

            if (isOfType (event, type))
            {
                result = event;
            }
        }

        return result;
    }

    private static boolean isOfType (XMLEvent event, int type)
    {
        int eventType = event.getEventType ();
        if (eventType == XMLStreamConstants.START_ELEMENT ||
                eventType == XMLStreamConstants.END_ELEMENT)
        {
            return (eventType & type) != 0;
        }
        return false;
    }

    /**
     * Consumes events until the upcoming one matches the mask, leaving it unread. Returns the last
     * consumed event, which is null if the reader already stood before a match.
     */
    private static XMLEvent moveBeforeNextElement (XMLEventReader parser,
            int type) throws XMLStreamException
    {
        XMLEvent result = null;

        XMLEvent peekEvent = parser.peek ();

        while (peekEvent != null && !isOfType (peekEvent, type))
        {
            result = parser.nextEvent ();
            peekEvent = parser.peek ();
        }

        // The reader ran out of events without a match.
        if (peekEvent == null)
        {
            result = null;
        }

        return result;
    }

    public static XMLEvent moveBeforeNextStartOrEndElement (XMLEventReader parser)
            throws XMLStreamException
    {
        return moveBeforeNextElement (parser, XMLEvent.START_ELEMENT |
                XMLEvent.END_ELEMENT);
    }

    public static XMLEvent moveBeforeNextEndElement (XMLEventReader parser)
            throws XMLStreamException
    {
        return moveBeforeNextElement (parser, XMLEvent.END_ELEMENT);
    }

    public static XMLEvent moveBeforeNextStartElement (XMLEventReader parser)
            throws XMLStreamException
    {
        return moveBeforeNextElement (parser, XMLEvent.START_ELEMENT);
    }

}
