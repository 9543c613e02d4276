/*
 * Reads parameter values from an XML or JSON stream into a map by delegating to the unmarshalling
 * converter chosen once at construction.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.bind.IUnmarshaller;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.vrinternal.bind.util.InputStreamSource;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultUnmarshaller implements IUnmarshaller {

    private final Converters.AbstractUnmarshallingConverter<? extends Exception> unmarshallingConverter;
    
    /**
     * Format.UNSUPPORTED throws IllegalStateException here.
     */
    public DefaultUnmarshaller(Converters.Format format) {
        this.unmarshallingConverter = Converters.defaultUnmarschalling(format);
    }

    @Override
    public Map<String, Object> unmarshall(List<IParameterInfo> outputParameters, InputStream in, String encoding, Map<String, String> options) throws Exception {
        // Falls back to the current thread's context class loader.
        return unmarshall(outputParameters, in, encoding, options, Thread.currentThread().getContextClassLoader());
    }

    @Override
    public Map<String, Object> unmarshall(List<IParameterInfo> outputParameters, InputStream in, String encoding, Map<String, String> options, ClassLoader classLoader) throws Exception {
        // A fresh HashMap per call is handed to the converter as the write target and is returned
        // once the converter has filled it.
        Map<String, Object> output = new HashMap<>();
        unmarshallingConverter.convert(outputParameters, new InputStreamSource(in, encoding), output, options, classLoader);
        return output;
    }

}
