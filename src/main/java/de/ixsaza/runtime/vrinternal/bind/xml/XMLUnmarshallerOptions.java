/*
 * Option keys the XML unmarshaller reads, and the typed option objects built from them.
 * ENVELOPE_QNAME accepts either an unmarshaller-specific key or a shared key and has a null
 * default. EMPTY_STRING_TAG_HANDLING_AS_NULL has a single key and defaults to false.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.util.BooleanOption;
import de.ixsaza.runtime.vrinternal.util.StringOption;

public final class XMLUnmarshallerOptions {

    private XMLUnmarshallerOptions() {
        // prevent instantiation
    }

    public static final String ENVELOPE_QNAME_OPTION_NAME = "vr.bind.unmarshaller.xml.envelopeQName";
    public static final String EMPTY_STRING_TAG_HANDLING_AS_NULL_PROPERTY = "vr.bind.unmarshaller.xml.empty.string.tag.as.null";
    
    public static final String ENVELOPE_QNAME_SHARED_OPTION_NAME = "vr.bind.xml.envelopeQName";
    
    /**
     * Two keys are listed, so the envelope name can be set under either the unmarshaller key or
     * the shared one.
     */
    public static final StringOption ENVELOPE_QNAME = new StringOption(
            new String[] {
                    ENVELOPE_QNAME_OPTION_NAME,
                    ENVELOPE_QNAME_SHARED_OPTION_NAME },
            null);
    
    /**
     * Read by XMLToJavaValueConverter for non-enum values.
     */
    public static final BooleanOption EMPTY_STRING_TAG_HANDLING_AS_NULL = new BooleanOption(
            new String[] {
                    EMPTY_STRING_TAG_HANDLING_AS_NULL_PROPERTY,
            }, 
            false);
    
}
