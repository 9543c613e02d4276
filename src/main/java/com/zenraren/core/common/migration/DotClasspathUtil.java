/*
 * Reads a project's .classpath XML file and streams the path of each source entry whose path does
 * not end with "resources". The parsed paths are pushed into a Flux as the SAX parser meets them.
 */
package com.zenraren.core.common.migration;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.xml.SecureSaxParserFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import reactor.core.publisher.Flux;

public class DotClasspathUtil {

	private DotClasspathUtil() {
	}

	public static Flux<String> collectDeclaredSourceFolders(Path projectPath) {
		try {
			final var classpath = projectPath.resolve(".classpath");
			// A missing .classpath gives an empty Flux. An exception while creating the parser is
			// returned as an error Flux instead of being thrown.
			if (PathUtils.exists(classpath)) {
				final var reader = SecureSaxParserFactory
					.createSecureSaxParser()
					.getXMLReader();
				return collectDeclaredSourceFolders(classpath, reader);
			}
		} catch (Exception e) {
			return Flux.error(() -> e);
		}
		return Flux.empty();
	}

	private static Flux<String> collectDeclaredSourceFolders(Path classpath, XMLReader reader) {
		return Flux.create(sink -> {
			final var handler = new DefaultHandler() {

				@Override
				public void startElement(
					String uri,
					String localName,
					String qName,
					Attributes attributes
				) throws SAXException {
					// Both names are checked because localName is only filled when the parser is
					// namespace-aware, while qName holds the raw element name.
					if (localName.equals("classpathentry") || qName.equals("classpathentry")) {

						String kind = attributes.getValue("kind");
						if ("src".equals(kind)) {
							final String value = attributes.getValue("path");
							// resource folders are not reported as source folders
							if (!value.endsWith("resources")) {
								sink.next(value);
							}
						}

					}
				}

			};
			reader.setContentHandler(handler);


			// Completion is signalled only after the whole file is parsed. A read or parse failure
			// ends the Flux with that error, and the stream is closed either way.
			try (
				final var input = Files.newInputStream(classpath, StandardOpenOption.READ)
			) {
				reader.parse(new InputSource(input));
				sink.complete();
			} catch (SAXException | IOException e) {
				sink.error(e);
			}
		});
	}
}
