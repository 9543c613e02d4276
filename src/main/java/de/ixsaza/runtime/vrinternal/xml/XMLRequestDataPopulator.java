package de.ixsaza.runtime.vrinternal.xml;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.metadata.IAttributeInfo;
import de.ixsaza.runtime.metadata.ICollectionTypeDefinition;
import de.ixsaza.runtime.metadata.IMapTypeDefinition;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.metadata.IStructureInfo;
import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.code.MemberFeature;
import de.ixsaza.runtime.vrinternal.metadata.ParameterType;
import de.ixsaza.runtime.vrinternal.metadata.TypeDefinition;
import de.ixsaza.runtime.vrinternal.reflection.GenApi;
import de.ixsaza.runtime.vrinternal.util.RuntimeTypeUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * This class reads a request data model instance out of an XML stream.
 */
public class XMLRequestDataPopulator {

	// this will be pushed on the protocol stack to remember how to process a certain data block.
	// the protocol stack stores all this information for each nesting level in the request data.
	// if the protocol object is "VR" than the current stream block stands for Java objects.
	// if the protocol object is "DATA" than the current stream block stands for accessors.

	// "protocol" object for current data block.
	private static final Object PROTO_VR = new Object();
	
	// "protocol" object for current data block.
	private static final Object PROTO_DATA = new Object();
	
	/**
	 * Parameter whose top-level element is currently open; null between parameters. Its name and
	 * type are used when depth drops back to 0.
	 */
	private IParameterInfo fCurrentParameter;
	
	// holds the type definitions on successive stack levels
	private Stack fTypeDefinitionStack;
	
	// holds the objects on every stack level.
	private Stack fObjectStack;
	
	// holds information about how the XML protocol must be interpreted.
	private Stack fProtocolStack;
	
	// element nesting depth
	private int fDepth = 0;
	
	// text of the consecutive CHARACTERS events read since the last start or end tag
	private StringBuilder fText = new StringBuilder();
	
	/**
	 * Supplies the initial object for each opened element; collections start as an ArrayList so
	 * elements can be appended and converted at the end tag.
	 */
	private XMLRequestDataPopulatorDefaultValues populatorDefaultValues = new XMLRequestDataPopulatorDefaultValues();
	/**
	 * Lookup the XML input stream to find the enclosing start tag of the request data.
	 * If found, populate data model type references into the request data
	 * object and walks to the end of the payload, leaving the input stream at the payloads end tag.
	 * 
	 * @param requestData
	 *            Request to be populated with data
	 * @param xmlStreamReader
	 *            XML Stream to read data from
	 * @return true if the enclosing start tag was found
	 * @throws XMLStreamException
	 * @throws VRException
	 */
	public final boolean populate(IRequestData requestData,
			XMLStreamReader xmlStreamReader) throws XMLStreamException, VRException {
		Map<String, Object> parameterValues = new HashMap<String, Object>();
		IParameterInfo[] parameterInfos = requestData.getMetaData().getParameterInfos();
		Set actions = requestData.getActions().keySet();
		// Stops on an "input" or "record" start tag; when none is found, nothing is read and no
		// value is set, but the method still returns normally.
		boolean startTagFound = readUntilStartTag(xmlStreamReader);
		if (startTagFound) {
			populate(parameterValues, xmlStreamReader, parameterInfos, actions);
		}
		// set values
		for (Map.Entry<String, Object> entry : parameterValues.entrySet()) {
			// Values are assigned only after the whole payload was read, so a failure while
			// parsing leaves the request data untouched.
			GenApi.set(requestData, entry.getKey(), entry.getValue(), 19);
		}
		return startTagFound;
	}
	
	/**
	 * Read parameters and assign values to populate request data. The start tag for the
	 * request element must have already been consumed. The population ends when the
	 * end tag for the request element is encountered in the stream.
	 */
	public void populate(Map<String, Object> parameterValues, XMLStreamReader xmlStreamReader,
			IParameterInfo[] parameterInfos, Set actions) throws XMLStreamException, VRException {
		// Fresh stacks on every call, so one populator instance can be reused, though not by two
		// threads at once.
		init();
		// Names are mapped by their XML form, because tags are matched against converted names,
		// not model names.
		Map xmlNamesToParameterInfos = createXmlNamesToParameterInfoMap(parameterInfos, actions);
		// read parameters
		while (xmlStreamReader.hasNext()) {
			int event = xmlStreamReader.next();
			if (event == XMLStreamReader.START_ELEMENT) {
				flushCharacters();
				handleStartElement(xmlStreamReader, xmlNamesToParameterInfos);
			} else if (event == XMLStreamReader.CHARACTERS) {
				fText.append(xmlStreamReader.getText());
			} else if (event == XMLStreamReader.END_ELEMENT) {
				flushCharacters();
				boolean endOfBlockReached = handleEndElement(parameterValues,
						xmlStreamReader);
				// Only the enclosing end tag stops the loop; other end tags close one nesting
				// level.
				if (endOfBlockReached) {
					break;
				}
			}
		}
	}

