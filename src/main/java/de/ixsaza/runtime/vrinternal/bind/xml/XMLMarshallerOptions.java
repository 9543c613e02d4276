package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.util.BooleanOption;
import de.ixsaza.runtime.vrinternal.util.EnumOption;
import de.ixsaza.runtime.vrinternal.util.StringOption;

/**
 * XML Marshalling options
 */
public final class XMLMarshallerOptions {
	/**
     * Set the default name of 'envelope' QName for serialized objects. Something like
     * "{namespace}localName" or "localName" if namespace is not set.
     */
    public static final String ENVELOPE_QNAME_OPTION_NAME = "vr.bind.marshaller.xml.envelopeQName";
    /**
     * Shared alternative name, see {@link XMLMarshallerOptions#ENVELOPE_QNAME_OPTION_NAME}
     */
    public static final String ENVELOPE_QNAME_SHARED_OPTION_NAME = "vr.bind.xml.envelopeQName";
    /**
     * Set the informational representation of the null value.
     */
    public static final String NULL_REPRESENTATION_OPTION_NAME = "vr.bind.marshaller.xml.nullRepresentation";
    /**
     * Set whether the XML declaration shall be omitted.
     */
    public static final String OMIT_XML_DECLARATION_OPTION_NAME = "vr.bind.marshaller.xml.omitXMLDeclaration";
    /**
     * Option key for WRITE_UNRESOLVABLE_REFERENCES.
     */
    public static final String WRITE_UNRESOLVABLE_REFERENCES_OPTION_NAME = "vr.bind.marshaller.xml.writeUnresolvableReferences";
    /**
     * flag whether the writer shall write namespace declarations.
     * By default, this is true. If false, then no namespace will be written.
     */
    public static final String WRITE_NAMESPACES_OPTION_NAME = "vr.bind.marshaller.xml.writeNamespaces";
    /**
     * Option key for PREFIX_NAMESPACE_MAPPING.
     */
    public static final String PREFIX_NAMESPACE_MAPPING_OPTION_NAME = "vr.bind.marshaller.xml.namespace.prefixes";
    /**
     * Option key for INHERIT_ENVELOPE_NAMESPACE.
     */
    public static final String INHERIT_ENVELOPE_NAMESPACE_OPTION_NAME = "vr.bind.marshaller.xml.inherit.envelope.namespace";
    /**
     * Option key for WRITE_VISUAL_RULES_NAMESPACES.
     */
    public static final String WRITE_VISUAL_RULES_NAMESPACES_OPTION_NAME = "vr.bind.marshaller.xml.write.vr.namespaces";

    /**
     * Defines the envelope name {@code QName [opt]} or {@code String [opt]} of the serialized object.
     * Something like "{namespace}localName" for example {@code {org.example}path}.
     */
    public static final StringOption ENVELOPE_QNAME = new StringOption(new String[] { ENVELOPE_QNAME_OPTION_NAME, ENVELOPE_QNAME_SHARED_OPTION_NAME }, null);

    /**
     * Defines the prefix to namespace mapping {@code String [opt]} for the serialized object. The syntax is
     * prefix -> namespace; prefix -> namespace; ... . Example xmlns=http://ns.example;my=http://ns.example/module
     */
    public static final StringOption PREFIX_NAMESPACE_MAPPING = new StringOption(new String[] { PREFIX_NAMESPACE_MAPPING_OPTION_NAME }, null);

    /**
     * Defines that the nested objects will inherit the namespace {@code Boolean [opt]} from the envelope if no namespace
     * is explicitly defined by the nested type {@code boolean} default have true.
     */
    public static final BooleanOption INHERIT_ENVELOPE_NAMESPACE = new BooleanOption(new String[] { INHERIT_ENVELOPE_NAMESPACE_OPTION_NAME }, true);

    /**
     * Defines the informational representation of the null value {@code XMLNullRepresentation [opt]} by the
     * enumerator {@link XMLNullRepresentation}.
     */
    public static final EnumOption<XMLNullRepresentation> NULL_REPRESENTATION = new EnumOption<>(
    		XMLNullRepresentation.class,
    		new String[] {NULL_REPRESENTATION_OPTION_NAME},
    		null);

    /**
     * Defines that the xml declaration shall be omitted {@code Boolean [opt]} the declaration looks like "{@code <?xml version="1.0" encoding="UTF-8"?> }"
     */
    public static final BooleanOption OMIT_XML_DECLARATION = new BooleanOption(new String[] { OMIT_XML_DECLARATION_OPTION_NAME }, false);

    /**
     * Option whose default is true.
     */
    public static final BooleanOption WRITE_UNRESOLVABLE_REFERENCES = new BooleanOption(new String[] { WRITE_UNRESOLVABLE_REFERENCES_OPTION_NAME }, true);

    /**
     * Defines that the namespace declarations will be written {@code Boolean [opt]}
     * default is true.
     */
    public static final BooleanOption WRITE_NAMESPACES = new BooleanOption(new String[] { WRITE_NAMESPACES_OPTION_NAME }, true);

    /**
     * Defines that the Visual Rules namespaces shall be written in the Visual Rules root element {@code Boolean [opt]}
     * default is false.
     */
    public static final BooleanOption WRITE_VISUAL_RULES_NAMESPACES = new BooleanOption(new String[] { WRITE_VISUAL_RULES_NAMESPACES_OPTION_NAME }, false);

    /**
     * Holds constants only and is never instantiated.
     */
    private XMLMarshallerOptions() {
    }

}
