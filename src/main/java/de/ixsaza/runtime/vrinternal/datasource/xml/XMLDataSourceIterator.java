/*
 * Reads records from an XML document made of a vr:records root holding vr:record elements, and
 * turns each record into a value of the configured type. Each record is read in two phases. First,
 * build() walks the record's StAX events and flattens the text directly inside each element into
 * valueMap under a slash-joined path. Then readValue() walks that map from the vr:record key,
 * recursing through collections, simple values and beans. init() positions the parser and next()
 * hands out a record read ahead earlier. currentPath, valueMap and elementIndexMap are shared by
 * these steps and reset for every record.
 */
package de.ixsaza.runtime.vrinternal.datasource.xml;

import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.metadata.IAttributeInfo;
import de.ixsaza.runtime.metadata.ICollectionTypeDefinition;
import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.code.IMemberFeatureDescriptor;
import de.ixsaza.runtime.vrinternal.code.IterableMemberFeatureDescriptor;
import de.ixsaza.runtime.vrinternal.code.MemberFeature;
import de.ixsaza.runtime.vrinternal.code.VRList;
import de.ixsaza.runtime.vrinternal.datasource.AbstractDataSourceIterator;
import de.ixsaza.runtime.vrinternal.reflection.ContextReflection;
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;
import de.ixsaza.runtime.vrinternal.types.TypeProducerRegistry;
import de.ixsaza.runtime.vrinternal.util.CreationUtil;
import de.ixsaza.runtime.vrinternal.util.PrimitiveTypeUtil;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

public class XMLDataSourceIterator extends AbstractDataSourceIterator
{
    /**
     * Joins element names in valueMap keys and in the paths readValue descends, e.g.
     * vr:record/person/name.
     */
    private final static String VALUE_PATH_DIVIDER = "/";
    /**
     * The brackets hold a collection element's index at the end of its key, e.g.
     * vr:record/tags/vr:element[2].
     */
    private final static String OPEN_ELEMENT_INDEX = "[";
    private final static String CLOSE_ELEMENT_INDEX = "]";

    private final static String RECORD = "record";
    private final static String RECORDS = "records";
    private final static String ELEMENT = "element";

    /**
     * Element names are compared as literal prefix:local text built by qNameToString, not by
     * namespace URI, so the document must use the vr prefix.
     */
    private final static String VR_NAMESPACE = "vr";
    private final static String XML_RECORDS = VR_NAMESPACE + ":" + RECORDS;
    private final static String XML_RECORD = VR_NAMESPACE + ":" + RECORD;
    private final static String XML_COLLECTION_ELEMENT = VR_NAMESPACE + ":" +
            ELEMENT;

    /**
     * Sets bean properties by Java name in readValue and finds one-argument setters in
     * determineTargetClass.
     */
    private ReflectiveUtil reflectiveUtil = new ReflectiveUtil ();

    /**
     * When set, init opens the stream from this file and close also closes it; a stream passed in
     * directly is never closed here.
     */
    private File dsFile;
    private InputStream inStream;
    /**
     * Set to null by close, so a second close leaves the parser alone.
     */
    private XMLEventReader parser;

    /**
     * Stack of qualified element names from vr:record down to the element being read; build pushes
     * on start tags and pops on end tags.
     */
    private List currentPath = new ArrayList ();
    /**
     * Maps a slash-joined element path to the text directly inside that element, e.g.
     * <vr:record><name>Ann</name></vr:record> gives vr:record/name -> Ann; an element with no text
     * right after its start tag gets no key of its own.
     */
    private Map valueMap = new HashMap ();
    /**
     * Keyed by parent path and cleared before each record, so auto-numbering starts again in
     * each record.
     */
    private Map elementIndexMap = new HashMap ();

    /**
     * Record read one step ahead of next(); null once no record is left.
     */
    private Object nextObject;

    /**
     * Only stores the type definition; the public constructors add an input and then call init.
     */
    private XMLDataSourceIterator (ITypeDefinition typeDefinition)
    {
        super (typeDefinition);
    }

    /**
     * Opens the file and reads the first record at once, so an unreadable file or bad XML fails
     * here with a VRRuntimeException.
     */
    public XMLDataSourceIterator (ITypeDefinition typeDefinition, File dsFile)
    {
        this (typeDefinition);
        this.dsFile = dsFile;

        init ();
    }

