/*
 * Writes a request's parameters and, when enabled, its actions as XML elements to a StAX writer.
 * writeXml picks parameters with the kind bit mask, gives each one an element named by toXmlName,
 * and hands its value to writeObjectOrXsiNil. That call marks null with xsi:nil or passes the
 * value on to writeObject, which dispatches on the type definition to arrays and collections,
 * structures read through reflective getters, maps, enum text or simple text. These writers
 * recurse back through writeObjectOrXsiNil, carrying a list of the objects on the current path so
 * that an object met again among its own ancestors is skipped.
 */
package de.ixsaza.runtime.vrinternal.xml;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.metadata.IAttributeInfo;
import de.ixsaza.runtime.metadata.ICollectionTypeDefinition;
import de.ixsaza.runtime.metadata.IMapTypeDefinition;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.metadata.IStructureInfo;
import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.reflection.IMethodNameStrategy;
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;
import de.ixsaza.runtime.vrinternal.util.RuntimeTypeUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class RequestDataXmlProducer {

	private static final Log LOG = LogFactory
			.getLog(RequestDataXmlProducer.class);

	/**
	 * writeStructure uses this to read attribute values by accessor name; the get strategy is
	 * listed before the is strategy.
	 */
	private final ReflectiveUtil fReflectiveUtil = new ReflectiveUtil() {
		public IMethodNameStrategy[] createDefaultGetters() {
			return new IMethodNameStrategy[] { new GetMethodNameStrategy(),
					new IsMethodNameStrategy() };
		}

	};

	/**
	 * When false, actions are never written, even if the kind mask has bit 0x10 set.
	 */
	private final boolean writeActions;

	public RequestDataXmlProducer() {
		this(true);
	}

	public RequestDataXmlProducer(boolean writeActions) {
		this.writeActions = writeActions;
	}

	public static class IsMethodNameStrategy implements IMethodNameStrategy {

		/**
		 * Ignores isExternal and always uses the prefix "is".
		 */
		public String createMethodName(String attributeName, boolean isExternal) {
			return ReflectiveUtil.capitalizeMethodName("is", attributeName);
		}

	}

	public static class GetMethodNameStrategy implements IMethodNameStrategy {

		/**
		 * External attributes use the "get" prefix and all others use "vrGet".
		 */
		public String createMethodName(String attributeName, boolean isExternal) {
			if (isExternal) {
				return ReflectiveUtil.capitalizeMethodName("get", attributeName);
			} else {
				return ReflectiveUtil.capitalizeMethodName("vrGet", attributeName);
			}
		}

	}

	/**
	 * Writes out the relevant data from the given Request Data to the writer.
	 * 
	 * @param requestData
	 * @param resultWriter
	 * @param kind
	 *            bit mask: 1 input parameters, 2 output parameters, 0x10
	 *            actions
	 * 
	 * @throws XMLStreamException
	 */
	public void writeXml(IRequestData requestData,
			XMLStreamWriter resultWriter, int kind) throws XMLStreamException,
			VRException {
		String rulePath = requestData.getPath();
		if (LOG.isTraceEnabled()) {
			LOG.trace("Writing XML for request data: " + rulePath);
		}

		// Parameters are always written first and actions after them, and actions only when both
		// the flag and bit 0x10 are set. For example, kind 18 (2 | 0x10) writes the output
		// parameters and then the actions, while kind 1 writes only the input parameters.
		writeParameters(requestData, resultWriter, kind);
		if (writeActions && (0x10 & kind) != 0) {
			writeActions(requestData, resultWriter);
		}

	}

	private void writeParameters(IRequestData requestData,
			XMLStreamWriter resultWriter, int kind) throws XMLStreamException,
			VRException {
		IParameterInfo[] parameterInfos = requestData.getMetaData()
				.getParameterInfos();
		for (int i = 0; i < parameterInfos.length; i++) {
			IParameterInfo parameterInfo = parameterInfos[i];

			// Because of the else-if, each parameter is written at most once. With kind 3, a
			// parameter that is both input and output is written once, with its output value.
			if (((2 & kind) != 0) && parameterInfo.isOutput()) {
				Object value = requestData.getOutParameter(parameterInfo
						.getName());
				writeParameter(requestData, resultWriter, parameterInfo, value);
			} else if (((1 & kind) != 0)
					&& parameterInfo.isInput()) {
				Object value = requestData.getInParameter(parameterInfo
						.getName());
				writeParameter(requestData, resultWriter, parameterInfo, value);
			}
		}
	}

	private void writeParameter(IRequestData requestData,
			XMLStreamWriter resultWriter, IParameterInfo parameterInfo,
			Object value) throws XMLStreamException, VRException {
		// Names that are not valid XML names are rewritten, so "my name" becomes the element
		// "my_name".
		resultWriter.writeStartElement(VRXMLUtil.toXmlName(parameterInfo
				.getName()));

		ITypeDefinition typeDefinition = parameterInfo.getTypeDefinition();
		// Each top-level parameter starts with an empty path list, so cycle tracking never carries
		// over from one parameter to the next.
		writeObjectOrXsiNil(requestData, resultWriter, new ArrayList(), typeDefinition, value);

		resultWriter.writeEndElement();
	}

	private void writeActions(IRequestData requestData,
			XMLStreamWriter resultWriter) throws XMLStreamException,
			VRException {
		
		// Each action becomes an element holding the value's toString text. Unlike parameters, a
		// null action gets empty text rather than xsi:nil.
		String[] actionNames = requestData.getMetaData().getActionNames();
		for (int i = 0; i < actionNames.length; i++) {
			resultWriter
					.writeStartElement(VRXMLUtil.toXmlName(actionNames[i]));
			Object value = requestData.getAction(actionNames[i]);
			resultWriter
					.writeCharacters(value == null ? "" : value.toString());
			resultWriter.writeEndElement();
		}
		
	}

	private void writeObject(final IRequestData requestData, Object object,
			final ITypeDefinition typeDefinition, XMLStreamWriter writer, List writtenObjects)
			throws XMLStreamException, VRException {
		
		// The list is copied so that only ancestors are tracked, and siblings never see each
		// other's entries. The check uses equals, so an object equal to an ancestor is skipped and
		// its element is left with no content and no nil marker.
		List newWrittenObjects = new ArrayList(writtenObjects);
		
		// objects already on the current path are skipped to avoid endless recursion
		if (object != null && !newWrittenObjects.contains(object)) {
			
			newWrittenObjects.add(object);
			
			// For a collection type whose value is neither a Collection nor an array, nothing is
			// written.
			if (typeDefinition instanceof ICollectionTypeDefinition) {
				final ICollectionTypeDefinition collectionTypeDefinition = (ICollectionTypeDefinition) typeDefinition;
				if (object instanceof Collection) {
					Collection collection = (Collection) object;
					writeCollection(requestData, writer,
							collectionTypeDefinition
									.getComponentTypeDefinition(), collection, newWrittenObjects);
				} else if (object.getClass().isArray()) {
					writeArray(requestData, writer, collectionTypeDefinition
							.getComponentTypeDefinition(), object, newWrittenObjects);
				}

			} else if (typeDefinition instanceof IStructuredTypeDefinition) {
				// Enum types are written as the constant's toString text instead of being walked
				// as structures.
				if (RuntimeTypeUtil.INSTANCE.isEnum(typeDefinition
						.getTypeClass())) {
					writeSimpleElement(object.toString(), writer);
				} else {
					IStructuredTypeDefinition structuredTypeDefinition = (IStructuredTypeDefinition) typeDefinition;
					writeStructure(requestData, object,
							structuredTypeDefinition, writer, newWrittenObjects);
				}
			} else if (typeDefinition instanceof IMapTypeDefinition) {
				// A value that is not a Map throws ClassCastException here.
				Map map = (Map) object;
				writeMap(requestData, writer, (IMapTypeDefinition) typeDefinition,
						map, newWrittenObjects);
			} else {
				// Every remaining type is written as text produced by XmlConverter.java2Xml.
				writeSimpleElement(object, writer);
			}
		}
	}

	private void writeSimpleElement(Object object, XMLStreamWriter writer)
			throws XMLStreamException {
		String xmlText = XmlConverter.java2Xml(object);
		
		writer.writeCharacters(xmlText);
	}

	private void writeStructure(IRequestData requestData, Object object,
			IStructuredTypeDefinition structuredTypeDefinition,
			XMLStreamWriter writer, List writtenObjects) throws VRException,
			XMLStreamException {
		IStructureInfo structureInfo = structuredTypeDefinition
				.getStructureInfo();

		if (structureInfo != null) {
			IAttributeInfo[] attributes = structureInfo.getAttributes();
			
			for (int i = 0; i < attributes.length; i++) {
				IAttributeInfo attribute = attributes[i];
				// The value is read through the accessor name, while the element is named after
				// the attribute name.
				Object value = fReflectiveUtil.getProperty(object, attribute
						.getAccessorName());
				String tagName = VRXMLUtil.toXmlName(attribute.getName());
				writer.writeStartElement(tagName);
				writeObjectOrXsiNil(requestData, writer, writtenObjects, attribute.getTypeDefinition(),
										value);
				writer.writeEndElement();
			}
			
		} else {
			// A structured type without structure info cannot be serialized, so this fails with
			// IllegalStateException.
			throw new IllegalStateException("No structure info found for "
					+ structuredTypeDefinition);
		}

	}

	/**
	 * The caller must have just written a start element, because a null value is written as an
	 * xsi:nil="true" attribute on it, and XMLStreamWriter accepts attributes only right after a
	 * start element.
	 */
	public void writeObjectOrXsiNil(IRequestData requestData,
									XMLStreamWriter writer, 
									List writtenObjects,
									ITypeDefinition typeDefinition, 
									Object value)
									throws XMLStreamException, VRException {
		if (value == null) {
			writer.writeAttribute(VRXMLConstants.XSI_NAMESPACE,
					VRXMLConstants.NIL, VRXMLConstants.TRUE);
		} else {
			writeObject(requestData, value, typeDefinition, writer, writtenObjects);
		}
	}

	private void writeArray(IRequestData requestData,
			XMLStreamWriter writer,
			ITypeDefinition componentTypeDefinition, 
			Object array, 
			List writtenObjects)
			throws XMLStreamException, VRException {
		// java.lang.reflect.Array also handles primitive arrays, so the elements of an int[]
		// arrive boxed as Integer. Each element gets its own "element" tag.
		int length = Array.getLength(array);
		for (int i = 0; i < length; i++) {
			writer.writeStartElement(VRXMLConstants.LIST_ELEMENT_TAG);
			writeObjectOrXsiNil(requestData, writer, writtenObjects, componentTypeDefinition, Array.get(
					array, i));
			writer.writeEndElement();
		}
	}

	private void writeCollection(IRequestData requestData,
			XMLStreamWriter writer,
			ITypeDefinition componentTypeDefinition, 
			Collection collection, 
			List writtenObjects)
			throws XMLStreamException, VRException {
		for (Iterator it = collection.iterator(); it.hasNext();) {
			Object element = it.next();
			writer.writeStartElement(VRXMLConstants.LIST_ELEMENT_TAG);
			writeObjectOrXsiNil(requestData, writer, writtenObjects, componentTypeDefinition, element);
			writer.writeEndElement();
		}
	}

	private void writeMap(IRequestData requestData, 
			XMLStreamWriter writer, 
			final IMapTypeDefinition mapTypeDefinition, 
			Map map, 
			List writtenObjects)
			throws XMLStreamException, VRException {
		// Each entry becomes entry/key/value elements. A null key or value gets xsi:nil on its own
		// key or value element.
		for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			Object key = entry.getKey();
			Object value = entry.getValue();

			writer.writeStartElement(VRXMLConstants.MAP_ENTRY_TAG);
			writer.writeStartElement(VRXMLConstants.MAP_KEY_TAG);
			writeObjectOrXsiNil(requestData, writer, writtenObjects, mapTypeDefinition
					.getKeyTypeDefinition(), key);
			writer.writeEndElement();
			writer.writeStartElement(VRXMLConstants.MAP_VALUE_TAG);
			writeObjectOrXsiNil(requestData, writer, writtenObjects, mapTypeDefinition
					.getValueTypeDefinition(), value);
			writer.writeEndElement();
			writer.writeEndElement();
		}
	}

}
