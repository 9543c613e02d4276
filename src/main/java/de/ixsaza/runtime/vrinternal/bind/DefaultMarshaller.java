/*
 * Writes parameter values to a stream in XML or JSON by delegating to the marshalling converter
 * chosen once at construction.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.bind.IMarshaller;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.vrinternal.bind.util.OutputStreamSource;

import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public class DefaultMarshaller implements IMarshaller {
    
    private final Converters.AbstractMarshallingConverter<? extends Exception> marshallingConverter;
    
    /**
     * Throws IllegalStateException for Format.UNSUPPORTED, so an instance always holds a usable
     * converter.
     */
    public DefaultMarshaller(Converters.Format format) {
        marshallingConverter = Converters.defaultMarshalling(format);
    }
    
    @Override
    public final void marshall(List<IParameterInfo> inputParameters, Map<String, Object> parameterValues, OutputStream out, String encoding, Map<String, String> options) throws Exception {
        // Uses the current thread's context class loader when the caller gives none.
        marshall(inputParameters, parameterValues, out, encoding, options, Thread.currentThread().getContextClassLoader());
    }

    @Override
    public final void marshall(List<IParameterInfo> inputParameters, Map<String, Object> parameterValues, OutputStream out, String encoding, Map<String, String> options, ClassLoader classLoader) throws Exception {
        // The stream and encoding are wrapped in an OutputStreamSource; parameter metadata,
        // values, options and class loader pass through unchanged.
        marshallingConverter.convert(inputParameters, parameterValues, new OutputStreamSource(out, encoding), options, classLoader);
    }
}
