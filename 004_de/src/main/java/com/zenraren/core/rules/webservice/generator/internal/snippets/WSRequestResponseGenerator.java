/*
 * Builds example request and response bodies for a rule, in XML or JSON, filled with placeholder
 * values. The public methods pick the rule's in or out parameters; for responses they can add one
 * Boolean output parameter per action. generate turns each parameter's model type into a runtime
 * type definition and a placeholder value, then runs them through an ObjectGraphConverter, from a
 * JavaBeanReader to an XML or JSON writer, into a UTF-8 byte buffer. formatXml or formatJson then
 * re-indents the resulting text.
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

/*
 * Internal class for generating example request and response snippets for rules
 */
@SuppressWarnings("restriction")
public class WSRequestResponseGenerator
{

    /**
     * @param rule a rule
     * @param nsUriPrefix the prefix of the namespace uri to prepend to the rule/xmi id
     * @return a XML request for the rule
     */
    public String generateXmlRequest( Rule rule, String nsUriPrefix ) throws XMLStreamException
    {
        List<Parameter> parameters = XsdUtil.getAllInParameters( rule );
        // The envelope element uses the local name "input" in the rule's namespace; the XML
        // response uses "output".
        QName envelopeQName = new QName( XsdUtil.getNamespace( rule, nsUriPrefix ), "input" );
        return generateXml( envelopeQName, parameters );
    }

    /**
     * @param rule a rule
     * @param nsUriPrefix the prefix of the namespace uri to prepend to the rule/xmi id
     * @param writeActions true, if parameters for rule actions shall be included into the response example
     * @return a XML response for the rule
     */
    public String generateXmlResponse( Rule rule, String nsUriPrefix, boolean writeActions ) throws XMLStreamException
    {
        List<Parameter> parameters = XsdUtil.getAllOutParameters( rule );
        if ( writeActions )
        {
            // Appends the Boolean action parameters to the same list that was just fetched, so
            // they are written after the real output parameters.
            fakeParametersForActions( parameters, XsdUtil.getAllActions( rule ) );
        }
        QName envelopeQName = new QName( XsdUtil.getNamespace( rule, nsUriPrefix ), "output" );
        return generateXml( envelopeQName, parameters );
    }

    /**
     * @param rule a rule
     * @return a JSON request for the rule
     */
    public String generateJsonRequest( Rule rule ) throws IOException
    {
        // The JSON request has no envelope name or namespace, so unlike the XML variant it needs
        // no namespace prefix.
        return generateJson( XsdUtil.getAllInParameters( rule ) );
    }

    /**
     * @param rule a rule
     * @param writeActions true, if rule actions shall be represented as parameters in the example
     * @return a JSON response for the rule
     */
    public String generateJsonResponse( Rule rule, boolean writeActions ) throws IOException
    {
        List<Parameter> parameters = XsdUtil.getAllOutParameters( rule );
        if ( writeActions )
        {
            fakeParametersForActions( parameters, XsdUtil.getAllActions( rule ) );
        }
        return generateJson( parameters );
    }

    // helpers

    private static void fakeParametersForActions( List<Parameter> parameters, Collection<Action> actions )
    {
        for ( Action action : actions )
        {
            // Each action becomes an output parameter of type name "Boolean", named after the
            // action, so it shows up in the example as one more field.
            Parameter p = ContextFactory.eINSTANCE.createParameter();
            p.setName( action.getName() );
            p.setTypeName( "Boolean" );
            p.setOutput( true );
            parameters.add( p );
        }
    }

    private String generateXml( QName envelopeQName, List<Parameter> parameters ) throws XMLStreamException
    {
        Map<String, String> options = new HashMap<String, String>();
        // The envelope QName is passed as a string in QName's "{namespace}local" form.
        options.put( "vr.bind.marshaller.xml.envelopeQName", envelopeQName.toString() );
        IObjectGraphWriterFactory<OutputStreamSource<?>, XMLStreamException> writerFactory =
            new XMLWriterFactory()
            {
                @Override
                protected IValueConverter<? super Object, String> createValueConverter()
                {
                    // Every non-null value is written through toString, so placeholder "?" strings
                    // appear as text content.
                    return ( context, value ) -> value == null ? null : value.toString();
                }
            };
        // The XML declaration is left out here, and formatXml omits it again when it rewrites the
        // text.
        options.put( "vr.bind.marshaller.xml.omitXMLDeclaration", Boolean.TRUE.toString() );
        return formatXml( generate( parameters, writerFactory, options ) );
    }

    private String generateJson( List<Parameter> parameters ) throws IOException
    {
        IObjectGraphWriterFactory<OutputStreamSource<?>, IOException> writerFactory = new JsonWriterFactory()
        {
            @Override
            protected IValueConverter<? super Object, ValueNode> createValueConverter()
            {
                // Every non-null value becomes a JSON string node, so leaves print as "?" and a
                // null prints as JSON null.
                return ( context, value ) -> value == null ? NullNode.instance : TextNode.valueOf( value.toString() );
            }
        };
        // JSON needs no writer options, so the map stays empty.
        Map<String, String> options = new HashMap<String, String>();
        return formatJson( generate( parameters, writerFactory, options ) );
    }

