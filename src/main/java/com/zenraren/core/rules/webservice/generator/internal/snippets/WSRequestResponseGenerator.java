/*
 * Builds sample request and response bodies for a rule in XML or JSON, with placeholder text in
 * the leaves. The rule's in- or out-parameters, plus one Boolean output per action on request, are
 * turned into runtime metadata. That metadata is parameter infos whose type definitions are built
 * recursively from the model, with data types, enumerations and recursive references all typed as
 * String. generate then creates placeholder values for that metadata and runs an
 * ObjectGraphConverter from a Java-bean reader into an XML or JSON writer whose value converter
 * emits every value as text. The raw output is finally pretty-printed with a JAXP transformer or
 * with Jackson.
 */
package com.zenraren.core.rules.webservice.generator.internal.snippets;

import com.zenraren.core.rules.codegenerator.java.util.XSDMetadataUtil;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.fasterxml.jackson.databind.node.ValueNode;

import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.runtime.metadata.IAttributeInfo;
import de.ixsaza.runtime.metadata.ICollectionTypeDefinition;
import de.ixsaza.runtime.metadata.IMapTypeDefinition;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.metadata.IStructureInfo;
import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphReader;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphReaderFactory;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphWriterFactory;
import de.ixsaza.runtime.vrinternal.bind.IValueConverter;
import de.ixsaza.runtime.vrinternal.bind.ObjectGraphConverter;
import de.ixsaza.runtime.vrinternal.bind.Values;
import de.ixsaza.runtime.vrinternal.bind.java.JavaBeanReader;
import de.ixsaza.runtime.vrinternal.bind.java.JavaBeanReaderFactory;
import de.ixsaza.runtime.vrinternal.bind.json.JsonWriterFactory;
import de.ixsaza.runtime.vrinternal.bind.util.OutputStreamSource;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLWriterFactory;
import de.ixsaza.runtime.vrinternal.metadata.AttributeInfo;
import de.ixsaza.runtime.vrinternal.metadata.CollectionTypeDefinition;
import de.ixsaza.runtime.vrinternal.metadata.MapTypeDefinition;
import de.ixsaza.runtime.vrinternal.metadata.ParameterType;
import de.ixsaza.runtime.vrinternal.metadata.StructureInfo;
import de.ixsaza.runtime.vrinternal.metadata.TypeDefinition;
import de.ixsaza.xsd.generator.XsdUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.InputSource;

/**
 * Generates the request and response parameter from the rule they belong to.
 *
 */
public class WSRequestResponseGenerator {

	/**
	 * The in-parameters are wrapped in an element named "input" in the namespace
	 * XsdUtil.getNamespace derives from the rule and prefix.
	 */
	public String generateXmlRequest(final Rule rule, final String nsUriPrefix) throws XMLStreamException {
		final List<Parameter> parameters = XsdUtil.getAllInParameters(rule);
		final QName envelopeQName = new QName(XsdUtil.getNamespace(rule, nsUriPrefix), "input");
		return generateXml(envelopeQName, parameters);
	}
	
	/**
	 * When writeActions is set, the action parameters are appended to the list returned by
	 * getAllOutParameters before the "output" envelope is written.
	 */
	public String generateXmlResponse(final Rule rule, final String nsUriPrefix, boolean writeActions) throws XMLStreamException {
		final List<Parameter> parameters = XsdUtil.getAllOutParameters(rule);
		if(writeActions) {
			fakeParametersForActions(parameters, XsdUtil.getAllActions(rule));
		}
		final QName envelopeQName = new QName(XsdUtil.getNamespace(rule, nsUriPrefix), "output");
		return generateXml(envelopeQName, parameters);
	}
	
	/**
	 * Unlike the XML variant, no envelope name or namespace is passed.
	 */
	public String generateJsonRequest(final Rule rule) throws IOException {
		final List<Parameter> parameters = XsdUtil.getAllInParameters(rule);
		return generateJson(parameters);
	}
	
	public String generateJsonResponse(final Rule rule, boolean writeActions) throws IOException {
		final List<Parameter> parameters = XsdUtil.getAllOutParameters(rule);
		if(writeActions) {
			fakeParametersForActions(parameters, XsdUtil.getAllActions(rule));
		}
		return generateJson(parameters);
	}
	
	/**
	 * Each action becomes a new Parameter with the action's name, type name "Boolean" and the
	 * output flag set; it is only added to the local list, so the response shows one extra member
	 * per action.
	 */
	private static void fakeParametersForActions(final List<Parameter> parameters, final Collection<Action> actions) {
		for(Action action : actions) {
			final Parameter fakeParameter = ContextFactory.eINSTANCE.createParameter();
			fakeParameter.setName(action.getName());
			fakeParameter.setTypeName("Boolean");
			fakeParameter.setOutput(true);
			parameters.add(fakeParameter);
		}
	}
	
