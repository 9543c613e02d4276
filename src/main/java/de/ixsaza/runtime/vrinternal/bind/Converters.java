/*
 * Builds converters between Java object maps and XML or JSON streams. Marshalling converters pair
 * a Java-bean reader with a format writer that targets an OutputStreamSource. Unmarshalling
 * converters pair a format reader on an InputStreamSource with a Java-bean writer that fills a
 * Map. The factory methods create a new converter on every call, and Format.UNSUPPORTED is
 * rejected.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.vrinternal.bind.java.JavaBeanReaderFactory;
import de.ixsaza.runtime.vrinternal.bind.java.JavaBeanWriterFactory;
import de.ixsaza.runtime.vrinternal.bind.json.JsonReaderFactory;
import de.ixsaza.runtime.vrinternal.bind.json.JsonWriterFactory;
import de.ixsaza.runtime.vrinternal.bind.util.InputStreamSource;
import de.ixsaza.runtime.vrinternal.bind.util.OutputStreamSource;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLReaderFactory;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLWriterFactory;

import java.io.IOException;
import java.util.Map;

import javax.xml.stream.XMLStreamException;

public final class Converters {

    /**
     * The source side is fixed to Map<String, Object>, read by JavaBeanReaderFactory and declared
     * to throw only RuntimeException; the subclass chooses the writer factory and its checked
     * exception.
     */
    public static abstract class AbstractMarshallingConverter<TargetException extends Exception> extends
            ObjectGraphConverter<Map<String, Object>, RuntimeException, OutputStreamSource<?>, TargetException> {

        public AbstractMarshallingConverter(IObjectGraphWriterFactory<OutputStreamSource<?>, TargetException> writerFactory) {
            super(new JavaBeanReaderFactory(), writerFactory);
        }
    }

    /**
     * Mirrors the marshalling base: the subclass chooses the reader factory and its exception,
     * while the target is always a Map filled by JavaBeanWriterFactory.
     */
    public static abstract class AbstractUnmarshallingConverter<SourceException extends Exception> extends
            ObjectGraphConverter<InputStreamSource, SourceException, Map<String, Object>, RuntimeException> {

        public AbstractUnmarshallingConverter(IObjectGraphReaderFactory<InputStreamSource, SourceException> readerFactory) {
            super(readerFactory, new JavaBeanWriterFactory());
        }
    }

    public static class JavaToXMLConverter extends
            AbstractMarshallingConverter<XMLStreamException> {
        public JavaToXMLConverter() {
            super(new XMLWriterFactory());
        }
    }

    public static class XMLToJavaConverter extends
            AbstractUnmarshallingConverter<XMLStreamException> {
        public XMLToJavaConverter() {
            super(new XMLReaderFactory());
        }
    }

    /**
     * The JSON converters report failures as IOException, the XML ones as XMLStreamException.
     */
    public static class JavaToJsonConverter extends
            AbstractMarshallingConverter<IOException> {
        public JavaToJsonConverter() {
            super(new JsonWriterFactory());
        }
    }

    public static class JsonToJavaConverter extends
            AbstractUnmarshallingConverter<IOException> {
        public JsonToJavaConverter() {
            super(new JsonReaderFactory());
        }
    }

    /**
     * UNSUPPORTED has no converter, and both selector methods throw for it.
     */
    public enum Format {
        XML, JSON, UNSUPPORTED
    }

    public static AbstractMarshallingConverter<? extends Exception> defaultMarshalling(Format format) {
        // Any constant other than XML or JSON, here UNSUPPORTED, throws IllegalStateException; a
        // null format throws NullPointerException from the switch.
        switch (format) {
        case XML:
            return defaultJavaToXMLConverter();
        case JSON:
            return defaultJavaToJsonConverter();
        default:
            throw new IllegalStateException();
        }
    }  

    /**
     * Same selection as defaultMarshalling, for the reading direction.
     */
    public static AbstractUnmarshallingConverter<? extends Exception> defaultUnmarschalling(Format format) {
        switch (format) {
        case XML:
            return defaultXMLToJavaConverter();
        case JSON:
            return defaultJsonToJavaConverter();
        default:
            throw new IllegalStateException();
        }
    }

    public static JavaToXMLConverter defaultJavaToXMLConverter() {
        return new JavaToXMLConverter();
    }

    public static XMLToJavaConverter defaultXMLToJavaConverter() {
        return new XMLToJavaConverter();
    }

    public static JavaToJsonConverter defaultJavaToJsonConverter() {
        return new JavaToJsonConverter();
    }

    public static JsonToJavaConverter defaultJsonToJavaConverter() {
        return new JsonToJavaConverter();
    }

    private Converters() {
    }
}