    /**
     * Shared by both formats; only the writer factory and options differ, and Ex is whatever
     * checked exception that writer may throw.
     */
    private <Ex extends Exception> String generate(
        List<Parameter> parameters,
        IObjectGraphWriterFactory<OutputStreamSource<?>, Ex> writerFactory,
        Map<String, String> options ) throws Ex
    {
        List<IParameterInfo> parameterInfos = new ArrayList<IParameterInfo>( parameters.size() );
        Map<String, Object> parameterValues = new HashMap<String, Object>();
        for ( Parameter parameter : parameters )
        {
            IParameterInfo parameterInfo = toParameterInfo( parameter );
            parameterInfos.add( parameterInfo );
            // Values are keyed by parameter name, so two parameters with the same name keep both
            // infos but only the later placeholder value.
            parameterValues.put( parameterInfo.getName(), newDefaultValue( parameterInfo.getTypeDefinition() ) );
        }
        IObjectGraphReaderFactory<Map<String, Object>, RuntimeException> readerFactory =
            new JavaBeanReaderFactory()
            {
                @Override
                public IObjectGraphReader<RuntimeException> createObjectGraphReader(
                    Map<String, Object> parameterMap, Map<String, String> options )
                {
                    // The attribute reader ignores the bean object and builds a fresh placeholder
                    // from each attribute's type definition, so the plain Object used for
                    // structures only marks that a value is present.
                    return new JavaBeanReader( parameterMap, ( object, info ) -> Values.wrap( newDefaultValue( info.getTypeDefinition() ) ) );
                }
            };
        ObjectGraphConverter<Map<String, Object>, RuntimeException, OutputStreamSource<?>, Ex> converter =
            new ObjectGraphConverter<Map<String, Object>, RuntimeException, OutputStreamSource<?>, Ex>(
                readerFactory, writerFactory );
        // Output is collected in memory; UTF-8 is used both here and when turning the bytes back
        // into a string.
        OutputStreamSource<ByteArrayOutputStream> output =
            new OutputStreamSource<ByteArrayOutputStream>( new ByteArrayOutputStream(), "UTF-8" );
        // The thread's context class loader is passed in for the converter.
        converter.convert( parameterInfos, parameterValues, output, options, Thread.currentThread().getContextClassLoader() );
        try
        {
            return output.getOutputStream().toString( "UTF-8" );
        }
        catch ( UnsupportedEncodingException e )
        {
            // UTF-8 is a charset every Java platform must support, so this branch only guards the
            // checked exception.
            throw new IllegalStateException( e );
        }
    }

    /**
     * Converts a model parameter into the runtime parameter description the converter reads,
     * including its type tree and XSD metadata.
     */
    private static IParameterInfo toParameterInfo( Parameter parameter )
    {
        // bit 1: input, bit 2: output
        int kind = 0;
        if ( parameter.isInput() )
        {
            kind |= 1;
        }
        if ( parameter.isOutput() )
        {
            // An output-only parameter gets kind 2; a parameter that is both input and output gets
            // 3.
            kind |= 2;
        }
        Map<String, String> metadata = new HashMap<String, String>();
        XSDMetadataUtil.toMap( metadata, parameter );
        // Each parameter starts with a fresh, empty stack, so the recursion check only spans
        // attributes nested under this one parameter.
        return new ParameterType( parameter.getName(), createTypeDefinition( parameter, new Stack<Typed>() ), kind, parameter.isRequired(), metadata );
    }

    private static ITypeDefinition createTypeDefinition( Typed typed, Stack<Typed> stack )
    {
        // an attribute already on the stack means a recursive structure; stop with a plain string
        if ( stack.indexOf( typed ) != stack.size() - 1 )
        {
            return new TypeDefinition(String.class);
        }
        if ( typed.isMap() )
        {
            // Map key and value types are built separately with the same stack, and the map is
            // described as a HashMap.
            return new MapTypeDefinition( HashMap.class, createTypeDefinition( typed.getKeyType(), stack ), createTypeDefinition( typed.getType(), stack ) );
        }
        else if ( typed.isIterable() )
        {
            // Iterable types are described as an ArrayList of the element type.
            return new CollectionTypeDefinition( ArrayList.class, createTypeDefinition( typed.getType(), stack ) );
        }
        // A plain single value falls through to the Type overload.
        return createTypeDefinition( typed.getType(), stack );
    }

    /**
     * Maps a model type to a runtime type: data types and enumerations become strings, so their
     * examples are the "?" placeholder.
     */
    private static ITypeDefinition createTypeDefinition( Type type, Stack<Typed> stack )
    {
        if ( type instanceof DataType )
        {
            return new TypeDefinition( String.class );
        }
        if ( type instanceof Enumeration )
        {
            return new TypeDefinition( String.class );
        }
        // Any type that is neither a DataType nor an Enumeration is cast to VRClass; another Type
        // subclass would throw ClassCastException here.
        final IStructureInfo structureInfo = createStructureInfo( (VRClass)type, stack );
        return new IStructuredTypeDefinition()
        {
            @Override
            public Class getTypeClass()
            {
                // No Java class backs the structure, so only the structure info below describes
                // its fields.
                return null;
            }
            @Override
            public IStructureInfo getStructureInfo()
            {
                return structureInfo;
            }
        };
    }