	/**
	 * Options select the envelope element, write the attributes of a class in the namespace of the
	 * class's context (where its schema declares them) and drop the XML declaration from the raw output.
	 */
	private String generateXml(final QName envelopeQName, final List<Parameter> parameters) throws XMLStreamException {
		final Map<String, String> options = new HashMap<>();
		// QName.toString gives the "{namespace}local" form, e.g. "{urn:x}input", or just the local
		// name when the namespace is empty.
		options.put("vr.bind.marshaller.xml.envelopeQName", envelopeQName.toString());
		options.put("vr.bind.marshaller.xml.write.vr.namespaces", "true");
		
		// Write all values as plain strings
		final IObjectGraphWriterFactory<OutputStreamSource<?>, XMLStreamException> writerFactory = new XMLWriterFactory() {
			@Override
			protected IValueConverter<? super Object, String> createValueConverter() {
				// Any non-null value, including the "?" placeholders, is written via toString;
				// null stays null.
				return (context, value) -> (value == null ? null : value.toString()); // NOSONAR
			}
		};
		options.put("vr.bind.marshaller.xml.omitXMLDeclaration", "true");
		
		return formatXml(generate(parameters, writerFactory, options));
	}

	private String generateJson(final List<Parameter> parameters) throws IOException {
		// Write all values as text nodes
		final IObjectGraphWriterFactory<OutputStreamSource<?>, IOException> writerFactory = new JsonWriterFactory() {
			@Override
			protected IValueConverter<? super Object, ValueNode> createValueConverter() {
				// Null becomes a JSON null node instead of being dropped, and every other value
				// becomes a string node, so even numeric or boolean leaves appear quoted.
				return (context, value) -> (value == null ? NullNode.getInstance() : TextNode.valueOf(value.toString())); // NOSONAR
			}
		};
		final Map<String, String> options = new HashMap<>();
		// No options are set for JSON, so the writer runs with its defaults.
		return formatJson(generate(parameters, writerFactory, options));
	}
	/**
	 * Ex is the writer's checked exception type, so XML callers get XMLStreamException and JSON
	 * callers IOException, while the reader side throws only unchecked exceptions.
	 */
	private <Ex extends Exception> String generate(final List<Parameter> parameters, final IObjectGraphWriterFactory<OutputStreamSource<?>, Ex> writerFactory,
			final Map<String, String> options) throws Ex {
		List<IParameterInfo> parameterInfos = new ArrayList<>(parameters.size());
		Map<String, Object> parameterValues = new HashMap<>();
		for (Parameter parameter : parameters) {
			final IParameterInfo parameterInfo = toParameterInfo(parameter);
			parameterInfos.add(parameterInfo);
			// Values are keyed by parameter name, so of two parameters with the same name only the
			// later value is kept, although both infos stay in the list.
			parameterValues.put(parameterInfo.getName(), newDefaultValue(parameterInfo.getTypeDefinition()));
		}
		final IObjectGraphReaderFactory<Map<String, Object>, RuntimeException> readerFactory = new JavaBeanReaderFactory() {
			@Override
			public IObjectGraphReader<RuntimeException> createObjectGraphReader(final Map<String, Object> input, final Map<String, String> options) {
				// The reader's lookup ignores the object and returns a fresh default for the
				// requested type definition, so the bare Object placeholders of structures still
				// yield a value for every attribute, down to the depth the type definitions allow.
				return new JavaBeanReader(input, (object, info) -> Values.wrap(newDefaultValue(info.getTypeDefinition())));
			}
		};
		final ObjectGraphConverter<Map<String, Object>, RuntimeException, OutputStreamSource<?>, Ex> converter = new ObjectGraphConverter<>(readerFactory,
				writerFactory);

		// Output is buffered in memory as UTF-8 and decoded with the same charset below.
		OutputStreamSource<ByteArrayOutputStream> output = new OutputStreamSource<>(new ByteArrayOutputStream(), "UTF-8");
		converter.convert(parameterInfos, parameterValues, output, options, Thread.currentThread().getContextClassLoader());

		try {
			return output.getOutputStream().toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static IParameterInfo toParameterInfo(final Parameter parameter) {
		// Bit 1 marks input and bit 2 output, so a parameter that is both gets kind 3 and one that
		// is neither gets 0.
		int kind = 0;
		if (parameter.isInput()) {
			kind |= 1;
		}
		if (parameter.isOutput()) {
			kind |= 2;
		}

		final Map<String, String> metadata = new HashMap<>();
		XSDMetadataUtil.toMap(metadata, parameter);

		// Each parameter starts with a fresh empty stack, so recursion detection restarts per
		// parameter.
		return new ParameterType(parameter.getName(), createTypeDefinition(parameter, new Stack<Typed>()), kind, parameter.isRequired(), metadata);
	}

	/**
	 * With an empty stack, indexOf gives -1, which equals size-1, so a parameter is never treated
	 * as recursive. For an attribute pushed at index 2 that also sits at index 0, indexOf returns
	 * 0, not 2, and it becomes a String.
	 */
	private static ITypeDefinition createTypeDefinition(Typed typed, final Stack<Typed> stack) {
		// an element already further down the stack is a recursive reference and is written as a string
		if(stack.indexOf(typed) != stack.size() - 1) {
			return new TypeDefinition(String.class);
		}
		if (typed.isMap()) {
			// Maps become HashMap definitions whose key and value come from the model's key type
			// and element type, and iterables become ArrayList definitions over the element type.
			return new MapTypeDefinition(HashMap.class, createTypeDefinition(typed.getKeyType(), stack), createTypeDefinition(typed.getType(), stack));
		} else if (typed.isIterable()) {
			return new CollectionTypeDefinition(ArrayList.class, createTypeDefinition(typed.getType(), stack));
		} else {
			// A single value takes the definition of its type directly.
			return createTypeDefinition(typed.getType(), stack);
		}
	}

	/**
	 * Data types and enumerations both become String definitions, and any other type is cast to
	 * VRClass and described by its attributes.
	 */
	private static ITypeDefinition createTypeDefinition(Type type, final Stack<Typed> stack) {
		if (type instanceof DataType) {
			return new TypeDefinition(String.class);
		} else if (type instanceof Enumeration) {
			return new TypeDefinition(String.class);
		} else {
			final IStructureInfo structureInfo = createStructureInfo((VRClass) type, stack);
			return new IStructuredTypeDefinition() {
				@Override
				public Class getTypeClass() {
					// No Java class stands behind the structure; its shape comes only from the
					// structure info.
					return null;
				}
				@Override
				public IStructureInfo getStructureInfo() {
					return structureInfo;
				}
			};
		}
	}

	private static IStructureInfo createStructureInfo(final VRClass vrClass, final Stack<Typed> stack) {
		// Each attribute is pushed while its definition is built and popped afterwards, so the
		// stack always holds just the chain of attributes from the parameter down to the current
		// one, which is what the recursion check in createTypeDefinition compares against.
		List<Attribute> attributes = vrClass.getAllAttributes();
		IAttributeInfo[] attributeInfos = new IAttributeInfo[attributes.size()];
		for (int i = 0; i < attributeInfos.length; i++) {
			stack.push(attributes.get(i));
			attributeInfos[i] = toAttributeInfo(attributes.get(i), stack);
			stack.pop();
		}
		return new StructureInfo(vrClass.getName(), attributeInfos, null);
	}

	private static IAttributeInfo toAttributeInfo(final Attribute attribute, final Stack<Typed> stack) {
		Map<String, String> metaData = new HashMap<>();
		XSDMetadataUtil.toMap(metaData, attribute);
		// The attribute name is passed for both name arguments of AttributeInfo.
		return new AttributeInfo(attribute.getName(), attribute.getName(), createTypeDefinition(attribute, stack), metaData);
	}

	/**
	 * Structures get a bare Object whose attributes the reader fills via its callback. A map gets
	 * one entry and a collection one element, each built from the nested definition, and anything
	 * else gets "?". For example, a list of maps from string to string yields [{"?": "?"}].
	 */
	private static Object newDefaultValue(ITypeDefinition typeDef) {
		Object value;
		if (typeDef instanceof IStructuredTypeDefinition) {
			value = new Object();
		} else if (typeDef instanceof IMapTypeDefinition) {
			Map<Object, Object> map = new HashMap<>();
			IMapTypeDefinition mapTypeDef = (IMapTypeDefinition) typeDef;
			map.put(newDefaultValue(mapTypeDef.getKeyTypeDefinition()), newDefaultValue(mapTypeDef.getValueTypeDefinition()));
			value = map;
		} else if (typeDef instanceof ICollectionTypeDefinition) {
			List<Object> list = new ArrayList<>();
			list.add(newDefaultValue(((ICollectionTypeDefinition) typeDef).getComponentTypeDefinition()));
			value = list;
		} else {
			value = "?";
		}
		return value;
	}
	
	private static String formatXml(String content) {
		try {
			StringWriter out = new StringWriter();
			TransformerFactory factory = TransformerFactory.newInstance();
			// indent-number sets two spaces per nesting level on JAXP implementations that support
			// this factory attribute.
			factory.setAttribute("indent-number", 2);
			Transformer transformer = factory.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			// The identity transform would add its own declaration, so it is suppressed here as
			// well as in the raw writer options.
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			Source xmlSource = new SAXSource(new InputSource(new StringReader(content)));
			StreamResult res = new StreamResult(out);  
			transformer.transform(xmlSource, res);
			return out.toString();
		} catch (TransformerFactoryConfigurationError | TransformerException e) {
			// Transformer failures are rethrown unchecked, so callers only see the writer's
			// declared exception type.
			throw new RuntimeException(e);
		}
	}
	
	private static String formatJson(String content) {
		try {
			// Parses the raw JSON into a tree and writes it back through a generator with the
			// default pretty printer, so the result is spread over indented lines.
			ObjectMapper mapper = new ObjectMapper();
			mapper.configure(SerializationFeature.INDENT_OUTPUT, true);
			JsonNode node = mapper.readTree(content);
			StringWriter out = new StringWriter();
			JsonGenerator generator = mapper.getFactory().createGenerator(out);
			generator.useDefaultPrettyPrinter();
			generator.writeObject(node);
			return out.toString();
		} catch (IOException e) {
			// Parse or write failures are rethrown unchecked, like in formatXml.
			throw new RuntimeException(e);
		}
	}
}