	private void flushCharacters() throws VRException {
		if (fText.length() > 0) {
			handleCharacters();
			fText.setLength(0);
		}
	}

	private static Map createXmlNamesToParameterInfoMap(
			IParameterInfo[] parameterInfos, Set actions) {
		// store all parameter info objects in a map to speed up access
		Map xmlNamesToParameterInfo = new HashMap();
		for (int i = 0; i < parameterInfos.length; i++) {
			xmlNamesToParameterInfo.put(VRXMLUtil.toXmlName(parameterInfos[i].getName()), parameterInfos[i]);
		}
		// create pseudo parameter info objects for actions.
		// at this point, we don't know what is an action and what is a parameter.
		// we will store actions to parameterValues as if it is a parameter.
		Iterator actionNameIt = actions.iterator();
		while (actionNameIt.hasNext()) {
			String actionName = (String) actionNameIt.next();
			// Actions are read as Boolean pseudo-parameters; an action whose XML name equals a
			// parameter's XML name replaces that parameter here, because actions are put last.
			ParameterType pi = new ParameterType(actionName, new TypeDefinition(Boolean.class), MemberFeature.ACTION, false, null);
			xmlNamesToParameterInfo.put(VRXMLUtil.toXmlName(actionName), pi);
		}
		return xmlNamesToParameterInfo;
	}
	
	private boolean handleEndElement(
			Map<String, Object> parameterValues, 
			XMLStreamReader xmlStreamReader) throws VRException {
		// Depth is decremented before the checks below, so depth 0 means a top-level parameter
		// element has just closed.
		fDepth--;
		String tagName = xmlStreamReader.getLocalName();
		String prefix = xmlStreamReader.getPrefix();
		// The enclosing tag counts as the end only when every opened block has already been
		// closed, so a nested element with the same name does not end the payload.
		if (isEndOfPayload(tagName, prefix)) {
			// that's the end of the payload
			return true;
		} else {
			Object protoObject = fProtocolStack.pop();
			// An empty type stack means no parameter is open.
			if (!fTypeDefinitionStack.isEmpty()) {
				String name = fCurrentParameter.getName();
				if (fDepth == 0) {
					// parameter complete.
					Object value = fObjectStack.pop();
					fTypeDefinitionStack.pop();
					value = convertToTarget(value, fCurrentParameter.getTypeDefinition());
					parameterValues.put(name, value);
					fCurrentParameter = null;
				} else {
					if (protoObject == PROTO_VR) {
						// A finished collection element is appended to the list one level down,
						// which is why collections must start as a List.
						if (tagName.equals("element")) {
							Object value = fObjectStack.pop();
							fTypeDefinitionStack.pop();
							List list = (List) fObjectStack.peek();
							list.add(value);
						} else if (tagName.equals("key")) {
							// Key and value objects stay on the object stack; the "entry" end tag
							// pops them value first, then key, so they must be pushed key before
							// value.
							fTypeDefinitionStack.pop();
						} else if (tagName.equals("value")) {
							fTypeDefinitionStack.pop();
						} else if (tagName.equals("entry")) {
							Object value = fObjectStack.pop();
							Object key = fObjectStack.pop();
							Map map = (Map) fObjectStack.peek();
							map.put(key, value);
						}
					} else {
						// structural element completed
						Object value = fObjectStack.pop();
						fTypeDefinitionStack.pop();
						// The parent's type must be structured here, since a PROTO_DATA level
						// below depth 0 was opened for an attribute of that type.
						IStructuredTypeDefinition structuredTypeDefinition = (IStructuredTypeDefinition) fTypeDefinitionStack.peek();
						IStructureInfo structureInfo = structuredTypeDefinition.getStructureInfo();
						IAttributeInfo attributeInfo = getAttributeInfo(structureInfo, tagName);
						Object parent = fObjectStack.peek();
						String setterName = "set" + attributeInfo.getAccessorName();
						try {
							value = convertToTarget(value, attributeInfo.getTypeDefinition());
							// The setter is looked up by the exact declared attribute class, so a
							// converted value (array or set) must match that class.
							Method setter = parent.getClass().getMethod(setterName, attributeInfo.getTypeDefinition().getTypeClass());
							setter.invoke(parent, value);
						} catch (Exception e) {
							throw new VRException(e);
						}
					}
				}
			}
			return false;
		}
	}

