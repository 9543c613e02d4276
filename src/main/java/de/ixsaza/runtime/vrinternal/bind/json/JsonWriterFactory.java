/*
 * Builds JsonWriter instances from an OutputStreamSource and an option map. It configures a
 * Jackson mapper and factory, then writes either bytes to the stream or characters through a
 * Writer in the source's encoding. It binds a serializer provider to the mapper's configuration
 * and reads the skip-single-parameter-name and null-representation options. Object id scanning and
 * adapter factories are not offered, and those methods return null.
 */
package de.ixsaza.runtime.vrinternal.bind.json;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ValueNode;
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;

import de.ixsaza.runtime.vrinternal.bind.IObjectGraphWriter;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphWriterFactory;
import de.ixsaza.runtime.vrinternal.bind.IValueConverter;
import de.ixsaza.runtime.vrinternal.bind.context.IContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.util.OutputStreamSource;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Map;

public class JsonWriterFactory implements IObjectGraphWriterFactory<OutputStreamSource<?>, IOException> {

    @Override
    public IObjectGraphWriter<IOException> createObjectIdScanner(Map<String, String> options) throws IOException {
        // no support for reference scanning
        return null;
    }

    @Override
    public IObjectGraphWriter<IOException> createObjectGraphWriter(OutputStreamSource<?> output,
            Map<String, String> options) throws IOException {
        boolean skipSingleParameterName = JsonMarshallerOptions.SKIP_SINGLE_PARAMETER_NAME.getValue(options);
        ObjectMapper mapper = new ObjectMapper();
        // BigDecimals are written as plain digits, so 1E+3 appears as 1000.
        mapper.configure(SerializationFeature.WRITE_BIGDECIMAL_AS_PLAIN, true);
        JsonFactory jfactory = new JsonFactory(mapper);
        // With target auto-close off, closing the generator in JsonWriter.dispose leaves the
        // caller's output stream open.
        jfactory.configure(JsonGenerator.Feature.AUTO_CLOSE_TARGET, false);
        JsonGenerator json;
        String encoding = output.getEncoding();
        if (encoding == null) {
            // Jackson writes UTF-8 to a plain output stream
            json = jfactory.createGenerator(output.getOutputStream());
        } else {
            // An unknown encoding name makes OutputStreamWriter throw
            // UnsupportedEncodingException, which is an IOException.
            json = jfactory.createGenerator(new OutputStreamWriter(output.getOutputStream(), encoding));
        }

        // createInstance binds the bare provider to the mapper's serialization settings, including
        // the plain BigDecimal feature.
        DefaultSerializerProvider unconfiguredProvider = new DefaultSerializerProvider.Impl();
        DefaultSerializerProvider configuredProvider = unconfiguredProvider
                .createInstance(mapper.getSerializationConfig(), mapper.getSerializerFactory());

        boolean skipNullValues = isSkipNullValues(options);

        return new JsonWriter(json, skipSingleParameterName, createValueConverter(), configuredProvider,
                skipNullValues);
    }

    /**
     * Protected so that subclasses can supply another converter.
     */
    protected IValueConverter<? super Object, ValueNode> createValueConverter() {
        return new JavaToJsonValueConverter();
    }

    /**
     * Only the SKIP representation drops null fields. An option value that fails to parse is
     * rethrown with a prefix, keeping the original as its cause.
     */
    private static boolean isSkipNullValues(Map<String, String> options) {
        try {
            JsonNullRepresentation nullRepresentation = JsonMarshallerOptions.NULL_REPRESENTATION.getValue(options);
            return nullRepresentation == JsonNullRepresentation.SKIP;
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid null representation option: " + e.getMessage(), e);
        }
    }

    /**
     * The cast means only writers created by this factory can be disposed here.
     */
    @Override
    public void disposeObjectGraphWriter(IObjectGraphWriter<IOException> builder) {
        ((JsonWriter) builder).dispose();
    }

    @Override
    public IContextAdapterFactory createAdapterFactory(Map<String, String> options, ClassLoader classLoader) {
        return null;
    }

}
