package de.ixsaza.runtime.vrinternal.xml;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.lang.VRException;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wraps the parameter output of RequestDataXmlProducer in a single output element, writing output
 * parameters and, unless disabled, actions.
 */
public final class ExecutionServerRequestDataXmlProducer {

	private static final Log LOG = LogFactory.getLog(ExecutionServerRequestDataXmlProducer.class);

	private final boolean writeActions;

	public ExecutionServerRequestDataXmlProducer() {
		this(true);
	}

	public ExecutionServerRequestDataXmlProducer(boolean writeActions) {
		this.writeActions = writeActions;
	}

	/**
	 * Writes the output parameters and actions of the given Request Data,
	 * wrapped in an output tag, to the writer.
	 * 
	 * @param requestData
	 * @param resultWriter
	 * 
	 * @throws XMLStreamException
	 */
	public void writeXml(IRequestData requestData,
			XMLStreamWriter resultWriter) throws XMLStreamException,
			VRException {
		String rulePath = requestData.getPath();
		if (LOG.isTraceEnabled()) {
			LOG.trace("Writing XML for request data: " + rulePath);
		}

		// The start and end element calls bracket the nested producer, so everything it writes
		// lands inside the output element.
		resultWriter.writeStartElement(VRXMLConstants.OUTPUT_TAG);
		// 18 = output parameters (2) | actions (0x10)
		new RequestDataXmlProducer(writeActions).writeXml(requestData, resultWriter, 18);
		resultWriter.writeEndElement();

	}

}
