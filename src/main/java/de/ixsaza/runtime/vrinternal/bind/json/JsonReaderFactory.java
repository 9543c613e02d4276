package de.ixsaza.runtime.vrinternal.bind.json;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;

import de.ixsaza.runtime.vrinternal.bind.IObjectGraphReader;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphReaderFactory;
import de.ixsaza.runtime.vrinternal.bind.context.IContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.util.InputStreamSource;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

public class JsonReaderFactory implements IObjectGraphReaderFactory<InputStreamSource, IOException> {

    @Override
    public IObjectGraphReader<IOException> createObjectGraphReader(InputStreamSource input, Map<String, String> options) throws IOException {
        final JsonFactory jfactory = new JsonFactory();
        // Closing the parser leaves the caller's stream open; the source stays owned by the
        // caller.
        jfactory.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, false);
        
        final String encoding = input.getEncoding();
        final JsonParser json;
        // Without an encoding, Jackson detects the encoding itself from the bytes; otherwise the
        // named charset decodes the stream, and an unknown name throws
        // UnsupportedEncodingException.
        if(encoding == null) {
            json = jfactory.createParser(input.getInputStream());
        }
        else {
            json = jfactory.createParser(new InputStreamReader(input.getInputStream(), encoding));
        }
        
        boolean skipSingleParameterName = JsonUnmarshallerOptions.SKIP_SINGLE_PARAMETER_NAME.getValue(options);
        boolean ignoreUnknown = JsonUnmarshallerOptions.IGNORE_UNKNOWN_PARAMETER_NAME.getValue(options);
        
        return new JsonReader(json, 
                JsonReader.JsonReaderOptions.of(skipSingleParameterName, ignoreUnknown), 
                new JsonToJavaValueConverter()); //TECH we could provide the converter already as an option
    }

    @Override
    public boolean isAllowSeveralReadings(InputStreamSource input, Map<String, String> options) throws IOException {
        // The parser can only move forward through the stream, so the input can be read only once.
        return false; //TECH could be an option
    }

    @Override
    public IContextAdapterFactory createAdapterFactory(Map<String, String> options, ClassLoader classLoader) {
        return null;
    }

    @Override
    public void disposeObjectGraphReader(IObjectGraphReader<IOException> provider) {
        // The cast expects a reader made by this factory; errors raised while closing are dropped
        // so that disposal never fails.
        try {
            ((JsonReader) provider).dispose();
        } catch (IOException e) {
            //ignore closing errors
        }
    }

}
