package de.ixsaza.runtime.vrinternal.bind.xml;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.commons.collections4.BidiMap;
import org.apache.commons.collections4.bidimap.DualHashBidiMap;

/**
 * Utility to deal with xml namespaces (ns) and prefixes.
 */
public class NsPrefixRegistry {

    /**
     * Separates entries at a comma followed by optional whitespace and "xmlns", e.g. "xmlns:a=u1,
     * xmlns:b=u2" splits into "xmlns:a=u1" and ":b=u2".
     */
    private static final String VALUE_SPLIT_REGEX = "\\,\\s*xmlns";

    /**
     * Bidirectional so that prefixes can be looked up by namespace and checked for collisions by
     * prefix.
     */
    private final BidiMap<String, String> nsURIToPrefixMap;

    public NsPrefixRegistry(Map<String, String> options) {
        this.nsURIToPrefixMap = buildNsUriToPrefixMap(options);
    }

    /**
     * Maps nsURIs to nsPrefixes
     *
     * @param options the user provided marshaller options.
     * @return a non-null map
     */
    private BidiMap<String, String> buildNsUriToPrefixMap(Map<String, String> options) {
        BidiMap<String, String> nsURIToPrefixMap = new DualHashBidiMap<>();
        String value = XMLMarshallerOptions.PREFIX_NAMESPACE_MAPPING.getValue(options);
        String[] prefixToNsMapping;
        if (value != null) {
            prefixToNsMapping = splitAndPrepareOptionValues(value);
           for (String prefixToNs : prefixToNsMapping) {
                int keyValueDelimiter = prefixToNs.indexOf('=');
                // Entries without '=' are skipped. Everything after the first '=' is the
                // namespace, so a namespace may itself contain '='.
                if (keyValueDelimiter >= 0) {
                    String namespace = prefixToNs.substring(keyValueDelimiter + 1).trim();
                    String prefix = prefixToNs.substring(0, keyValueDelimiter).trim();
                    nsURIToPrefixMap.put(namespace, prefix);
                }
            }
        }
        // Runs after the user mappings so that an explicitly configured default prefix or envelope
        // namespace prefix takes precedence.
        bindEnvelopeNamespaceToDefaultPrefix(nsURIToPrefixMap, options);
        return nsURIToPrefixMap;
    }

    /**
     * Split provided xmlns options to multiple prefix to namespace mappings.
     * The "xmlns" and "xmlns:" parts are removed, so that each entry
     * has the form prefix=namespace.
     * @param value the provided user option
     * @return the split options
     */
    private String[] splitAndPrepareOptionValues(String value) {
        String[] prefixToNsMapping = value.split(VALUE_SPLIT_REGEX);
        for (int i = 0; i < prefixToNsMapping.length; i++) {
            String prefixToNs = prefixToNsMapping[i];
            if (i == 0) {
                // Only the first entry still has its "xmlns" head, since the split regex consumed
                // it in the others. E.g. "xmlns=u" becomes "=u", binding u to the default prefix
                // "".
                prefixToNsMapping[0] = prefixToNs.replaceFirst("xmlns", "");
            }
            // The indexes come from the entry as it was before the head was removed; for the first
            // entry that still lands after the ':' because the "xmlns" head ends before it.
            int keyValueDelimiter = prefixToNs.indexOf('=');
            int xmlnsDelimiter = prefixToNs.indexOf(":");
            if (xmlnsDelimiter >= 0 && xmlnsDelimiter < keyValueDelimiter) {
                prefixToNsMapping[i] = prefixToNs.substring(xmlnsDelimiter + 1);
            }
        }
        return prefixToNsMapping;
    }

    /**
     * If no namespace is bound to the default ns prefix yet and an envelope
     * qname with a namespace is provided that has no prefix of its own,
     * bind the envelope namespace to the default ns prefix.
     */
    private void bindEnvelopeNamespaceToDefaultPrefix(Map<String, String> nsURIToPrefixMap,
                                                      Map<String, String> options) {
        // A namespace already bound to "" is kept; the envelope namespace never replaces it.
        if (!nsURIToPrefixMap.containsValue("")) {
            String envOptionValue = XMLMarshallerOptions.ENVELOPE_QNAME.getValue(options);
            if (envOptionValue != null) {
                QName envQName = QName.valueOf(envOptionValue);
                String envNsURI = envQName.getNamespaceURI();
                // An envelope without a namespace, or whose namespace already has a prefix,
                // changes nothing.
                if (!envNsURI.equals("") && !nsURIToPrefixMap.containsKey(envNsURI)) {
                    nsURIToPrefixMap.put(envNsURI, "");
                }
            }
        }
    }

    public QName getPrefixedQName(QName qName){
        if (qName != null) {
            return new QName(qName.getNamespaceURI(),
                    qName.getLocalPart(),
                    getNsPrefix(qName.getNamespaceURI()));
        }
        return qName;
    }

    public Iterator<Map.Entry<String, String>> getEntries() {
        // Returns a snapshot, so registering prefixes while iterating does not affect the
        // iteration.
        return new LinkedHashSet<>(nsURIToPrefixMap.entrySet()).iterator();
    }

    /**
     * Unlike registerNsPrefix this does not record the generated prefix, so repeated calls for the
     * same unknown namespace yield the same "nsN" until it is registered.
     */
    public String getNsPrefix(String nsURI) {
        if (nsURI != null && !"".equals(nsURI)) {
            String prefix = nsURIToPrefixMap.get(nsURI);
            if (prefix == null) {
                int nsIndex = 1;
                BidiMap<String, String> inverseBidiMap = nsURIToPrefixMap.inverseBidiMap();
                // Picks the lowest free "nsN" starting from 1, e.g. ns2 when ns1 is already taken.
                do {
                    prefix = "ns" + nsIndex++;
                } while (inverseBidiMap.containsKey(prefix));
            }
            return prefix;
        }
        return "";
    }

    /**
     * Returns true only when a new prefix was generated and stored; a known, null or empty
     * namespace returns false.
     */
    public boolean registerNsPrefix(String nsURI) {
        if (nsURI != null && !"".equals(nsURI)) {
            
            String prefix = nsURIToPrefixMap.get(nsURI);
            if (prefix == null) {
                int nsIndex = 1;
                BidiMap<String, String> inverseBidiMap = nsURIToPrefixMap.inverseBidiMap();
                do {
                    prefix = "ns" + nsIndex++;
                } while (inverseBidiMap.containsKey(prefix));
                
                nsURIToPrefixMap.put(nsURI, prefix);
                
                return true;
            }
        }
        return false;
    }
}