    /**
     * The caller keeps ownership of this stream, because close only closes the stream when a file
     * was given.
     */
    public XMLDataSourceIterator (ITypeDefinition typeDefinition,
            InputStream inStream)
    {
        this (typeDefinition);
        this.inStream = inStream;

        init ();
    }

    /**
     * Releases the parser and, for file input, the stream the iterator opened; failures are logged
     * as warnings and not thrown.
     */
    @Override
    public synchronized void close ()
    {

        try
        {

            if (parser != null)
            {
                parser.close ();
                parser = null;
            }
        } catch (XMLStreamException e)
        {
            de.ixsaza.runtime.Runtime.LOG.warn (RuntimeMessages
                    .getString ("exception.xmlds.cant_close_xmlparser", getInputId()), e);
        }
        try
        {
            if (dsFile != null && inStream != null)
            {
                inStream.close ();
                inStream = null;
            }
        } catch (IOException e)
        {
            de.ixsaza.runtime.Runtime.LOG.warn (RuntimeMessages
                    .getString ("exception.xmlds.cant_close_instream", getInputId()), e);
        }
    }

    /**
     * Names the input in log and error messages: the file's absolute path, else the stream's
     * toString, else a dash.
     */
    private String getInputId ()
    {
        if (dsFile != null)
        {
            return dsFile.getAbsolutePath ();
        }
        else if (inStream != null)
        {
            return inStream.toString ();
        }
        else
        {
            return "-";
        }
    }

    /**
     * True while a record is prefetched; since null marks the end, a record whose value reads as
     * null also ends iteration.
     */
    @Override
    public boolean hasNext ()
    {
        return nextObject != null;
    }

    private void init ()
    {
        try
        {
            if (dsFile != null)
            {
                inStream = new FileInputStream (dsFile);
            }

            XMLInputFactory xmlInputFactory = XMLInputFactory
                    .newInstance ();
            // With external entities switched off, the parser does not resolve external entity
            // references while reading the document.
            xmlInputFactory.setProperty (XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES,
                    Boolean.FALSE);
            parser = xmlInputFactory.createXMLEventReader (inStream);

            //Parse <vr:records> element
            StaxUtil.moveToElement (XML_RECORDS, parser);
            //move before first <vr:record> element
            StaxUtil.moveBeforeStartElment (XML_RECORD, parser);

            // The two StaxUtil calls above consume up to the vr:records start tag and leave the
            // first vr:record start tag as the next event, which build must read while the path is
            // still empty.
            nextObject = readAhead ();

        } catch (IOException e)
        {
            throw new VRRuntimeException (
                    RuntimeMessages.getString( "exception.xmlds.cant_open_file", getInputId()), e);
        } catch (XMLStreamException e)
        {
            throw new VRRuntimeException (
                    RuntimeMessages.getString( "exception.xmlds.cant_init_xmlfile", getInputId()), e);
        }
    }

    /**
     * Returns the prefetched record and reads the next one before returning, so a parse error in
     * the following record surfaces during this call.
     */
    @Override
    public Object next ()
    {
        if (nextObject == null)
        {
            throw new NoSuchElementException (RuntimeMessages.getString( "exception.xmlds.no_more_elements", getInputId()));
        }

        Object result = nextObject;

        nextObject = readAhead ();

        return result;
    }

    /**
     * Reads one record: clears the per-record state, lets build fill valueMap from the events,
     * then maps the result onto the iterator's type, starting at the vr:record key.
     */
    private Object readAhead ()
    {
        Object result = null;

        currentPath.clear ();
        valueMap.clear ();
        elementIndexMap.clear ();

        try
        {
            build ();

            // Check for EOF
            XMLEvent peek = parser.peek ();
            // After the last record, build meets only the </vr:records> end tag and stores
            // nothing, so the empty map yields null and iteration ends.
            if (peek != null && valueMap.size () > 0)
            {
                ITypeDefinition typeDefinition = getTypeDefinition ();
                ParseInfo parseInfo = new ParseInfo (typeDefinition);

                // The record type picks the first readValue branch: a collection type looks for
                // vr:element children of vr:record, a simple type converts the record's own text,
                // and any other type becomes a bean.
                result = readValue (XML_RECORD, parseInfo);
            }

        } catch (XMLStreamException e)
        {

            throw new VRRuntimeException (
                    RuntimeMessages.getString( "exception.xmlds.cant_parse_next_element", getInputId()), e);
        }

        return result;
    }

