/*
 * Reads dependency descriptor XML from a stream by passing it through one secure SAX parser into a
 * new DependencyDescriptorSaxReadHandler per call, then asks that handler for the unresolved or
 * resolved descriptor. Parser setup failures and parse errors are both wrapped in
 * DependencyReaderException.
 */
package com.zenraren.dependency.management.api.readwrite.xml;

import com.zenraren.core.common.xml.SecureSaxParserFactory;
import com.zenraren.dependency.management.api.DependencyDescriptor;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.readwrite.IDependencyDescriptorReader;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;

import org.xml.sax.SAXException;

final class DependencyDescriptorXmlReader implements IDependencyDescriptorReader {

	private final SAXParser secureParser;
	
	public DependencyDescriptorXmlReader() {
		try {
			// Created once per reader and reused by both read methods; if it cannot be configured,
			// construction fails.
			secureParser = SecureSaxParserFactory.createSecureSaxParser();
		} catch (SAXException | ParserConfigurationException e) {
			throw new DependencyReaderException(e.getLocalizedMessage(), e);
		}
	}
	
	@Override
	public DependencyDescriptorResolved readDependencyDescriptorResolved(final InputStream inputStream) {

		// A new handler on every call, because the handler accumulates owner, dependencies and
		// properties in its fields.
		final DependencyDescriptorSaxReadHandler handler = new DependencyDescriptorSaxReadHandler();
		
		try {			
			secureParser.parse(inputStream, handler);
			// Exceptions thrown by the handler itself, such as IllegalStateException for
			// unresolved entries, are not caught here and reach the caller as thrown.
			return handler.getDependencyDescriptorResolved();
		} catch (IOException | SAXException e) {
			throw new DependencyReaderException(e.getLocalizedMessage(), e);
		}

	}

	@Override
	public DependencyDescriptor readDependencyDescriptor(InputStream inputStream) {
		final DependencyDescriptorSaxReadHandler handler = new DependencyDescriptorSaxReadHandler();
		
		try {			
			secureParser.parse(inputStream, handler);
			return handler.getDependencyDescriptor();
		} catch (IOException | SAXException e) {
			throw new DependencyReaderException(e.getLocalizedMessage(), e);
		}
	}
	
}