    private static IStructureInfo createStructureInfo( VRClass vrClass, Stack<Typed> stack )
    {
        List<Attribute> attributes = vrClass.getAllAttributes();
        IAttributeInfo[] attributeInfos = new IAttributeInfo[attributes.size()];
        for ( int i = 0; i < attributeInfos.length; i++ )
        {
            // Each attribute is pushed before its type is built and popped afterwards, so the
            // stack holds exactly the chain of attributes from the parameter down to the current
            // one.
            stack.push( attributes.get( i ) );
            attributeInfos[i] = toAttributeInfo( attributes.get( i ), stack );
            stack.pop();
        }
        return new StructureInfo( vrClass.getName(), attributeInfos, null );
    }

    private static IAttributeInfo toAttributeInfo( Attribute attribute, Stack<Typed> stack )
    {
        Map<String, String> metaData = new HashMap<String, String>();
        XSDMetadataUtil.toMap( metaData, attribute );
        // The attribute name is passed for both name arguments of AttributeInfo.
        return new AttributeInfo( attribute.getName(), attribute.getName(), createTypeDefinition( attribute, stack ), metaData );
    }

    /**
     * Builds the placeholder value for a type: an empty marker object for structures, a one-entry
     * map or a one-element list for containers, and "?" for everything else.
     */
    private static Object newDefaultValue( ITypeDefinition typeDef )
    {
        final Object value;
        if ( typeDef instanceof IStructuredTypeDefinition )
        {
            // Structure fields are not stored here; the reader in generate builds them on demand
            // from the attribute infos.
            value = new Object();
        }
        else if ( typeDef instanceof IMapTypeDefinition )
        {
            final Map<Object, Object> map = new HashMap<Object, Object>();
            final IMapTypeDefinition mapTypeDef = (IMapTypeDefinition) typeDef;
            // A map of strings to strings yields {"?": "?"}; one entry is enough to show the key
            // and value shapes.
            map.put( newDefaultValue( mapTypeDef.getKeyTypeDefinition() ), newDefaultValue( mapTypeDef.getValueTypeDefinition() ) );
            value = map;
        }
        else if ( typeDef instanceof ICollectionTypeDefinition )
        {
            final List<Object> list = new ArrayList<Object>();
            // A list of maps of strings yields [{"?": "?"}], since the element is built
            // recursively.
            list.add( newDefaultValue( ( (ICollectionTypeDefinition) typeDef ).getComponentTypeDefinition() ) );
            value = list;
        }
        else
        {
            // Leaf types were all mapped to String, so "?" is the placeholder.
            value = "?";
        }
        return value;
    }
    
    /**
     * Re-reads the generated XML and writes it again with indentation and without an XML
     * declaration.
     */
    private static String formatXml( String content )
    {
        Transformer transformer;
        try
        {
            StringWriter out = new StringWriter();
            TransformerFactory factory = TransformerFactory.newInstance();
            // "indent-number" is a factory attribute some TransformerFactory implementations
            // accept for the indent width, here 2 spaces.
            factory.setAttribute( "indent-number", 2 );
            transformer = factory.newTransformer();
            transformer.setOutputProperty( OutputKeys.INDENT, "yes" );
            transformer.setOutputProperty( OutputKeys.OMIT_XML_DECLARATION, "yes" );
            // The unformatted XML is parsed back from the string so the identity transformer can
            // write it indented.
            final Source xmlSource = new SAXSource( new InputSource( new StringReader( content ) ) );
            final StreamResult res = new StreamResult( out );
            transformer.transform( xmlSource, res );
            return out.toString();
        }
        catch ( TransformerFactoryConfigurationError | TransformerException e )
        {
            // Configuration and transform errors are rethrown unchecked, so callers of
            // generateXmlRequest and generateXmlResponse only declare XMLStreamException.
            throw new RuntimeException( e );
        }
    }

    /**
     * Parses the compact JSON into a tree and writes it again with Jackson's default pretty
     * printer.
     */
    private static String formatJson( String content )
    {
        try
        {
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure( SerializationFeature.INDENT_OUTPUT, true );
            JsonNode node = mapper.readTree( content );
            StringWriter out = new StringWriter();
            JsonGenerator generator = mapper.getFactory().createGenerator( out );
            // The pretty printer is set on this generator directly, since a generator created from
            // the factory does not pick up the mapper's INDENT_OUTPUT setting.
            generator.useDefaultPrettyPrinter();
            generator.writeObject( node );
            return out.toString();
        }
        catch ( IOException e )
        {
            // Parse or write failures are rethrown unchecked, even though the public JSON methods
            // already declare IOException.
            throw new RuntimeException( e );
        }
    }

}