    /**
     * Gives prefix:local, or only the local part when the prefix is empty, e.g. vr:record or name.
     */
    private static String qNameToString (QName qName)
    {
        StringBuffer strBuf = new StringBuffer ();

        String prefix = qName.getPrefix ();
        if (prefix != null && prefix.length () > 0)
        {
            strBuf.append (prefix);
            strBuf.append (':');
        }

        strBuf.append (qName.getLocalPart ());

        return strBuf.toString ();
    }

    /**
     * Consumes the events of one record, handling exactly one event per call and calling itself
     * again until the record's end tag or </vr:records> has been consumed.
     */
    private void build () throws XMLStreamException
    {
        XMLEvent nextEvent = parser.nextEvent ();

        if (nextEvent == null)
        {
            return;
        }

        /* Outside of a record only a <vr:record> start element is processed */
        if ((currentPath.size () == 0) &&
                !isBorderElement (nextEvent) &&
                nextEvent.isStartElement ())
        {
            return;
        }

        // The start tag is pushed before its text is read, so attribPath and getElementIndex both
        // see a path that includes this element.
        if (nextEvent.isStartElement ())
        { 
            currentPath.add (getEventName (nextEvent));

            // This consumes only the text directly after the opening tag, if any. Text after a
            // child element is dropped.
            String value = getElementText (); 
            if (value != null)
            {
                String id = attribPath ();
                // Only vr:element tags get an index; elements without text never reach this call,
                // so they do not advance the auto-numbering either.
                int elementNr = getElementIndex (nextEvent);
                if (elementNr != -1)
                {
                    id += OPEN_ELEMENT_INDEX + elementNr + CLOSE_ELEMENT_INDEX; 
                }
                // A later element with the same key, such as a repeated plain tag under one
                // parent, replaces the earlier value.
                valueMap.put (id, value); 
            }
            build ();
        } else if (nextEvent.isEndElement ())
        {
            // The guard covers end tags met with an empty path, such as </vr:records> after the
            // last record.
            if (!currentPath.isEmpty ())
            {
                currentPath.remove (currentPath.size () - 1);
            }
            // Stopping here ends the record; the nested pushes and pops have brought currentPath
            // back to empty.
            if (isBorderElement (nextEvent) || isEndOfRecords (nextEvent))
            {
                // The record or records end is done; text that follows it is skipped.
                XMLEvent following = parser.peek ();
                if (following != null && following.isCharacters ())
                {
                    // next() here is the iterator method and consumes the peeked text, so the
                    // following build starts at a tag.
                    parser.next ();
                }
            } else
            {
                build ();
            }
        } else
        {
            // Other events, such as comments or text that does not directly follow a start tag,
            // are skipped by reading on.
            build ();
        }
    }

    /**
     * True for a start or end tag named vr:records.
     */
    private boolean isEndOfRecords (XMLEvent event)
    {
        boolean result = false;
        if (XML_RECORDS.equals (getEventName (event)))
        {
            result = true;
        }
        return result;
    }

