/*
 * Reads rule input from a byte stream by handing it, with the encoding and the full option map, to
 * a DefaultUnmarshaller chosen by the format option.
 */
package de.ixsaza.runtime.vrinternal.executionplatform.webservice.http;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.bind.IUnmarshaller;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.vrinternal.bind.DefaultUnmarshaller;
import de.ixsaza.runtime.vrinternal.executionplatform.IRuleInputReader;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
* Helper class to read from an inputStream.
*/
public class StreamBasedInputReader extends AbstractParameterHandler implements IRuleInputReader {
	private InputStream inputStream;
	private IUnmarshaller unmarshaller;
	private Map<String, String> unmarshallerOptions;
	
	
	public StreamBasedInputReader(InputStream inputStream, Map<String, String> unmarshallerOptions) {
		this.inputStream = inputStream;
		// getFormat runs here, so a missing or unknown format fails when the reader is built,
		// before any byte is read.
		this.unmarshaller = new DefaultUnmarshaller(getFormat(unmarshallerOptions));
		this.unmarshallerOptions = unmarshallerOptions;
	}
	
	/**
	 * Fills rule input
	 */
	@Override
	public Map<String, Object> readFromSource(List<IParameterInfo> parameterInfos, IRequestData requestData) throws Exception {
		String encoding = getEncoding(unmarshallerOptions);
		Map<String, Object> inputParameterMap = unmarshaller.unmarshall(parameterInfos, 
				this.inputStream, 
				encoding, 
				unmarshallerOptions, 
				requestData.getClass().getClassLoader());
		return inputParameterMap;
	}

}
