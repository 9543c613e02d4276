/*
 * Writes rule output to a byte stream through a DefaultMarshaller chosen by the format option,
 * mirroring StreamBasedInputReader.
 */
package de.ixsaza.runtime.vrinternal.executionplatform.webservice.http;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.bind.IMarshaller;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.vrinternal.bind.DefaultMarshaller;
import de.ixsaza.runtime.vrinternal.executionplatform.IRuleOutputReader;

import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
* Helper class to write to an outputStream.
*/
public class StreamBasedOutputWriter extends AbstractParameterHandler implements IRuleOutputReader {
	private OutputStream outputStream;
	private IMarshaller marshaller;
	private Map<String, String> marshallerOptions;
	
	public StreamBasedOutputWriter(OutputStream outputStream, Map<String, String> marshallerOptions) {
		this.outputStream = outputStream;
		// A missing or unknown format throws IllegalArgumentException here, before writeToTarget
		// can write anything to the stream.
		this.marshaller = new DefaultMarshaller(getFormat(marshallerOptions));
		this.marshallerOptions = marshallerOptions;
	}
	
	/**
	 * Writes rule output to target
	 */
	@Override
	public void writeToTarget(List<IParameterInfo> parameterInfos, Map<String, Object> parameterMap, IRequestData requestData) throws Exception {
		// An unset encoding option reaches the marshaller as null, together with the whole option
		// map and the request data's class loader.
		String encoding = getEncoding(marshallerOptions);
		marshaller.marshall(parameterInfos, 
				parameterMap, 
				this.outputStream, 
				encoding, 
				marshallerOptions, 
				requestData.getClass().getClassLoader());
	}

}