    /**
     * Builds the value stored under path for the type in parseInfo. A container class selects the
     * collection branch, a simple target class selects a converted text value, and anything else
     * becomes a bean filled property by property. Each branch recurses with a longer path.
     */
    private Object readValue (String path, ParseInfo parseInfo)
            throws XMLStreamException
    {

        Object result = null;

        if (parseInfo.getContainerClass () != null)
        {
            // Collection
            List elementsToSet = getElementsToSet (path);
            VRList list = new VRList ();

            Iterator elementIt = elementsToSet.iterator();
            while (elementIt.hasNext())
            {
                String elementId = (String)elementIt.next ();

                // The index is the text between the last [ and the final character, e.g.
                // vr:record/tags/vr:element[2] gives 2; a non-numeric index throws
                // NumberFormatException.
                int openPos = elementId.lastIndexOf (OPEN_ELEMENT_INDEX);
                String indexText = elementId.substring (openPos + 1,
                                                        elementId.length () - 1);
                int index = Integer.parseInt (indexText);

                // Elements use a ParseInfo built from the component class alone, so it carries no
                // type definition and no container class.
                ParseInfo newParseInfo = new ParseInfo (parseInfo.getTargetClass());
                
                // Each element is read at its own key, so it takes the simple branch when the
                // component type is simple.
                Object element = readValue(elementId, newParseInfo); 
                
                // Add/Set element to list
                list.set (index, element);
            }

            result = list;
        } else if (PrimitiveTypeUtil.isSimple (
                parseInfo.getTargetClass ()))
        { 
            // A simple value with no key, because its element was absent or held no text directly
            // inside, stays null and is not converted.
            if (valueMap.containsKey (path))
            {
                Object object = valueMap.get (path); 
                // The stored text is converted by the producer registered for the target class.
                result = TypeProducerRegistry
                        .getProducer (parseInfo.getTargetClass ())
                        .produce (object);
            }
        } else
        {
            // Object class
            result = createInstance (parseInfo.getTargetClass ());

            // Each distinct child name under this path becomes one property, taken in the
            // HashMap's key order.
            List attributesToSet = getAttributesToSet (path);
            Iterator attributeIt = attributesToSet.iterator();
            while (attributeIt.hasNext())
            {
                String attribModelName = (String)attributeIt.next();
                // determineTargetClass looks the child name up in the structured type definition
                // first, then by reflection on the new bean.
                ParseInfo nextParseInfo = determineTargetClass (parseInfo,
                        attribModelName, result);

                // A child element with no matching attribute, member or one-argument setter is an
                // error here, not silently skipped.
                if (nextParseInfo == null)
                {
                    throw new VRRuntimeException (
                        RuntimeMessages.getString("exception.xmlds.dont.know.how.to.set.attribte",
                                                   attribModelName,
                                                   result.getClass().getName()));
                }
                String newPath = path + VALUE_PATH_DIVIDER + attribModelName;
                Object attribValue = readValue (newPath, nextParseInfo);
                // The property is set by Java name, which can differ from the element name, e.g.
                // the accessor name from the type definition.
                reflectiveUtil.setProperty (result,
                        nextParseInfo.getJavaName(), attribValue);
            }
        }

        return result;
    }

    /**
     * Finds the keys of collection elements directly under path, i.e. keys of the form
     * path/vr:element[n] that end right after the bracket. For path vr:record/tags, the key
     * vr:record/tags/vr:element[0] qualifies and vr:record/tags/other does not. Keys come back in
     * HashMap order, so readValue places each element by its parsed index, not by its position in
     * this list.
     */
    private List getElementsToSet (String path)
    {
        List result = new ArrayList ();

        String elementPath = path + VALUE_PATH_DIVIDER + XML_COLLECTION_ELEMENT +
                OPEN_ELEMENT_INDEX;
        int length = elementPath.length ();

        Iterator keyIt = valueMap.keySet().iterator();
        while (keyIt.hasNext())
        {
            String type = (String)keyIt.next ();
            if (type.length () > length && type.startsWith (elementPath))
            {
                String effective = type;
                // Requires the first ] after the prefix to be the last character of the key.
                if (type.indexOf (CLOSE_ELEMENT_INDEX.charAt (0), elementPath.length ()) + 1
                        == type.length () && !result.contains (effective))
                {
                    // handle only collection elements directly in collection 
                    result.add (effective); 
                }
            }
        } 

        return result;
    }

    /**
     * Lists the distinct first path segments below path. For example, for vr:record the keys
     * vr:record/person/name and vr:record/age give person and age. A child with no text of its own
     * still appears through its descendants' keys, and the key equal to path itself is never
     * included.
     */
    private List getAttributesToSet (String path)
    {
        List result = new ArrayList ();

        int length = path.length ();

        Iterator keyIt = valueMap.keySet().iterator();
        while (keyIt.hasNext())
        {
            String type = (String)keyIt.next ();
            if (type.length () > length && type.startsWith (path + VALUE_PATH_DIVIDER))
            {
                String effective = type.substring (length + 1); 
                int indexOf = effective.indexOf ('/');
                if (indexOf > -1)
                {
                    effective = effective.substring (0, indexOf);
                }

                if (!result.contains (effective))
                {
                    result.add (effective);
                }
            }
        }
        
        return result; 
    }

