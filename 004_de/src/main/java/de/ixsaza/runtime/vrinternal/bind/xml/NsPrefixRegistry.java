/*
 * Keeps a two-way map from namespace URI to prefix for XML marshalling. The constructor seeds it
 * from the PREFIX_NAMESPACE_MAPPING option, a list of xmlns declarations, and then binds the
 * envelope namespace to the default prefix "" when no URI holds that prefix yet. getNsPrefix only
 * looks up or works out a free "nsN" prefix without storing it, while registerNsPrefix stores the
 * new binding and reports whether a declaration is needed. Because the map is bidirectional, each
 * prefix belongs to at most one URI.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.commons.collections4.BidiMap;
import org.apache.commons.collections4.bidimap.DualHashBidiMap;

public class NsPrefixRegistry {

	/**
	 * Splits at a comma, optional whitespace and "xmlns", so "xmlns:a=urn:x, xmlns:b=urn:y"
	 * becomes "xmlns:a=urn:x" and ":b=urn:y".
	 */
	private static final String VALUE_SPLIT_REGEX = "\\,\\s*xmlns"; //$NON-NLS-1$

	private final BidiMap<String, String> nsURIToPrefixMap;

	public NsPrefixRegistry(Map<String, String> options) {
		nsURIToPrefixMap = buildNsUriToPrefixMap(options);
	}

	private BidiMap<String, String> buildNsUriToPrefixMap(Map<String, String> options) {
		BidiMap<String, String> nsURIToPrefixMap = new DualHashBidiMap<String, String>();

		String value = XMLMarshallerOptions.PREFIX_NAMESPACE_MAPPING.getValue(options);
		if (value != null) {
			String[] prefixToNsMapping = splitAndPrepareOptionValues(value);

			for (String prefixToNs : prefixToNsMapping) {
				// Entries without '=' are skipped.
				int keyValueDelimiter = prefixToNs.indexOf('=');
				if (keyValueDelimiter >= 0) {
					String namespace = prefixToNs.substring(keyValueDelimiter + 1).trim();
					String prefix = prefixToNs.substring(0, keyValueDelimiter).trim();
					// A BidiMap put replaces an earlier entry with the same URI or the same prefix
					// in both directions.
					nsURIToPrefixMap.put(namespace, prefix);
				}
			}
		}

		bindEnvelopeNamespaceToDefaultPrefix(nsURIToPrefixMap, options);

		return nsURIToPrefixMap;
	}

	private String[] splitAndPrepareOptionValues(String value) {
		String[] prefixToNsMapping = value.split(VALUE_SPLIT_REGEX);
		for (int i = 0; i < prefixToNsMapping.length; i++) {
			String prefixToNs = prefixToNsMapping[i];

			if (i == 0) {
				// remove xmlns from very first xml namespace definition
				prefixToNsMapping[0] = prefixToNs.replaceFirst("xmlns", ""); //$NON-NLS-1$ //$NON-NLS-2$
			}

			// override prefix in namespace attribute definition if one is
			// present
			int keyValueDelimiter = prefixToNs.indexOf('=');
			int xmlnsDelimiter = prefixToNs.indexOf(":"); //$NON-NLS-1$
			// Tracing the example, "xmlns:a=urn:x" becomes "a=urn:x" and ":b=urn:y" becomes
			// "b=urn:y", while "xmlns=urn:d" stays "=urn:d", which binds urn:d to the default
			// prefix "".
			if (xmlnsDelimiter >= 0 && xmlnsDelimiter < keyValueDelimiter) {
				prefixToNsMapping[i] = prefixToNs.substring(xmlnsDelimiter + 1);
			}
		}
		return prefixToNsMapping;
	}

	private void bindEnvelopeNamespaceToDefaultPrefix(Map<String, String> nsURIToPrefixMap,
			Map<String, String> options) {

		if (!nsURIToPrefixMap.containsValue("")) {
			String envOptionValue = XMLMarshallerOptions.ENVELOPE_QNAME.getValue(options);

			if (envOptionValue != null) {
				// QName.valueOf reads the "{uri}local" form; without braces the URI is "" and
				// nothing is bound.
				QName envQName = QName.valueOf(envOptionValue);
				String envNsURI = envQName.getNamespaceURI();

				// An explicit mapping for the envelope URI is never overridden.
				if (!envNsURI.equals("") && !nsURIToPrefixMap.containsKey(envNsURI)) {
					nsURIToPrefixMap.put(envNsURI, "");
				}
			}
		}

	}

	/**
	 * Null passes through; otherwise the prefix may be a computed "nsN" that is not registered.
	 */
	public QName getPrefixedQName(QName qName) {
		if (qName != null) {
			// ensure that a prefix is bound to the QName
			return new QName(qName.getNamespaceURI(), qName.getLocalPart(), getNsPrefix(qName.getNamespaceURI()));
		}
		return qName;
	}

	/**
	 * The iterator runs over a copy, so it reflects the map at call time and removing through it
	 * leaves the registry unchanged.
	 */
	public Iterator<Map.Entry<String, String>> getEntries() {
		// copy elements into LinkedHashSet to preserve ordering
		return new LinkedHashSet<Map.Entry<String, String>>(nsURIToPrefixMap.entrySet()).iterator();
	}

	public String getNsPrefix(String nsURI) {
		if (nsURI == null || "".equals(nsURI)) {
			return "";
		}
		String prefix = nsURIToPrefixMap.get(nsURI);
		if (prefix == null) {
			int nsIndex = 1;
			BidiMap<String, String> inverseBidiMap = nsURIToPrefixMap.inverseBidiMap();
			// next step is needed cause prefix can be changed by
			// PREFIX_NAMESPACE_MAPPING
			do {
				// If "ns1" is already bound, for example by the option, the loop goes on to "ns2"
				// and so on.
				prefix = "ns" + (nsIndex++);
			} while (inverseBidiMap.containsKey(prefix));
		}
		return prefix;
	}

	public boolean registerNsPrefix(String nsURI) {
		if (nsURI == null || "".equals(nsURI)) {
			return false;
		}
		String prefix = nsURIToPrefixMap.get(nsURI);
		// True only when the URI had no prefix and is being bound now, so the caller should write
		// an xmlns declaration.
		boolean namespaceDeclarationNeeded = (prefix == null);
		if (prefix == null) {
			int nsIndex = 1;
			BidiMap<String, String> inverseBidiMap = nsURIToPrefixMap.inverseBidiMap();
			// next step is needed cause prefix can be changed by
			// PREFIX_NAMESPACE_MAPPING
			do {
				prefix = "ns" + (nsIndex++);
			} while (inverseBidiMap.containsKey(prefix));

			nsURIToPrefixMap.put(nsURI, prefix);
		}

		return namespaceDeclarationNeeded;

	}

}