	private boolean isEndOfPayload(String tagName, String prefix) {
		return fProtocolStack.isEmpty() && isEnclosingTag(prefix, tagName);
	}

	/**
	 * Lists collected while parsing become an array or a HashSet when the target type asks for
	 * one; other types and null pass through unchanged.
	 */
	private static Object convertToTarget(Object value, ITypeDefinition targetTypeDefinition) {
		if (value == null) {
			return value;
		}
		if (targetTypeDefinition instanceof ICollectionTypeDefinition) {
			List list = (List) value;
			if (targetTypeDefinition.getTypeClass().isArray()) {
				return convertToArray(list, (ICollectionTypeDefinition) targetTypeDefinition);
			} else if (Set.class.isAssignableFrom(targetTypeDefinition.getTypeClass())) {
				return new HashSet(list);
			} else {
				return value;
			}
		} else {
			return value;
		}
	}

	private static Object convertToArray(List list, ICollectionTypeDefinition collectionTypeDefinition) {
		// Array.set unwraps boxed values for primitive component types; a null entry in a
		// primitive array throws.
		Object array = Array.newInstance(collectionTypeDefinition.getComponentTypeClass(), list.size());
		for (int i = 0; i < list.size(); i++) {
			Array.set(array, i, list.get(i));
		}
		return array;
	}

	private static IAttributeInfo getAttributeInfo(IStructureInfo structureInfo, String xmlTagName) {
		IAttributeInfo[] attributes = structureInfo.getAttributes();
		for (int i = 0; i < attributes.length; i++) {
			String modelName = attributes[i].getName();
			if (VRXMLUtil.toXmlName(modelName).equals(xmlTagName)) {
				return attributes[i];
			}
		}
		// An unknown tag fails the whole population rather than being skipped.
		throw new IllegalStateException("No attribute found for tag " + xmlTagName);
	}

	private void handleCharacters() throws VRException {
		if (!fTypeDefinitionStack.isEmpty() && RuntimeTypeUtil.INSTANCE.isSimpleTypeOrEnum(((ITypeDefinition) fTypeDefinitionStack.peek()).getTypeClass())) {
			// The placeholder pushed at the start tag is replaced by the parsed text. Text split
			// across several CHARACTERS events is joined before parsing.
			fObjectStack.pop();
			String text = fText.toString();
			ITypeDefinition typeDefinition = (ITypeDefinition) fTypeDefinitionStack.peek();
			if (RuntimeTypeUtil.INSTANCE.isSimpleTypeOrPrimitive(typeDefinition.getTypeClass())) {
				Object javaValue = XmlConverter.xml2Java(text, typeDefinition.getTypeClass());
				fObjectStack.push(javaValue);
			} else if (RuntimeTypeUtil.INSTANCE.isVREnum(typeDefinition.getTypeClass())) {
				try {
					Method byNameMethod = typeDefinition.getTypeClass().getMethod( 
							"byName", new Class[] { String.class });
					fObjectStack.push(byNameMethod.invoke(null, new Object[] { text }));
				} catch (Exception e) {
					throw new VRException(e);
				}
			} else if (RuntimeTypeUtil.INSTANCE.isJava5Enum(typeDefinition.getTypeClass())) {
				try {
					Method valueOfMethod = typeDefinition.getTypeClass().getMethod( 
							"valueOf", new Class[] { String.class });
					fObjectStack.push(valueOfMethod.invoke(null, new Object[] { text }));
				} catch (Exception e) {
					throw new VRException(e);
				}
			} else if (Object.class.equals(typeDefinition.getTypeClass())) {
				fObjectStack.push(text);
			} else {
				// Simple or enum types that match none of the above get a bare Object as the
				// value.
				fObjectStack.push(new Object());
			}
		}
	}