    /**
     * Joins currentPath with /, e.g. [vr:record, person, name] gives vr:record/person/name; an
     * empty stack gives an empty string.
     */
    private String attribPath ()
    {
        StringBuffer strBuf = new StringBuffer ();

        Iterator iterator = currentPath.iterator();
        while (iterator.hasNext())
        {
            strBuf.append (iterator.next());
            if (iterator.hasNext())
            {
                strBuf.append ('/');
            }
        }
        
        return strBuf.toString ();
    }

    /**
     * True for a vr:record start or end tag, and for null.
     */
    private boolean isBorderElement (XMLEvent event)
    {
        boolean result = false; 
        if (event == null || XML_RECORD.equals (getEventName (event)))
        {
            result = true;
        }
        
        return result; 
    }

    /**
     * Gives the index for a vr:element start tag, or -1 for any other event. An explicit index
     * attribute is used as given and not counted. Otherwise a counter keyed by the current path,
     * which already ends in vr:element, yields 0, 1, 2 for successive siblings in the record. An
     * unnumbered element after index="0" therefore also gets 0 and replaces the first one in
     * valueMap.
     */
    private int getElementIndex (XMLEvent event)
    {
        int result = -1;

        if (event.isStartElement ())
        {
            if (XML_COLLECTION_ELEMENT.equals (getEventName (event)))
            {
                StartElement startElement = (StartElement)event;

                // The index attribute is looked up without a namespace.
                QName elementIndex = new QName ("index");
                Attribute attribute = startElement
                        .getAttributeByName (elementIndex);

                if (attribute == null)
                {
                    // auto-numbering
                    String attribPath = attribPath ();
                    Integer index = (Integer)elementIndexMap.get (attribPath);
                    if (index == null)
                    {
                        index = new Integer (0);
                    } else
                    {
                        index = new Integer (index.intValue () + 1);
                    }
                    elementIndexMap.put (attribPath, index);
                    result = index.intValue ();
                } else
                {
                    result = Integer.parseInt (attribute.getValue ());
                }
            }
        }
        return result;
    }

    /**
     * Returns the prefix:local name of a start or end tag, or null for any other event and for
     * null.
     */
    private Object getEventName (XMLEvent event)
    {
        String result = null;
        if (event != null)
        {
            if (event.isStartElement ())
            {
                StartElement startEvent = (StartElement)event;
                result = qNameToString (startEvent.getName ());
            } else if (event.isEndElement ())
            {
                EndElement endEvent = (EndElement)event;
                result = qNameToString (endEvent.getName ());
            }
        }

        return result;
    }

    /**
     * Resolves how to set child attribModelName on bean, returning its target class, its Java name
     * and, for iterable members, its container class; returns null when nothing matches.
     */
    private ParseInfo determineTargetClass (ParseInfo parseInfo,
                                            String attribModelName,
                                            Object bean)
    {
        ParseInfo nameAndClass = null;

        // The type definition is consulted only for a ParseInfo built from one; a ParseInfo built
        // from a class alone goes straight to reflection.
        if (parseInfo.typeDefinition instanceof IStructuredTypeDefinition)
        {
            IStructuredTypeDefinition istd = (IStructuredTypeDefinition)parseInfo.typeDefinition;

            IAttributeInfo[] attributes = istd.getStructureInfo ().getAttributes ();
            for (int i = 0; i < attributes.length; i++)
            {
                // Attribute names match the element name ignoring case, e.g. element firstName
                // matches attribute FirstName.
                if (attribModelName.equalsIgnoreCase (attributes[i].getName ()))
                {
                    ITypeDefinition typeDefinition = attributes[i].getTypeDefinition();
                    nameAndClass = new ParseInfo(typeDefinition);
                    nameAndClass.setJavaName (attributes[i].getAccessorName ());
                    nameAndClass.setModelName (attributes[i].getName ());
                    return nameAndClass;
                }
            }
        }

        MemberFeature feature = ContextReflection.findNonStaticMemberFeature (
                                           attribModelName, bean);
        if (feature != null)
        {
            IMemberFeatureDescriptor memberFeatureDescriptor = feature.getMemberFeatureDescriptor ();

            Class targetClass = memberFeatureDescriptor.getEffectiveClass ();
            nameAndClass = new ParseInfo(feature.getJavaName(),
                                         attribModelName,
                                         targetClass);
            int featureType = memberFeatureDescriptor.getFeatureType (); 
            // Feature type 1 marks an iterable member; its container class sends readValue down
            // the collection branch, with the effective class as the element type.
            if (featureType == 1)
            {
                nameAndClass.setContainerClass (((IterableMemberFeatureDescriptor)memberFeatureDescriptor)
                        .getIterableTypeClass ());
            }
        }
        else
        {
            // Fallback: look for a setter method named after the attribute

            Method method = reflectiveUtil.findSetterMethod (bean.getClass(),
                                                 attribModelName,
                                                 null);
            // The setter's single parameter type becomes the target class, and the element name
            // also serves as the Java name for setProperty.
            if (method != null)
            {
                Class[] parameterTypes = method.getParameterTypes ();
                if (parameterTypes.length == 1)
                {
                    Class targetClass = parameterTypes[0];
                    nameAndClass = new ParseInfo(attribModelName,
                                                 attribModelName,
                                                 targetClass);
                }
            }
        }
        return nameAndClass;
    }

