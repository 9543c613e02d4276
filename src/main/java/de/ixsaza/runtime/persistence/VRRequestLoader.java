/*
 * Fills an existing IRequestData from an XML stream reader. It uses a populator subclass that
 * treats an input or output element as the enclosing tag only when that element carries the
 * configured prefix. The prefix defaults to "vr" and is read on each populate call, so setPrefix
 * affects only later calls.
 */
package de.ixsaza.runtime.persistence;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.vrinternal.xml.XMLRequestDataPopulator;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public final class VRRequestLoader {

    private XMLStreamReader reader;

    private String prefix;

    private VRRequestLoader(XMLStreamReader reader) {
        this.reader = reader;
        this.prefix = "vr";
    }

    public static VRRequestLoader createRequestLoader(XMLStreamReader reader) {
        return new VRRequestLoader(reader);
    }

    public void populate(IRequestData requestData) throws XMLStreamException, VRException {
        TagAwareXMLRequestDataPopulator populator = new TagAwareXMLRequestDataPopulator(prefix);
        populator.populate(requestData, reader);
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    private static class TagAwareXMLRequestDataPopulator extends XMLRequestDataPopulator {

        private final String prefix;

        public TagAwareXMLRequestDataPopulator(String prefix) {
            this.prefix = prefix;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected boolean isEnclosingTag(String tagPrefix, String tagName) {
            boolean result = false;
            // A null prefix matches only when the tag prefix is null too; otherwise the prefixes
            // must be equal, so "vr" accepts vr:input but not ns:output.
            if (prefix == null && tagPrefix == null || prefix != null && prefix.equals(tagPrefix)) {
                result = "input".equals(tagName) || "output".equals(tagName);
            }
            return result;
        }
    }

}