	private void handleStartElement(XMLStreamReader xmlStreamReader, Map xmlNamesToParameterInfos) throws VRException {
		fDepth++;
		String tagName = xmlStreamReader.getLocalName();
		// Checked before anything is pushed, so nil changes only the initial value, not the stack
		// structure.
		boolean isNil = findOutIfIsNil(xmlStreamReader);
		if (fTypeDefinitionStack.isEmpty()) {
			// parameter start
			fProtocolStack.push(PROTO_DATA);
			// Throws if the tag names neither a parameter nor an action.
			fCurrentParameter = getParameterInfo(tagName, xmlNamesToParameterInfos);
			ITypeDefinition typeDefinition = fCurrentParameter.getTypeDefinition();
			fTypeDefinitionStack.push(typeDefinition);
			pushNewInstance(fObjectStack, typeDefinition, isNil);
		} else {
			Object stackHead = fTypeDefinitionStack.peek();
			if (stackHead instanceof ICollectionTypeDefinition && tagName.equals("element")) {
				fProtocolStack.push(PROTO_VR);
				ICollectionTypeDefinition collectionTypeDefinition = (ICollectionTypeDefinition) stackHead;
				fTypeDefinitionStack.push(collectionTypeDefinition.getComponentTypeDefinition());
				pushNewInstance(fObjectStack, collectionTypeDefinition.getComponentTypeDefinition(), isNil);
			} else if (stackHead instanceof IMapTypeDefinition && tagName.equals("key")) {
				fProtocolStack.push(PROTO_VR);
				IMapTypeDefinition mapTypeDefinition = (IMapTypeDefinition) stackHead;
				fTypeDefinitionStack.push(mapTypeDefinition.getKeyTypeDefinition());
				pushNewInstance(fObjectStack, mapTypeDefinition.getKeyTypeDefinition(), isNil);
			} else if (stackHead instanceof IMapTypeDefinition && tagName.equals("value")) {
				fProtocolStack.push(PROTO_VR);
				IMapTypeDefinition mapTypeDefinition = (IMapTypeDefinition) stackHead;
				fTypeDefinitionStack.push(mapTypeDefinition.getValueTypeDefinition());
				pushNewInstance(fObjectStack, mapTypeDefinition.getValueTypeDefinition(), isNil);
			} else if (stackHead instanceof IMapTypeDefinition && tagName.equals("entry")) {
				// An entry only opens a protocol level; key and value push their own types and
				// objects.
				fProtocolStack.push(PROTO_VR);
			} else {
				fProtocolStack.push(PROTO_DATA);
				IStructuredTypeDefinition structuredTypeDefinition = (IStructuredTypeDefinition) stackHead;
				IStructureInfo structureInfo = structuredTypeDefinition.getStructureInfo();
				if (structureInfo == null) {
					throw new IllegalStateException("No structure info found for " + structuredTypeDefinition);
				}
				IAttributeInfo attributeInfo = getAttributeInfo(structureInfo, tagName);
				fTypeDefinitionStack.push(attributeInfo.getTypeDefinition());
				pushNewInstance(fObjectStack, attributeInfo.getTypeDefinition(), isNil);
			}
		}
	}

	private boolean findOutIfIsNil(XMLStreamReader xmlStreamReader) {
		// any attribute named "nil" counts, regardless of its namespace
		int attributesLength = xmlStreamReader.getAttributeCount();
		for (int i = 0; i < attributesLength; i++) {
			QName attributeName = xmlStreamReader.getAttributeName(i);
			if ("nil".equals(attributeName.getLocalPart())
					&& "true".equalsIgnoreCase(xmlStreamReader.getAttributeValue(i))) 
			{
				return true;
			}
		}
		return false;
	}
	
	private boolean readUntilStartTag(XMLStreamReader xmlStreamReader) throws XMLStreamException {
		do {
			int eventType = xmlStreamReader.getEventType();
			if (eventType == XMLStreamReader.START_ELEMENT) {
				String localName = xmlStreamReader.getLocalName();
				String prefix = xmlStreamReader.getPrefix();
				if (isEnclosingTag(prefix, localName)) {
					return true;
				}
			}
			// Starts with the current event, so a reader already positioned on the enclosing tag
			// is accepted without advancing.
			xmlStreamReader.next();
		} while (xmlStreamReader.hasNext());
		return false;
	}
	
	/**
	 * Protected so subclasses can accept other enclosing tag names; the prefix is ignored here.
	 */
	protected boolean isEnclosingTag(String prefix, String tagName) {
		// the prefix is not checked
		if ("input".equals(tagName) || "record".equals(tagName)) {
			return true;
		}
		return false;
	}

	private void init() {
		fCurrentParameter = null;
		fDepth = 0;
		fText.setLength(0);
		fObjectStack = new Stack();
		fTypeDefinitionStack = new Stack();
		fProtocolStack = new Stack();
	}

	private void pushNewInstance(Stack objectStack, ITypeDefinition typeDefinition, boolean isNil) throws VRException {
		// Type, i.e. class is not primitive => maybe null-Type  
		boolean setNullAsValue = (isNil == true) && (typeDefinition.getTypeClass().isPrimitive() == false);
		Object value = setNullAsValue ? null : populatorDefaultValues.defaultFor(typeDefinition);	
		objectStack.push(value);
	}

	private static IParameterInfo getParameterInfo(String parameterNameXml, Map xmlNamesToParameterInfo) {
		IParameterInfo parameterInfo = (IParameterInfo) xmlNamesToParameterInfo.get(parameterNameXml);
		if (parameterInfo == null) {
			throw new VRRuntimeException("Parameter/Action '" + parameterNameXml + "' not found");
		}
		return parameterInfo;
	}
}