    /**
     * Carries what readValue needs at one level: the target class, an optional container class
     * that selects the collection branch, the Java name used to set the property, the model name
     * and, when it was built from one, the type definition.
     */
    static class ParseInfo
    {
        private ITypeDefinition typeDefinition;
        private Class _clazz;
        private Class _container;
        private String _javaName;
        private String _modelName;

        public ParseInfo(Class targetClass)
        {
            _clazz = targetClass;
        }

        public void setModelName(String name)
        {
            this._modelName = name;
        }

        public void setJavaName(String accessorname)
        {
            this._javaName = accessorname;
        }

        public void setContainerClass(Class iterabletypeclass)
        {
            this._container = iterabletypeclass;
        }

        /**
         * For a collection type, the container is the collection's type class and the target
         * becomes its component class.
         */
        public ParseInfo (ITypeDefinition typeDefinition)
        {
            this.typeDefinition = typeDefinition;
            this._clazz = typeDefinition.getTypeClass ();
            if (typeDefinition instanceof ICollectionTypeDefinition)
            {
                ICollectionTypeDefinition icolTd = (ICollectionTypeDefinition)typeDefinition;
                this._container = icolTd.getTypeClass ();
                this._clazz = icolTd.getComponentTypeClass ();
            }

            // For a structured type, the Java name starts as the structure name;
            // determineTargetClass sets the accessor name instead for attributes.
            if (typeDefinition instanceof IStructuredTypeDefinition)
            {
                IStructuredTypeDefinition istrTd = (IStructuredTypeDefinition)typeDefinition;
                this._javaName = istrTd.getStructureInfo ().getName ();
            }

        }

        /**
         * Used by the reflection paths; the container stays null unless it is set afterwards.
         */
        public ParseInfo(String javaName,
                         String modelName,
                         Class targetClass)
        {
            this._clazz = targetClass;
            this._javaName = javaName;
            this._modelName = modelName;
            this._container = null;
        }

        public Class getTargetClass()
        {
            return this._clazz;
        }

        public String getJavaName()
        {
            return _javaName;
        }

        public Class getContainerClass()
        {
            return _container;
        }

        public String getModelName()
        {
            return _modelName;
        }
    }

    /**
     * Wraps an InstantiationException from CreationUtil in a VRRuntimeException.
     */
    private Object createInstance (Class clazz)
    {
        Object result = null;
        try
        {
            result = CreationUtil.createInstance (clazz);
        }
        catch (InstantiationException e)
        {
            throw new VRRuntimeException (e);
        }
        return result;
    }

    /**
     * Returns null when no text follows the start tag, and build treats that as no value;
     * whitespace-only text is returned and stored like any other text.
     */
    private String getElementText () throws XMLStreamException
    {
        String result = null;
        // Consumes only the character events directly after a start tag and joins them; any
        // other event is left for the caller.
        XMLEvent event = parser.peek ();
        while (event != null && event.isCharacters ())
        {
            String data = ((Characters)parser.nextEvent ()).getData ();
            result = (result == null) ? data : result + data;
            event = parser.peek ();
        }
        return result;
    }
}
