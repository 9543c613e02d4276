/*
 * Builds SAX parsers with secure processing on, DOCTYPE declarations rejected, external entities
 * and external DTD loading off, and XInclude disabled. Each call creates a fresh factory.
 */
package com.zenraren.core.common.xml;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Creates SAX parsers that read no DTDs and no external entities (protection against XXE).
 */
public final class SecureSaxParserFactory {

	private SecureSaxParserFactory() {
	}

	public static SAXParser createSecureSaxParser() throws ParserConfigurationException, SAXException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		// A parser that does not recognize one of these features makes setFeature throw rather
		// than skip it.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setXIncludeAware(false);
		return factory.newSAXParser();
	}
}
