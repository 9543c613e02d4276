/*
 * Reads one whitespace-separated list as a collection. The subclass supplies the raw characters,
 * which are split into tokens on the first nextCollectionElement call. Each readSimpleValue or
 * readReferenceValue call then takes the next token. endCollectionObject drops the tokens, so the
 * next collection reads its characters afresh.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.ICollectionObjectReader;
import de.ixsaza.runtime.vrinternal.bind.IValue;
import de.ixsaza.runtime.vrinternal.bind.IValueReader;
import de.ixsaza.runtime.vrinternal.bind.Values;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionContext;
import de.ixsaza.runtime.vrinternal.bind.context.CollectionElementContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public abstract class AbstractXMLListReader implements ICollectionObjectReader<XMLStreamException>, IValueReader<String, XMLStreamException> {

    /**
     * Tokens of the current list; null until the first nextCollectionElement call and again after
     * endCollectionObject.
     */
    private Iterator<String> values;

    @Override
    public void startCollectionObject(CollectionContext context) throws XMLStreamException {
        //NOOP
    }

    @Override
    public boolean nextCollectionElement() throws XMLStreamException {
        //delayed creation of iterator, just do it the first time when needed.
        if (values == null) {
            // readCharacters therefore runs at most once per collection, however many elements are
            // iterated.
            values = readValues().iterator();
        }
        return values.hasNext();
    }

    /**
     * Read all values and split them by whitespace.
     * This has to return the final collection for a list.
     */
    private List<String> readValues() throws XMLStreamException {
        // Example: the characters " a  b\tc " yield [a, b, c]. Runs of whitespace never produce
        // empty tokens, and empty or all-whitespace input yields an empty list.
        List<String> list = new ArrayList<>();
        char[] chars = readCharacters();
        StringBuilder sb = null;

        for (char c : chars) {
            if (Character.isWhitespace(c)) {
                if (sb != null) {
                    list.add(sb.toString());
                    sb = null;
                }
            } else {
                if (sb == null) {
                    sb = new StringBuilder();
                }
                sb.append(c);
            }
        }
        // Flushes the last token when the characters do not end in whitespace.
        if (sb != null) {
            list.add(sb.toString());
        }
        return list;
    }

    protected abstract char[] readCharacters() throws XMLStreamException;

    @Override
    public void startCollectionElement(CollectionElementContext context) throws XMLStreamException {
        //NOOP
    }

    @Override
    public void endCollectionElement(CollectionElementContext context) throws XMLStreamException {
        //NOOP
    }

    @Override
    public void endCollectionObject(CollectionContext context) throws XMLStreamException {
        //reset iterator
        values = null;
    }

    @Override
    public boolean isNullValue(AbstractTypedContext context) throws XMLStreamException {
        return false;
    }

    @Override
    public IValue<String> readSimpleValue(AbstractTypedContext context) throws XMLStreamException {
        // Requires a preceding nextCollectionElement call that returned true, since the token
        // iterator is created there and only advanced here.
        return Values.wrap(values.next());
    }

    @Override
    public IValue<String> readReferenceValue(AbstractTypedContext context) throws XMLStreamException {
        return Values.wrap(values.next());
    }
}
