/*
 * Works out a project's model type from the nature entries in its .project XML. The file is parsed
 * by a parser from SecureSaxParserFactory, with LegacyModelProjectTypeSaxHandler collecting the
 * natures. Those natures are then matched against a fixed mapping. Any read or parse failure is
 * logged and returned as an empty result rather than thrown.
 */
package com.zenraren.core.common.migration.internal;

import com.zenraren.core.common.xml.SecureSaxParserFactory;
import com.zenraren.core.model.domain.api.ModelProjectType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Optional;
import java.util.stream.Stream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.xml.sax.SAXException;

@Log4j2
public class LegacyModelProjectTypeReader {

	public static final String DOT_PROJECT = ".project";

	/**
	 * Natures are matched by exact string equality against the collected entries.
	 */
	private static final String DMN_NATURE = "com.zenraren.dmn.nature";
	private static final String WORKPLACE_NATURE = "de.ixsaza.map.core.mapnature";

	private static final String RULES_NATURE = "de.ixsaza.core.ixsazaNature";
	private LegacyModelProjectTypeReader() {
	}

	public static Optional<ModelProjectType> getModelProjectType(Path dotProjectPath) {
		try (final InputStream is = Files.newInputStream(dotProjectPath)) {
			return getMostRelevantNature(readProjectNatures(is));
		} catch (IOException | SAXException | ParserConfigurationException e) {
			// Only the path is logged at warn level; the exception itself goes to debug.
			log.warn("Error reading model project type from project description at '{}'. ", dotProjectPath.toString());
			log.debug(e.getMessage(), e);
			return Optional.empty();
		}
	}

	private static Collection<String> readProjectNatures(final InputStream is) throws ParserConfigurationException, SAXException, IOException {
		final LegacyModelProjectTypeSaxHandler modelHandler = new LegacyModelProjectTypeSaxHandler();
		final SAXParser parser = SecureSaxParserFactory.createSecureSaxParser();
		parser.parse(is, modelHandler);
		return modelHandler.getProjectNatures();
	}

	private static Optional<ModelProjectType> getMostRelevantNature(Collection<String> natures) {

		// Checks the mapping constants in order and returns the first whose nature is listed. For
		// example, natures holding both the rules and the DMN nature yield DMN, and no match gives
		// empty.
		return Stream.of(NatureToModelProjectTypeMapping.values())
			.flatMap(mapping -> natures.contains(mapping.nature) ? Stream.of(mapping.modelProjectType) : Stream.empty())
			.findFirst();

	}

	// Declaration order defines the priority when several natures are present.
	@AllArgsConstructor
	private enum NatureToModelProjectTypeMapping {
		DMN(DMN_NATURE, ModelProjectType.DMN),
		WORKPLACE(WORKPLACE_NATURE, ModelProjectType.WORKPLACE),
		RULES(RULES_NATURE, ModelProjectType.RULES);
		private String nature;
		private ModelProjectType modelProjectType;

	}
}
